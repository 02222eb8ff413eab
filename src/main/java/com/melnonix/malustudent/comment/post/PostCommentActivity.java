/*
 * Screen where the user writes a comment, attaches up to six pictures and posts it. The comment
 * type and target id come from the launching intent's extras. The pictures are picked from the
 * album or the camera through a bottom popup. After each successful pick, every selected picture
 * that has a compressed path is uploaded in one multipart request, and the URLs in the reply are
 * kept as a JSON array string. The release text in the custom action bar sends the text, the type,
 * the target id and that string through the presenter, and the screen closes once the save reply
 * is handled.
 */
package com.melnonix.malustudent.comment.post;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.comment.adapter.FullyGridLayoutManager;
import com.melnonix.malustudent.comment.adapter.GridImageAdapter;
import com.melnonix.malustudent.comment.bean.PictureBean;
import com.melnonix.malustudent.comment.bean.SaveCommentBean;
import com.melnonix.malustudent.request.CommentsReq;
import com.melnonix.malustudent.view.PictureUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class PostCommentActivity extends Base2MvpActivity<PostCommentPresenter> implements PostCommentContract.View {

    private GridImageAdapter adapter;//适配器
    /**
     * The same cap goes to the grid adapter and to the album picker.
     */
    private int maxSelectNum = 6;
    /**
     * The same list instance is shared with the grid adapter and passed to the album picker, so
     * changing it here changes what the grid shows after a notify.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Rebuilt from scratch by each upload reply.
     */
    private List<String> picList = new ArrayList<>();

    /**
     * Replaced by the data list of each successful upload reply; it starts as an empty list.
     */
    private List<PictureBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * Stays null until an upload reply lists at least one picture.
     */
    private String pics;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.edit_comment)
    EditText editComment;
    private PopupWindow pop;

    /**
     * Left null when the intent has no extras.
     */
    String mType;   //传过来的类型
    /**
     * Left 0 when the extras are missing or do not contain the key.
     */
    private int targetId;  //传过来的目标id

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
        // Errors are only logged; the user sees no message from here.
        Log.i("dev", e.toString());
    }

    @Override
    public void initView() {
        // The presenter must be attached before any request, because its callbacks report to the
        // view.
        mPresenter = new PostCommentPresenter();
        mPresenter.attachView(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mType = bundle.getString("comment_type");
            targetId = bundle.getInt("comment_targetId",0);
        }

        initWidget();
    }

    @Override
    public void querySaveComments(ResponseBody body) {
        String string = null;
        try {
            // The body bytes are decoded with the platform default charset, which is UTF-8 on
            // Android; if reading fails, string stays null.
            string = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("dev", "querySaveComments() -- " + string);
        SaveCommentBean commentBean = JSONTOBean.getInstance().JSONTOBean(string, SaveCommentBean.class);
        // RESULT_OK is set only when the reply reports success and carries data; otherwise the
        // caller gets the default RESULT_CANCELED.
        if (commentBean.isSuccess()) {
            if (commentBean.getData() != null) {
                setResult(RESULT_OK);
            }
        }
        // Called for every save reply handled here, whether or not it succeeded.
        finish();
    }

    @Override
    public void uploadMulti(ResponseBody body) {
        // Cleared first so the new reply replaces the URLs of the previous upload; each upload
        // sends the whole current selection.
        picList.clear();
        String string = null;
        try {
            string = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        PictureBean pictureBean = JSONTOBean.getInstance().JSONTOBean(string, PictureBean.class);
        // A code of 0 is treated as success; any other code keeps the earlier dataBeans and pics.
        if (pictureBean.getCode() == 0) {
            dataBeans = pictureBean.getData();
            for (PictureBean.DataBean dataBean : pictureBean.getData()) {
                picList.add(dataBean.getUrl());
                Gson gson = new Gson();
                // Rebuilt on each pass, so the final value holds every URL in reply order; for
                // example, URLs a and b give the string ["a","b"].
                pics = gson.toJson(picList);
            }
        }
        Log.i("dev", "uploadMulti() -- "+ string);
    }

    @Override
    public int getLayoutId() {
        return R.layout.post_comment_layout;
    }

    @Override
    public String getTitles() {
        return "发布评论";
    }

    @Override
    public void setImageBack(ImageView imageView) {
    }

    @Override
    public void setImageForward(ImageView imageView) {

    }

    @Override
    public void setActionBarColor(View view) {

    }

    @Override
    public void initActionbar() {
        // The custom title layout replaces the default action bar title.
        View layoutView = getLayoutInflater().inflate(R.layout.title_layout2, null);
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);

        ActionBar actionBar = getSupportActionBar();
        // Needs a theme that provides a support action bar; otherwise getSupportActionBar returns
        // null.
        actionBar.setElevation(0);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(layoutView, params);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);

        TextView textTitle = layoutView.findViewById(R.id.text_info);
        ImageView imgBack = layoutView.findViewById(R.id.image_return);
        TextView textForward = layoutView.findViewById(R.id.text_setting);
        textTitle.setText(getTitles());
        // setImageBack and setActionBarColor are empty here, so the back icon and the bar color
        // stay as the layout defines them.
        setImageBack(imgBack);
        setActionBarColor(layoutView);

        textForward.setText(getString(R.string.release));
        textForward.setBackgroundColor(getColor(R.color.transparent));

        imgBack.setOnClickListener(view -> {
            finish();
        });

        textForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("dev",  " --- " + getString(R.string.determine));

                CommentsReq req = new CommentsReq();
                // The text is sent as typed, whether or not it is empty.
                req.setContent(editComment.getText().toString());
                req.setType(mType);
                req.setTargetId(targetId);
                if (dataBeans != null) {
                    // pics is null when no upload reply has listed a picture, so the request then
                    // carries a null picture string.
                    req.setPictures(pics);
                }
                mPresenter.querySaveComments(req);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills recycler and editComment from the activity's window; code that uses these fields
        // must run after this call.
        ButterKnife.bind(this);
    }

    private void initWidget() {
        // Three columns laid out vertically; the grid shows the selected pictures and the add
        // button.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                3, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        // The adapter calls onAddPicClickListener when its add button is tapped, which opens the
        // bottom popup.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recycler.setAdapter(adapter);
    }


    /**
     * 自定义添加按钮点击事件
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showPop();
        }
    };

    private void showPop() {
        // A new popup and a new view are built on every call, and pop then refers to the newest
        // one.
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));//设置背景透明
        pop.setOutsideTouchable(true);//设置可触摸
        pop.setFocusable(true);//需要焦点否则pop内点击事件不响应

        //设置屏幕透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        // The window stays at half opacity until the dismiss listener sets it back to 1.
        getWindow().setAttributes(lp);

        //在dismiss中恢复透明度
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        //设置pop动画
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        // The popup is anchored to the bottom of the whole window.
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:
                        // The current selection is passed so the album picker opens with the
                        // earlier picks already chosen.
                        PictureUtils.chooseMultiplePic(PostCommentActivity.this, maxSelectNum, selectList);
                        break;
                    case R.id.tv_camera:
                        PictureUtils.takePictures(PostCommentActivity.this);
                        break;
                }
                // Runs for every button, including cancel, which has no case of its own.
                closePopupWindow();

            }

        };

        mAlbum.setOnClickListener(clickListener);
        mCamera.setOnClickListener(clickListener);
        mCancel.setOnClickListener(clickListener);
    }

    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            // Dismissing triggers the listener that restores the window's full opacity.
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the selection and the uploaded URLs as they were.
        if (resultCode == RESULT_OK) {
            // the album result already contains the previous selection
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Camera results are not cleared first and are added to the list; for example, two
                // album picks followed by one photo leave three items.
                selectList.clear();
            }

            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            selectList.addAll(medias);
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();

            List<MultipartBody.Part> files = new ArrayList<>();
            // Only items with a compressed path are uploaded; with three selected and one lacking
            // that path, two parts are sent.
            for (int i = 0; i < selectList.size(); i++) {
                if (selectList.get(i).getCompressPath() != null) {
                    File file = new File(selectList.get(i).getCompressPath());
                    Log.d("cuckoo", "onViewClicked: " + file);

                    //创建请求体
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    //添加到part
                    files.add(MultipartBody.Part.createFormData("files", file.getName(), requestBody));
                }
            }
            // The whole selection is uploaded again after each pick, and the reply replaces the
            // earlier URLs.
            mPresenter.uploadMulti(files);
        }
    }
}
