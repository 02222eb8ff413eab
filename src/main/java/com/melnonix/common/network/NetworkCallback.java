/*
 * Callback contract: one method takes a URL and response status, and the other takes parsed JSON
 * data and may throw JSONException.
 */
package com.melnonix.common.network;

import org.json.JSONException;
import org.json.JSONObject;

public interface NetworkCallback {
	
	public void getNetwork(String url, String status_response);

    void parseJson(int what, JSONObject data, String status_response, int iCode,
                   Object object) throws JSONException;
}
