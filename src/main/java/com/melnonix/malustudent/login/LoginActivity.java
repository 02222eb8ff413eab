/*
 * Runs the login screen. It checks the phone and password fields or starts a WeChat login, sends
 * requests through LoginPresenter, and handles the raw ResponseBody replies that come back through
 * the LoginContract.View methods. A successful phone or WeChat login saves the token, the user
 * record and the user id, sets the user id as the push alias, may query the default enrollment,
 * and then asks for a RongYun token. MainActivity opens only from the reply to that token request,
 * whether the chat connection succeeds or fails. Every click handler uses mPresenter, so initView
 * must create and attach the presenter before any click.
 */
package com.melnonix.malustudent.login;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.AppUtils;
import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.data.UserBean;
import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.chat.imconfig.IMManager;
import com.melnonix.malustudent.chat.imconfig.ResultCallback;
import com.melnonix.malustudent.login.bean.RongYunBean;
import com.melnonix.malustudent.login.bean.TestBean;
import com.melnonix.malustudent.login.bindphone.BindPhoneActivity;
import com.melnonix.malustudent.login.forgetpassword.ForgetPasswordActivity;
import com.melnonix.malustudent.login.register.RegisterActivity;
import com.melnonix.malustudent.login.request.LoginReq;
import com.melnonix.common.PrefsUtil;
import com.melnonix.malustudent.activity.MainActivity;
import com.melnonix.malustudent.push.TagAliasOperatorHelper;
import com.melnonix.malustudent.signup.bean.SignUpBean;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.UMShareAPI;
import com.xw.repo.XEditText;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpHeaders;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import pub.devrel.easypermissions.EasyPermissions;

