/*
 * Shows the cash withdrawal screen with a custom white action bar and a bottom dialog for choosing
 * a bank card. initActionbar inflates its own title layout, wires the back image to finish and
 * wires the right-hand text to AddBankCardActivity. Taps on the bank row, the withdraw-all text
 * and the withdraw button all arrive in onViewClicked, which acts by view id; the bank row opens
 * chooseBankShow. That dialog fills the shared bankBeans list through initBanks and shows it in a
 * RecyclerView.
 */
package com.melnonix.malustudent.mine.withdrawal;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.mine.adapter.MyBankAdapter;
import com.melnonix.malustudent.mine.bank.AddBankCardActivity;
import com.melnonix.malustudent.mine.bean.BankBean;
import com.melnonix.malustudent.view.SpacesItemDecoration;
import com.xw.repo.XEditText;

import java.util.ArrayList;

public class WithdrawalActivity extends Base2Activity {
    @BindView(R.id.image_bank)
    ImageView imageBank;
    @BindView(R.id.text_bank_name)
    TextView textBankName;
    @BindView(R.id.text_within_2_hours)
    TextView textWithin2Hours;
    @BindView(R.id.text_account_bank_card)
    TextView textAccountBankCard;
    @BindView(R.id.btn_withdraw)
    Button btnWithdraw;
    @BindView(R.id.text_withdrawal_amount)
    TextView textWithdrawalAmount;
    @BindView(R.id.text_yuan)
    TextView textYuan;
    @BindView(R.id.text_change_over)
    TextView textChangeOver;
    @BindView(R.id.text_all_withdrawals)
    TextView textAllWithdrawals;
    @BindView(R.id.edit_withdrawal)
    XEditText editWithdrawal;
    @BindView(R.id.rel_choose_bank)
    RelativeLayout relChooseBank;
    private TextView mTitle;
    private ImageView mImageBack;
    private TextView mTextSetting;


    @Override
    public int getLayoutId() {
        return R.layout.withdrawal_layout;
    }

    @Override
    public String getTitles() {
        return getString(R.string.cash_withdrawal);
    }

    @Override
    public void setImageBack(ImageView mImageBack) {

    }

    @Override
    public void setImageForward(ImageView mImageForward) {

    }

    @Override
    public void setActionBarColor(View view) {
        view.setBackgroundColor(Color.WHITE);
    }

    @Override
    public void initView() {
        // A white status bar needs SYSTEM_UI_FLAG_LIGHT_STATUS_BAR so that the status icons are
        // drawn dark and stay visible.
        getWindow().setStatusBarColor(Color.WHITE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


        // The change_over format string receives the integer 100.
        textChangeOver.setText(String.format(getString(R.string.change_over),100));
        // all_withdrawals is parsed as HTML so that markup in the string resource is rendered.
        textAllWithdrawals.setText(Html.fromHtml(getString(R.string.all_withdrawals)));
    }


    @Override
    public void initActionbar() {
        // Inflated with no parent, because the action bar attaches it through setCustomView using
        // the MATCH_PARENT, centered params built below.
        View titleLayout = this.getLayoutInflater().inflate(R.layout.title_white_layout, null);
        final ActionBar.LayoutParams layoutParams =
                new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);

        ActionBar ab = this.getSupportActionBar();

        // Zero elevation removes the action bar's shadow against the white background.
        ab.setElevation(0);
        // DISPLAY_SHOW_CUSTOM on its own replaces the other display options; the calls that follow
        // restate the result: custom view shown, title and up arrow hidden.
        ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ab.setCustomView(titleLayout, layoutParams);
        ab.setDisplayShowCustomEnabled(true);
        ab.setDisplayShowTitleEnabled(false);
        ab.setDisplayHomeAsUpEnabled(false);

        // These views come from the inflated title layout, not the activity layout, so they are
        // looked up here rather than bound by ButterKnife.
        mTitle = titleLayout.findViewById(R.id.text_info);
        mImageBack = titleLayout.findViewById(R.id.image_return);

        mTextSetting = titleLayout.findViewById(R.id.text_setting);

        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(getTitles());
        mTextSetting.setText(getString(R.string.add_bank_card));

        mImageBack.setOnClickListener(view -> finish());

        mTextSetting.setOnClickListener(view -> IntentUtil.get().goActivity(WithdrawalActivity.this,AddBankCardActivity.class));

    }


    @OnClick({R.id.rel_choose_bank, R.id.text_all_withdrawals, R.id.btn_withdraw})
    public void onViewClicked(View view) {
        // The three bound views share this handler, so the branch is chosen by view id.
        if (view.getId() == R.id.rel_choose_bank) {
            chooseBankShow();
        }
    }

    private void chooseBankShow() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.BottomDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.choose_bank_card_dialog, null);
        ImageView imageClose = (ImageView)view.findViewById(R.id.image_close);
        RecyclerView recyclerBanks = (RecyclerView)view.findViewById(R.id.recycler_banks);

        // show() runs before the content view is set because an AlertDialog builds its own content
        // when it is first shown, which would replace a view set earlier.
        Dialog pictureDialog = builder.create();
        pictureDialog.getWindow().setGravity(Gravity.BOTTOM);
        pictureDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

        pictureDialog.show();
        pictureDialog.getWindow().setContentView(view);
        // After setContentView the window has given the view layout params, so they are non-null
        // here; setting their width to the screen's pixel width makes the bottom dialog span the
        // full display.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);

        imageClose.setOnClickListener(view1 -> pictureDialog.dismiss());

        // The list is filled before the adapter is created, since the adapter is given this same
        // list.
        initBanks();
        recyclerBanks.setLayoutManager(new LinearLayoutManager(this));
        recyclerBanks.addItemDecoration(new SpacesItemDecoration(5));
        MyBankAdapter myBankAdapter = new MyBankAdapter(WithdrawalActivity.this, bankBeans);
        recyclerBanks.setAdapter(myBankAdapter);
        myBankAdapter.setOnItemClickListener(new MyBankAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {

            }
        });

    }

    /**
     * Shared between initBanks and the adapter; it is cleared and refilled each time the dialog
     * opens.
     */
    ArrayList<BankBean> bankBeans = new ArrayList<>();
    private void initBanks() {
        // Clearing first keeps the list at exactly three entries however often the dialog is
        // opened; without it the list would grow by three on every opening.
        bankBeans.clear();
        for (int i = 0; i < 3; i++) {
            BankBean bankBean = new BankBean();
            bankBean.setBankName("招商银行");
            // Every entry gets the same fixed bank name, arrival time "2" and logo drawable.
            bankBean.setArrivalTime("2");
            bankBean.setBanklogo(R.drawable.logo);
            bankBeans.add(bankBean);
        }

    }
}
