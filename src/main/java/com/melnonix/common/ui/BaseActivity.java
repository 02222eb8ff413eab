/*
 * Abstract base for the app's activities. onCreate builds the swipe-back helper, progress dialog
 * and toast helper, registers the activity with ActivityManager, inflates and binds the subclass
 * layout, then calls initView, initData and initEvent in that order before styling the status bar.
 * Touch dispatch hides the soft keyboard when a press lands outside the focused EditText, and back
 * presses go through the swipe-back helper. The other members wrap common tasks: starting
 * activities, progress and alert dialogs, toasts and phone calls. pageIndex and pageSize hold
 * paging state that subclasses such as list screens read and change.
 */
package com.melnonix.common.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.melnonix.common.Global;
import com.melnonix.common.custom.MyProgressDialog;
import com.melnonix.common.utils.ActivityManager;
import com.melnonix.common.utils.MyContextWrapper;
import com.melnonix.malustudent.R;
import com.umeng.analytics.MobclickAgent;

import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity implements BGASwipeBackHelper.Delegate {
    protected LayoutInflater mInflater;
    /**
     * Created in onCreate and set to null in onDestroy; every showProgressBar variant checks for
     * null, so calls made after destruction do nothing.
     */
    public MyProgressDialog mProgressDialog;
    /**
     * Holds only the most recent view built by alertview; each call replaces it.
     */
    public AlertView mAlertView = null;
    /**
     * Paging state shared with subclasses: it starts at 1 and is never advanced here. pageSize
     * defaults to 10 and is not changed here.
     */
    public int pageIndex = 1;
    public int pageSize = 10;

    /**
     * 使用友盟统计
     */
    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below, so the analytics SDK sees each period this
        // activity is in front.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Built before super.onCreate. onBackPressed and onSwipeBackLayoutExecuted dereference
        // mSwipeBackHelper, so it has to exist before any back event can arrive.
        initSwipeBackFinish();
        super.onCreate(savedInstanceState);
        mSingleToast=new SingleToast(this);
        mProgressDialog = new MyProgressDialog(this,R.style.MyDialog);
        // Starts non-cancelable, but showProgressBar(boolean, String) makes it cancelable each
        // time it is shown.
        mProgressDialog.setCancelable(false);
        ActivityManager.getInstance().addActivity(this);
        mInflater=getLayoutInflater();
        // A subclass that returns 0 gets no inflation and no ButterKnife binding, so its @BindView
        // fields stay unset and any content has to come from its own hooks.
        if (getContentLayout() != 0) {
            setContentView(getContentLayout());
            ButterKnife.bind(this);
        }
        // The hooks run after binding, so bound views are ready in all three, and the status-bar
        // step runs last, so the content's first child already exists. BaseListActivity relies on
        // this to load its first page from initView.
        initView(savedInstanceState);
        initData(savedInstanceState);
        initEvent();

        //设置白色透明的状态栏，并且把状态栏字体设置成黑色
        setAndroidNativeLightStatusBar(this, true);
    }

    /**
     * Description [这里介绍是否隐藏状态栏]
     *
     * @param enable
     */
    protected void hideState(boolean enable) {
        // This method only adds the translucent-status flag. Passing false, or running below
        // KitKat, leaves the window unchanged and never clears a flag that is already set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (enable) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

    /**
     * 谷歌原生的设置 状态栏图标（和字体）颜色了
     *
     * @param activity
     * @param dark     状态栏字体（和图标）颜色，true为黑色字体，false为白色字体
     */
    protected void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        // LAYOUT_FULLSCREEN lets content draw under the status bar. In the dark-text case, the
        // first child of the content frame is marked fitsSystemWindows, so it is padded below the
        // bar.
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            // The lookup uses this activity's content frame, whatever activity is passed. With no
            // content set, the child is null and the step is skipped.
            View childAt = ((ViewGroup) findViewById(Window.ID_ANDROID_CONTENT)).getChildAt(0);
            if (childAt != null) {
                childAt.setFitsSystemWindows(true);
            }
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * Layout resource id for setContentView, or 0 to skip inflation and binding in onCreate.
     */
    protected abstract int getContentLayout();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initEvent();

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Only ACTION_DOWN is checked, once per gesture. The event still goes to super, so the tap
        // reaches its target after the keyboard is hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
     *
     * @param v
     * @param event
     * @return
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true only when the focused view is an EditText and the press falls outside its
        // rectangle in the window; any other focus, or none, keeps the keyboard. Example: an
        // EditText at (100, 200) sized 300 by 80 spans x 100–400 and y 200–280. A press at (150,
        // 250) returns false and one at (50, 250) returns true. The comparisons are strict, so a
        // press exactly on an edge counts as outside.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     *
     * @param token
     */
    private void hideSoftInput(IBinder token) {
        // A null token, which a view that is not attached to a window gives, is ignored.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 跳无参Activity
     */
    public void toActivity(Context context, Class clazz) {
        // The context is used only to name the Intent's target; the launch always goes through
        // this activity's startActivity.
        Intent intent = new Intent(context, clazz);
        startActivity(intent);
    }

    /**
     * 跳有参Activity
     */
    public void toActivity(Context context, Class clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Each activity's base context is replaced by MyContextWrapper.wrap with Locale.CHINA, and
        // this happens before onCreate loads any resources.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, Locale.CHINA));
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole window, from 0.0 fully transparent to 1.0 opaque. The value
        // stays until it is set again, so restoring the window takes another call with 1.0.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Queries the DATA column for the URI and reads the first row. A null cursor, a missing
     * column, or an empty result that leaves the cursor before the first row all raise an
     * exception, which is caught and gives null. The cursor is closed in finally on every path.
     */
    public String getRealPathFromURI(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = { MediaStore.Images.Media.DATA };
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /****************
     * 侧滑关闭Activity
     ****************/
    protected BGASwipeBackHelper mSwipeBackHelper;

    private void initSwipeBackFinish() {
        // The gesture is switched off here, so isSupportSwipeBack returning true does not turn it
        // on. The settings below matter only if swipe-back is later enabled through
        // mSwipeBackHelper; with 0.3, a release after 30% of the slide completes the back swipe.
        mSwipeBackHelper = new BGASwipeBackHelper(this, this);
        mSwipeBackHelper.setSwipeBackEnable(false); //屏蔽侧滑
        // 只跟踪左侧边缘的滑动
        mSwipeBackHelper.setIsOnlyTrackingLeftEdge(true);
        // 是否是微信滑动返回样式
        mSwipeBackHelper.setIsWeChatStyle(true);
        // 设置阴影资源 id
        mSwipeBackHelper.setShadowResId(R.drawable.bga_sbl_shadow);
        // 是否显示滑动返回的阴影效果
        mSwipeBackHelper.setIsNeedShowShadow(true);
        // 阴影区域的透明度是否根据滑动的距离渐变
        mSwipeBackHelper.setIsShadowAlphaGradient(true);
        // 触发释放后自动滑动返回的阈值
        mSwipeBackHelper.setSwipeBackThreshold(0.3f);
        // 底部导航条是否悬浮在内容上
        mSwipeBackHelper.setIsNavigationBarOverlap(false);
    }

    /**
     * 是否支持滑动返回
     *
     * @return
     */
    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }

    /**
     * 正在滑动
     *
     * @param slideOffset 0到1
     */
    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {
    }

    /**
     * 没达到滑动返回的阈值，取消滑动返回动作，回到默认状态
     */
    @Override
    public void onSwipeBackLayoutCancel() {
    }

    /**
     * 滑动返回执行完毕，销毁当前 Activity
     */
    @Override
    public void onSwipeBackLayoutExecuted() {
        mSwipeBackHelper.swipeBackward();
    }

    /**
     * Back goes to the helper's backward instead of super.onBackPressed, so closing the activity
     * always passes through the helper. A press during a slide is dropped.
     */
    @Override
    public void onBackPressed() {
        // 正在滑动返回的时候取消返回按钮事件
        if (mSwipeBackHelper.isSliding()) {
            return;
        }
        mSwipeBackHelper.backward();
    }

    /**
     * Callback shapes for alert views; the alertview methods here take only the separate
     * AlertViewInterface below.
     */
    public interface AlertViewInterfaces {
        public interface AlertViewInterface_Ext{
            public void click(Object o, EditText editext, int position);
        }
        public interface AlertViewInterface_Common{
            public void click(Object o,int position);
        }
        public void click(Object o, int position);
    }

    public interface AlertViewInterface{
        public void click(Object o,int position);
    }

    protected void showProgressBar(boolean isShow) {
        // Uses the R.string.loading text. With false, the text is still looked up, but the dialog
        // is only dismissed.
        showProgressBar(isShow,getResources().getString(R.string.loading));
    }

    protected void showProgressBar(String msg) {
        showProgressBar(true, msg);
    }


    public void showProgressBar(boolean isShow, String message) {
        // Showing sets the message and allows cancel with back but not by touching outside, which
        // overrides the setCancelable(false) from onCreate. Hiding dismisses the dialog.
        if (mProgressDialog == null) {
            return;
        }
        if (isShow) {
            mProgressDialog.setMessage(message);
            mProgressDialog.setCancelable(true);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.show();
        } else {
            mProgressDialog.dismiss();
        }
    }

    protected void showProgressBar(boolean isShow, int messageId) {
        showProgressBar(isShow, getString(messageId));
    }

    protected void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNum));
        // Without the CALL_PHONE permission, this returns without calling and without asking for
        // the permission, so it has to be granted beforehand.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    protected void showProgressBar(int messageId) {
        showProgressBar(true, getString(messageId));
    }


    protected void setActionBarTitle(String title) {
        // getSupportActionBar is null when the theme has no action bar, and then the title is
        // dropped.
        ActionBar ac = getSupportActionBar();
        if (ac != null) {
            ac.setTitle(title);
        }
    }

    protected void setActionBarTitle(int resId) {
        setActionBarTitle(getString(resId));
    }

    SingleToast mSingleToast;
    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog window does not outlive the activity. It
        // is then nulled so that later showProgressBar calls return early.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        super.onDestroy();
    }

    protected void showDialog(String title, String msg, DialogInterface.OnClickListener positiveBtnListener) {
        showDialog(title, msg, positiveBtnListener, null);
    }

    protected void showDialog(String title, String msg,
                              DialogInterface.OnClickListener positiveBtnListener,
                              DialogInterface.OnClickListener negaiveBtnListener) {
        // Default texts are 确定 for the positive button and 取消 for the negative one. A null
        // listener still shows its button, which then just closes the dialog.
        showDialog(title, msg, positiveBtnListener, negaiveBtnListener, "确定", "取消");
    }

    protected void showDialog(String title, String msg,
                              DialogInterface.OnClickListener positiveBtnListener,
                              DialogInterface.OnClickListener negativeBtnListener,
                              String positiveText,
                              String negativeText) {
        // Passes an empty neutral text with a null listener, so no neutral button ever appears
        // through this overload.
        showDialog(title, msg, positiveBtnListener, negativeBtnListener, null, positiveText, negativeText, "");
    }

    protected void showDialog(String title, String msg,
                              DialogInterface.OnClickListener positiveBtnListener,
                              DialogInterface.OnClickListener negativeBtnListener,
                              DialogInterface.OnClickListener neutralBtnListener,
                              String positiveText,
                              String negativeText,
                              String neutralText) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title)
                .setMessage(msg);
        // A null text leaves that button out. The neutral button needs both a listener and a
        // non-empty text.
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, positiveBtnListener);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeBtnListener);
        }

        if (neutralBtnListener != null && !neutralText.isEmpty()) {
            builder.setNeutralButton(neutralText, neutralBtnListener);
        }

        builder.show();
    }


    public void showButtomToast(String message) {
        mSingleToast.showButtomToast(message);
    }

    public void showMiddleToast(int message) {
        mSingleToast.showMiddleToast(message);
    }

    public void showMiddleToast(String message) {
        mSingleToast.showMiddleToast(message);
    }
    public void showMiddleToastLong(String message) {
        mSingleToast.showMiddleToastLong(message);
    }

    public void showButtomToast(int message) {
        mSingleToast.showButtomToast(message);
    }
    public void showDialogLoading(String msg) {
        showProgressBar(msg);
    }
    /**
     * Both loading helpers end in showProgressBar(true, msg); the forms without an argument use
     * R.string.wait.
     */
    public void showBlackLoading() {
        showBlackLoading(getResources().getString(R.string.wait));
    }
    public void showBlackLoading(String msg) {
        showProgressBar(msg);
    }
    public void showDialogLoading() {
        showDialogLoading(getResources().getString(R.string.wait));
    }


    protected View.OnClickListener mOnClickUser = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            String tagStr = (String) v.getTag();
        }
    };

    /**
     * A 取消 button is always added next to otherBtn, and each item click is passed on to callback
     * with its object and position. cancel is handed to setCancelable: the two-callback form below
     * passes false and sheetview passes true.
     */
    public void alertview(String title, String message, String[] otherBtn,AlertView.Style style, boolean cancel, AlertViewInterface callback){
        // Each call builds its own AlertView, with this call's title, message, buttons, style and callback.
        mAlertView = new AlertView(title, message, "取消", otherBtn,null, this, style, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                callback.click(o,position);
            }}).setCancelable(cancel);
        mAlertView.show();
    }

    public void alertview(String title, String message,AlertViewInterface callback) {
        alertview(title,message,new String[]{"确定"},AlertView.Style.Alert,false,callback);
    }

    public void sheetview(String title, String[] otherBtn, AlertViewInterface callback){
        alertview(title,null,otherBtn,AlertView.Style.ActionSheet,true,callback);
    }
    public void hideProgressDialog() {
        // Dismisses through showProgressBar(false). BaseFragment and BaseListActivity route their
        // hiding through here.
        showProgressBar(false);
    }

    public void amotView(View view) {
        Global.amotView(view);
    }
}
