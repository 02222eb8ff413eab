/*
 * Groups the interfaces of the contract preview screen: the model builds the Retrofit call, the
 * presenter runs it, and the view receives the raw response body.
 */
package com.melnonix.malustudent.signup.process.contract;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.signup.request.ContractReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ContractPreviewContract {
    interface Model {
        Call<ResponseBody> contractPreview(ContractReq contractReq);

    }

    interface View extends BaseView {
        void contractPreview(ResponseBody responseBody);
    }

    interface Presenter {
        void contractPreview(ContractReq contractReq);
    }
}
