/*
 * Groups the three roles of the contract-preview screen: the presenter takes a ContractReq, the
 * model turns it into a Retrofit call, and the view receives the raw response body.
 */
package com.melnonix.malustudent.signup.process.readcontract;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.signup.request.ContractReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ReadContractContract {
    interface Presenter{
        void contractPreview(ContractReq contractReq);
    }
    interface Model{
         Call<ResponseBody> contractPreview(ContractReq contractReq);
    }
    interface View extends BaseView{
        void contractPreview(ResponseBody data);
    }
}
