/*
 * Shows the payment summary for the chosen school. initView loads the school name, image, id and
 * total fee from SharedPreferences and asks the presenter for two configuration values, tagging
 * the description request 0 and the fee request 1. Tag 0 fills the membership text; tag 1 stores
 * the platform fee and then requests available coupons, whose reply shows the coupon amount. Both
 * replies set totalAmount and textTotal, and the next-step button saves totalAmount as
 * total_amount before replacing this fragment with ReadContractFragment. The host activity is told
 * through ICallBack once the view is set up.
 */
package com.melnonix.malustudent.signup.process.payment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.mine.bean.ConfigurationBean;
import com.melnonix.malustudent.signup.bean.AvailableCouponsBean;
import com.melnonix.malustudent.signup.process.readcontract.ReadContractFragment;
import com.uber.autodispose.AutoDisposeConverter;

import java.io.IOException;
import java.math.BigDecimal;

import okhttp3.ResponseBody;

public class PaymentFragment extends BaseMvpFragment<PaymentPersenter> implements PaymentContract.View {


    @BindView(R.id.image_school)
    ImageView imageSchool;
    @BindView(R.id.text_school_name)
    TextView textSchoolName;
    @BindView(R.id.text_price)
    TextView textPrice;
    @BindView(R.id.text_training_info)
    TextView textTrainingInfo;
    @BindView(R.id.text_coupon_yuan)
    TextView textCouponYuan;
    @BindView(R.id.membership_info)
    TextView membershipInfo;
    @BindView(R.id.text_platform_fee)
    TextView textPlatformFee;
    @BindView(R.id.text_subtotal)
    TextView textSubtotal;
    @BindView(R.id.text_total)
    TextView textTotal;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.text_coupon)
    TextView textCoupon;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    Bundle bundle;

    /**
     * Total fee string as saved in preferences. It is parsed with new BigDecimal in both network
     * callbacks, so an empty value (the default) or a non-numeric one throws there.
     */
    private String totalFee;
    /**
     * platformFee stays null until the tag 1 configuration reply arrives; couponMoney is set only
     * by a coupon reply that has data.
     */
    private BigDecimal platformFee, couponMoney;
    /**
     * Value shown in textTotal and saved as total_amount on next step; it is null until one of the
     * replies has run.
     */
    private String totalAmount;
    private int mSchoolId;

    private String TAG = PaymentFragment.class.getSimpleName();

    public PaymentFragment() {
        // Required empty public constructor
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        closeDialog();
    }

    @Override
    public void onError(Throwable throwable) {
        Log.e("zxl", throwable.toString());
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.signup_payment_items;
    }

    @Override
    protected void initView(View mView) {
        mPresenter = new PaymentPersenter();
        mPresenter.attachView(this);

        String school_name = SharedPreferencesUtils.getString(getContext(), "school_name", "");
        String school_image = SharedPreferencesUtils.getString(getContext(), "school_image", "");
        mSchoolId = SharedPreferencesUtils.getInt(getContext(), "school_id", 0);
        totalFee = SharedPreferencesUtils.getString(getContext(), "total_fee", "");
        Log.i("zxl/PaymentFragment", "totalFee ----" + totalFee);
        // The two lookups run independently, and the where argument comes back with each reply so
        // getConfiguration can tell the description from the fee. The coupon query needs the fee,
        // so it is issued only from the fee reply.
        mPresenter.getConfiguration("PLATFORM_USE_FEE_DESC", 0);
        mPresenter.getConfiguration("PLATFORM_USE_FEE_MONEY", 1);
        // An empty saved image path skips loading and leaves imageSchool as laid out.
        if (!school_image.equals("")) {
            Glide.with(getActivity()).load(school_image).into(imageSchool);
        }

        textSchoolName.setText(school_name);
        textPrice.setText(String.format(getString(R.string.chinese_yuan_string), totalFee));

        // mCallBack is null when the host does not implement ICallBack (see onAttach).
        if (mCallBack != null){
            mCallBack.setPaymentTextView();
        }

        // Selected marks the collapsed state: the first tap on the arrow shows membershipInfo and
        // clears the flag.
        ivRight.setSelected(true);

    }

    @Override
    public void queryAvailableCoupons(ResponseBody responseBody) {
        // A failed read only prints the stack trace and leaves result null, which is still passed
        // to the parser.
        String result = null;
        try {
            result = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "queryAvailableCoupons() -- " + result);
        AvailableCouponsBean availableCouponsBean = (AvailableCouponsBean) JSONTOBean.getInstance().JSONTOBean(result,AvailableCouponsBean.class);
        // With no coupon data nothing changes, so the coupon labels keep their laid-out
        // visibility.
        if (availableCouponsBean.isSuccess()){
            if (availableCouponsBean.getData() != null){
                textCoupon.setVisibility(View.VISIBLE);
                textCouponYuan.setVisibility(View.VISIBLE);

                couponMoney = availableCouponsBean.getData().getMoney();
                textCouponYuan.setText(String.format(getString(R.string.coupon_amount), couponMoney));

                // platformFee is already set here because this query is issued only after the fee
                // reply. Example: totalFee "100", fee 10 and coupon 20 give 90; toatal goes to the
                // log, while textTotal shows totalAmount.
                BigDecimal toatal = (new BigDecimal(totalFee)).add(platformFee).subtract(couponMoney);
                totalAmount = totalFee;
                Log.i(TAG, "queryAvailableCoupons() -- totalFee == " + totalFee + " -- couponMoney == " + couponMoney + " -- toatal == " + toatal + " -- totalAmount == " + totalAmount);
                textTotal.setText(String.format(getString(R.string.chinese_yuan_string), totalAmount));
            }
        }

    }

    @Override
    public void getConfiguration(ResponseBody responseBody, int where) {
        String result = null;
        try {
            result = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "getConfiguration() -- " + result);
        ConfigurationBean configurationBean = (ConfigurationBean) JSONTOBean.getInstance().JSONTOBean(result,ConfigurationBean.class);
        if (configurationBean.isSuccess()){
            if (configurationBean.getData() != null){
                // where 0 is the fee description request and where 1 the fee amount request from
                // initView; any other value is ignored.
                if (where == 0){
                    String data = configurationBean.getData();
                    membershipInfo.setText(data);
                }else if (where == 1){
                    // The configuration data must be a numeric string here, or the BigDecimal
                    // constructor throws.
                    platformFee = new BigDecimal(configurationBean.getData());
                    textSubtotal.setText(configurationBean.getData());

                    BigDecimal total = new BigDecimal(totalFee);
                    total.add(platformFee);
                    totalAmount = totalFee;
                    Log.i(TAG, "getConfiguration() -- " + totalAmount);
                    textTotal.setText(String.format(getString(R.string.chinese_yuan_string), totalAmount));
                    // The coupon lookup is chained here, so platformFee is already set when its
                    // reply computes the discounted figure.
                    mPresenter.queryAvailableCoupons(total, mSchoolId, "ENROLL_FEE");
                }
            }
        }
    }

    @OnClick({R.id.btn_next_step, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next_step:
                ReadContractFragment readContractFragment = new ReadContractFragment();
                Log.i(TAG, "btn_next_step() -- " + totalAmount);
                // Saves whatever totalAmount holds at tap time, which is null if neither reply has
                // arrived yet.
                SharedPreferencesUtils.saveString(getActivity(), "total_amount", totalAmount);

                // Replaces the content of R.id.linear in the host activity without adding to the
                // back stack, so back does not return to this fragment.
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.linear, readContractFragment);
                transaction.commit();
                break;
            case R.id.iv_right:
                // ivRight's selected flag tracks the toggle: when selected, a tap shows
                // membershipInfo with the zhankai icon; otherwise it hides it with the shouqi
                // icon.
                if (ivRight.isSelected()) {
                    membershipInfo.setVisibility(View.VISIBLE);
                    ivRight.setImageResource(R.mipmap.zhankai);
                    ivRight.setSelected(false);
                } else {
                    membershipInfo.setVisibility(View.GONE);
                    ivRight.setImageResource(R.mipmap.shouqi);
                    ivRight.setSelected(true);
                }
                break;
        }
    }

    public ICallBack mCallBack;

    /**
     * For a host that does not implement ICallBack the cast throws ClassCastException; the catch
     * only prints it, leaving mCallBack null.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            mCallBack = (ICallBack) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets the host activity update its own display once the payment view is set up.
     */
    public interface ICallBack {
        void setPaymentTextView();
    }
}
