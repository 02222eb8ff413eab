/*
 * Declares the three roles for querying system messages: the model builds the request call, the
 * presenter runs it, and the view receives the raw response body.
 */
package com.melnonix.malustudent.main.message.system;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.request.MessageReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SystemMessageContract {

    public interface View extends BaseView {
        void queryMessage(ResponseBody responseBody);
    }


    interface Model {
        Call<ResponseBody> queryMessage(MessageReq messageReq);
    }


    interface Presenter {
        void queryMessage(MessageReq messageReq);
    }

}
