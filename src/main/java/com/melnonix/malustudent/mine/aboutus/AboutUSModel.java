/*
 * Builds the dictionary-code request through the MainService API created by ApiRequest; the call
 * is only created here and is enqueued by AboutUSPresenter.
 */
package com.melnonix.malustudent.mine.aboutus;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AboutUSModel implements AboutUSContract.Model {

    @Override
    public Call<ResponseBody> queryDictCode(String codeName) {
        return ApiRequest.create(MainService.class).queryDictCode(codeName);
    }
}
