/*
 * Builds a filter screen with a grid of four license-type options and one discount option, then
 * returns the user's choice to the caller. initView fills both lists and then calls initAdapter,
 * which attaches the adapters and click handlers that change the models' selection flags. The
 * field cardPos records which license index is chosen. On submit, onViewClicked reads cardPos and
 * the discount flag and finishes with result code 10 and two string extras; reset clears the flags
 * and indexes.
 */
package com.melnonix.malustudent.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.melnonix.common.ui.BaseActivity;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.adapter.AreaAdapter;
import com.melnonix.malustudent.adapter.DiscountsAdapter;
import com.melnonix.malustudent.model.AreaModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 教练筛选
 */
public class TeacherFiltrateActivity extends BaseActivity {



    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_card_type)
    RecyclerView rvCardType;
    @BindView(R.id.rv_activity)
    RecyclerView rvActivity;
    /**
     * Backing list shared with cardAdapter, which renders each model's selection flag, so flag
     * changes need notifyDataSetChanged to show.
     */
    List<AreaModel> cardTypeList = new ArrayList<>();
    List<AreaModel> discountsList = new ArrayList<>();
    private AreaAdapter cardAdapter;
    private DiscountsAdapter discountsAdapter;


    @Override
    protected int getContentLayout() {
        return R.layout.activity_teacher_filtrate;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("筛选");
        AreaModel model = new AreaModel();
        model.setName("C1/C2/C3");
        AreaModel model1 = new AreaModel();
        model1.setName("A2/B2");
        AreaModel model2 = new AreaModel();
        model2.setName("A1/A3/B1");
        AreaModel model3= new AreaModel();
        model3.setName("D/E/F");


        cardTypeList.add(model);
        cardTypeList.add(model1);
        cardTypeList.add(model2);
        cardTypeList.add(model3);


        // The discount list holds one unnamed model; submit reads index 0, so this entry has to
        // exist before the user can press submit.
        AreaModel model4 = new AreaModel();
        discountsList.add(model4);
        // The lists are filled before the adapters are created, so both grids start with every
        // item.
        initAdapter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }


    void initAdapter(){
        cardAdapter=new AreaAdapter(this,cardTypeList,R.layout.item_card_area);
        // Three columns, so the four license options wrap onto a second row.
        rvCardType.setLayoutManager(new GridLayoutManager(this,3));
        rvCardType.setAdapter(cardAdapter);
        cardAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // Clearing every flag first makes this a single choice: clicking position 2 after
                // position 0 leaves only index 2 selected and sets cardPos to 2.
                for (AreaModel model:cardTypeList){
                    model.setSel(false);
                }
                cardPos=position;
                cardTypeList.get(position).setSel(true);
                cardAdapter.notifyDataSetChanged();

            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });

        discountsAdapter=new DiscountsAdapter(this,discountsList,R.layout.item_filtrate_discounts);
        rvActivity.setLayoutManager(new GridLayoutManager(this,3));
        rvActivity.setAdapter(discountsAdapter);
        discountsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // Unlike the license grid, each discount item toggles on its own; a second click
                // clears its flag.
                if(discountsList.get(position).isSel()){
                    discountsList.get(position).setSel(false);
                }else {
                    discountsList.get(position).setSel(true);
                }
                discountsAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });

    }

    /**
     * -1 means no license type is picked; submit skips the name lookup in that case. classPos and
     * discountsPos are only reset here.
     */
    int cardPos=-1;//驾照类型索引
    int classPos=-1;//教练班型
    int discountsPos=-1;//优惠选项索引
    String drivingLicenseType=null;
    /**
     * Set to "1" on submit when the discount item is selected, otherwise left as it was.
     */
    public String isPromotions = null;//优惠 1优惠

    @OnClick({R.id.iv_back, R.id.tv_reset, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Reset clears the flags in both lists, redraws both grids and returns the indexes to
            // -1.
            case R.id.tv_reset:
                for (AreaModel model:cardTypeList){
                    model.setSel(false);
                }
                for (AreaModel model:discountsList){
                    model.setSel(false);
                }
                cardAdapter.notifyDataSetChanged();
                discountsAdapter.notifyDataSetChanged();
                cardPos=-1;
                classPos=-1;
                discountsPos=-1;
                break;
            case R.id.tv_submit:
                // With cardPos 1 the extra becomes "A2/B2"; with -1, drivingLicenseType keeps its
                // earlier value, null on first use.
                if(cardPos!=-1){
                    drivingLicenseType=cardTypeList.get(cardPos).getName();
                }

                if (discountsList.get(0).isSel()){
                    isPromotions = "1";
                }
                Intent intent=new Intent();
                intent.putExtra("drivingLicenseType",drivingLicenseType);
                intent.putExtra("isPromotions",isPromotions);
                // The caller receives result code 10 with both extras, either of which can be
                // null.
                setResult(10,intent);
                finish();
                break;
        }
    }
}
