/*
 * Collects a problem description plus up to four pictures and sends them as feedback. Picking
 * through PictureSelector fills images with local paths. On submit, an empty description is
 * refused; if images is non-empty, uploads() posts all files in one request, stores the returned
 * URLs in uploads, and only then calls feedback(). feedback() sends the text and uploads and
 * closes the screen on success, so it must not run before the upload callback has filled uploads.
 * A failure at either step hides the loading dialog and leaves the form as it was.
 */
package com.melnonix.malustudent.activity.mine;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.melnonix.common.ui.BaseActivity;
import com.melnonix.common.utils.ToastUtil;
import com.melnonix.common.utils.pictureselector.GlideEngine;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.adapter.GridImageAdapter;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.UploadModel;
import com.yanzhenjie.nohttp.Binary;
import com.yanzhenjie.nohttp.FileBinary;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 其他问题：问题描述加最多 4 张图片，提交为意见反馈
 */
public class RaiseQuestionActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    private GridImageAdapter mAdapter;
    /**
     * Local paths of the chosen pictures.
     */
    List<String> images = new ArrayList<>();
    /**
     * Server URLs of the uploaded pictures, sent with the feedback.
     */
    List<String> uploads = new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_raise_question;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("其他问题");
        rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new GridImageAdapter(this, onAddPicClickListener, new GridImageAdapter.onDelPicClickListener() {
            @Override
            public void onDelPicClick() {

            }
        });
        mAdapter.setList(images);
        // This cap and maxSelectNum(4) in the picker below are separate limits; changing one
        // without the other lets the grid and the picker disagree.
        mAdapter.setSelectMax(4);
        rvImage.setAdapter(mAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * This is assigned as a field initializer, so it already exists when initView passes it to the
     * adapter.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Picks images only, 0 to 4 at a time, with the camera and compression enabled;
            // results arrive in onResult below.
            PictureSelector.create(RaiseQuestionActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .isWithVideoImage(false)
                    .minSelectNum(0)
                    .imageSpanCount(4)
                    .maxSelectNum(4)
                    .isReturnEmpty(false)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .previewImage(true)
                    .isCamera(true)
                    .compress(true)
                    .compressQuality(80)
                    .synOrAsy(true)
                    .minimumCompressSize(100)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // A new pick replaces the earlier one.
                            images.clear();
                            for (LocalMedia media : result) {
                                // A compressed result uses its compressed file; otherwise the
                                // media path is parsed as a Uri and resolved through
                                // getRealPathFromURI. Either way, images gets one path per item,
                                // in the order of result.
                                images.add(media.isCompressed() ? media.getCompressPath() : getRealPathFromURI(RaiseQuestionActivity.this, Uri.parse(media.getPath())));
                            }
                            mAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }
    };

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // Only an exactly empty text is refused; a description made only of spaces passes.
                if (etContent.getText().toString().equals("")) {
                    ToastUtil.ToastInfo(this, "请描述您的问题");
                    return;
                }
                // Pictures are uploaded first; the feedback goes out with their URLs.
                if (images.size() != 0) {
                    uploads();
                } else {
                    feedback();
                }
                break;
        }
    }

    void uploads() {
        showBlackLoading();
        // Each local path becomes one FileBinary, so all pictures go out together in a single
        // uploadImages call.
        List<Binary> files = new ArrayList<>();
        for (String s : images) {
            files.add(new FileBinary(new File(s)));
        }
        APIManager.getInstance().uploadImages(this, files, new APIManager.APIManagerInterface.common_list<UploadModel>() {
            @Override
            public void Success(Context context, List<UploadModel> list) {
                // Clearing first stops a retry after a failed feedback from sending URLs from the
                // earlier upload twice.
                uploads.clear();
                for (UploadModel l : list) {
                    uploads.add(l.getUrl());
                }
                // The loading dialog is not hidden here, because feedback() carries on with the
                // same submission.
                feedback();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                // On upload failure feedback() is never called, and tapping submit again uploads
                // every picture anew.
                hideProgressDialog();
            }
        });
    }

    void feedback() {
        showBlackLoading();
        // When submit skips uploading, uploads holds whatever the last upload stored, which is
        // nothing if no upload has run.
        APIManager.getInstance().feedback(this, uploads, etContent.getText().toString(), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object o) {
                hideProgressDialog();
                ToastUtil.ToastInfo(context, "提交成功");
                // Closing only after success keeps the text and pictures on screen for another try
                // if the request fails.
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }
}
