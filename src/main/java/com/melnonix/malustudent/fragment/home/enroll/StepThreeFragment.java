/*
 * Shows the enrollment summary for the chosen school and package, read from public fields of the
 * host EnrollActivity. It also asks the server for a fee preview, which fills a discount list and
 * replaces the prices shown. The preview is requested once from initView and again whenever the
 * fragment becomes visible to the user. After a successful preview, the coupon id, coupon amount
 * and displayed total can be read back through the getters.
 */
package com.melnonix.malustudent.fragment.home.enroll;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melnonix.common.ui.BaseLazyFragment;
import com.melnonix.common.utils.ImageUtils;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.home.enroll.EnrollActivity;
import com.melnonix.malustudent.adapter.EnrollDiscountsAdapter;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.EnrollDiscountsModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StepThreeFragment extends BaseLazyFragment {

    @BindView(R.id.iv_school)
    ImageView ivSchool;
    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;
    @BindView(R.id.tv_school_address)
    TextView tvSchoolAddress;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.rv_activity)
    RecyclerView rvActivity;
    private EnrollDiscountsAdapter mAdapter;
    /**
     * Cleared and refilled in place by depositUsable, then passed to the adapter in initAdapter.
     */
    List<EnrollDiscountsModel.DiscountItemBean> mList = new ArrayList<>();
    /**
     * couponId and couponPrice stay null until a preview succeeds.
     */
    public String couponId,price,couponPrice;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_enroll_three;
    }

    @Override
    protected void initView() {
        // The host activity must be an EnrollActivity whose school and package fields are already
        // set before initView runs.
        ImageUtils.setImageUrlDefaultPlaceholder(getContext(), ivSchool, ((EnrollActivity) getActivity()).schoolImg);
        tvSchoolAddress.setText(((EnrollActivity) getActivity()).schoolAddress);
        tvSchoolName.setText(((EnrollActivity) getActivity()).schoolName);
        tvType.setText(((EnrollActivity) getActivity()).comboName);
        // Until the preview returns, both price views show the activity's price. The total has no
        // currency sign, so getPrice returns the bare value.
        tvPrice.setText("￥" + ((EnrollActivity) getActivity()).price);
        tvTotalPrice.setText(((EnrollActivity) getActivity()).price);
        // The adapter must exist before depositUsable, because the success callback notifies it.
        initAdapter();
        depositUsable();
    }

    void initAdapter() {
        mAdapter = new EnrollDiscountsAdapter(getContext(), mList, R.layout.item_enroll_discounts);
        rvActivity.setLayoutManager(new LinearLayoutManager(getContext()));
        rvActivity.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Requests a fee preview for the activity's djPhone and comboId, with the loading overlay
     * shown until either callback runs.
     */
    void depositUsable() {
        showBlackLoading();
        APIManager.getInstance().enrollFeePreview(getContext(), ((EnrollActivity) getActivity()).djPhone, ((EnrollActivity) getActivity()).comboId,
                new APIManager.APIManagerInterface.common_object<EnrollDiscountsModel>() {
                    @Override
                    public void Success(Context myContext, EnrollDiscountsModel myObject) {
                        hideProgressDialog();
                        // Clearing before adding means repeated calls from onUserVisible replace
                        // the discount list instead of appending to it.
                        mList.clear();
                        mList.addAll(myObject.getDiscountItem());
                        mAdapter.notifyDataSetChanged();
                        // The package price gets a currency sign. The actual price goes into the
                        // total as is, and that is what getPrice returns.
                        tvPrice.setText("￥" + myObject.getComboPrice());
                        tvTotalPrice.setText(myObject.getActualPrice());
                        couponId = myObject.getCouponId();
                        couponPrice = myObject.getDiscountAmount();
                    }

                    @Override
                    public void Failure(Context myContext, JSONObject json) {
                        // On failure, the previous prices, list and coupon fields stay as they
                        // were.
                        hideProgressDialog();
                    }
                });
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    /**
     * Returns the total as displayed. That is the server's actual price after a successful
     * preview, or otherwise the activity's price set in initView.
     */
    public String getPrice() {
        if (tvTotalPrice.getText()!=null){
            return tvTotalPrice.getText().toString();
        } else {
            return null;
        }
    }

    /**
     * Repeats the preview each time the fragment becomes visible, in addition to the call from
     * initView.
     */
    @Override
    public void onUserVisible() {
        super.onUserVisible();
        depositUsable();
    }
}
