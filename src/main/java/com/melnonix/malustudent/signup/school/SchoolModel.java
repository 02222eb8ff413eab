/*
 * Supplies the school list data for the school screen. Each query method builds a fresh
 * SignUpService through ApiRequest and returns a Call that has not been sent, leaving execution to
 * the caller.
 */
package com.melnonix.malustudent.signup.school;

import android.content.Context;
import android.util.Log;

import com.melnonix.baselib.request.SchoolReq;
import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malustudent.home.bean.DrivingSchoolBean;
import com.melnonix.malustudent.signup.service.SignUpService;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SchoolModel implements SchoolContract.Model {

    private ArrayList<DrivingSchoolBean> schoolList = new ArrayList<>();

    @Override
    public Call<ResponseBody> querySchoolList() {
        return ApiRequest.create(SignUpService.class).querySchoolList();
    }

    @Override
    public Call<ResponseBody> querySchoolList(SchoolReq schoolReq) {
        return ApiRequest.create(SignUpService.class).querySchoolList(schoolReq);
    }

    // 本地占位数据：同一个空对象填充10次
    @Override
    public ArrayList<DrivingSchoolBean> myInfo(Context context) {
        // The list field is reused across calls, so a list returned earlier is cleared and
        // refilled by the next call rather than kept.
        schoolList.clear();
        DrivingSchoolBean bean = new DrivingSchoolBean();
        for (int i = 1; i < 11; i++) {
            schoolList.add(bean);
        }
        Log.i("zxl", "initSchools -- " + schoolList.size());
        return schoolList;
    }
}
