/*
 * Lets the user pick up to five certificate photos (ID card front and back, a personal photo, and
 * optionally student card front and back), previews each, uploads it, and stores the returned URL
 * in SharedPreferences under one key per slot so the screen can reload it later. A tap sets the
 * shared field type, checks permissions and opens the single-image picker; onActivityResult
 * previews the pick and starts the upload; the upload callback reads type again to choose the
 * storage key. An uploaded ID front also goes to the presenter for recognition, whose result
 * stores name, ID number and address. The next button hands the fragment's arguments on to
 * RegisterFragment.
 */
package com.melnonix.malustudent.signup.process.upload;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.chat.utils.CustomCallBack;
import com.melnonix.malustudent.chat.utils.GsonUtils;
import com.melnonix.malustudent.signup.bean.IdcardBean;
import com.melnonix.malustudent.signup.bean.UploadImageBean;
import com.melnonix.malustudent.signup.bean.UploadImgBean;
import com.melnonix.malustudent.signup.process.register.RegisterFragment;
import com.melnonix.malustudent.view.PictureUtils;
import com.uber.autodispose.AutoDisposeConverter;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.body.UIProgressResponseCallBack;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.model.HttpParams;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 注册第二步 -- 上传证件照片
 *
 *  上传图片成功后把图片地址保存到本地
 */
