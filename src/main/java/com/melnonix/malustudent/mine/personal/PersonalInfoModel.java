/*
 * Builds the Retrofit calls behind the personal-info screen without running them, leaving the
 * caller to enqueue them; the profile lookup goes through PersonalService with the account id and
 * sign-out through MainService.
 */
package com.melnonix.malustudent.mine.personal;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.mine.service.PersonalService;
import com.melnonix.malustudent.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PersonalInfoModel implements PersonalInfoContract.Model {

    @Override
    public Call<ResponseBody> queryPersonalInfo(int accountId) {
        return ApiRequest.create(PersonalService.class).queryPersonalInfo(accountId);
    }

    @Override
    public Call<ResponseBody> logout() {
        return ApiRequest.create(MainService.class).logout();
    }
}
