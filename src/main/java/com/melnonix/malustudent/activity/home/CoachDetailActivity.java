/*
 * Shows one coach's profile page: coach details, class types, a short list of student comments and
 * tag labels, each loaded by its own request using the coach id from the launching intent. The
 * three request callbacks fill shared lists in place, and the adapters built in initAdapter render
 * those lists, so the adapters must exist before any request returns. Scrolling fades a
 * transparent title bar to white, and several buttons lead to map navigation, a phone-call dialog
 * guarded by the runtime permission, group purchase, all comments, and sharing. Sharing first
 * fetches its texts and links from a dictionary request and then opens a popup.
 */
package com.melnonix.malustudent.activity.home;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.melnonix.common.Global;
import com.melnonix.common.PrefsUtil;
import com.melnonix.common.custom.MyScrollview;
import com.melnonix.common.ui.BaseNotTileActivity;
import com.melnonix.common.utils.AppUtils;
import com.melnonix.common.utils.DeviceUtil;
import com.melnonix.common.utils.ImageUtils;
import com.melnonix.common.utils.IntentUtil;
import com.melnonix.common.utils.MyToast;
import com.melnonix.common.utils.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.account.LoginActivity;
import com.melnonix.malustudent.adapter.CoachCommentAdapter;
import com.melnonix.malustudent.adapter.NoColorLabel1Adapter;
import com.melnonix.malustudent.adapter.SchoolDetailClassTypeAdapter;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.CoachCommentModel;
import com.melnonix.malustudent.model.CoachDetailModel;
import com.melnonix.malustudent.model.DictCodeModel;
import com.melnonix.malustudent.model.SchoolDetailClassTypeModel;
import com.melnonix.malustudent.pop.SharePopuWindow;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CoachDetailActivity extends BaseNotTileActivity {
    @BindView(R.id.seekBar)
    RatingBar seekBar;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_campus_name)
    TextView tvCampusName;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.scrollView)
    MyScrollview scrollView;
    @BindView(R.id.rv_class_type)
    RecyclerView rvClassType;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.rv_label)
    RecyclerView rvLabel;
    @BindView(R.id.tv_see_all_class_type)
    TextView tvSeeAllClassType;
    @BindView(R.id.iv_coach)
    ImageView ivCoach;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.iv_zhuan)
    ImageView ivZhuan;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Null until getCoachDetail succeeds; the iv_group and tv_more_comment clicks read it.
     */
    private CoachDetailModel detailModel;
    private String id;
    /**
     * Destination coordinates and name come from the detail response and feed the map intents;
     * campusId is only passed on to class type details.
     */
    String aimsLongitude,aimsLatitude,aimsAddress,campusId;
    /**
     * The caller's own position from the intent, sent with the detail request and used as the
     * route start for the second map app.
     */
    private String latitude;
    private String longitude;
    /**
     * Stays null until the detail response arrives; while null, tapping iv_phone after login does
     * nothing.
     */
    private String phone;
    /**
     * Request code that ties the permission request in setDialog to onRequestPermissionsResult.
     */
    private static final int CALL_CODE = 0x9f;
    private SchoolDetailClassTypeAdapter classTypeAdapter;
    private CoachCommentAdapter commentAdapter;
    private NoColorLabel1Adapter labelAdapter;
    /**
     * These lists are handed to the adapters once and then cleared and refilled in place, so the
     * adapters keep seeing the same list objects.
     */
    List<SchoolDetailClassTypeModel> classTypeModels = new ArrayList<>();
    List<CoachCommentModel.RecordsBean> commentModels = new ArrayList<>();
    List<String> labelList = new ArrayList<>();
    private String schoolImg;
    private String schoolId;
    /**
     * Stays null unless a referrer id was stored on the current day; forwarded to class type
     * details.
     */
    private String referrerId;
    @Override
    protected int getContentLayout() {
        return R.layout.activity_coach_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Coach id used by all three requests and by the all-comments screen.
        id = getIntent().getStringExtra("id");
        //前提：参数不能为空
        if (! PrefsUtil.getString(this,"coachReferrerId").equals("")){
            //如果缓存时间等于当天日期，则添加上级推广ID
            if (PrefsUtil.getString(this,"coachReferrerTime").equals(Global.stampToTime(System.currentTimeMillis() + "", "yyyy-MM-dd"))){
                // Reached only when the stored referrer date matches today formatted as
                // yyyy-MM-dd, so a referrer saved on an earlier day is ignored.
                referrerId = PrefsUtil.getString(this,"coachReferrerId");
            }
        }
        latitude = getIntent().getStringExtra("latitude");
        longitude = getIntent().getStringExtra("longitude");
        setAndroidNativeLightStatusBar(this, false);
        // The spacer view is sized to the status bar height so the title bar sits below the status
        // bar while the page draws behind it.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = PrefsUtil.getStatusBarHeight(this);
        view.setLayoutParams(layoutParams);
        hideState(true);
        // Adapters are built before the requests start, because the success callbacks update their
        // lists.
        initAdapter();
        // The three requests run independently; only getCoachDetail shows the loading overlay.
        getCoachDetail();
        getClassType();
        getStudentComment();
    }

    @Override
    protected void initEvent() {
        scrollView.setOnScrollChangedCallback((l, t) -> {
            // Maps scroll offset to background alpha across the header height minus the status
            // bar. Example: if 186dp is 558px and the status bar is 72px, the divisor is 486, so t
            // = 243 gives 61965 / 486 = 127, which falls in the dark-text band.
            int alpha = (t * 255) / (DeviceUtil.dip2px(this, 186) - PrefsUtil.getStatusBarHeight(this));
            // Negative only when the scroll offset t is negative; the bar then stays fully
            // transparent.
            if (alpha < 0) {
                //不显示状态栏  白字
                rlTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
                view.setBackgroundColor(Color.argb(0, 255, 255, 255));
                setAndroidNativeLightStatusBar(this, false);
            } else if ((alpha >= 0) && (alpha < 122)) {
                //不显示状态栏  白字
                tvTitle.setTextColor(Color.parseColor("#ffffff"));
                // Below 122 the bar is less than half opaque, so the title stays white and the
                // light icons are used over the header image.
                rlTitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                view.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                setAndroidNativeLightStatusBar(this, false);
                ivBack.setImageResource(R.mipmap.details_arrowleft);
                ivShare.setImageResource(R.mipmap.details_share_icon);
            } else if ((alpha >= 122) && (alpha < 255)) {
                //显示状态栏  黑字
                rlTitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                view.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                // From 122 up to 254 the bar is mostly white, so the title, back and share icons
                // switch to dark versions.
                tvTitle.setTextColor(Color.parseColor("#22272E"));
                setAndroidNativeLightStatusBar(this, true);
                ivBack.setImageResource(R.mipmap.arrowleft);
                ivShare.setImageResource(R.mipmap.details_share02_icon);
            } else {
                //显示状态栏 黑字
                rlTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
                // Alpha at or above 255 is clamped to fully opaque; the title color and icons keep
                // what the previous band set.
                view.setBackgroundColor(Color.argb(255, 255, 255, 255));
                setAndroidNativeLightStatusBar(this, true);
            }
        });
    }
    //    查看教练班型
    void getClassType(){
        APIManager.getInstance().getCoachClassType(this, id, new APIManager.APIManagerInterface.common_list<SchoolDetailClassTypeModel>() {
            @Override
            public void Success(Context context, List<SchoolDetailClassTypeModel> data) {
                // Also dismisses the loading overlay from getCoachDetail, so whichever of the two
                // responses arrives first hides it.
                hideProgressDialog();
                classTypeModels.clear();
                classTypeModels.addAll(data);
                // Each reload starts in the collapsed state, matching the button text and selected
                // flag set just below.
                classTypeAdapter.setSeeAll(false);
                tvSeeAllClassType.setText("查看全部班型(共" + classTypeModels.size() +"个)");
                tvSeeAllClassType.setSelected(false);
                // The toggle appears only above four class types: six items show it with a count
                // of 6, while four or fewer hide it.
                if (data.size() > 4) {
                    tvSeeAllClassType.setVisibility(View.VISIBLE);
                } else {
                    tvSeeAllClassType.setVisibility(View.GONE);
                }
            }

            @Override
            public void Failure(Context context, JSONObject error) {
                hideProgressDialog();
            }
        });
    }
    //    获取教练详情
    void getCoachDetail(){
        // The overlay is dismissed on both success and failure here and in getClassType.
        showBlackLoading();
        APIManager.getInstance().getCoachDetail(this, id, latitude, longitude, new APIManager.APIManagerInterface.common_object<CoachDetailModel>() {
            @Override
            public void Success(Context context, CoachDetailModel data) {
                hideProgressDialog();
                // A null body closes the page after a toast rather than showing an empty profile.
                if(data != null){
                    detailModel = data;
                    schoolImg = data.getShowImage();
                    // Converted to text because it is passed on as a string extra to class type
                    // details.
                    schoolId = data.getSchoolId()+"";
                    phone = data.getPhone();
            ImageUtils.setLongHeaderImage(context, ivCoach, data.getAvatar());
            tvName.setText(data.getName());
            // Levels above 5 swap the rating bar for the ivZhuan badge; for example 4 shows four
            // stars, while 6 hides the bar and shows the badge.
            if (data.getStarLevel() > 5) {
                ivZhuan.setVisibility(View.VISIBLE);
                seekBar.setVisibility(View.GONE);
            } else {
                ivZhuan.setVisibility(View.GONE);
                seekBar.setVisibility(View.VISIBLE);
                seekBar.setRating(data.getStarLevel());
            }
            tvScore.setText(data.getStarLevel() + "分");
            tvCampusName.setText(data.getSchoolName());
            tvAddress.setText(data.getAddress());
            // Distance is shown as returned, with only the km suffix added.
            tvDistance.setText(data.getCampusDistance() + "km");
            tvTotal.setText("在培人数" + data.getStudentNum() + "位");
            labelList.clear();
            // The tag list is replaced, not appended, so repeated loads do not duplicate labels.
            labelList.addAll(data.getCoachTag());
            labelAdapter.notifyDataSetChanged();
            // Saved for the map buttons; before this response arrives those fields are still
            // unset.
            aimsLongitude = data.getLongitude();
            aimsLatitude = data.getLatitude();
            aimsAddress = data.getSchoolName();
            } else{
                    MyToast.showToast(CoachDetailActivity.this, "该教练信息异常");
                    finish();
                }
            }
            @Override
            public void Failure(Context context, JSONObject error) {
                hideProgressDialog();
            }
        });
    }
    //    获取教练学员评价
    void getStudentComment(){
        // Fills the comment preview only; the full list opens through tv_more_comment.
        APIManager.getInstance().getStudentComment(this, id, "", "1", "2", new APIManager.APIManagerInterface.common_object<CoachCommentModel>() {
            @Override
            public void Success(Context context, CoachCommentModel data) {
                // Cleared first so the list holds only this response's records.
                commentModels.clear();
                commentModels.addAll(data.getRecords());
                commentAdapter.notifyDataSetChanged();
            }
            @Override
            public void Failure(Context context, JSONObject error) {
            }
        });
    }

    void initAdapter(){
//        班型
        classTypeAdapter = new SchoolDetailClassTypeAdapter(this, classTypeModels, R.layout.item_school_class_type);
        rvClassType.setLayoutManager(new LinearLayoutManager(this));
        rvClassType.setAdapter(classTypeAdapter);
//        评价
        commentAdapter = new CoachCommentAdapter(this, commentModels, R.layout.item_coach_comment);
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        rvComment.setAdapter(commentAdapter);
//        标签
        labelAdapter = new NoColorLabel1Adapter(this, labelList, R.layout.item_nocolor_label);
        // Tags scroll horizontally in a single row.
        rvLabel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvLabel.setAdapter(labelAdapter);

        classTypeAdapter.setOnItemClickListener(new OnItemClickListener<SchoolDetailClassTypeModel>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, SchoolDetailClassTypeModel item, int position) {
                // Reads campus name and address back from the text views, so they carry detail
                // data only once getCoachDetail has filled them.
                ClassTypeDetailsActivity.newInstance(CoachDetailActivity.this, classTypeModels.get(position).getComboId()+"",referrerId,campusId,tvCampusName.getText().toString(),tvAddress.getText().toString(),
                        schoolImg, schoolId);
            }
            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, SchoolDetailClassTypeModel item, int position) {
                return false;
            }
        });
    }

    /**
     * One handler serves all bound buttons, dispatching on the view id.
     */
    @OnClick({R.id.iv_back, R.id.iv_share, R.id.ll_address, R.id.iv_phone, R.id.iv_group, R.id.tv_more_comment, R.id.tv_see_all_class_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
//                分享
            case R.id.iv_share:
                getShare();
                break;
//                跳转到第三方地图
            case R.id.ll_address:
                // Map apps are tried in order by package name; the first installed one is used,
                // and if neither is installed a toast asks the user to install one.
                if (AppUtils.isAppInstalled(this,"com.baidu.BaiduMap"))
                {

                    // This route gives only the destination, named by the school name with its
                    // coordinates.
                    Uri mUri = Uri.parse("baidumap://map/direction?region=hefei&destination=name:"+aimsAddress+"|latlng:"+aimsLatitude+","+aimsLongitude+"&coord_type=bd09ll&mode=driving&src=com.melnonix.malustudent");
                    Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                    startActivity(mIntent);
                }
                //高德地图
                else if (AppUtils.isAppInstalled(this,"com.autonavi.minimap"))
                {
                    // This route also passes the caller's position from the intent as the start
                    // point.
                    Uri mUri = Uri.parse("amapuri://route/plan/?slat="+latitude+"&slon="+longitude+"&dlat="+aimsLatitude+"&dlon="+aimsLongitude+"&dname="+aimsAddress+"&dev=0&t=0");
                    Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                    startActivity(mIntent);
                }
                else
                {
                    ToastUtil.ToastInfo(this, "请安装第三方地图方可导航");
                }
                break;
//            拨打电话
            case R.id.iv_phone:
                // An empty stored user id means no login, so the login screen opens instead of the
                // dialog.
                if (PrefsUtil.getUserId(this).equals("")){
                    IntentUtil.get().goActivity(this, LoginActivity.class);
                }else {
                    if (phone != null) {
                        setDialog();
                    }
                }
                break;
            case R.id.iv_group:
                if (PrefsUtil.getUserId(this).equals("")){
                    IntentUtil.get().goActivity(this, LoginActivity.class);
                }else {
                    // Uses the coach user id from the loaded detail model.
                    GroupPurchaseActivity.newInstance(this,"",detailModel.getCoachUserId());
                }
                break;
//                更多评价
            case R.id.tv_more_comment:
                AllCommentActivity.newInstance(this,id,detailModel);
                break;
//                展开全部/收起班型
            case R.id.tv_see_all_class_type:
                // The selected flag holds the expanded state; it is flipped here and then pushed
                // to the adapter.
                if (tvSeeAllClassType.isSelected()){
                    tvSeeAllClassType.setSelected(false);
                    tvSeeAllClassType.setText("查看全部班型(共" + classTypeModels.size() +"个)");
                }else {
                    tvSeeAllClassType.setSelected(true);
                    tvSeeAllClassType.setText("收起全部班型");
                }
                classTypeAdapter.setSeeAll(tvSeeAllClassType.isSelected());
                break;
            default:
                break;
        }
    }

    /**
     * The extra keys must match those read in initView.
     */
    public static void newInstance(Activity activity,String id,String latitude,String longitude) {
        Intent paramsIntent = new Intent(activity, CoachDetailActivity.class);
        paramsIntent.putExtra("id", id);
        paramsIntent.putExtra("latitude", latitude);
        paramsIntent.putExtra("longitude", longitude);
        activity.startActivity(paramsIntent);
    }
    //    拨打电话
    void setDialog() {
        // The dialog is shown before its window is customised, and the custom layout replaces the
        // default dialog content.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog);
        TextView title = (TextView) window.findViewById(R.id.tv_title);
        Button btn_cancel = (Button) window.findViewById(R.id.btn_cancel);
        Button btn_ok = (Button) window.findViewById(R.id.btn_ok);
        TextView mPhone = (TextView) window.findViewById(R.id.textView55);
        title.setText("拨打电话");
        title.setVisibility(View.VISIBLE);
        mPhone.setText(phone);
        btn_cancel.setText("取消");
        btn_ok.setText("确定");
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Before Android M the permission is granted at install time, so the call starts
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int checkPermission = ContextCompat.checkSelfPermission(CoachDetailActivity.this,
                            Manifest.permission.CALL_PHONE);
                    if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                        // The request is asynchronous; the answer arrives in
                        // onRequestPermissionsResult with CALL_CODE, which then starts the call.
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_CODE);
                        shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE);
                    } else {
                        callPhone(phone);
                    }
                } else {
                    callPhone(phone);
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this screen's call permission request is handled; other request codes go only to
        // the super call.
        if (requestCode == CALL_CODE) {
            doNext(requestCode, grantResults);
        }
    }

    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == CALL_CODE) {
            // grantResults can be empty when the permission dialog is interrupted, so the length
            // check comes before the index.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone(phone);
            } else {
                ToastUtil.ToastInfo(this, "请同意获取通话权限");
            }

        }
    }
    /**
     * Share callbacks only write log lines; the share result is not acted on.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.i("zxl", "shareListener() --onStart() ");
        }
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.i("zxl", "shareListener() --onResult() ");
        }
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.i("zxl", "shareListener() --onError() ");
        }
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
                    Log.i("zxl", "shareListener() --onCancel() ");
        }
    };
    /**
     * Reused across share taps and cleared before each refill.
     */
    List<String> listShare = new ArrayList<>();
    void getShare(){
        showBlackLoading();
        // The popup opens only after the SHARE_LINK dictionary values arrive; on failure only the
        // overlay is hidden.
        APIManager.getInstance().dictCode(this, "SHARE_LINK", new APIManager.APIManagerInterface.common_object<DictCodeModel>() {
            @Override
            public void Success(Context context, DictCodeModel data) {
                hideProgressDialog();
                listShare.clear();
                // Values are copied in response order, and the popup reads them by index.
                for (int i = 0; i < data.getData().size(); i++) {
                    listShare.add(data.getData().get(i).getValue());
                }
                showSharePopuWindow(listShare);
            }
            @Override
            public void Failure(Context context, JSONObject error) {
                hideProgressDialog();
            }
        });
    }
    private void showSharePopuWindow(List<String> shareList) {
        SharePopuWindow popuWindow = new SharePopuWindow(this, new SharePopuWindow.OnItemClickListener() {
            @Override
            public void onWeiXinClick() {
                // Needs at least four values: 0 title, 1 description, 2 thumbnail image URL, 3
                // link, with the current user id appended as referrerId.
                UMImage image = new UMImage(CoachDetailActivity.this, shareList.get(2));//网络图片
                UMWeb web = new UMWeb(shareList.get(3) + "?referrerId=" + PrefsUtil.getUserId(CoachDetailActivity.this));
                web.setTitle(shareList.get(0));//标题
                web.setThumb(image);  //缩略图
                web.setDescription(shareList.get(1));//描述
                new ShareAction(CoachDetailActivity.this).
                        setPlatform(SHARE_MEDIA.WEIXIN).
                        withMedia(web).
                        setCallback(shareListener).
                        share();
            }

            @Override
            public void onQuanClick() {
                UMImage image = new UMImage(CoachDetailActivity.this, shareList.get(2));//网络图片
                // Builds the same content as onWeiXinClick, but targets WEIXIN_CIRCLE.
                UMWeb web = new UMWeb(shareList.get(3) + "?referrerId=" + PrefsUtil.getUserId(CoachDetailActivity.this));
                web.setTitle(shareList.get(0));//标题
                web.setThumb(image);  //缩略图
                web.setDescription(shareList.get(1));//描述
                new ShareAction(CoachDetailActivity.this).
                        setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).
                        withMedia(web).
                        setCallback(shareListener).
                        share();
            }

            @Override
            public void OnItemClick(View view, int position, boolean isLongClick) {

            }
        });
        // tvAddress only supplies the window token; gravity places the popup at the bottom centre.
        popuWindow.showAtLocation(tvAddress, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popuWindow.setBackgroundAlpha(CoachDetailActivity.this, 1f);//恢复背景亮度
            }
        });
    }
}
