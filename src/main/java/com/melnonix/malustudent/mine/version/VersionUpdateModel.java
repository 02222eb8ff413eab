/*
 * Builds the unstarted Retrofit call that looks up a dictionary entry by code through MainService;
 * VersionUpdatePresenter enqueues it.
 */
package com.melnonix.malustudent.mine.version;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 *      desc   : 版本更新
 */
public class VersionUpdateModel implements VersionUpdateContract.Model {
    @Override
    public Call<ResponseBody> queryDictCode(String code) {
        return ApiRequest.create(MainService.class).queryDictCode(code);
    }
}
