package com.melnonix.malustudent.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.common.Global;
import com.melnonix.common.PrefsUtil;
import com.melnonix.common.adapter.MainAdapter;
import com.melnonix.common.custom.NoScrollViewPager;
import com.melnonix.common.db.DBHelper;
import com.melnonix.common.db.DbHelp1;
import com.melnonix.common.db.DbMediaMode;
import com.melnonix.common.db.DrivingTestBean;
import com.melnonix.common.ui.BaseLazyFragment;
import com.melnonix.common.utils.DownloadUtil;
import com.melnonix.common.utils.EventBusUtil;
import com.melnonix.common.utils.IntentUtil;
import com.melnonix.common.utils.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.account.LoginActivity;
import com.melnonix.malustudent.activity.mine.MessageActivity;
import com.melnonix.malustudent.activity.order.SendOrderActivity;
import com.melnonix.malustudent.activity.web.DuoLunWebViewActivity;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.event.ChangeSubjectEvent;
import com.melnonix.malustudent.fragment.study.SubjectOneFragment;
import com.melnonix.malustudent.fragment.study.SubjectTwoFragment;
import com.melnonix.malustudent.model.CountNoReadModel;
import com.melnonix.malustudent.model.EnrollScheduleModel;
import com.melnonix.malustudent.model.ExamDbModel;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class StudyFragment extends BaseLazyFragment {
    @BindView(R.id.tv_subject1)
    TextView tvSubject1;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tv_view1)
    View view1;
    @BindView(R.id.tv_subject2)
    TextView tvSubject2;
    @BindView(R.id.tv_view2)
    View view2;
    @BindView(R.id.tv_subject3)
    TextView tvSubject3;
    @BindView(R.id.tv_view3)
    View view3;
    @BindView(R.id.tv_subject4)
    TextView tvSubject4;
    @BindView(R.id.tv_view4)
    View view4;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.ll_sel_subject_no_login)
    LinearLayout llSelSubjectNoLogin;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    private TextPaint paint1;
    private TextPaint paint2;
    private TextPaint paint3;
    private TextPaint paint4;
    private int countUnread = 0;
    public static int nowPage;
    private static final int REQUEST_QR_CODE = 3525;


    @Override
    protected void initData() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_classify;
    }

    @Override
    protected void initView() {
        EventBusUtil.register(this);
        countNoRead();
        paint1 = tvSubject1.getPaint();
        paint2 = tvSubject2.getPaint();
        paint3 = tvSubject3.getPaint();
        paint4 = tvSubject4.getPaint();
        initFragment();
        if (PrefsUtil.getUserId(getContext()).equals("") || PrefsUtil.getIsEnroll(getContext()) == 0) {
            llSelSubjectNoLogin.setVisibility(View.VISIBLE);
        } else {
            llSelSubjectNoLogin.setVisibility(View.GONE);
        }
        getEnrollSchedule();
        if (PrefsUtil.getUserId(getContext()).equals("") || PrefsUtil.getIsEnroll(getContext()) != 1) {
            ivScan.setVisibility(View.GONE);
        } else {
            ivScan.setVisibility(View.VISIBLE);
        }
        examVersion();

    }

    @Override
    protected void initEvent() {
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CaptureActivity.class);
                startActivityForResult(intent, REQUEST_QR_CODE);
            }
        });
    }

    void initFragment() {
        SubjectOneFragment fragment1 = SubjectOneFragment.newInstance(1);
        SubjectTwoFragment fragment2 = SubjectTwoFragment.newInstance(2);
        SubjectTwoFragment fragment3 = SubjectTwoFragment.newInstance(3);
        SubjectOneFragment fragment4 = SubjectOneFragment.newInstance(4);
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);
        fragmentList.add(fragment4);
        MainAdapter mainAdapter = new MainAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(mainAdapter);
        viewPager.setCurrentItem(0, false);
        viewPager.setOffscreenPageLimit(4);
    }

    void resetTab() {
        view1.setVisibility(View.INVISIBLE);
        view2.setVisibility(View.INVISIBLE);
        view3.setVisibility(View.INVISIBLE);
        view4.setVisibility(View.INVISIBLE);
        tvSubject1.setTextSize(14);
        tvSubject2.setTextSize(14);
        tvSubject3.setTextSize(14);
        tvSubject4.setTextSize(14);
        tvSubject1.setTextColor(Color.parseColor("#868686"));
        tvSubject2.setTextColor(Color.parseColor("#868686"));
        tvSubject3.setTextColor(Color.parseColor("#868686"));
        tvSubject4.setTextColor(Color.parseColor("#868686"));
        paint1.setFakeBoldText(false);
        paint2.setFakeBoldText(false);
        paint3.setFakeBoldText(false);
        paint4.setFakeBoldText(false);

    }

    @OnClick({R.id.ll_subject1, R.id.ll_subject2, R.id.ll_subject3, R.id.ll_subject4, R.id.iv_message})
    public void onViewClicked(View view) {
        resetTab();
        switch (view.getId()) {
            case R.id.ll_subject1:
                view1.setVisibility(View.VISIBLE);
                tvSubject1.setTextSize(17);
                tvSubject1.setTextColor(getContext().getResources().getColor(R.color.black));
                viewPager.setCurrentItem(0);
                paint1.setFakeBoldText(true);
                break;
            case R.id.ll_subject2:
                view2.setVisibility(View.VISIBLE);
                tvSubject2.setTextSize(17);
                tvSubject2.setTextColor(getContext().getResources().getColor(R.color.black));
                viewPager.setCurrentItem(1);
                paint2.setFakeBoldText(true);
                break;
            case R.id.ll_subject3:
                view3.setVisibility(View.VISIBLE);
                tvSubject3.setTextSize(17);
                tvSubject3.setTextColor(getContext().getResources().getColor(R.color.black));
                viewPager.setCurrentItem(2);
                paint3.setFakeBoldText(true);
                break;
            case R.id.ll_subject4:
                view4.setVisibility(View.VISIBLE);
                tvSubject4.setTextSize(17);
                tvSubject4.setTextColor(getContext().getResources().getColor(R.color.black));
                viewPager.setCurrentItem(3);
                paint4.setFakeBoldText(true);
                break;
            case R.id.iv_message:
                if (PrefsUtil.getUserId(getContext()).equals("")) {
                    IntentUtil.get().goActivity(getActivity(), LoginActivity.class);
                } else {
                    IntentUtil.get().goActivity(getActivity(), MessageActivity.class);
                }
                break;
        }
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        if (PrefsUtil.getUserId(getContext()).equals("") || PrefsUtil.getIsEnroll(getContext()) != 1) {
            ivScan.setVisibility(View.GONE);
        } else {
            ivScan.setVisibility(View.VISIBLE);
        }
        EventBusUtil.register(this);
        countNoRead();
    }

    void getEnrollSchedule() {
        if (!PrefsUtil.getUserId(getContext()).equals("")) {
            APIManager.getInstance().getEnrollSchedule(getContext(), new APIManager.APIManagerInterface.common_object<EnrollScheduleModel>() {
                @Override
                public void Success(Context context, EnrollScheduleModel model) {
                    if (model.getIsSubjectOnePass() == 1) {
                        if (model.getIsSubjectTwoPass() == 1) {
                            if (model.getIsSubjectThreePass() == 1) {
                                nowPage = 3;
                            } else {
                                nowPage = 2;
                            }
                        } else {
                            nowPage = 1;
                        }
                    } else {
                        nowPage = 0;
                    }
                    viewPager.setCurrentItem(nowPage);
                }

                @Override
                public void Failure(Context context, JSONObject object) {

                }
            });
        }
    }

    @Override
    public void onFirstUserInvisible() {
        super.onFirstUserInvisible();
        EventBusUtil.unregister(this);
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        EventBusUtil.unregister(this);
    }

    void countNoRead() {
        if (!PrefsUtil.getUserId(getContext()).equals("")) {
            APIManager.getInstance().countNoRead(getContext(), new APIManager.APIManagerInterface.common_object<CountNoReadModel>() {
                @Override
                public void Success(Context context, CountNoReadModel model) {
                    countUnread = model.getCountUnread();
                    if (countUnread == 0) {
                        ivMessage.setImageResource(R.mipmap.mine_remind01);
                    } else {
                        ivMessage.setImageResource(R.mipmap.mine_remind02);
                    }
                }

                @Override
                public void Failure(Context context, JSONObject object) {

                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModelEvent(ChangeSubjectEvent event) {
        viewPager.setCurrentItem(event.pos, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        if (resultCode != Activity.RESULT_OK) return;
        if (data == null) return;
        if (requestCode == REQUEST_QR_CODE) {
            String result = data.getStringExtra("result");
            if (result.contains("duolun")) {
                registerDuoLun(result);
            } else if (result.contains("serviceOrder")) {
                SendOrderActivity.newInstance(getActivity(), getUrl(result, "coachId"));
            } else {
                ToastUtil.ToastInfo(getContext(), "不支持该类型二维码");
            }
        }
    }

    void registerDuoLun(String qrcodeText) {
        showBlackLoading();
        APIManager.getInstance().registerDuoLun(getContext(), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object object) {
                hideProgressDialog();
                //多伦协议
                DuoLunWebViewActivity.newInstance(getActivity(), "多伦模拟机", qrcodeText);
            }

            @Override
            public void Failure(Context context, JSONObject object) {
                hideProgressDialog();
            }
        });
    }

    void examVersion() {
        showBlackLoading();
        APIManager.getInstance().examVersion(getContext(), DBHelper.getInstance(getContext()).getVersion(getContext()),
                new APIManager.APIManagerInterface.common_object<ExamDbModel>() {
                    @Override
                    public void Success(Context context, ExamDbModel examDbModel) {
                        if (examDbModel != null) {
                            showUpdate(examDbModel);
                        } else {
                            hideProgressDialog();
                        }
                    }

                    @Override
                    public void Failure(Context context, JSONObject object) {
                        hideProgressDialog();
                    }
                });
    }

    void showUpdate(ExamDbModel model) {
        AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        dialog.show();
        backgroundAlpha(0.5f);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog_exam_updata);
        ImageView iv_close = (ImageView) window.findViewById(R.id.iv_close);
        TextView tvUpdate = (TextView) window.findViewById(R.id.tv_update);
        TextView tvTime = (TextView) window.findViewById(R.id.tv_time);
        tvTime.setText(Global.removeTime(model.getPublishTime(), "MM月dd日") + "题库更新");
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showBlackLoading();
                DownloadUtil.get().download(model.getUrl(), "/sdcard/马路学车/", model.getNo() + ".db", new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        List<DbMediaMode> mediaList = DbHelp1.getInstance(getContext(), PrefsUtil.getDbName(getContext())).queryMediaList(getContext());
                        List<DrivingTestBean> list = DBHelper.getInstance(getContext(), PrefsUtil.getDbName(getContext())).queryAll(getContext());
                        DBHelper.getInstance(getContext(), PrefsUtil.getDbName(getContext())).closeDb();
                        PrefsUtil.setDbName(getContext(), model.getNo());
                        DBHelper.getInstance(getContext()).copyMediaList(getContext(), mediaList);
                        DBHelper.getInstance(getContext()).copyData(getContext(), list);
                        examHit();
                        hideProgressDialog();
                    }

                    @Override
                    public void onDownloading(int progress) {

                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        Log.e("TAG", "onDownloadFailed: " + e.getMessage());
                        hideProgressDialog();
                    }
                });
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                backgroundAlpha(1f);
            }
        });
    }

    void examHit() {
        APIManager.getInstance().examHit(getContext(), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object object) {

            }

            @Override
            public void Failure(Context context, JSONObject object) {

            }
        });
    }

    public static String getUrl(String json, String key) {
        String url = json + "&";
        String rgex = "(\\?|&){1}#{0,1}" + key + "=[a-zA-Z0-9]*(&{1})";
        Pattern pattern = Pattern.compile(rgex);// 匹配的模式
        Matcher matcher = pattern.matcher(url);
        while (matcher.find()) {
            String str = matcher.group(0);
            return str.split("=")[1].replace("&", "");
        }
        return "";
    }
}
