package com.melnonix.malustudent.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.common.adapter.MainAdapter;
import com.melnonix.common.custom.NoScrollViewPager;
import com.melnonix.common.ui.BaseLazyFragment;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.MainActivity;
import com.melnonix.malustudent.fragment.found.FoundInfoFragment;
import com.melnonix.malustudent.fragment.found.FoundVideoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现 tab: short videos (0) and news (1). The pages are made the first time the tab is shown, and
 * the tab's own visibility is passed on to the page showing, so the videos stop when it is left.
 * It also colours MainActivity's status-bar spacer: black over the videos, white over the news.
 */
public class FoundFragment extends BaseLazyFragment {
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.vp_found)
    NoScrollViewPager vpFound;

    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_found;
    }

    @Override
    protected void initView() {
        if (getUserVisibleHint()) {
            initPager();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    void initPager() {
        fragmentList.add(new FoundVideoFragment());
        fragmentList.add(new FoundInfoFragment());
        vpFound.setAdapter(new MainAdapter(getChildFragmentManager(), fragmentList));
        vpFound.setCurrentItem(0, false);
        showTab(0);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists there is nothing to pass on; initView checks the hint then.
        if (vpFound == null) {
            return;
        }
        if (vpFound.getAdapter() == null) {
            if (isVisibleToUser) {
                initPager();
            }
            return;
        }
        fragmentList.get(vpFound.getCurrentItem()).setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            showTab(vpFound.getCurrentItem());
        }
    }

    void showTab(int pos) {
        boolean isBlack = pos == 0;
        llTab.setBackgroundColor(isBlack ? Color.BLACK : Color.WHITE);
        tvVideo.setTextColor(isBlack ? Color.WHITE : Color.parseColor("#868686"));
        tvInfo.setTextColor(isBlack ? Color.parseColor("#868686") : Color.BLACK);
        ((MainActivity) getActivity()).setTitleColor(isBlack);
        // Light status-bar icons over black, dark ones over white.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(isBlack
                ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @OnClick({R.id.tv_video, R.id.tv_info})
    public void onViewClicked(View view) {
        if (vpFound.getAdapter() == null) {
            return;
        }
        int pos = view.getId() == R.id.tv_video ? 0 : 1;
        vpFound.setCurrentItem(pos, false);
        showTab(pos);
    }
}
