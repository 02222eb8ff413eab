/*
 * Builds the add-bank-card screen on the shared MVP activity base by supplying the getLayoutId,
 * initView and initActionbar hooks. Together they set a white status bar and a custom white title
 * bar, whose cancel text closes the screen. chooseBankShow opens a full-width bottom dialog that
 * lists banks from bankBeans. Each time it opens, initBanks first refills that list with three
 * identical sample entries, and then the adapter is built over it. The presenter and the loading
 * and error callbacks hold no logic here.
 */
package com.melnonix.malustudent.mine.bank;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.mine.adapter.MyBankAdapter;
import com.melnonix.malustudent.mine.bean.BankBean;
import com.melnonix.malustudent.view.SpacesItemDecoration;

import java.util.ArrayList;

public class AddBankCardActivity extends Base2MvpActivity<AddBankCardPresenter> implements AddBankCardContract.View {
    private ImageView mImageBack;
    private TextView textCancle;
    private TextView mTitle;
    private TextView mTextSetting;

    /**
     * Backing list for the bank picker. initBanks clears and refills it, and this same list object
     * is handed to MyBankAdapter, so it must be filled before the adapter is created.
     */
    ArrayList<BankBean> bankBeans = new ArrayList<>();

    @Override
    public String getTitles() {
        return getString(R.string.add_bank_card);
    }

    @Override
    public void setActionBarColor(View rlTittle) {
        rlTittle.setBackgroundColor(Color.WHITE);
    }

    @Override
    public void initView() {
        // A white status bar needs the light-status-bar flag so the system draws dark icons that
        // stay visible against the white background.
        getWindow().setStatusBarColor(Color.WHITE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void initActionbar() {
        //自定义标题栏样式
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent, so the root's own layout params are dropped. The explicit
        // MATCH_PARENT params below are what make the custom view fill the action bar.
        View actionbarLayout = inflater.inflate(R.layout.title_white_layout, null);
        ActionBar.LayoutParams lp = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER);

        // Assumes the activity theme provides a support action bar. The custom view replaces the
        // default title, which is switched off below.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setElevation(0);//取消阴影
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(actionbarLayout, lp);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);

        textCancle = (TextView) actionbarLayout.findViewById(R.id.text_cancle);
        mTitle = (TextView) actionbarLayout.findViewById(R.id.text_info);
        mImageBack = (ImageView) actionbarLayout.findViewById(R.id.image_return);
        mTextSetting = (TextView) actionbarLayout.findViewById(R.id.text_setting);

        mTitle.setText(getTitles());
        mTextSetting.setText(getString(R.string.add_bank_card));
        textCancle.setText(getString(R.string.cancel));

        mTitle.setVisibility(View.VISIBLE);
        textCancle.setVisibility(View.VISIBLE);

        // Only the cancel text and the title are shown. The back image stays hidden, so its finish
        // listener below matters only if something makes it visible.
        mImageBack.setVisibility(View.GONE);
        mTextSetting.setVisibility(View.GONE);

        textCancle.setOnClickListener(v -> finish());

        mImageBack.setOnClickListener(view -> finish());
    }

    @Override
    public int getLayoutId() {
        return R.layout.addbank_layout;
    }
    @Override
    public void setImageBack(ImageView mImageBack) {
    }

    @Override
    public void setImageForward(ImageView mImageHint) {
    }

    @Override
    public void reLoad() {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    private void chooseBankShow() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.BottomDialog);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.choose_bank_card_dialog, null);
        ImageView imageClose = dialogView.findViewById(R.id.image_close);
        RecyclerView recyclerBanks = dialogView.findViewById(R.id.recycler_banks);
        Dialog dialog = builder.create();
        dialog.getWindow().setGravity(Gravity.BOTTOM);//可设置dialog的位置
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);//添加动画
        // show() comes before setContentView because an AlertDialog builds its own content when it
        // is first shown, which would replace a layout set earlier.
        dialog.show();
        dialog.getWindow().setContentView(dialogView);//设置弹出框加载的布局
        // Read after setContentView, because the view gets window layout params only once it is
        // attached. Widening them to the screen's pixel width makes the bottom dialog span the
        // full width.
        ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
        DisplayMetrics d = this.getResources().getDisplayMetrics(); //获取屏幕大小
        layoutParams.width = d.widthPixels;
        dialogView.setLayoutParams(layoutParams);

        imageClose.setOnClickListener(view -> dialog.dismiss());

        // Refills the shared list before the adapter is built. Because initBanks clears the list
        // first, opening the dialog a second time still gives three rows, not six.
        initBanks();
        recyclerBanks.setLayoutManager(new LinearLayoutManager(this));
        SpacesItemDecoration decoration = new SpacesItemDecoration(5);
        recyclerBanks.addItemDecoration(decoration);
        MyBankAdapter bankAdapter = new MyBankAdapter(this, bankBeans);
        recyclerBanks.setAdapter(bankAdapter);
        bankAdapter.setOnItemClickListener(new MyBankAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {

            }
        });
    }

    /**
     * Clears bankBeans and adds three identical entries with the same name, arrival-time string
     * and logo drawable, so the list always holds 3 items after a call.
     */
    private void initBanks() {
        bankBeans.clear();
        for (int i = 0; i < 3; i++) {
            BankBean bankBean = new BankBean();
            bankBean.setBankName("招商银行");
            bankBean.setArrivalTime("2");
            bankBean.setBanklogo(R.drawable.logo);
            bankBeans.add(bankBean);
        }
    }
}
