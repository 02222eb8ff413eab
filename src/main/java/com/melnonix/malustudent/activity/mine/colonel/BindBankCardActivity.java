/*
 * Lets the user add or replace a bank card. At start, getMyBank fetches the saved cards; if any
 * exist, the first one fills the form and its id is kept, which turns the bind button from adding
 * into changing. Tapping the bank field fetches labels through dictCode and shows them in a
 * picker, which writes the chosen label back into that field. The bind button sends the bank name,
 * card number and holder name to addBankCard or changeBankCard, depending on whether id is set,
 * and closes the page on success.
 */
package com.melnonix.malustudent.activity.mine.colonel;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.melnonix.common.ui.BaseActivity;
import com.melnonix.common.utils.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.DictCodeModel;
import com.melnonix.malustudent.model.MyBankModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 绑定银行卡页
 */
public class BindBankCardActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_code)
    EditText tvCode;
    @BindView(R.id.tv_bind)
    TextView tvBind;
    /**
     * Id of the first existing card, as a string. Null means no card is on file, so the bind
     * button adds a new one.
     */
    private String id;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_bind_card;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("添加银行卡");
        getMyBank();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    void getMyBank(){
        APIManager.getInstance().getMyBank(this, new APIManager.APIManagerInterface.common_list<MyBankModel>(){
            @Override
            public void Success(Context context, List<MyBankModel> data) {
                // Only the first card is used. An empty list leaves the form blank and id null.
                if(data.size()!=0){
                    // Appending "" turns the numeric id into a String, so 7 becomes "7".
                    id = data.get(0).getId()+"";
                    tvBank.setText(data.get(0).getBankName());
                    tvName.setText(data.get(0).getHolderName());
                    tvCode.setText(data.get(0).getCardNo());
                    tvBind.setText("更换银行卡");
                }
            }

            @Override
            public void Failure(Context context, JSONObject json) {
                ToastUtil.ToastInfo(context,"获取银行卡信息失败");
                // Closes the page on failure, so the form can't be used without a successful card
                // lookup.
                finish();
            }
        });
    }

    /**
     * Picker rows. They are cleared and refilled on each fetch, so repeated taps don't pile up
     * duplicate entries.
     */
    List<String> bankList = new ArrayList<>();

    void getBank(){
        showBlackLoading();
        // Keeps the loading overlay up until the response arrives. Each dictionary item's label
        // becomes one picker row, and the picker opens only after a successful fetch.
        APIManager.getInstance().dictCode(this, "BANNER_COACH", new APIManager.APIManagerInterface.common_object<DictCodeModel>(){
            @Override
            public void Success(Context context, DictCodeModel data) {
                hideProgressDialog();
                bankList.clear();
                for(int i=0;i<data.getData().size();i++){
                    bankList.add(data.getData().get(i).getLabel());
                }
                selectBank();
            }
            @Override
            public void Failure(Context context, JSONObject json) {
                hideProgressDialog();
            }
        });
    }

    private void selectBank(){
        // options1 indexes bankList, so the third row gives bankList.get(2). Only one level is
        // set, so the other two positions carry nothing used here.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvBank.setText(bankList.get(options1));
            }
        }).setTitleText("选择银行")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(bankList);
        pvOptions.show();
    }

    void addBankCard(){
        showBlackLoading();
        // Sends the three fields' current text in the order bank name, card number, holder name.
        // On success it shows a toast and closes; on failure it only hides the loading overlay.
        APIManager.getInstance().addBankCard(this, tvBank.getText().toString(), tvCode.getText().toString(), tvName.getText().toString(), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object data) {
                hideProgressDialog();
                ToastUtil.ToastInfo(context,"添加成功");
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject json) {
                hideProgressDialog();
            }
        });
    }

    void changeBankCard(){
        showBlackLoading();
        // Works like addBankCard but also passes id, so the existing card is changed instead of a
        // new one added.
        APIManager.getInstance().changeBankCard(this,id, tvBank.getText().toString(), tvCode.getText().toString(), tvName.getText().toString(), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object data) {
                hideProgressDialog();
                ToastUtil.ToastInfo(context,"修改成功");
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject json) {
                hideProgressDialog();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_bank, R.id.tv_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_bank:
                getBank();
                break;
            case R.id.tv_bind:
                // id is set only when getMyBank succeeds with a non-empty list.
                if(id == null){
                    addBankCard();
                }else{
                    changeBankCard();
                }
                break;
        }
    }
}
