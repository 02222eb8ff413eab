/*
 * Lets a student rate a coach on up to five star bars, write a comment, mark it anonymous and
 * attach up to four photos. The launching intent supplies coachModel, subject and
 * studentSubjectId; when subject is 2 the school rating row is hidden and its score is sent as
 * null. Submitting first checks that the comment is not empty, then uploads the chosen photos if
 * there are any, and only after that upload succeeds posts the evaluation with the returned URLs.
 * Each rating bar updates its own label whenever its value changes, and a successful post closes
 * the screen.
 */
package com.melnonix.malustudent.activity.study;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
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
import com.melnonix.common.utils.ImageUtils;
import com.melnonix.common.utils.ToastUtil;
import com.melnonix.common.utils.pictureselector.GlideEngine;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.adapter.GridImageAdapter;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.CurrentCoachModel;
import com.melnonix.malustudent.model.UploadModel;
import com.yanzhenjie.nohttp.Binary;
import com.yanzhenjie.nohttp.FileBinary;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 评论教练
 */
public class CommentCoachActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_coach_header)
    ImageView ivCoachHeader;
    @BindView(R.id.tv_coach_name)
    TextView tvCoachName;
    @BindView(R.id.seekBar)
    RatingBar seekBar;
    @BindView(R.id.tv_coach_score)
    TextView tvCoachScore;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_anonymity)
    TextView tvAnonymity;
    @BindView(R.id.seekBar_serve)
    RatingBar seekBarServe;
    @BindView(R.id.tv_coach_serve_score)
    TextView tvCoachServeScore;
    @BindView(R.id.seekBar_teacher)
    RatingBar seekBarTeacher;
    @BindView(R.id.tv_coach_teacher_score)
    TextView tvCoachTeacherScore;
    @BindView(R.id.seekBar_car)
    RatingBar seekBarCar;
    @BindView(R.id.tv_coach_car_score)
    TextView tvCoachCarScore;
    @BindView(R.id.rv_image)
    RecyclerView mRecyclerView;
    private GridImageAdapter mAdapter;
    @BindView(R.id.seekBar_school)
    RatingBar seekBarSchool;
    @BindView(R.id.tv_school_score)
    TextView tvSchoolScore;
    @BindView(R.id.ll_school)
    LinearLayout llSchool;

    /**
     * Must come from the intent, because initView reads its name and avatar without a null check.
     */
    private CurrentCoachModel coachModel;
    /**
     * Defaults to 0 when the extra is missing; only the value 2 changes behaviour.
     */
    private int subject;
    private String studentSubjectId;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_comment_coach;
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void initView(Bundle bundle) {
        subject = getIntent().getIntExtra("subject", 0);
        coachModel = getIntent().getParcelableExtra("coachModel");
        studentSubjectId = getIntent().getStringExtra("studentSubjectId");
        // Subject 2 hides the school rating section, and saveEvaluate sends null for the school
        // score in the same case.
        if(subject == 2){
            llSchool.setVisibility(View.GONE);
        }
        tvCoachName.setText(coachModel.getName());
        ImageUtils.setImageUrlDefaultPlaceholder(this, ivCoachHeader, coachModel.getAvatar(), 5);
        tvTitle.setText("教练评价");
        tvRight.setText("提交");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(getResources().getColor(R.color.main_color));
        tvRight.setTextSize(14f);
        initImageAdapter();
    }

    @Override
    protected void initEvent() {
        // Each bar maps its value to a label: 4 or more gives "非常好", 3 up to but not including 4
        // gives "一般", and below 3 gives "差"; for example 3.5 falls in the middle branch.
        seekBarServe.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                if (v >= 4){
                    tvCoachServeScore.setText("非常好");
                }else if (4 > v && v >= 3){
                    tvCoachServeScore.setText("一般");
                }else if( 3 > v){
                    tvCoachServeScore.setText("差");
                }
            }
        });
        // Same thresholds as the service bar, applied to the teaching label.
        seekBarTeacher.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                if (v >= 4){
                    tvCoachTeacherScore.setText("非常好");
                }else if (4 > v && v >= 3){
                    tvCoachTeacherScore.setText("一般");
                }else if( 3 > v){
                    tvCoachTeacherScore.setText("差");
                }
            }
        });
        // Same thresholds, applied to the car label.
        seekBarCar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                if (v >= 4){
                    tvCoachCarScore.setText("非常好");
                }else if (4 > v && v >= 3){
                    tvCoachCarScore.setText("一般");
                }else if( 3 > v){
                    tvCoachCarScore.setText("差");
                }
            }
        });
        // Same thresholds, applied to the overall coach label.
        seekBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                if (v >= 4){
                    tvCoachScore.setText("非常好");
                }else if (4 > v && v >= 3){
                    tvCoachScore.setText("一般");
                }else if( 3 > v){
                    tvCoachScore.setText("差");
                }
            }
        });
        // Same thresholds, applied to the school label, which stays hidden when subject is 2.
        seekBarSchool.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                if (v >= 4){
                    tvSchoolScore.setText("非常好");
                }else if (4 > v && v >= 3){
                    tvSchoolScore.setText("一般");
                }else if( 3 > v){
                    tvSchoolScore.setText("差");
                }
            }
        });
    }

    /**
     * Local file paths of the chosen photos; the picker callback refills it, and a non-empty list
     * makes submit upload first.
     */
    List<String> images = new ArrayList<>();
    /**
     * 初始化图片控件
     */
    void initImageAdapter() {
        // Shows the photo thumbnails three to a row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new GridImageAdapter(this, onAddPicClickListener, new GridImageAdapter.onDelPicClickListener() {
            @Override
            public void onDelPicClick() {

            }
        });
        mAdapter.setList(images);
        // The limit of 4 matches maxSelectNum in the picker, so both places must change together.
        mAdapter.setSelectMax(4);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((v, position) -> {
            List<String> paths = mAdapter.getData();
            if (paths.size() > 0) {
                String s = paths.get(position);
            }
        });
    }

    /**
     * Opens the image picker when the add-photo cell is tapped, and puts the picked files into
     * images.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(CommentCoachActivity.this)
                    .openGallery(PictureMimeType.ofImage())// 只选图片
                    .loadImageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                    .isWithVideoImage(false)// 图片和视频是否可以同选
                    .minSelectNum(0)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .maxSelectNum(4)// 最大图片选择数量
                    .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置屏幕模式
                    .previewImage(true)// 是否可预览图片
                    .previewVideo(true)// 是否可预览视频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .compress(true)// 是否压缩
                    .compressQuality(80)// 图片压缩后输出质量
                    .enablePreviewAudio(false) // 是否可播放音频
                    .synOrAsy(true)//同步true或异步false 压缩
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // The new result replaces the earlier selection entirely; picking 2
                            // photos after picking 4 leaves only 2.
                            images.clear();
                            for (LocalMedia media : result) {
                                // Uses the compressed file when compression produced one;
                                // otherwise the media path is parsed as a URI and resolved to a
                                // file path.
                                String realPath = media.isCompressed() ? media.getCompressPath() : getRealPathFromURI(CommentCoachActivity.this, Uri.parse(media.getPath()));
                                images.add(realPath);
                            }
                            mAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }
    };

    /**
     * Starts the screen with the coach, the subject number and the student-subject id that the
     * evaluation needs.
     */
    public static void newInstance(Activity activity, CurrentCoachModel coachModel, int subject, String studentSubjectId) {
        Intent intent = new Intent(activity, CommentCoachActivity.class);
        intent.putExtra("coachModel", coachModel);
        intent.putExtra("subject", subject);
        intent.putExtra("studentSubjectId", studentSubjectId);
        activity.startActivity(intent);
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_anonymity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_anonymity:
                // Flips the selected state, and saveEvaluate reads that state as the anonymity
                // flag, "1" if selected and "0" if not.
                if(tvAnonymity.isSelected()){
                    tvAnonymity.setSelected(false);
                }else{
                    tvAnonymity.setSelected(true);
                }
                break;
            case R.id.tv_right:
                // Only an exactly empty string is rejected, so text made only of spaces passes
                // this check.
                if(etContent.getText().toString().equals("")){
                    ToastUtil.ToastInfo(this, "请输入评价内容");
                    return;
                }
                // With photos, the evaluation is posted only from the upload success callback;
                // without photos it is posted at once.
                if(images.size() != 0){
                    uploads();
                }else {
                    saveEvaluate();
                }
                break;
        }
    }

    /**
     * Server URLs of the uploaded photos; it stays empty when no photos were chosen, so
     * saveEvaluate then sends an empty list.
     */
    List<String> uploads = new ArrayList<>();
    void uploads() {
        showBlackLoading();
        List<Binary> files = new ArrayList<>();
        for (String s : images) {
            // Each local path is wrapped as a file body for the multi-file upload request.
            FileBinary binary = new FileBinary(new File(s));
            files.add(binary);
        }
        APIManager.getInstance().uploadImages(this, files, new APIManager.APIManagerInterface.common_list<UploadModel>() {
            @Override
            public void Success(Context context, List<UploadModel> list) {
                // Cleared before refilling so a retried submit does not send URLs from an earlier
                // upload.
                uploads.clear();
                for (UploadModel l : list) {
                    uploads.add(l.getUrl());
                }
                // On upload failure only the loading dialog is hidden and no evaluation is posted.
                saveEvaluate();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Sends the coach id, subject id, comment, anonymity flag, photo URLs and five ratings in that
     * order; each rating float becomes text by concatenation, so 4.5 is sent as "4.5".
     */
    void saveEvaluate() {
        showBlackLoading();
        APIManager.getInstance().saveEvaluate(this,
                coachModel.getCoachId(),
                studentSubjectId,
                etContent.getText().toString(),
                tvAnonymity.isSelected() ? "1" : "0",
                uploads,
                seekBar.getRating() + "",
                seekBarServe.getRating() + "",
                seekBarTeacher.getRating() + "",
                seekBarCar.getRating() + "",
                subject == 2 ? null : seekBarSchool.getRating()+"",
                new APIManager.APIManagerInterface.common_object<String>() {
                    @Override
                    public void Success(Context context, String object) {
                        hideProgressDialog();
                        ToastUtil.ToastInfo(context, "评论成功");
                        finish();
                    }

                    @Override
                    public void Failure(Context context, JSONObject jsonObject) {
                        // On failure the screen stays open with its input, so the student can
                        // submit again.
                        hideProgressDialog();
                    }
                });
    }
}
