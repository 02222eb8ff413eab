/*
 * Shows one coach booking card. When the base fragment calls initView, the fragment fills a
 * CoachBean with fixed local values and writes them into the bound text views. Price, time and
 * distance are formatted through string resources. Tapping the pay button opens a dialog from
 * DialogUtil.
 */
package com.melnonix.malustudent.practice.examroom.coach;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.dialog.DialogUtil;
import com.melnonix.malustudent.practice.bean.CoachBean;
import com.uber.autodispose.AutoDisposeConverter;

public class CoachFragment extends BaseMvpFragment<CoachPresent> implements CoachContract.View {
    @BindView(R.id.text_name_coach)
    TextView textNameCoach;
    @BindView(R.id.text_chinese_yuan_coach)
    TextView textChineseYuanCoach;
    @BindView(R.id.text_time_coach)
    TextView textTimeCoach;
    @BindView(R.id.text_address_info_coach)
    TextView textAddressInfoCoach;
    @BindView(R.id.text_address_distance_coach)
    TextView textAddressDistanceCoach;
    @BindView(R.id.btn_goto_pay)
    Button btnGotoPay;

    /**
     * Holds the card's data. It stays null until initView runs initData, so nothing may read it
     * earlier.
     */
    CoachBean coachBean;

    @Override
    protected int getLayoutId() {
        return R.layout.reservation_coach_item;
    }

    @Override
    protected void initView(View view) {
        // initData has to run first, because every setText below reads coachBean and would throw
        // NullPointerException while it is still null.
        initData();
        textNameCoach.setText(coachBean.getNameCoach());
        // The format strings come from getActivity(), so this needs the fragment to be attached to
        // an activity; getActivity() returns null otherwise.
        textChineseYuanCoach.setText(String.format(getActivity().getString(R.string.chinese_yuan), coachBean.getChineseYuanCoach()));
        textTimeCoach.setText(String.format(getActivity().getString(R.string.appointment_time), coachBean.getTimeCoach()));
        textAddressInfoCoach.setText(coachBean.getAddressInfoCoach());
        // The distance is passed on as the text stored in the bean, so "14.5" goes into the
        // resource pattern unchanged.
        textAddressDistanceCoach.setText(String.format(getActivity().getString(R.string.address_distance_str),coachBean.getAddressDistanceCoach()));

    }

    private void initData() {
        coachBean = new CoachBean();
        coachBean.setNameCoach("示例训练中心");
        coachBean.setChineseYuanCoach(150);
        coachBean.setTimeCoach("2020-07-05 08:00:00");
        coachBean.setAddressInfoCoach("示例市示例路1号");
        coachBean.setAddressDistanceCoach("14.5");
    }

    /**
     * The binding class wires this method to the pay button and wraps the click in a debouncing
     * listener.
     */
    @OnClick(R.id.btn_goto_pay)
    public void onViewClicked() {
        // Each tap creates a new DialogUtil and shows it on the host activity.
        new DialogUtil().show(getActivity());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    public void getData() {

    }
}
