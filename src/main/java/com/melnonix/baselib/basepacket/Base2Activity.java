/*
 * Builds every titled screen in one fixed order: extras go to getBundleExtras, the shared
 * base_mvp_title frame is set, its Toolbar becomes the action bar, the subclass layout is inflated
 * into base_content, views are bound, the custom title bar is built, and initView runs last.
 * Subclasses style and wire the bar through the abstract hooks. onDestroy closes the loading
 * dialog and disposes every observer left in requests.
 */
package com.melnonix.baselib.basepacket;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.melnonix.baselib.R;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import io.reactivex.observers.DisposableObserver;

/**
 * 带标题栏的Activity基类：标题栏（Toolbar）在布局上方，绑定控件后再调用initView
 */
public abstract class Base2Activity extends AppCompatActivity {
    /** 页面发出的请求，销毁时取消 */
    protected List<DisposableObserver> requests = new ArrayList<>();
    private ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBundleExtras runs before any layout exists, so subclasses can read extras that
        // getLayoutId or initView depend on.
        if (getIntent().getExtras() != null) {
            getBundleExtras(getIntent().getExtras());
        }
        setContentView(R.layout.base_mvp_title);
        setSupportActionBar((Toolbar) findViewById(R.id.base_toolbar));
        getLayoutInflater().inflate(getLayoutId(), (ViewGroup) findViewById(R.id.base_content), true);
        // Binding comes after the inflate into base_content; any earlier and the subclass views
        // would not exist yet.
        ButterKnife.bind(this);
        initActionbar();
        initView();
    }

    /**
     * 默认标题栏：返回、标题、右侧图标（默认隐藏）
     */
    public void initActionbar() {
        View titleView = getLayoutInflater().inflate(R.layout.title_layout, null);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is non-null here only because onCreate set the Toolbar first;
        // calling initActionbar before that would throw on this line.
        actionBar.setElevation(0);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(titleView, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        ((TextView) titleView.findViewById(R.id.text_info)).setText(getTitles());
        ImageView imageBack = titleView.findViewById(R.id.image_return);
        ImageView imageForward = titleView.findViewById(R.id.image_forward);
        // The forward icon starts hidden and the back icon finishes the screen; both hooks run
        // afterwards, so a subclass can show the icon or replace the listener.
        imageForward.setVisibility(View.GONE);
        imageBack.setOnClickListener(v -> finish());
        setImageBack(imageBack);
        setImageForward(imageForward);
        setActionBarColor(titleView);
    }

    protected void getBundleExtras(Bundle extras) {
    }

    public Context getContext() {
        return this;
    }

    public void showDialog() {
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setMessage("加载中…");
        }
        if (!isFinishing()) {
            mDialog.show();
        }
    }

    public void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        closeDialog();
        // Observers a subclass added to requests are disposed here; the list itself is not
        // cleared.
        for (DisposableObserver request : requests) {
            request.dispose();
        }
        super.onDestroy();
    }

    public abstract int getLayoutId();

    public abstract String getTitles();

    public abstract void initView();

    public abstract void setActionBarColor(View view);

    public abstract void setImageBack(ImageView imageBack);

    public abstract void setImageForward(ImageView imageForward);
}
