/*
 * Fetches a configuration text for its attached view. The presenter starts the model's call
 * asynchronously and shows loading first. It hides loading on every outcome, then either passes
 * the body to the view, toasts a busy notice, or reports the failure.
 */
package com.melnonix.malustudent.login.userprivacy;

import com.melnonix.baselib.basemvp.BasePresenter;
import com.melnonix.baselib.util.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserPrivacyPresenter extends BasePresenter<UserPrivacyContract.View> implements UserPrivacyContract.Presenter {
	UserPrivacyContract.Model model;

	public UserPrivacyPresenter() {
		this.model = new UserPrivacyModel();
	}

	@Override
	public void getConfiguration(String configurationTypes) {
		// Loading is shown before enqueueing, and both callbacks hide it, so the dialog closes
		// whether the call succeeds or fails.
		mView.showLoading();
		model.getConfiguration(configurationTypes).enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				mView.hideLoading();
				// Retrofit gives a null body for non-2xx responses; in that case only a toast is
				// shown, and the view's getConfiguration is not called.
				if (response.body() == null) {
					ToastUtil.defaultNetwordBusy();
					return;
				}
				mView.getConfiguration(response.body());
			}
			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t) {
				mView.hideLoading();
				// Transport or conversion errors reach the view's onError after the dialog is
				// closed.
				mView.onError(t);

			}
		});
	}
}