public class UploadFragment extends BaseMvpFragment<UploadPresenter> implements UploadContract.View, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.text_prompt_information)
    TextView textPromptInformation;
    @BindView(R.id.image_id_front)
    ImageView imageIdFront;
    @BindView(R.id.linear_front)
    LinearLayout linearFront;
    @BindView(R.id.image_id_rear)
    ImageView imageIdRear;
    @BindView(R.id.linear_rear)
    LinearLayout linearRear;
    @BindView(R.id.image_personal_photo)
    ImageView imagePersonalPhoto;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.linear_personal)
    LinearLayout linearPersonal;
    @BindView(R.id.image_student_front)
    ImageView imageStudentFront;
    @BindView(R.id.linear_student_front)
    LinearLayout linearStudentFront;
    @BindView(R.id.linear_student_back)
    LinearLayout linearStudentBack;
    @BindView(R.id.image_student_back)
    ImageView imageStudentBack;

    public final String TAG = "yang";
    Bundle bundle;
    String referrerId;
    /**
     * Read from the is_need_student_card preference in initView; any nonzero value reveals the two
     * student-card rows.
     */
    int isNeedStudentCard;

    /**
     * All three permissions must be held before the picker opens; the whole array is requested at
     * once when any of them is missing.
     */
    private String[] CAMERA_PERMISSION = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Holds the picker's most recent result; only its first element is previewed and uploaded.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Slot of the current pick: 1 ID front, 2 ID back, 3 personal photo, 4 student card front, 5
     * student card back. It is set on tap and read again when the upload answer arrives, so the
     * storage key follows the slot tapped last, not necessarily the one whose upload finished.
     */
    private int type  = 1;
    /**
     * Last successful front-side recognition result, also persisted in idcardRecognitionFront.
     */
    IdcardBean.DataBean dataBean;


    /**
     * Delegates to the base fragment's dialog; the upload paths call this before a request and
     * hideLoading on each outcome they handle.
     */
    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        closeDialog();
    }

    /**
     * Errors reported through the view are only logged; nothing is shown to the user.
     */
    @Override
    public void onError(Throwable e) {
        Log.e("zxl", e.toString());
    }

    @Override
    protected void initView(final View view) {

        // The presenter must exist and be attached before any click, because the upload callbacks
        // call mPresenter.idcardRecognition.
        mPresenter = new UploadPresenter(getActivity());
        mPresenter.attachView(this);

        // 获取 --  是否注册时需要上传学生证
        bundle = getArguments();
        // Defaults to 0 when the key was never stored, which leaves the student rows at the
        // visibility set in the layout.
        isNeedStudentCard = SharedPreferencesUtils.getInt(getContext(),"is_need_student_card",0);
        if(isNeedStudentCard != 0){
            linearStudentFront.setVisibility(View.VISIBLE);
            linearStudentBack.setVisibility(View.VISIBLE);
        }

        // 读取上次上传的照片地址
        String frontIdCard = SharedPreferencesUtils.getString(getActivity(),"front_id_card","");
        // Each key holds the server URL from an earlier successful upload, and the empty default
        // means none; for example, a saved back_id_card URL is loaded straight into imageIdRear.
        String backIdCard = SharedPreferencesUtils.getString(getActivity(),"back_id_card","");
        String personalPhotos = SharedPreferencesUtils.getString(getActivity(),"personal_photos","");
        String frontStudent = SharedPreferencesUtils.getString(getActivity(),"front_student","");
        String backStudent = SharedPreferencesUtils.getString(getActivity(),"back_student","");

        if(!frontIdCard.equals("")) {
            // 如果不为空说明上次已经上传过图片，这里给的是图片地址
            Glide.with(getActivity()).load(frontIdCard).into(imageIdFront);
        }
        if(!backIdCard.equals("")){
            Glide.with(getActivity()).load(backIdCard).into(imageIdRear);
        }
        if(!personalPhotos.equals("")){
            Glide.with(getActivity()).load(personalPhotos).into(imagePersonalPhoto);
        }

        if(!frontStudent.equals("")){
            Glide.with(getActivity()).load(frontStudent).into(imageStudentFront);
        }

        if(!backStudent.equals("")){
            Glide.with(getActivity()).load(backStudent).into(imageStudentBack);
        }
    }

    /**
     * Each photo slot sets type before asking for permission, because the picker result and the
     * upload callback both read it later; for example, tapping fra_student_front sets type 4, so
     * the picked image previews in imageStudentFront and its URL is saved as front_student.
     */
    @OnClick({R.id.fra_id_front, R.id.fra_id_back, R.id.fra_personal, R.id.btn_next_step,R.id.fra_student_front,R.id.fra_student_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fra_id_front:
                type = 1;
                getPermission();
                break;
            case R.id.fra_id_back:
                type = 2;
                getPermission();
                break;
            case R.id.fra_personal:
                type = 3;
                getPermission();
                break;
            case R.id.fra_student_front:
                type = 4;
                getPermission();
                break;
            case R.id.fra_student_back:
                type = 5;
                getPermission();
                break;
            case R.id.btn_next_step:
                // 跳转到完善个人资料界面
                RegisterFragment fragment = new RegisterFragment();
                // Passes this fragment's own arguments on unchanged, so whatever the previous step
                // supplied reaches RegisterFragment.
                fragment.setArguments(bundle);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Replaces the content of the container R.id.linear; no back-stack entry is added.
                transaction.replace(R.id.linear, fragment);
                transaction.commit();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code leaves previews and saved URLs unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片、视频、音频选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);

                    // Every case previews the local path of the first picked item at once, before
                    // the upload runs, so the image shows even if the upload later fails.
                    switch(type){
                        case 1:
                            // 身份证正面
                            Glide.with(getActivity()).load(selectList.get(0).getPath()).into(imageIdFront);
                            uploadImage(selectList);
                            break;
                        case 2:
                            // 身份证反面
                            Glide.with(getActivity()).load(selectList.get(0).getPath()).into(imageIdRear);
                            uploadImage(selectList);
                            break;
                        case 3:
                            // 个人照片
                            Glide.with(getActivity()).load(selectList.get(0).getPath()).into(imagePersonalPhoto);
                            uploadImage(selectList);
                            break;

                        case 4:
                            // 学生证正面
                            Glide.with(getActivity()).load(selectList.get(0).getPath()).into(imageStudentFront);
                            uploadImage(selectList);
                            break;

                        case 5:
                            // 学生证反面
                            Glide.with(getActivity()).load(selectList.get(0).getPath()).into(imageStudentBack);
                            uploadImage(selectList);
                            break;
                    }

                    break;
            }
        }
    }

    /*上传图片*/
    private void uploadImage(List<LocalMedia> list){
        // Uploads only the first item through EasyHttp rather than the presenter; the answer
        // arrives in onPostSuccess below, which uses type to pick the storage key.
        showLoading();
        UIProgressResponseCallBack progressResponseCallBack = new UIProgressResponseCallBack() {
            @Override
            public void onUIResponseProgress(long bytesRead, long contentLength, boolean done) {
                // Integer percentage of bytes sent; for example 512 of 2048 bytes gives 100 * 512
                // / 2048 = 25, truncated toward zero.
                long progress = 100 * bytesRead / contentLength;
            }
        };

        // Each request carries the account token, the platform, the application name and the
        // installed app's version name as headers.
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", AccountManager.getToken());
        headers.put("platform","android");
        headers.put("application","STUDENT");
        headers.put("version", AppUtils.getAppVersionName());
        HttpParams params = new HttpParams();
        // On Android Q and later the real file path is used, otherwise the plain path; either way
        // the file goes into a multipart field named file.
        if (SdkVersionUtils.checkedAndroid_Q()){
            params.put("file",new File(list.get(0).getRealPath()),progressResponseCallBack);
        }else {
            params.put("file",new File(list.get(0).getPath()),progressResponseCallBack);
        }
        EasyHttp.post("app/v1/sys/oss/upload")
                .headers(headers)
                .params(params)
                .execute(new CustomCallBack<String>(getActivity(),true,false) {
                    @Override
                    protected void onPostError(String error) {
                        // The base callback's error handling runs first, then the loading dialog
                        // is closed.
                        super.onPostError(error);
                        hideLoading();
                    }

                    @Override
                    public void onPostSuccess(String s) {
                        hideLoading();
                        Log.i(TAG,s);
                        // The body is parsed into UploadImgBean and its url stored; only the ID
                        // front (type 1) also starts recognition, so on this path the back side is
                        // saved without a recognition request.
                        UploadImgBean uploadImgBean = GsonUtils.getBean(s,UploadImgBean.class);
                        switch(type){
                            case 1:  // 身份证正面
                                SharedPreferencesUtils.saveString(getActivity(),"front_id_card",uploadImgBean.getUrl());
                                // The presenter routes the FRONT side to idcardRecognitionFront,
                                // where the recognized fields are stored.
                                mPresenter.idcardRecognition("FRONT", uploadImgBean.getUrl());
                                break;
                            case 2: // 身份证反面
                                SharedPreferencesUtils.saveString(getActivity(),"back_id_card",uploadImgBean.getUrl());
                                break;
                            case 3: // 个人照片
                                SharedPreferencesUtils.saveString(getActivity(),"personal_photos",uploadImgBean.getUrl());
                                break;
                            case 4: // 学生证正面
                                SharedPreferencesUtils.saveString(getActivity(),"front_student",uploadImgBean.getUrl());
                                break;
                            case 5:  // 学生证反面
                                SharedPreferencesUtils.saveString(getActivity(),"back_student",uploadImgBean.getUrl());
                                break;
                        }
                    }
                });
    }
    //权限
    private void getPermission() {
        // If every permission is already held the picker opens directly; otherwise the system
        // request uses request code 1 with a rationale, and the answer comes back through
        // onRequestPermissionsResult.
        if (EasyPermissions.hasPermissions(getActivity(), CAMERA_PERMISSION)) {
            PictureUtils.chooseSinglePic(getActivity());
        } else {
            EasyPermissions.requestPermissions(this, "需要获取您的相册、照相使用权限", 1, CAMERA_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what makes it call onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Opens the picker straight away once permission is granted, so the user need not tap the
        // slot again; type still holds the tapped slot.
        PictureUtils.chooseSinglePic(getActivity());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Shows a short toast asking the user to grant the permissions; no new request is made.
        Toast.makeText(getActivity(), "请同意相关权限，否则功能无法使用", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void idcardRecognitionFront(ResponseBody responseBody) {

        // 身份证识别
        String jsonStr = null;
        try {
            // If reading fails, the error is printed and nothing is parsed.
            jsonStr = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        Log.i(TAG,"idcardRecognitionFront() -- " + jsonStr);

        // A null data field means recognition failed, and the server's message is shown instead.
        IdcardBean idcardBean = JSONTOBean.getInstance().JSONTOBean(jsonStr, IdcardBean.class);

        if(idcardBean.getData() != null){

            dataBean = idcardBean.getData();
            // 将对象保存，保存成对象要实现序列化接口
            SharedPreferencesUtils.saveObject(getActivity(),"idcardRecognitionFront",dataBean);

            // Besides the whole object, name, ID number and address are also kept as plain
            // strings.
            SharedPreferencesUtils.saveString(getActivity(),"idcard_name",dataBean.getName());
            SharedPreferencesUtils.saveString(getActivity(),"idcard_num",dataBean.getIdNum());
            SharedPreferencesUtils.saveString(getActivity(),"idcard_address",dataBean.getAddress());

        }else{
            ToastUtil.show(idcardBean.getMessage());
        }
    }
    @Override
    public void idcardRecognitionBack(ResponseBody responseBody) {
        String jsonStr = null;
        try {
            jsonStr = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The back-side result is only logged; nothing is parsed or stored.
        Log.i(TAG,"idcardRecognitionBack() -- " + jsonStr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.signup_upload_documents;
    }

    /**
     * Second upload path, through the presenter: wraps the file at the given path as a multipart
     * part named file, typed multipart/form-data and carrying the file name, and passes isIdcard
     * along; the answer returns through upload(ResponseBody).
     */
    private void uploadImage(String imageUrl, boolean isIdcard){
        File file = new File(imageUrl);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part =
                MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        Log.i(TAG,"uploadImage: " + part.toString());
        mPresenter.upload(part,isIdcard);
    }
    @Override
    public void upload(ResponseBody responseBody) {

        String jsonStr = null;
        try {
            jsonStr = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        Log.i(TAG,"uploadImage -- upload() -- " + jsonStr);

        // Success is judged by the bean's isSuccess flag; on success the URL is read from data, on
        // failure a long toast asks the user to take another photo.
        UploadImageBean uploadImageBean = JSONTOBean.getInstance().JSONTOBean(jsonStr, UploadImageBean.class);
        if(uploadImageBean.isSuccess()){
            // Unlike the EasyHttp path, both ID sides start recognition here: type 1 sends FRONT
            // and type 2 sends BACK, and the presenter routes each to the matching view callback.
            switch(type){
                case 1:  // 身份证正面
                    SharedPreferencesUtils.saveString(getActivity(),"front_id_card",uploadImageBean.getData().getUrl());
                    Log.i(TAG,"身份证正面="+uploadImageBean.getData().getUrl());
                    mPresenter.idcardRecognition("FRONT", uploadImageBean.getData().getUrl());
                    break;
                case 2: // 身份证反面
                    SharedPreferencesUtils.saveString(getActivity(),"back_id_card",uploadImageBean.getData().getUrl());
                    Log.i(TAG,"身份证反面="+uploadImageBean.getData().getUrl());
                    mPresenter.idcardRecognition("BACK", uploadImageBean.getData().getUrl());
                    break;
                case 3: // 个人照片
                    SharedPreferencesUtils.saveString(getActivity(),"personal_photos",uploadImageBean.getData().getUrl());
                    Log.i(TAG,"个人照片="+uploadImageBean.getData().getUrl());
                    break;
                case 4: // 学生证正面
                    SharedPreferencesUtils.saveString(getActivity(),"front_student",uploadImageBean.getData().getUrl());
                    Log.i(TAG,"学生证正面="+uploadImageBean.getData().getUrl());
                    break;
                case 5: // 学生证反面
                    SharedPreferencesUtils.saveString(getActivity(),"back_student",uploadImageBean.getData().getUrl());
                    Log.i(TAG,"学生证反面="+uploadImageBean.getData().getUrl());
                    break;
            }
        }else{
            Toast.makeText(getContext(), getString(R.string.Please_take_another_photo), Toast.LENGTH_LONG).show();
        }
    }



    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Returns null, so this view supplies no AutoDispose converter.
        return null;
    }
}
