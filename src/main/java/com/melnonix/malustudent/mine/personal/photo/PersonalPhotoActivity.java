/*
 * Shows the user's avatar on a black screen and lets them replace or save it through a popup menu
 * opened from the action bar's forward icon. A pick from the album comes back through
 * onActivityResult, which previews the chosen file and passes its path to uploadImage. uploadImage
 * chains two requests: a multipart upload that returns a URL, then a profile update that sets that
 * URL as the avatar, after which the screen sets RESULT_OK and closes. Saving copies the avatar
 * stored in account info to the gallery on a background thread.
 */
package com.melnonix.malustudent.mine.personal.photo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.bean.BaseResponse2;
import com.melnonix.malustudent.bean.req.ModifyUserProfileReq;
import com.melnonix.malustudent.bean.resp.UploadResp;
import com.melnonix.malustudent.dialog.PersonalPopuWindow;
import com.melnonix.malustudent.http.ApiService;
import com.melnonix.malustudent.http.OnSuccessAndFaultListener;
import com.melnonix.malustudent.utils.BitmapUtil;
import com.melnonix.malustudent.view.PictureUtils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人头像修改
 */
public class PersonalPhotoActivity extends Base2Activity {

    /**
     * Bound by PersonalPhotoActivity_ViewBinding; it also serves as the popup's anchor view.
     */
    @BindView(R.id.image_personal_photo)
    ImageView imagePersonalPhoto;

    private Uri uri;
    private File cameraSavePath;

    /**
     * Holds the last picker result; only its first entry is used.
     */
    List<LocalMedia> selectList;

    /**
     * Path of the last picked image, using the compressed copy when one exists; it stays empty
     * until a pick succeeds.
     */
    private String headPath = "";

    @Override
    public int getLayoutId() {
        return R.layout.personal_photo_layout;
    }

    @Override
    public String getTitles() {
        return getString(R.string.personal_avatar);
    }

    @Override
    public void setImageForward(ImageView view) {
        // Made visible and used as the menu button that opens the popup.
        view.setVisibility(View.VISIBLE);
        view.setImageResource(R.drawable.home_nav_more);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on each tap, and all of them share the one listener field
                // below.
                PersonalPopuWindow popuWindow = new PersonalPopuWindow(PersonalPhotoActivity.this, listener);
                popuWindow.showAtLocation(imagePersonalPhoto, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                // Sets the window background alpha back to 1 when the popup closes.
                popuWindow.setOnDismissListener(() -> popuWindow.setBackgroundAlpha(PersonalPhotoActivity.this, 1f));
            }
        });
    }


    @Override
    public void setImageBack(ImageView view) {

    }

    @Override
    public void setActionBarColor(View view) {
        // Paints the custom action bar black to match the status bar color set in initView.
        view.setBackgroundColor(getColor(R.color.black));
    }

    @Override
    public void initView() {
        // Brought in front of its sibling views so other layout content does not cover the photo.
        imagePersonalPhoto.bringToFront();
        getWindow().setStatusBarColor(getColor(R.color.black));
        Bundle bundle = getIntent().getExtras();
        // Expects the starting intent to carry extras; the head_avatar address is loaded only when
        // present, otherwise the view keeps its layout image.
        String headAvatar = bundle.getString("head_avatar");
        if (headAvatar != null) {
            Glide.with(this).load(headAvatar).into(imagePersonalPhoto);
        }

    }

    /**
     * Callbacks for the three popup actions. Camera and album hand off to PictureUtils, while
     * saving uses the avatar stored in account info, not a newly picked image.
     */
    PersonalPopuWindow.OnItemClickListener listener = new PersonalPopuWindow.OnItemClickListener() {
        @Override
        public void onTakePictures() {
            PictureUtils.takePictures(PersonalPhotoActivity.this);
        }

        @Override
        public void onChoosePhoneAlbum() {
            PictureUtils.chooseSinglePic(PersonalPhotoActivity.this);
        }


        @Override
        public void onSavePicture() {
            Log.d("zxl", "onSavePicture: " + AccountManager.getAccountInfo().getAvatar());
            // The save work runs on a new thread, off the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // ToastUtil.show is later called from this worker thread, so a Looper is
                    // prepared for it first.
                    Looper.prepare();
                    BitmapUtil.saveImageToGallery(getApplicationContext(),
                            BitmapUtil.returnBitmap(AccountManager.getAccountInfo().getAvatar()), new BitmapUtil.SaveGalleryListener() {
                                @Override
                                public void saveComplete() {

                                }
                            });
                    // Shown once saveImageToGallery returns, separately from the empty
                    // saveComplete callback.
                    ToastUtil.show("保存成功");
                }
            }).start();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results are ignored, and among successful ones only CHOOSE_REQUEST is handled
        // here.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                //选择图片
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (null != selectList && selectList.size() > 0) {
                        LocalMedia localMedia = selectList.get(0);
                        // Prefers the compressed copy when the picker made one, which gives a
                        // smaller upload.
                        if (localMedia.isCompressed()) {
                            headPath = localMedia.getCompressPath();
                        } else {
                            headPath = localMedia.getPath();
                        }
                        // Previews the picked file locally before any request runs, so the new
                        // image shows even if the upload fails.
                        Glide.with(this).load(headPath).into(imagePersonalPhoto);
                        Log.d("zxl", "onActivityResult: " + headPath);
                        uploadImage(headPath);
                    }
                    break;
            }
        }


    }

    /**
     * The second request is sent only from inside the first request's success callback, so the
     * avatar update always carries the URL the upload returned.
     */
    private void uploadImage(String uriString) {
        File file = new File(uriString);
        final RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Sent under the form field name file, with the local file's name as the file name.
        final MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        Log.d("zxl", "uploadImage: " + part.toString());

        requests.add(ApiService.getInstance().getUpload(PersonalPhotoActivity.this, part, new OnSuccessAndFaultListener<UploadResp>() {
            @Override
            public void onSuccess(UploadResp uploadResp) {
                // A null or empty URL ends the flow quietly: no profile update, no message, and
                // the screen stays open.
                if (!StringUtils.isEmpty(uploadResp.getUrl())) {
                    ModifyUserProfileReq modifyUserProfileReq = new ModifyUserProfileReq();
                    modifyUserProfileReq.setAvatar(uploadResp.getUrl());
                    requests.add(ApiService.getInstance().getModifyData(PersonalPhotoActivity.this, modifyUserProfileReq, new OnSuccessAndFaultListener<BaseResponse2>() {
                        @Override
                        public void onSuccess(BaseResponse2 result) {
                            // RESULT_OK tells the caller the avatar URL was stored, so it can
                            // reload the profile.
                            setResult(RESULT_OK);
                            PersonalPhotoActivity.this.finish();
                        }

                        @Override
                        public void onError(String msg) {
                            ToastUtil.show(msg);
                        }
                    }));
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show(msg);
            }
        }));

    }
}
