/*
 * Shows a filter screen with four selection grids and returns the user's picks (an area code, a
 * licence class and two discount flags) to the activity that started it. newInstance starts it for
 * a result with a city name and an optional area code. initView fills the fixed licence and
 * discount lists, fetches areas only when a code was passed, then builds the four adapters. Taps
 * mark items selected in the shared model lists and record indexes in the matching *Pos fields.
 * Submit turns those indexes into result extras, while reset clears every flag.
 */
package com.melnonix.malustudent.activity.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.AreaModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 筛选
 */
public class SchoolFiltrateActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.rv_area)
    RecyclerView rvArea;
    @BindView(R.id.rv_card_type)
    RecyclerView rvCardType;
    @BindView(R.id.rv_class_type)
    RecyclerView rvClassType;
    @BindView(R.id.rv_activity)
    RecyclerView rvActivity;
    @BindView(R.id.rl_area)
    RelativeLayout rlArea;
    private AreaAdapter areaAdapter;
    private AreaAdapter cardAdapter;
    private AreaAdapter classAdapter;
    private DiscountsAdapter discountsAdapter;
    /**
     * These lists are handed to their adapters and changed in place; each item's sel flag is what
     * its grid shows as selected.
     */
    List<AreaModel> areaModelList = new ArrayList<>();
    List<AreaModel> cardTypeList = new ArrayList<>();
    List<AreaModel> classTypeList = new ArrayList<>();
    List<AreaModel> discountsList = new ArrayList<>();
    /**
     * -1 means nothing is picked; submit reads a list entry only when its index is not -1.
     */
    int areaPos = -1;
    int cardPos = -1;
    int classPos = -1;
    int discountsPos = -1;
    /**
     * These result values stay null unless submit finds a selection, and a null value is what the
     * caller then reads for that extra.
     */
    String areaCode = null;
    String drivingLicenseType = null;
    public String isPromotions = null;
    public String isCoupon = null;

    private String code, city;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_school_filtrate;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("筛选");
        code = getIntent().getStringExtra("code");
        city = getIntent().getStringExtra("city");
        tvCity.setText(city);
        // Without an area code, the area header and grid are hidden and no request is made, so
        // areaModelList stays empty and areaPos stays -1.
        if (code == null) {
            rlArea.setVisibility(View.GONE);
            rvArea.setVisibility(View.GONE);
        } else {
            // getArea runs before initAdapter below, and its Success callback uses areaAdapter, so
            // that callback must not arrive before initView finishes.
            getArea();
        }
        AreaModel areaModel3 = new AreaModel();
        areaModel3.setName("C1/C2/C3");
        AreaModel areaModel2 = new AreaModel();
        areaModel2.setName("A2/B2");
        AreaModel areaModel1 = new AreaModel();
        areaModel1.setName("A1/A3/B1");
        AreaModel areaModel = new AreaModel();
        areaModel.setName("D/E/F");
        // Insertion order is the grid index. Tapping position 1 selects "A2/B2", which submit
        // returns as drivingLicenseType.
        cardTypeList.add(areaModel3);
        cardTypeList.add(areaModel2);
        cardTypeList.add(areaModel1);
        cardTypeList.add(areaModel);


        // The two discount entries carry no name; only their positions matter. At submit, index 0
        // means promotions and index 1 means coupons.
        AreaModel areaModel5 = new AreaModel();
        AreaModel areaModel4 = new AreaModel();
        discountsList.add(areaModel5);
        discountsList.add(areaModel4);
        initAdapter();

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Shows a blocking loader and asks APIManager for the areas under code. On success it replaces
     * the list contents and refreshes the grid. Both outcomes hide the loader, and a failure
     * leaves the grid empty.
     */
    void getArea() {
        showBlackLoading();
        APIManager.getInstance().queryCode(this, code, new APIManager.APIManagerInterface.common_list<AreaModel>() {
            @Override
            public void Success(Context context, List<AreaModel> list) {
                hideProgressDialog();
                areaModelList.clear();
                areaModelList.addAll(list);
                areaAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Each single-choice grid gets a click handler that clears every sel flag in its list before
     * setting the tapped one, so at most one item stays selected. The discounts grid instead
     * toggles its items independently.
     */
    void initAdapter() {
        areaAdapter = new AreaAdapter(this, areaModelList, R.layout.item_filtrate_area);
        // Four columns, so twelve areas fill three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rvArea.setLayoutManager(gridLayoutManager);
        rvArea.setAdapter(areaAdapter);
        areaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                for (AreaModel areaModel : areaModelList) {
                    areaModel.setSel(false);
                }
                areaPos = i;
                areaModelList.get(i).setSel(true);
                areaAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                return false;
            }
        });

        cardAdapter = new AreaAdapter(this, cardTypeList, R.layout.item_card_area);
        // Three columns, so the four licence classes lay out as a row of three and a row of one.
        GridLayoutManager cardLayoutManager = new GridLayoutManager(this, 3);
        rvCardType.setLayoutManager(cardLayoutManager);
        rvCardType.setAdapter(cardAdapter);
        cardAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                for (AreaModel areaModel : cardTypeList) {
                    areaModel.setSel(false);
                }
                cardPos = i;
                cardTypeList.get(i).setSel(true);
                cardAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                return false;
            }
        });

        // Same four-column layout and single-choice click handling as the area grid, over
        // classTypeList.
        classAdapter = new AreaAdapter(this, classTypeList, R.layout.item_filtrate_area);
        GridLayoutManager classLayoutManager = new GridLayoutManager(this, 4);
        rvClassType.setLayoutManager(classLayoutManager);
        rvClassType.setAdapter(classAdapter);
        classAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                for (AreaModel areaModel : classTypeList) {
                    areaModel.setSel(false);
                }
                classPos = i;
                classTypeList.get(i).setSel(true);
                classAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                return false;
            }
        });

        discountsAdapter = new DiscountsAdapter(this, discountsList, R.layout.item_filtrate_discounts);
        GridLayoutManager discountsLayoutManager = new GridLayoutManager(this, 3);
        rvActivity.setLayoutManager(discountsLayoutManager);
        rvActivity.setAdapter(discountsAdapter);
        discountsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                // A second tap on the same entry clears it, and both entries may be on at once.
                if (discountsList.get(i).isSel()) {
                    discountsList.get(i).setSel(false);
                } else {
                    discountsList.get(i).setSel(true);
                }
                discountsAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                return false;
            }
        });
    }

    /**
     * The generated binding calls this for the back, reset and submit views; the view id picks the
     * branch.
     */
    @OnClick({R.id.iv_back, R.id.tv_reset, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Clears every sel flag and refreshes all four grids, then puts the three
            // single-choice indexes back to -1.
            case R.id.tv_reset:
                for (AreaModel areaModel : areaModelList) {
                    areaModel.setSel(false);
                }
                for (AreaModel areaModel : cardTypeList) {
                    areaModel.setSel(false);
                }
                for (AreaModel areaModel : classTypeList) {
                    areaModel.setSel(false);
                }
                for (AreaModel areaModel : discountsList) {
                    areaModel.setSel(false);
                }
                areaAdapter.notifyDataSetChanged();
                cardAdapter.notifyDataSetChanged();
                classAdapter.notifyDataSetChanged();
                discountsAdapter.notifyDataSetChanged();
                areaPos = -1;
                cardPos = -1;
                classPos = -1;
                break;
            case R.id.tv_submit:
                // Example: after tapping area 2 and licence 0, submit returns that area's code and
                // "C1/C2/C3". With no taps, both extras stay null.
                if (areaPos != -1) {
                    areaCode = areaModelList.get(areaPos).getCode();
                }

                if (cardPos != -1) {
                    drivingLicenseType = cardTypeList.get(cardPos).getName();
                }
                // Each discount flag becomes "1" only when its entry is selected; an unselected
                // entry leaves the flag null.
                if (discountsList.get(0).isSel()) {
                    isPromotions = "1";
                }
                if (discountsList.get(1).isSel()) {
                    isCoupon = "1";
                }
                Intent data = new Intent();
                data.putExtra("areaCode", areaCode);
                data.putExtra("drivingLicenseType", drivingLicenseType);
                data.putExtra("isPromotions", isPromotions);
                data.putExtra("isCoupon", isCoupon);
                // The result code is 10, not RESULT_OK, so the caller must compare against 10
                // before reading these extras.
                setResult(10, data);

                finish();
                break;

        }
    }


    /**
     * Pass a null code to hide the area filter. The answer arrives under requestcode with result
     * code 10.
     */
    public static void newInstance(Activity context, String city, String code, int requestcode) {
        Intent intent = new Intent(context, SchoolFiltrateActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("city", city);
        context.startActivityForResult(intent, requestcode);
    }

}
