/*
 * Holds endpoint URLs and a lazily created shared instance that issues app API calls through
 * MyAsyncHttpClient and reports outcomes through the nested callback interfaces. getUserInfo sends
 * the stored user id as a GET query parameter, then maps the server's code field to a Success or
 * Failure callback, parsing the data field into a PersonalBean.DataBean on code 0. Request errors,
 * and bodies without a numeric code, arrive through onMyFailure and are passed straight to
 * Failure.
 */
package com.melnonix.malustudent.lt.api;

import android.content.Context;

import com.melnonix.malustudent.lt.network.MyAsyncHttpClient;
import com.melnonix.common.network.PageInfo;
import com.melnonix.malustudent.lt.network.XBJsonResponse;
import com.melnonix.common.Global;
import com.melnonix.common.PrefsUtil;
import com.melnonix.malustudent.mine.bean.PersonalBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class APIManager {
    private static final String get_mine_info = Global.HeaderHOST + "app/v1/sys/user/query";//获取个人信息
    private static APIManager manager;
    private static final String index_url = Global.HeaderHOST + "/android/";
    private static final String url_sms_verification = index_url + "sms/sendMsg";//发送验证码
    public final String getCode = Global.HeaderHOST + "addons/qrcode/index/build?text=";

    /**
     * Synchronized so two threads calling at once cannot create two instances; the first call
     * creates the manager and later calls return that same one.
     */
    public static synchronized APIManager getInstance() {
        if (manager == null) {
            manager = new APIManager();
        }
        return manager;
    }

    /**
     * Callback shapes for API results; each splits into Success and Failure, and Failure receives
     * the raw response JSON.
     */
    public interface APIManagerInterface {
        interface baseBlock {
            void Success(Context context, JSONObject json, int code);

            void Failure(Context context, JSONObject json, int code);
        }

        interface common_object<T> {
            void Success(Context context, T data);

            void Failure(Context context, JSONObject json);
        }

        interface common_list<T> {
            void Success(Context context, List<T> list);

            void Failure(Context context, JSONObject json);
        }

        interface custom_object<T> {
            void Success(Context context, List<T> list1, List<T> list2, List<T> list3, List<T> list4, int count);

            void Failure(Context context, JSONObject json);
        }

        interface CertSetInfoList<T> {
            void Success(Context context, List<T> list1, List<T> list2, PageInfo page);

            void Failure(Context context, JSONObject json);
        }

        interface no_object {
            void Success(Context context, int code, String message, String data);

            void Failure(Context context, JSONObject json);
        }
    }

    /**
     * 获取个人信息
     *
     * @param context
     * @param block
     */
    public void getUserInfo(final Context context, final APIManagerInterface.common_object<PersonalBean.DataBean> block) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", PrefsUtil.getUserId(context));
        MyAsyncHttpClient.get(context, get_mine_info, map, new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject result, int responseCode) {
                PersonalBean.DataBean data = null;
                // Code 0 is treated as success here; any other code is a server-side error whose
                // message is also shown as a toast.
                if (responseCode == 0) {
                    try {
                        // If reading data throws a JSONException, the trace is printed and Success
                        // still runs with data null.
                        data = com.alibaba.fastjson.JSONObject.parseObject(result.getString("data"), PersonalBean.DataBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, data);
                } else {
                    block.Failure(context, result);
                    XBJsonResponse.showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int responseCode) {
                // Any toast for these cases comes from XBJsonResponse, so this only forwards the
                // callback.
                block.Failure(context, result);
            }
        });
    }
}