public class LoginActivity extends Base2MvpActivity<LoginPresenter> implements LoginContract.View, EasyPermissions.PermissionCallbacks{
    /**
     * Used only by the log line in onError.
     */
    private static String TAG = "login/LoginActivity";
    @BindView(R.id.edit_input_phone_login)
    EditText editInputPhoneLogin;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.text_forget_password)
    TextView textForgetPassword;
    @BindView(R.id.text_register)
    TextView textRegister;
    @BindView(R.id.image_wechat_login)
    ImageView imageWechatLogin;
    @BindView(R.id.image_qq_login)
    ImageView imageQqLogin;
    @BindView(R.id.image_weibao_login)
    ImageView imageWeibaoLogin;
    @BindView(R.id.edit_input_password_login)
    XEditText editInputPasswordLogin;
    /**
     * phone and userId are filled from the user record on either login path; password is filled
     * only by the phone-login button.
     */
    private String phone;
    private String password;
    private int userId;
    /**
     * The single permission checked and requested by getPermission, with request code 1.
     */
    private String[] INTERNET = {Manifest.permission.INTERNET};

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public String getTitles() {
        return getString(R.string.login);
    }

    @Override
    public void setImageBack(ImageView imageView) {
        imageView.setVisibility(View.GONE);
    }

    @Override
    public void setActionBarColor(View view) {

    }

    @Override
    public void setImageForward(ImageView imageView) {

    }

    @Override
    public void initView() {
        // The activity is passed to the presenter twice and then attached as its view; it must
        // come before getPermission and any click.
        mPresenter = new LoginPresenter(this, this);
        mPresenter.attachView(this);
        getPermission();
    }

    @OnClick({R.id.btn_login, R.id.text_forget_password, R.id.text_register, R.id.image_wechat_login, R.id.image_qq_login, R.id.image_weibao_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                //判断手机号和密码是否为空
                if (editInputPhoneLogin.getText().toString().isEmpty()) {
                    ToastUtil.show(getString(R.string.phone_num_must_be_filled));
                } else if (editInputPasswordLogin.getText().toString().isEmpty()) {
                    ToastUtil.show(getString(R.string.password_must_be_filled));
                } else {
                    LoginReq loginReq = new LoginReq();
                    loginReq.setPhone(editInputPhoneLogin.getText().toString());
                    password = editInputPasswordLogin.getText().toString();
                    loginReq.setPassword(password);
                    mPresenter.phoneLogin(loginReq);
                }
                break;
            case R.id.image_wechat_login:
                // The WeChat path continues in wxLogin(Map), which then asks the server whether
                // the account is bound.
                mPresenter.wxLogin();
                break;
            case R.id.image_qq_login:
                break;
            case R.id.image_weibao_login:
                break;
            case R.id.text_forget_password:
                IntentUtil.get().goActivity(this, ForgetPasswordActivity.class);
                break;
            case R.id.text_register:
                IntentUtil.get().goActivity(this, RegisterActivity.class);
                break;
        }
    }

    @Override
    public void successLogin(ResponseBody responseBody) {
        String string = null;
        try {
            string = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The body is parsed twice: first as BaseNetModel to test success and data, then as
        // TestBean to reach the UserBean.
        BaseNetModel baseNetModel = JSONTOBean.getInstance().JSONTOBean(string, BaseNetModel.class);
        if (baseNetModel.isSuccess()) {//登录成功
            if (baseNetModel.getData() != null) {
                TestBean logInBean = JSONTOBean.getInstance().JSONTOBean(string, TestBean.class);
                Logger.d(logInBean);
                UserBean userBean = logInBean.getData();
                // Worked example: an id of 42 is stored as the string "42" in PrefsUtil and used
                // as the push alias "42".
                userId = userBean.getId();
                phone = userBean.getPhone();
                // The token must be stored first, because the headers built below read it back
                // through AccountManager.getToken().
                AccountManager.signInToken(logInBean.getData().getToken());
                //保存登录信息
                AccountManager.signIn(userBean);
                //用户ID
                PrefsUtil.setUserId(this, userId + "");
                //添加别名
                TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
                tagAliasBean.action = 2;
                tagAliasBean.alias = userId + "";
                tagAliasBean.isAliasAction = true;
                //设置推送
                JPushInterface.resumePush(getApplicationContext());
                TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), 1, tagAliasBean);
                // The enrollment query runs only when the user has a student record whose
                // defaultEnrollId is not 0; its reply is handled in queryStudentEnroll, apart from
                // the RongYun step.
                if (logInBean.getData().getStudent() != null && logInBean.getData().getStudent().getDefaultEnrollId() != 0) {
                    //查询学员报名信息
                    mPresenter.queryStudentEnroll(logInBean.getData().getStudent().getDefaultEnrollId());
                }
                HttpHeaders httpHeaders = new HttpHeaders();
                httpHeaders.put("token", AccountManager.getToken());
                httpHeaders.put("platform", "android");
                httpHeaders.put("application", "STUDENT");
                httpHeaders.put("version", AppUtils.getAppVersionName());
                // Every later EasyHttp request carries the token, platform, application and
                // version headers, uses Global.HeaderHOST as its base and has a connect timeout of
                // 15 * 1000 = 15000 ms.
                EasyHttp.getInstance()
                        .debug("EasyHttp", true)
                        .addCommonHeaders(httpHeaders)
                        .setBaseUrl(com.melnonix.common.Global.HeaderHOST)
                        .setConnectTimeout(15 * 1000);
                // This is the last step of the phone login; navigation waits for the reply in
                // getRongYunToken.
                mPresenter.getRongYunToken();
            }
        } else {//登录失败
            Log.i("login", "call.getMsg() -- " + baseNetModel.getMessage());
            // On failure the server message is shown and the user stays on this screen.
            ToastUtil.show(baseNetModel.getMessage());
        }
    }

    @Override
    public void getRongYunToken(ResponseBody responseBody) {
        String string = null;
        try {
            string = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        RongYunBean rongYunBean = JSONTOBean.getInstance().JSONTOBean(string, RongYunBean.class);
        // Both success and a non-null token are needed; otherwise only the message is shown and no
        // screen opens, even though the login data is already saved.
        if (rongYunBean.isSuccess() && rongYunBean.getData() != null) {
            AccountManager.rongYunToken(rongYunBean.getData());
            // The token is saved and then read back from AccountManager before the chat client
            // connects.
            IMManager.getInstance().connectIM(AccountManager.getRongYunToken(), false, new ResultCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    // The user and group info providers are set only when the connection succeeds,
                    // and before MainActivity opens.
                    IMManager.getInstance().initInfoProvider();
                    IMManager.getInstance().initGroupInfoProvider();
                    IntentUtil.get().goActivity(LoginActivity.this, MainActivity.class);
                }

                @Override
                public void onFail(int i) {
                    // A failed connection still opens MainActivity, but without the info
                    // providers; the error code is ignored.
                    IntentUtil.get().goActivity(LoginActivity.this, MainActivity.class);
                }
            });
        } else {
            ToastUtil.show(rongYunBean.getMessage());
        }
    }

    @Override
    public void wechatLoginInfo(ResponseBody responseBody) {
        String string = null;
        try {
            string = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The reply is only logged; nothing else reads it.
        Log.i("login", "wechatLoginInfo -- " + string);
    }

    String unionid, openid;

    @Override
    public void wxLogin(Map<String, String> map) {
        Log.i("login", "wxLogin -- - " + map.toString());
        // Both ids are kept in fields because wechatLogin needs them later to open
        // BindPhoneActivity when no phone is bound.
        unionid = map.get("unionid");
        openid = map.get("openid");
        //通过unionid 去查询用户是否绑定
        mPresenter.wechatLogin(map.get("unionid"));
        Log.i("login", "uid --- " + map.get("uid"));
        Log.i("login", "unionid --- " + map.get("unionid"));
        Log.i("login", "city --- " + map.get("city"));
        Log.i("login", "openid --- " + map.get("openid"));
    }

    /**
     * Same steps as successLogin. A failed or empty reply means no phone is bound, so the saved
     * unionid and openid go to BindPhoneActivity
     * under the keys "unionid" and "openid".
     */
    @Override
    public void wechatLogin(ResponseBody responseBody) {
        String string = null;
        try {
            string = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        BaseNetModel baseNetModel = JSONTOBean.getInstance().JSONTOBean(string, BaseNetModel.class);
        if (baseNetModel.isSuccess() && baseNetModel.getData() != null) {//用户有绑定手机号直接登录
            if (baseNetModel.getData().toString() != null) {
                TestBean logInBean = JSONTOBean.getInstance().JSONTOBean(string, TestBean.class);
                Logger.d(logInBean);
                // Unlike the phone login, this path shows the server message even on success.
                ToastUtil.show(logInBean.getMessage());
                UserBean userBean = logInBean.getData();
                userId = userBean.getId();
                phone = userBean.getPhone();
                AccountManager.signInToken(logInBean.getData().getToken());
                //保存登录信息
                AccountManager.signIn(userBean);
                //用户ID
                PrefsUtil.setUserId(this, userId + "");
                //添加别名
                TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
                tagAliasBean.action = 2;
                tagAliasBean.alias = userId + "";
                tagAliasBean.isAliasAction = true;
                //设置推送
                JPushInterface.resumePush(getApplicationContext());
                TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), 1, tagAliasBean);
                if (logInBean.getData().getStudent() != null && logInBean.getData().getStudent().getDefaultEnrollId() != 0) {
                    //查询学员报名信息
                    mPresenter.queryStudentEnroll(logInBean.getData().getStudent().getDefaultEnrollId());
                }
                // Here the token goes to PrefsUtil.setHttpHeaders rather than to the EasyHttp
                // setup used by successLogin.
                PrefsUtil.setHttpHeaders(AccountManager.getToken());
                mPresenter.getRongYunToken();
            }
        } else {//登录失败，跳转到绑定手机号页面
            Log.i("login", "call.getMsg() -- " + baseNetModel.getMessage());
            ToastUtil.show(baseNetModel.getMessage());
            //传unionid  openid  到绑定手机号页面
            Bundle bundle = new Bundle();
            bundle.putString("unionid", unionid);
            bundle.putString("openid", openid);
            IntentUtil.get().goActivity(this, BindPhoneActivity.class, bundle);
        }
    }

    @Override
    public void queryStudentEnroll(ResponseBody body) {
        String string = null;
        try {
            string = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("login", "queryStudentEnroll -- " + string);
        // A failed enrollment query only shows its message; the login itself carries on.
        SignUpBean studentEnroll = JSONTOBean.getInstance().JSONTOBean(string, SignUpBean.class);
        if (studentEnroll.isSuccess() && studentEnroll.getData() != null) {
            // Enrollment data is saved only when the reply succeeds and carries data.
            AccountManager.saveEnrollInfo(studentEnroll.getData());
        } else {
            ToastUtil.show(studentEnroll.getMessage());
        }
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        closeDialog();
    }

    @Override
    public void onError(Throwable e) {
        // Errors are only logged; the user is shown nothing.
        Log.i(TAG, "onError() --- " + e.toString());
    }

    /**
     * 获取权限
     */
    private void getPermission() {
        // A request is made only when the permission is missing; the answer returns through
        // onRequestPermissionsResult.
        if (!EasyPermissions.hasPermissions(this, INTERNET)) {
            EasyPermissions.requestPermissions(this, "需要获取您的网络使用权限", 1, INTERNET);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This forwarding is what makes EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    //同意了某权限
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    // 拒绝了某权限
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Denial only shows a toast; the login controls stay usable.
        Toast.makeText(LoginActivity.this, "请同意相关权限，否则功能无法使用", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is also passed to UMShareAPI after the base handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
