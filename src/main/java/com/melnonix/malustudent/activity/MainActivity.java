/*
 * Runs the app's home screen: a pager of tab fragments that the user cannot swipe, driven by a row
 * of radio buttons, plus a status-bar spacer view, a draggable floating icon (iv_cheats inside
 * xToast) that opens a tips dialog, and background requests for config, user info and app version.
 * Which pages exist depends on the stored user id and enrollment flag. With no user or no
 * enrollment the pager holds Enroll, Study, Found and Mine; otherwise it holds Study, Found and
 * Mine, so every place that maps a tab or page to an index must branch the same way. initView
 * builds the pages and starts the config and version requests, and each onResume refreshes the
 * user profile and shows or hides the floating icon from the platform-partner flag. Closing the
 * app takes a second back press within two seconds.
 */
package com.melnonix.malustudent.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.hjq.xtoast.XToast;
import com.melnonix.common.PrefsUtil;
import com.melnonix.common.adapter.MainAdapter;
import com.melnonix.common.custom.NoScrollViewPager;
import com.melnonix.common.ui.BaseNotTileActivity;
import com.melnonix.common.utils.DeviceUtil;
import com.melnonix.common.utils.IntentUtil;
import com.melnonix.common.utils.VersionUtils;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.mine.MyCouponActivity;
import com.melnonix.malustudent.activity.mine.colonel.ColonelActivity;
import com.melnonix.malustudent.activity.order.OrderDetailsActivity;
import com.melnonix.malustudent.activity.study.exam.NewVipActivity;
import com.melnonix.malustudent.activity.web.OpenVipActivity;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.fragment.EnrollFragment;
import com.melnonix.malustudent.fragment.FoundFragment;
import com.melnonix.malustudent.fragment.MineFragment;
import com.melnonix.malustudent.fragment.StudyFragment;
import com.melnonix.malustudent.model.UserBean;
import com.melnonix.malustudent.model.VersionModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MainActivity extends BaseNotTileActivity {


    @BindView(R.id.view)
    View view;
    @BindView(R.id.vp_main)
    NoScrollViewPager vpMain;
    @BindView(R.id.rb_enroll)
    RadioButton rbEnroll;
    @BindView(R.id.rb_study)
    RadioButton rbStudy;
    @BindView(R.id.rb_found)
    RadioButton rbFound;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;
    @BindView(R.id.mHomeRadioGroup)
    RadioGroup mHomeRadioGroup;
    /**
     * Recreated by initFragment on every call; enrollFragment is only assigned in the four-page
     * layout.
     */
    EnrollFragment enrollFragment;
    StudyFragment studyFragment;
    FoundFragment foundFragment;
    MineFragment mineFragment;
    /**
     * Pager contents in display order; its size (4 or 3) is what onViewClicked uses to translate a
     * tab into a page index.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Time of the last back press that showed the exit toast; starts at 0, so the first press
     * always lands on the toast branch.
     */
    private long mExitTime;
    /**
     * Holds the most recently opened tips dialog so the three span click handlers can dismiss it
     * before navigating; each showCheatsDialog call replaces it.
     */
    private AlertDialog cheatsAlertDialog;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {


    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        hideState(true);
        // On API 19 and above the spacer view is sized to the status-bar height and made visible,
        // so page content starts below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.height = PrefsUtil.getStatusBarHeight(this);
            view.setLayoutParams(layoutParams);
            view.setVisibility(View.VISIBLE);
        }
        setAndroidNativeLightStatusBar(this, true);
        // Pages must exist before the listeners from initEvent and the later navigation run; the
        // config and version calls that follow are asynchronous and only write prefs or show an
        // update prompt.
        initFragment();
        getConfig();
        getVersion();
        // Any non-null "isShow" extra counts, whatever its value: the floating icon is made
        // visible (created first if xToast is still null) and the first-login dialog is shown.
        if (getIntent().getStringExtra("isShow") != null) {
            if (xToast != null) {
                xToast.setVisibility(R.id.iv_cheats, View.VISIBLE);
            } else {
                showCheatsIcon();
            }
            showFirstLoginDialog();
        }
        // A type of 1 opens the order details for the "id" extra on top of this screen; any other
        // value, including the default 0, does nothing.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            OrderDetailsActivity.newInstance(this, getIntent().getStringExtra("id"));
        }

    }

    @Override
    protected void initEvent() {
        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page indices are mapped with the same prefs check as initFragment. In the
                // four-page layout 0, 1 and 3 are Enroll, Study and Mine; in the three-page layout
                // 0 and 2 are Study and Mine. Those pages get a white spacer and dark status-bar
                // icons, while the Found page leaves both as they are.
                if (PrefsUtil.getUserId(MainActivity.this).equals("") || PrefsUtil.getIsEnroll(MainActivity.this) == 0) {
                    if (position == 0 || position == 1 || position == 3) {
                        setAndroidNativeLightStatusBar(MainActivity.this, true);
                        view.setBackgroundResource(R.color.white);
                    }
                } else {
                    if (position == 0 || position == 2) {
                        setAndroidNativeLightStatusBar(MainActivity.this, true);
                        view.setBackgroundResource(R.color.white);
                    }

                }

                // Nothing to toggle until the floating icon has been created.
                if (xToast == null) {

                } else {
                    // The icon shows only for platform partners and is hidden on the last page in
                    // both layouts. Example: enrolled user (three pages), position 2 is Mine, so
                    // it is GONE; unenrolled user (four pages), position 2 is Found, so a partner
                    // still sees it.
                    if (!PrefsUtil.getUserId(MainActivity.this).equals("") && PrefsUtil.getIsEnroll(MainActivity.this) != 0) {
                        if (position == 0 || position == 1) {
                            if (PrefsUtil.getIsPlatformPartner(MainActivity.this).equals("1")) {
                                xToast.setVisibility(R.id.iv_cheats, View.VISIBLE);
                            } else {
                                xToast.setVisibility(R.id.iv_cheats, View.GONE);
                            }
                        } else {
                            xToast.setVisibility(R.id.iv_cheats, View.GONE);
                        }
                    } else {
                        if (position == 0 || position == 1 || position == 2) {
                            if (PrefsUtil.getIsPlatformPartner(MainActivity.this).equals("1")) {
                                xToast.setVisibility(R.id.iv_cheats, View.VISIBLE);
                            } else {
                                xToast.setVisibility(R.id.iv_cheats, View.GONE);
                            }
                        } else {
                            xToast.setVisibility(R.id.iv_cheats, View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Called from every onResume. With a stored user id it fetches the profile and copies it into
     * PrefsUtil; with no user it only hides an existing icon. A failed request is ignored, so the
     * previously stored values stay.
     */
    void getMyInfo() {
        if (!PrefsUtil.getUserId(this).equals("")) {
            APIManager.getInstance().getUserInfo(this, PrefsUtil.getUserId(this), new APIManager.APIManagerInterface.common_object<UserBean>() {
                @Override
                public void Success(Context context, UserBean value) {
                    PrefsUtil.setUser(context, value);
                    // With no student record the stored referrer id is cleared to null rather than
                    // kept from an earlier profile.
                    if (value.getStudent() == null) {
                        PrefsUtil.setReferrerId(context, null);
                    } else {
                        PrefsUtil.setReferrerId(context, value.getStudent().getReferrerId());
                    }
                    PrefsUtil.setIsPlatformPartner(context, value.getIsPlatformPartner());
                    // A partner gets the icon, created on first need; a non-partner only has an
                    // existing icon hidden, and no icon is created for them.
                    if (value.getIsPlatformPartner().equals("1")) {
                        if (xToast != null) {
                            xToast.setVisibility(R.id.iv_cheats, View.VISIBLE);
                        } else {
                            showCheatsIcon();
                        }
                    } else {
                        if (xToast != null) {
                            xToast.setVisibility(R.id.iv_cheats, View.GONE);
                        }
                    }

                    PrefsUtil.setVipExpireTime(context, value.getVipExpireTime());
                    PrefsUtil.setVipBeingExpireDays(context, value.getVipBeingExpireDays());
                }

                @Override
                public void Failure(Context context, JSONObject error) {
                }
            });
        } else {
            if (xToast != null) {
                xToast.setVisibility(R.id.iv_cheats, View.GONE);
            }
        }

    }

    /**
     * Builds and shows the floating icon from view_cheats. It can be dragged, starts 10 px from
     * the side and 200 dp (converted to pixels for this device) down, and a tap on iv_cheats opens
     * the tips dialog.
     */
    void showCheatsIcon() {
        int y = DeviceUtil.dip2px(this, 200);
        xToast = new XToast<>(this)
                .setView(R.layout.view_cheats)
                .setDraggable()
                .setXOffset(10)
                .setYOffset(y)
                .setAnimStyle(android.R.style.Animation_Translucent)
                .setOnClickListener(R.id.iv_cheats, new XToast.OnClickListener<ImageView>() {

                    @Override
                    public void onClick(XToast xToast, ImageView view) {
                        showCheatsDialog();
                    }
                })
                .show();
    }

    /**
     * Null until showCheatsIcon first runs; every other method checks it before calling
     * setVisibility.
     */
    private XToast xToast;

    /**
     * Clearing first lets the method run again without piling up pages. The layout choice uses an
     * empty user id or an enrollment flag of 0, the same test used in initEvent.
     */
    void initFragment() {
        fragmentList.clear();
        if (PrefsUtil.getUserId(this).equals("") || PrefsUtil.getIsEnroll(this) == 0) {
            rbEnroll.setVisibility(View.VISIBLE);
            rbEnroll.setChecked(true);
            enrollFragment = new EnrollFragment();
            studyFragment = new StudyFragment();
            foundFragment = new FoundFragment();
            mineFragment = new MineFragment();
            fragmentList.add(enrollFragment);
            fragmentList.add(studyFragment);
            fragmentList.add(foundFragment);
            fragmentList.add(mineFragment);
            vpMain.setAdapter(new MainAdapter(getSupportFragmentManager(), fragmentList));
            vpMain.setCurrentItem(0, false);
            // The offscreen limit is at least the page count, so the pager keeps every fragment
            // alive when tabs switch instead of recreating them.
            vpMain.setOffscreenPageLimit(4);


        } else {
            rbEnroll.setVisibility(View.GONE);
            // The Enroll tab is hidden, so Study is both the checked button and page 0.
            rbStudy.setChecked(true);
            studyFragment = new StudyFragment();
            foundFragment = new FoundFragment();
            mineFragment = new MineFragment();
            fragmentList.add(studyFragment);
            fragmentList.add(foundFragment);
            fragmentList.add(mineFragment);
            vpMain.setAdapter(new MainAdapter(getSupportFragmentManager(), fragmentList));
            vpMain.setCurrentItem(0, false);
            vpMain.setOffscreenPageLimit(3);

        }

    }

    /**
     * Dialog shown when the "isShow" extra is present. tv_see2 only closes it, and iv_see1 closes
     * it and opens the tips dialog.
     */
    void showFirstLoginDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog alertDialog = builder.create();
        // show() runs before setContentView on the window because AlertDialog installs its own
        // layout when first shown, which would replace custom content set earlier.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog_cheats1);

        window.findViewById(R.id.tv_see2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        window.findViewById(R.id.iv_see1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                showCheatsDialog();
            }
        });

    }


    /**
     * Tips dialog with three lines of text, each holding one underlined clickable phrase that
     * closes the dialog and opens the matching screen.
     */
    public void showCheatsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        cheatsAlertDialog = builder.create();
        cheatsAlertDialog.show();
        Window window = cheatsAlertDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog_cheats2);

        TextView tv_vip = window.findViewById(R.id.tv_vip);
        TextView tv_coupon = window.findViewById(R.id.tv_coupon);
        TextView tv_group = window.findViewById(R.id.tv_group);

        window.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cheatsAlertDialog.dismiss();
            }
        });

        // A transparent highlight removes the tinted box LinkMovementMethod draws while a span is
        // pressed; the movement method itself is what delivers taps to the ClickableSpan.
        tv_vip.setHighlightColor(getResources().getColor(android.R.color.transparent));
        SpannableStringBuilder style = new SpannableStringBuilder("进入“学习”页面，找到“VIP课程”即可在线刷题");
        // The offsets are tied to this exact text and end is exclusive: 12 to 17 covers the five
        // characters inside the second pair of quotes (V, I, P and the two following characters).
        // Editing the string means recounting them.
        style.setSpan(new FirstClick(), 12, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_vip.setMovementMethod(LinkMovementMethod.getInstance());
        tv_vip.setText(style);

        tv_coupon.setHighlightColor(getResources().getColor(android.R.color.transparent));
        SpannableStringBuilder style1 = new SpannableStringBuilder("进入“我的”页面，找到“我的优惠券”即可查看使用");
        // Same layout as the first line: indices 12 to 16 are the five characters inside the
        // second quotes.
        style1.setSpan(new SecondClick(), 12, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_coupon.setMovementMethod(LinkMovementMethod.getInstance());
        tv_coupon.setText(style1);

        tv_group.setHighlightColor(getResources().getColor(android.R.color.transparent));
        SpannableStringBuilder style2 = new SpannableStringBuilder("进入“我的”页面，找到“学车团长”即可查看推广费\n用及人员情况");
        // Here the quoted name has four characters, so the span ends at 16 instead of 17.
        style2.setSpan(new ThirdClick(), 12, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_group.setMovementMethod(LinkMovementMethod.getInstance());
        tv_group.setText(style2);


    }

    /**
     * Span for the first tip line. updateDrawState does not call super, so only the fixed colour
     * and underline are applied.
     */
    class FirstClick extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#780408"));
            ds.setUnderlineText(true);
        }


        @Override
        public void onClick(View widget) {
            if (cheatsAlertDialog != null) {
                cheatsAlertDialog.dismiss();
            }
            // A stored isQuestionsVip of exactly 1 opens NewVipActivity with 1; any other value
            // goes to OpenVipActivity.
            if (PrefsUtil.isQuestionsVip(MainActivity.this) == 1) {
                NewVipActivity.newInstance(MainActivity.this, 1);
            } else {
                IntentUtil.get().goActivity(MainActivity.this, OpenVipActivity.class);
            }
        }
    }

    /**
     * Span for the coupon line; it always opens MyCouponActivity after closing the dialog.
     */
    class SecondClick extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#780408"));
            ds.setUnderlineText(true);
        }


        @Override
        public void onClick(View widget) {
            if (cheatsAlertDialog != null) {
                cheatsAlertDialog.dismiss();
            }
            IntentUtil.get().goActivity(MainActivity.this, MyCouponActivity.class);

        }
    }

    /**
     * Span for the third line; it always opens ColonelActivity after closing the dialog.
     */
    class ThirdClick extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#780408"));
            ds.setUnderlineText(true);
        }


        @Override
        public void onClick(View widget) {
            if (cheatsAlertDialog != null) {
                cheatsAlertDialog.dismiss();
            }
            IntentUtil.get().goActivity(MainActivity.this, ColonelActivity.class);

        }
    }

    /**
     * Switches the status-bar spacer's background between black and white.
     */
    public void setTitleColor(boolean isBlack) {
        if (isBlack) {
            view.setBackgroundResource(R.color.black);
        } else {
            view.setBackgroundResource(R.color.white);
        }

    }

    /**
     * Index 0 is the Enroll page only in the four-page layout; in the three-page layout it is
     * Study while the Enroll button is hidden.
     */
    public void changeEnroll() {
        vpMain.setCurrentItem(0, false);
        rbEnroll.setChecked(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held back key is handled, so holding the key cannot pass the
        // two-second check by repeating. Other keys go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // Example: a press at t shows the toast and stores t; a press at t+1500 ms finishes and
        // exits the process; a press at t+2500 ms shows the toast again and restarts the window.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }


    /**
     * Maps tab buttons to pages by the pager's size. With four pages Study, Found and Mine are 1,
     * 2 and 3; with three pages they are 0, 1 and 2. Enroll always goes to 0 and is visible only
     * in the four-page case.
     */
    @OnClick({R.id.rb_enroll, R.id.rb_study, R.id.rb_found, R.id.rb_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_enroll:
                vpMain.setCurrentItem(0, false);
                view.setBackgroundResource(R.color.white);
                break;
            case R.id.rb_study:
                if (fragmentList.size() == 4) {
                    vpMain.setCurrentItem(1, false);
                } else {
                    vpMain.setCurrentItem(0, false);
                }
                view.setBackgroundResource(R.color.white);
                break;
            case R.id.rb_found:
                if (fragmentList.size() == 4) {
                    vpMain.setCurrentItem(2, false);
                } else {
                    vpMain.setCurrentItem(1, false);
                }
                break;
            case R.id.rb_mine:
                if (fragmentList.size() == 4) {
                    vpMain.setCurrentItem(3, false);
                } else {
                    vpMain.setCurrentItem(2, false);
                }

                view.setBackgroundResource(R.color.white);
                break;
        }
    }

    /**
     * Stores the server's HTML5_BASE_URL setting through PrefsUtil.setHtmlUrl; on failure nothing
     * is written, so any earlier value remains.
     */
    void getConfig() {
        APIManager.getInstance().getSysConfig(this, "HTML5_BASE_URL",
                new APIManager.APIManagerInterface.common_object<String>() {
                    @Override
                    public void Success(Context context, String value) {
                        PrefsUtil.setHtmlUrl(context, value);
                    }

                    @Override
                    public void Failure(Context context, JSONObject error) {

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here, not only at creation, means partner status and VIP data picked up on
        // other screens are applied as soon as this screen returns.
        getMyInfo();
    }

    /**
     * Asks the server for the latest version and, when it is newer, starts the library's
     * download-only update flow with the server's remark and URL.
     */
    void getVersion() {
        APIManager.getInstance().getVersion(this, new APIManager.APIManagerInterface.common_object<VersionModel>() {
            @Override
            public void Success(Context context, VersionModel value) {
                try {
                    // The version names are compared part by part, numerically where possible. An
                    // update is offered only when the server's version is newer than the installed
                    // one.
                    int compare = compareVersion(value.getVersion(), VersionUtils.getVersionName(MainActivity.this));
                    if (compare > 0) {
                        // The APK name is the package name followed by the installed version code,
                        // so downloads for different installed builds get different names.
                        AllenVersionChecker
                                .getInstance()
                                .downloadOnly(
                                        UIData.create().setTitle("发现新版本").setContent(value.getRemark()).setDownloadUrl(value.getUrl())
                                )
                                .setApkName(getPackageName() + VersionUtils.getVersionCode(MainActivity.this))
                                .executeMission(MainActivity.this);
                    }
                } catch (Exception e) {
                    // Any error here, including a null version string from the server, is only
                    // logged, and no update prompt appears.
                    e.printStackTrace();
                }

            }

            @Override
            public void Failure(Context context, JSONObject error) {

            }
        });
    }

    /**
     * Returns a negative, zero or positive result like compareTo. Parts are split on dots and
     * missing parts count as "0". For example "1.10" vs "1.9" gives 10 vs 9, so positive, and
     * "1.2" vs "1.2.0" gives 0.
     */
    private static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String sa = i < pa.length ? pa[i].trim() : "0";
            String sb = i < pb.length ? pb[i].trim() : "0";
            int c;
            try {
                // Numeric comparison stops "10" from ranking below "9", which a plain string
                // comparison would do.
                c = Long.valueOf(sa).compareTo(Long.valueOf(sb));
            } catch (NumberFormatException e) {
                // If either part is not a number, such as "0-beta", the trimmed parts are compared
                // as strings instead.
                c = sa.compareTo(sb);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /**
     * Navigation type read from the launching intent in initView; only 1 triggers anything.
     */
    int type = 0;

    /**
     * Starts this screen with the navigation type and an id, which initView uses to open
     * OrderDetailsActivity when the type is 1.
     */
    public static void newInstance(Activity activity, int type, String id) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }
}
