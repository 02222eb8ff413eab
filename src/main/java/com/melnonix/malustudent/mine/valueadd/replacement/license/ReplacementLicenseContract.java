/*
 * Groups the model, view and presenter roles for the licence-type change screen: the model builds
 * unexecuted Calls, the presenter runs them, and the view receives each raw ResponseBody to parse
 * itself.
 */
package com.melnonix.malustudent.mine.valueadd.replacement.license;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.mine.request.StudentApplyReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ReplacementLicenseContract {

    interface Model {

        Call<ResponseBody> studentApply(StudentApplyReq studentApplyReq);

        Call<ResponseBody> schoolConfig(int id);
    }
    interface View extends BaseView {

        void studentApply(ResponseBody body);

        void schoolConfig(ResponseBody body);
    }
    interface Presenter {

        void studentApply(StudentApplyReq studentApplyReq);

        void schoolConfig(int id);
    }
}
