/*
 * Lists reservation entries with a check box each and keeps the select-all box and the total price
 * line in step with those choices. The confirm button opens a dialog. arrayList holds the state:
 * item callbacks and the select-all handler write chbSelect into it, and totalPrice and isAllCheck
 * read it back. Entries come only from initData.
 */
package com.melnonix.malustudent.practice.examroom.self;

import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.dialog.DialogUtil;
import com.melnonix.malustudent.practice.adapter.SelfAdapter;
import com.melnonix.malustudent.practice.bean.SelfBean;
import com.melnonix.malustudent.view.RecycleViewDivider;
import com.uber.autodispose.AutoDisposeConverter;

import java.util.ArrayList;

public class SelfFragment extends BaseMvpFragment<SelfPresent> implements SelfContract.View {

    @BindView(R.id.text_select_exam)
    TextView textSelectExam;
    @BindView(R.id.text_select_time)
    TextView textSelectTime;
    @BindView(R.id.btn_determine)
    Button btnDetermine;
    @BindView(R.id.chb_select_all)
    CheckBox chbSelectAll;
    @BindView(R.id.text_orders_total_yuan)
    TextView textOrdersTotalYuan;
    @BindView(R.id.recycler_orderlist)
    RecyclerView recyclerOrderlist;
    /**
     * Item callbacks identify entries by adapter position, which indexes this list directly.
     */
    ArrayList<SelfBean> arrayList = new ArrayList<SelfBean>();
    SelfAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.reservation_self_layout;
    }

    @Override
    protected void initView(View parent) {
        // The list is filled before the adapter is built, so the adapter receives all entries at
        // once.
        initData();
        recyclerOrderlist.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecycleViewDivider dividerItemDecoration = new RecycleViewDivider(getActivity(), RecyclerView.HORIZONTAL);
        recyclerOrderlist.addItemDecoration(dividerItemDecoration);
        adapter = new SelfAdapter(getActivity(), arrayList);
        recyclerOrderlist.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new SelfAdapter.OnItemClickListener() {
            @Override
            public void choseGoods(boolean choseGoods, int position) {
                if (choseGoods) {
                    arrayList.get(position).setChbSelect(1);
                } else {
                    arrayList.get(position).setChbSelect(0);
                }

                if (isAllCheck()) {
                    // setChecked does not fire the click listener, so updating the select-all box
                    // here does not re-enter onViewClicked.
                    chbSelectAll.setChecked(true);
                } else {
                    chbSelectAll.setChecked(false);
                }
                totalPrice();
            }

            @Override
            public void itemClick(int position) {
                Toast.makeText(getActivity(), "ssss"
                        + position, Toast.LENGTH_SHORT).show();
            }
        });
        // Starts the total line at zero before any row is chosen. The format string takes two
        // numbers, and the first is always passed as 0.
        textOrdersTotalYuan.setText(Html.fromHtml(String.format(getResources()
                        .getString(R.string.orders_total_yuan),0,0)));
    }

    /**
     * 假数据
     */
    private void initData() {
        // Clearing first keeps the list at three entries even if initView runs more than once.
        arrayList.clear();
        for (int i = 0; i < 3; i++) {
            SelfBean bean = new SelfBean();
            bean.setChbSelect(0);
            bean.setNameSelf("示例学车中心");
            bean.setChineseYuanSelf(150);
            bean.setAddressInfoSelf("示例市示例路1号");
            bean.setAddressDistance("14.5");
            arrayList.add(bean);
        }
    }

    /**
     * 是否全选订单
     */
    private boolean isAllCheck() {
        // Returns true for an empty list, since no entry fails the check.
        for (SelfBean group : arrayList) {
            if (group.isChbSelect() != 1)
                return false;
        }
        return true;
    }

    /**
     * 计算订单价格
     */
    private void totalPrice() {
        // Sums the prices of checked rows as whole numbers. With two of the three entries checked
        // at 150 each, total is 300.
        int total =0;
        for (SelfBean group : arrayList) {
            if (group.isChbSelect() == 1) {
                total = total + group.getChineseYuanSelf();
            }
        }

        textOrdersTotalYuan.setText(Html.fromHtml(String
                .format(getResources().getString(R.string.orders_total_yuan), 0, total)));
    }


    @Override
    public void getData() {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable t) {

    }

    @OnClick({R.id.text_select_exam, R.id.text_select_time, R.id.btn_determine, R.id.chb_select_all})
    public void onViewClicked(View view) {
        // Only the confirm button and the select-all box have cases. Clicks on text_select_exam
        // and text_select_time reach this method and fall through with no effect.
        switch (view.getId()) {
            case R.id.btn_determine:
                DialogUtil dialogUtil = new DialogUtil();
                dialogUtil.show(getActivity());
                break;
            case R.id.chb_select_all:
                // By the time the click listener runs the box has already toggled, so isChecked
                // gives the new state that every row copies.
                if (chbSelectAll.isChecked()) {
                    for (SelfBean group : arrayList) {
                        group.setChbSelect(1);
                    }
                    // adapter is only assigned in initView, so the check covers a click that
                    // arrives before it.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    for (SelfBean group : arrayList) {
                        group.setChbSelect(0);
                    }
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                }
                totalPrice();
                break;
        }
    }
}
