/*
 * Captures a handwritten signature, saves it as a JPEG under the app's external files directory
 * and runs a three-step chain through SignaturePresenter. The steps are: upload the image, submit
 * the enrollment with the returned URL and values cached in SharedPreferences, then request
 * payment data for the chosen channel. Each step starts only from the view callback of the one
 * before (upload, initReadContract, registration, showPopwindow, getPayFeesOnline), so they always
 * run in that order. enrollId and payChannel are the shared state: registration sets the first,
 * the pay popup's clicks set the second, and both are read when payment is requested.
 */
package com.melnonix.malustudent.signup.process.signature;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.f1reking.signatureview.SignatureView;
import com.flyco.roundview.RoundTextView;
import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.data.EnrollBean;
import com.melnonix.baselib.data.UserBean;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.pay.PayPopuWindow;
import com.melnonix.malustudent.pay.PayUtil;
import com.melnonix.malustudent.practice.bean.PayBean;
import com.melnonix.malustudent.signup.bean.SignUpBean;
import com.melnonix.malustudent.signup.bean.UploadImageBean;
import com.melnonix.malustudent.signup.request.SignUpReq;
import com.melnonix.malustudent.wxapi.WXEntryActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class SignatureActivity extends Base2MvpActivity<SignaturePresenter> implements SignatureContract.View {
    public final String TAG = "zxl/SignatureActivity";

    @BindView(R.id.text_clear)
    RoundTextView textClear;
    @BindView(R.id.text_save)
    RoundTextView textSave;
    @BindView(R.id.buttons_container)
    LinearLayout buttonsContainer;
    @BindView(R.id.signature_view)
    SignatureView signatureView;
    @BindView(R.id.rel_signature)
    RelativeLayout relSignature;
    private File mFile;
    /**
     * 选择的支付方式
     */
    private String payChannel = "WX_LITE";
    /**
     * 选择支付方式下发的支付的点击事件监听
     */
    PayPopuWindow.OnItemClickListener listener = new PayPopuWindow.OnItemClickListener() {
        @Override
        public void onAliPayClick() {
            payChannel = "ALIPAY";
        }

        @Override
        public void onWeChatPayClick() {
            payChannel = "WX_LITE";
        }

        @Override
        public void onBuyNowClick() {
            if (payChannel != null) {
                mPresenter.getPayFeesOnline(enrollId, true, payChannel);
            } else {
                ToastUtil.show(getString(R.string.please_choose_to_pay_by_cash));
            }
        }
    };
    /**
     * 线上支付的回调
     **/
    String payJson = null;
    private Bundle bundle;
    /**
     * 0 until registration succeeds, then the server's enrollment id, which the buy click sends
     * with the payment request.
     */
    private int enrollId;

    @Override
    public int getLayoutId() {
        return R.layout.signup_signature;
    }

    @Override
    public String getTitles() {
        return getString(R.string.contract_confirmation_signature);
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
        Log.e("zxl",e.toString());
    }

    @Override
    public void initView() {
        // The presenter is built and attached here, before the clear and save clicks can reach it.
        mPresenter = new SignaturePresenter(getContext());
        mPresenter.attachView(this);

        bundle = getIntent().getExtras();

        //计算宽高
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int  screenWidth  = dm.widthPixels;
        int  screenHeight = dm.heightPixels;
        Log.i("zxl", "initView() -- "+"height == " +screenHeight+ "  -- width == "+screenWidth );
        // 签名区域旋转90度铺满屏幕
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenHeight,screenWidth);
        relSignature.setLayoutParams(layoutParams);
        relSignature.setRotation(90);
        // Rotation turns the view about its centre, so the view is moved to put that centre on the
        // screen centre. On a 1080x1920 screen the box is 1920x1080, Y = (1920-1080)/2 = 420 and X
        // = (1080-1920)/2 = -420, giving a centre of (-420+960, 420+540) = (540, 960).
        relSignature.setY((screenHeight-screenWidth)/2);
        relSignature.setX((screenWidth-screenHeight)/2);


    }

    /**
     * The three hooks below are empty, so this screen does nothing with the action bar background
     * or its back and forward images.
     */
    @Override
    public void setActionBarColor(View actionBarBg) {
        
    }

    @Override
    public void setImageBack(ImageView imageBack) {
        
    }

    @Override
    public void setImageForward(ImageView imageForward) {
        
    }


    /**
     * Clear wipes the drawn strokes; save writes the signature to a file and starts the upload,
     * whose result arrives in upload(ResponseBody).
     */
    @OnClick({R.id.text_clear, R.id.text_save})
    public void onViewClicked(View view) {

        int id = view.getId();
        if (id == R.id.text_clear) {
            signatureView.clear();
        } else if (id == R.id.text_save) {

            // The file name carries the save time to the second, so saves made in different
            // seconds never share a name.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
            Date date = new Date(System.currentTimeMillis());
            mFile = new File(getExternalFilesDir(null), "Signature_" + sdf.format(date) + ".jpg");
            try {
                // If writing the image throws, the method returns here and nothing is uploaded.
                signatureView.save(mFile.toString(), true, 10);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            Log.d("zxl", "text_save -->: " + mFile);
            // The whole image file is the request body; it goes out as the multipart field "file"
            // under the file's own name, with isTest false.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), mFile);

            Log.d("yang", "mFile.getName()==" + mFile.getName());
            MultipartBody.Part parts = MultipartBody.Part.createFormData("file", mFile.getName(), requestBody);
            mPresenter.upload(parts, false);

            new Thread(new Runnable() {
                @Override
                public void run() {
                }
            }).start();
        }
    }

    @Override
    public void registration(ResponseBody data) {
        String body = null;
        try {
            // The body is read in full and decoded with the platform default charset, which is
            // UTF-8 on Android.
            body = new String(data.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "registration() -- " + body);
        SignUpBean signUpBean = JSONTOBean.getInstance().JSONTOBean(body, SignUpBean.class);
        // Only a successful response with data goes on to payment; otherwise the server's message
        // is shown and the screen stays as it is.
        if (signUpBean.isSuccess() && signUpBean.getData() != null) {
            // Kept for the pay popup's buy click, which sends it to getPayFeesOnline.
            enrollId = signUpBean.getData().getId();
            Log.i(TAG, "registration() -- " + "bean.getData().getId() == " + signUpBean.getData().getId());
            // Amount shown in the popup; it is "0" when nothing was cached under "total_amount".
            String total_amount = (String) SharedPreferencesUtils.getString(getContext(), "total_amount", "0");
            EnrollBean enrollBean = signUpBean.getData();
            //保存用户数据
            UserBean userBean = AccountManager.getAccountInfo();
            // The cached account takes the school id from the enrollment and is saved again
            // through signIn, along with the enrollment itself, so later reads from AccountManager
            // see both.
            userBean.setSchoolId(signUpBean.getData().getSchoolId());

            AccountManager.signIn(userBean);
            AccountManager.saveEnrollInfo(enrollBean);
            Log.i(TAG, "registration() -- " + "EnrollBean == " + enrollBean.toString());

            showPopwindow(total_amount);

        } else {
            ToastUtil.show(signUpBean.getMessage());
        }

    }


    /**
     * 签名图片上传成功后，用返回的url提交报名信息
     */
    @Override
    public void upload(ResponseBody data) {
        String body = null;
        try {
            body = new String(data.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "upload() -- " + body);
        UploadImageBean uploadImageBean = JSONTOBean.getInstance().JSONTOBean(body, UploadImageBean.class);
        // A failed upload, or one with no data object, stops the chain here after showing the
        // server's message.
        if (uploadImageBean.isSuccess() && uploadImageBean.getData() != null) {
            initReadContract(uploadImageBean.getData().getUrl());
        } else {
            ToastUtil.show(uploadImageBean.getMessage());
        }


    }
    @Override
    public void getPayFeesOnline(ResponseBody data) {
        String body = null;
        try {
            body = new String(data.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "getPayFeesOnline() -- " + body);
        PayBean payBean = (PayBean) JSONTOBean.getInstance().JSONTOBean(body, PayBean.class);

        payJson = payBean.getData();

        // With no data string nothing is started and no message is shown.
        if (payJson != null) {
            // "WX_LITE" sets WXEntryActivity.paidType to 1, calls startWechatPay and closes this
            // screen; any other channel, here "ALIPAY", goes to startAdaPay with the tag "enroll"
            // and the screen stays open.
            if (payChannel.equals("WX_LITE")) {
                WXEntryActivity.paidType = 1;
                PayUtil.getInstance().startWechatPay(getContext(), payJson);
                finish();
            } else {
                PayUtil.getInstance().startAdaPay(this, payJson, "enroll");
            }
        }

    }


    /**
     * 注册成功后弹出pop选择支付方式
     *
     * @param amount 支付金额
     */
    private void showPopwindow(String amount) {
        PayPopuWindow payPopuWindow;
        // Each channel click sets payChannel, and buy asks the presenter for payment data for the
        // current enrollId.
        payPopuWindow = new PayPopuWindow(this, new PayPopuWindow.OnItemClickListener() {
            @Override
            public void onAliPayClick() {
                payChannel = "ALIPAY";
            }

            @Override
            public void onWeChatPayClick() {
                payChannel = "WX_LITE";
            }

            @Override
            public void onBuyNowClick() {
                if (payChannel != null) {
                    mPresenter.getPayFeesOnline(enrollId, true, payChannel);
                } else {
                    ToastUtil.show(getString(R.string.please_choose_to_pay_by_cash));
                }
            }
        }, amount);

        // The text_save view only supplies the window; the popup sits at the bottom, centred
        // horizontally, with no offset.
        payPopuWindow.showAtLocation((View) findViewById(R.id.text_save), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //添加pop窗口关闭事件
        payPopuWindow.setOnDismissListener(() -> payPopuWindow.setBackgroundAlpha(this, 1f));
    }






    /**
     * Builds the enrollment request from values cached in SharedPreferences plus the uploaded
     * signature URL, then sends it; the answer arrives in registration(ResponseBody). Missing
     * strings read as "" and missing ints as 0, and they are sent as read.
     */
    private void initReadContract(String signature) {

        String front_id_card = SharedPreferencesUtils.getString(getContext(), "front_id_card", ""); // 身份证正面
        String back_id_card = SharedPreferencesUtils.getString(getContext(), "back_id_card", "");
        String personal_photos = SharedPreferencesUtils.getString(getContext(), "personal_photos", "");
        String front_student = SharedPreferencesUtils.getString(getContext(), "front_student", "");
        String back_student = SharedPreferencesUtils.getString(getContext(), "back_student", "");
        String coach_name = SharedPreferencesUtils.getString(getContext(), "coach_name", "");
        String school_name = SharedPreferencesUtils.getString(getContext(), "school_name", "");
        String school_image = SharedPreferencesUtils.getString(getContext(), "school_image", "");
        String total_fee = SharedPreferencesUtils.getString(getContext(), "total_fee", "");
        String quasi_driving_type = SharedPreferencesUtils.getString(getContext(), "quasi_driving_type", "");
        String class_type_name = SharedPreferencesUtils.getString(getContext(), "class_type_name", "");
        int combo_id = SharedPreferencesUtils.getInt(getContext(), "combo_id", 0);
        int school_id = SharedPreferencesUtils.getInt(getContext(), "school_id", 0);
        int campus_id = SharedPreferencesUtils.getInt(getContext(), "campus_id", 0);
        int class_type_id = SharedPreferencesUtils.getInt(getContext(), "class_type_id", 0);
        // Stored as a string; "0" means no referrer.
        String referrerId = SharedPreferencesUtils.getString(getContext(), "referrerId", "0");
        int is_need_student_card = SharedPreferencesUtils.getInt(getContext(), "is_need_student_card", 0);
        // A position that was never stored reads as 0, as on the school and coach lists.
        Double latitude = Double.parseDouble(SharedPreferencesUtils.getString(getContext(), "latitude", "0"));
        Double longitude = Double.parseDouble(SharedPreferencesUtils.getString(getContext(), "longitude", "0"));

        String idCardName = SharedPreferencesUtils.getString(getContext(), "idcard_name", "");
        String idCardNum = SharedPreferencesUtils.getString(getContext(), "idcard_num", "");
        String idCardAdress = SharedPreferencesUtils.getString(getContext(), "idcard_address", "");


        SignUpReq signUpReq = new SignUpReq();

        Log.d("zxl", "initReadContract : " + "getName --  "+idCardName
                                        + "  : " + "idcardNum --  "+idCardNum
                                        + "  : " + "idcardAddress --  "+idCardAdress);


        signUpReq.setIdCard(idCardNum);
        signUpReq.setName(idCardName);
        signUpReq.setIdCardAddress(idCardAdress);

        // The applicant id is the id of the account currently held by AccountManager.
        signUpReq.setId(AccountManager.getAccountInfo().getId());
        signUpReq.setCampusId(campus_id);
        signUpReq.setClassType(class_type_id);
        signUpReq.setIncreasesDrivingType(quasi_driving_type);
        signUpReq.setSchoolId(school_id);
        signUpReq.setComboId(combo_id);
        signUpReq.setIdCardFront(front_id_card);
        signUpReq.setIdCardReverse(back_id_card);
        // The same personal photo is sent both as the ID photo and as the selfie.
        signUpReq.setIdPhoto(personal_photos);
        signUpReq.setSelfie(personal_photos);
        // Student card images are set only when is_need_student_card is non-zero; otherwise those
        // fields are left untouched on the new request.
        if (is_need_student_card != 0) {
            signUpReq.setStudentCardFront(front_student);
            signUpReq.setStudentCardReverse(back_student);
        }
        // Any value other than "0" is parsed as an int, and Integer.parseInt throws
        // NumberFormatException on a non-numeric string.
        if (!(referrerId.equals("0")))
            signUpReq.setReferrerId(Integer.parseInt(referrerId));

        signUpReq.setSignatureUrl(signature);
        signUpReq.setLatitude(latitude);
        signUpReq.setLongitude(longitude);
        Log.d("zxl", "initReadContract :  --  " + signUpReq.toString());
        //获取缓存的数据并提交注册信息
        mPresenter.registration(signUpReq);

    }

}
