/*
 * Binds coupon cards whose look depends on the coupon's type and on the mode given at
 * construction. Type "1" shows a fixed amount with the currency mark; any other type shows a
 * percentage as a tenfold discount figure. Mode 0 chooses a used or unused background and shows
 * the effective-to-expire date range. Any other mode uses one fixed background and shows either a
 * fixed date window or a number of days after claiming, depending on the expiry type.
 */
package com.melnonix.malustudent.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.common.Global;
import com.melnonix.common.utils.DeviceUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.model.CouponModel;

import java.util.List;

public class CouponAdapter extends CommonAdapter<CouponModel> {
    /**
     * Display mode: 0 selects the used/unused styling, and any other value selects the alternate
     * styling.
     */
    int type=0;
    public CouponAdapter(Context mContext, List<CouponModel> datas, int layoutId,int type) {
        super(mContext, datas, layoutId);
        this.type=type;
    }

    @Override
    public void convert(ViewHolder viewHolder, CouponModel couponModel) {
        LinearLayout linearLayout = viewHolder.getView(R.id.ll_coupon);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
        // Width is the screen width minus 20dp, and height keeps a 355:116 ratio. Example: 1080px
        // at density 3 gives 1020px wide and 1020*116/355 = 333px high after integer division.
        lp.width=DeviceUtil.getScreenSize((Activity)mContext)[0]-DeviceUtil.dip2px(mContext,20);
        lp.height=lp.width*116/355;

        // Only the first card gets a top margin; the else branch resets it because recycled views
        // keep earlier params.
        if (viewHolder.getLayoutPosition()==0){
            lp.topMargin=DeviceUtil.dip2px(mContext,13);
        }else{
            lp.topMargin=0;
        }
        linearLayout.setLayoutParams(lp);
        viewHolder.setText(R.id.tv_name,couponModel.getName());
        if (couponModel.getType().equals("1")){
            viewHolder.setImageResource(R.id.iv_type,R.mipmap.twos_man);
            viewHolder.setText(R.id.tv_price,couponModel.getDiscountAmount());
            viewHolder.setVisible(R.id.tv_yang,true);
        }else {
            if (couponModel.getDiscountPercent()!=null){
                // Divides the percentage by ten, so "85" becomes 8.5 and "80" becomes 8.0.
                String s = Float.parseFloat(couponModel.getDiscountPercent()) / 10+"";
                // Compares the value with its truncated int to detect whole numbers, so 8.0 shows
                // as "8折" and 8.5 stays "8.5折".
                if (Float.parseFloat(couponModel.getDiscountPercent()) / 10==(int)Float.parseFloat(s)){
                    viewHolder.setText(R.id.tv_price,(int)Float.parseFloat(s)+"折");
                }else {
                    viewHolder.setText(R.id.tv_price,s+"折");
                }
            }else {
                // A missing percentage shows a dash in place of the number.
                viewHolder.setText(R.id.tv_price,"-折");
            }
            viewHolder.setImageResource(R.id.iv_type,R.mipmap.twos_zhe);
            viewHolder.setVisible(R.id.tv_yang,false);
        }
        // A null minimum spend is shown as having no usage threshold.
        if (couponModel.getLowestExpense()==null){
            viewHolder.setText(R.id.tv_condition,"无限制");
        }else {
            viewHolder.setText(R.id.tv_condition,"满"+couponModel.getLowestExpense()+"可用");
        }
        viewHolder.setText(R.id.tv_receive_num,"每人限领"+couponModel.getReceiveNumLimit()+"张"+"  "+couponModel.getUseAstrictDesc());
        if (type==0){
            // 0 means unused and gets the colored artwork; any other value gets the used artwork.
            if (couponModel.getIsUsed()==0){
                viewHolder.setBackgroundRes(R.id.ll_coupon, R.mipmap.coupon_yhj_color);
            }else {
                viewHolder.setBackgroundRes(R.id.ll_coupon, R.mipmap.home_yhj_used);
            }
            viewHolder.setText(R.id.tv_time,"有效期："+ Global.removeTime(couponModel.getEffectTime(),"yyyy.MM.dd")+"-"+Global.removeTime(couponModel.getExpireTime(),"yyyy.MM.dd"));
        }else {
            viewHolder.setBackgroundRes(R.id.ll_coupon, R.mipmap.twos_back);
            // Expiry type "1" shows a fixed window from the use start and end dates; any other
            // value shows validity as N days after claiming.
            if (couponModel.getExpiryType().equals("1")){
                viewHolder.setText(R.id.tv_time,"有效期："+Global.removeTime(couponModel.getUseStartDate(),"yyyy.MM.dd")+"-"+Global.removeTime(couponModel.getUseEndDate(),"yyyy.MM.dd"));
            }else {
                viewHolder.setText(R.id.tv_time,"有效期："+"领取后"+couponModel.getExpiryDate()+"天内");
            }
        }

    }
}
