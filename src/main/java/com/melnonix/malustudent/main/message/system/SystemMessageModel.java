/*
 * Returns the system-message query as a Retrofit Call from the MainService interface that
 * ApiRequest creates. Nothing is sent until the caller enqueues or executes it.
 */
package com.melnonix.malustudent.main.message.system;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.request.MessageReq;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SystemMessageModel implements SystemMessageContract.Model {
    @Override
    public Call<ResponseBody> queryMessage(MessageReq messageReq) {
        return ApiRequest.create(MainService.class).queryMessage(messageReq);
    }
}
