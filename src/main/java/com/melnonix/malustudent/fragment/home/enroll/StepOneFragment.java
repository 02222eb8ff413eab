/*
 * Collects three enrollment images (ID card front, ID card back and a personal photo) by launching
 * CameraActivity, previewing the returned file, uploading it, and keeping the resulting URL both
 * in a field and in PrefsUtil so initView can restore the slots later. A tap on a slot sets the
 * shared type field. That field then picks the camera mode, the preview target in onActivityResult
 * and the branch taken in both upload callbacks. The camera opens only once camera and storage
 * permissions are held through EasyPermissions. Only the front image goes on to ID card
 * recognition, whose result is copied into EnrollActivity fields and preferences.
 */
package com.melnonix.malustudent.fragment.home.enroll;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melnonix.common.PrefsUtil;
import com.melnonix.common.ui.BaseLazyFragment;
import com.melnonix.common.utils.ImageUtils;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.home.enroll.EnrollActivity;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.IdCardModel;
import com.melnonix.malustudent.model.UploadModel;

import java.util.List;

import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class StepOneFragment extends BaseLazyFragment implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.tv_front)
    TextView tvFront;
    @BindView(R.id.iv_front)
    ImageView ivFront;
    @BindView(R.id.tv_reverse)
    TextView tvReverse;
    @BindView(R.id.iv_reverse)
    ImageView ivReverse;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    /**
     * Overwritten by every slot tap before the camera opens, and read again later when the camera
     * result and the upload result arrive.
     */
    private int type = CameraActivity.TYPE_ID_CARD_FRONT;

    /**
     * An empty string means the slot has no uploaded image; initView and restoreSlot test for
     * exactly that.
     */
    private String frontIDcard = "", backIDcard = "", personalPhotos = "";
    /**
     * All three are checked together, so the camera opens only when every one is granted.
     */
    private String[] CAMERA_PERMISSION = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static StepOneFragment newInstance(Bundle args) {
        StepOneFragment fragment = new StepOneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_enroll_one;
    }

    /**
     * Restores each slot from the URLs saved by earlier uploads. A non-empty URL is loaded into
     * the image view and the slot's prompt text is hidden; an empty one leaves the prompt showing.
     */
    @Override
    protected void initView() {
        frontIDcard = PrefsUtil.getString(getActivity(), "front_id_card");
        backIDcard = PrefsUtil.getString(getActivity(), "back_id_card");
        personalPhotos = PrefsUtil.getString(getActivity(), "personal_photos");
        if (!frontIDcard.equals("")) {
            ImageUtils.setImageUrlDefaultPlaceholder(getActivity(), ivFront, frontIDcard);
            tvFront.setVisibility(View.GONE);
        }
        if (!backIDcard.equals("")) {
            ImageUtils.setImageUrlDefaultPlaceholder(getActivity(), ivReverse, backIDcard);
            tvReverse.setVisibility(View.GONE);
        }
        if (!personalPhotos.equals("")) {
            ImageUtils.setImageUrlDefaultPlaceholder(getActivity(), ivPhoto, personalPhotos);
            tvPhoto.setVisibility(View.GONE);
        }
    }


    /**
     * Each of these getters returns the URL of the last successful upload for its slot, or the
     * value restored from preferences, or an empty string if there is neither.
     */
    public String getFrontIDcard() {
        return frontIDcard;
    }

    public String getBackIDcard() {
        return backIDcard;
    }

    public String getPersonalPhotos() {
        return personalPhotos;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("TAG", "onActivityResult: " + requestCode + "---" + resultCode);
        // Only RESULT_OK with CameraActivity.REQUEST_CODE, non-null data and a non-empty "result" path is
        // handled. A cancelled capture leaves the slot and its stored URL unchanged.
        switch (resultCode) {
            case Activity.RESULT_CANCELED:
                break;
            case Activity.RESULT_OK:
                if (requestCode == CameraActivity.REQUEST_CODE && null != data) {
                    String filePath = data.getStringExtra("result");
                    if (!TextUtils.isEmpty(filePath)) {
                        // type still holds the slot chosen before the camera opened, so it selects
                        // which view gets the preview.
                        switch (type) {
                            case CameraActivity.TYPE_ID_CARD_FRONT:
                                // The local file is decoded and shown at once, before the upload
                                // ends. If the upload fails, the Failure callback later reverts
                                // this preview through restoreSlot.
                                Glide.with(getActivity()).load(BitmapFactory.decodeFile(filePath)).into(ivFront);
                                uploadImage(filePath);
                                tvFront.setVisibility(View.GONE);
                                break;
                            case CameraActivity.TYPE_ID_CARD_BACK:
                                Glide.with(getActivity()).load(BitmapFactory.decodeFile(filePath)).into(ivReverse);
                                uploadImage(filePath);
                                tvReverse.setVisibility(View.GONE);
                                break;
                            case CameraActivity.TYPE_PHOTO:
                                Glide.with(getActivity()).load(BitmapFactory.decodeFile(filePath)).into(ivPhoto);
                                uploadImage(filePath);
                                tvPhoto.setVisibility(View.GONE);
                                break;
                        }
                    }
                }
                break;
        }
    }

    /**
     * Shows the loading overlay and uploads the file. Both callbacks read type when they run, not
     * when the upload began, so the result goes to whichever slot was tapped last.
     */
    private void uploadImage(String filePath) {
        showBlackLoading();
        APIManager.getInstance().uploadImage(getContext(), filePath, new APIManager.APIManagerInterface.common_object<UploadModel>() {
            @Override
            public void Success(Context myContext, UploadModel myObject) {
                // For the front image the overlay stays up, because idCardRecognition hides it
                // when recognition ends. The URL is saved to preferences and sent for recognition
                // before the field is updated.
                if (type == CameraActivity.TYPE_ID_CARD_FRONT) {
                    PrefsUtil.setString(getActivity(), "front_id_card", myObject.getUrl());
                    idCardRecognition("FRONT", myObject.getUrl());
                    frontIDcard = myObject.getUrl();
                } else if (type == CameraActivity.TYPE_ID_CARD_BACK) {
                    // The back image needs no recognition, so the overlay closes as soon as the
                    // URL is stored.
                    hideProgressDialog();
                    PrefsUtil.setString(getActivity(), "back_id_card", myObject.getUrl());
                    backIDcard = myObject.getUrl();
                } else if (type == CameraActivity.TYPE_PHOTO) {
                    PrefsUtil.setString(getActivity(), "personal_photos", myObject.getUrl());
                    hideProgressDialog();
                    personalPhotos = myObject.getUrl();
                }
            }

            @Override
            public void Failure(Context myContext, JSONObject json) {
                // The slot fields still hold the previous URL at this point. restoreSlot therefore
                // reverts the preview to the last uploaded image, or clears it if there was none.
                // The new file's URL is not stored anywhere.
                hideProgressDialog();
                if (type == CameraActivity.TYPE_ID_CARD_FRONT) {
                    restoreSlot(ivFront, tvFront, frontIDcard);
                } else if (type == CameraActivity.TYPE_ID_CARD_BACK) {
                    restoreSlot(ivReverse, tvReverse, backIDcard);
                } else if (type == CameraActivity.TYPE_PHOTO) {
                    restoreSlot(ivPhoto, tvPhoto, personalPhotos);
                }
            }
        });
    }

    /**
     * With an empty url the image is cleared and the prompt shown again. Otherwise the stored URL
     * is reloaded over the local preview, and the prompt stays hidden.
     */
    private void restoreSlot(ImageView iv, TextView tv, String url) {
        if (url.equals("")) {
            iv.setImageDrawable(null);
            tv.setVisibility(View.VISIBLE);
        } else {
            ImageUtils.setImageUrlDefaultPlaceholder(getActivity(), iv, url);
        }
    }

    /**
     * Sends the uploaded image URL for recognition. On success for the FRONT side, the name, ID
     * number and address are copied onto public fields of the host activity and into preferences.
     * Both outcomes close the overlay that the front upload left open.
     */
    void idCardRecognition(String cardSide, String fileAddress) {
        APIManager.getInstance().idCardRecognition(getContext(), cardSide, fileAddress, new APIManager.APIManagerInterface.common_object<IdCardModel>() {
            @Override
            public void Success(Context myContext, IdCardModel myObject) {
                hideProgressDialog();
                if (cardSide.equals("FRONT")) {
                    ((EnrollActivity) getActivity()).name = myObject.getName();
                    ((EnrollActivity) getActivity()).idCard = myObject.getIdNum();
                    ((EnrollActivity) getActivity()).idCardAddress = myObject.getAddress();
                    PrefsUtil.setString(getActivity(), "idcard_name", myObject.getName());
                    PrefsUtil.setString(getActivity(), "idcard_num", myObject.getIdNum());
                    PrefsUtil.setString(getActivity(), "idcard_address", myObject.getAddress());
                }
            }

            @Override
            public void Failure(Context myContext, JSONObject json) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Each slot records which image it wants in type and then goes through getPermission. type
     * must be set first, because both camera launch paths put it into the intent.
     */
    @OnClick({R.id.rl_front, R.id.rl_reverse, R.id.rl_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_front:
                type = CameraActivity.TYPE_ID_CARD_FRONT;
                getPermission();
                break;
            case R.id.rl_reverse:
                type = CameraActivity.TYPE_ID_CARD_BACK;
                getPermission();
                break;
            case R.id.rl_photo:
                type = CameraActivity.TYPE_PHOTO;
                getPermission();
                break;
        }
    }

    /**
     * Opens CameraActivity with type as an extra when all three permissions are held. Otherwise it
     * asks for them with request code 1, and the camera is opened later from onPermissionsGranted.
     */
    private void getPermission() {
        if (EasyPermissions.hasPermissions(getActivity(), CAMERA_PERMISSION)) {
            Intent intent = new Intent(getContext(), CameraActivity.class);
            intent.putExtra("type", type);
            startActivityForResult(intent, CameraActivity.REQUEST_CODE);
        } else {
            EasyPermissions.requestPermissions(this, "需要获取您的相册、照相使用权限", 1,
                    CAMERA_PERMISSION);
        }
    }

    /**
     * Hands the system result to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied on this fragment.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * EasyPermissions can report a partial grant here, listing only the granted subset. So the
     * full set is checked again, and the camera opens only when every permission is held.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (!EasyPermissions.hasPermissions(getActivity(), CAMERA_PERMISSION)) {
            return;
        }
        Intent intent = new Intent(getContext(), CameraActivity.class);
        intent.putExtra("type", type);
        startActivityForResult(intent, CameraActivity.REQUEST_CODE);
    }

    /**
     * Only shows a short toast. The slot and type are left unchanged, so tapping the slot again
     * retries the request.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Toast.makeText(getActivity(), "请同意相关权限，否则功能无法使用", Toast.LENGTH_SHORT).show();
    }
}
