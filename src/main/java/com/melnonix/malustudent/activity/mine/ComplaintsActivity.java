/*
 * Collects a complaint made of one category picked from a grid plus free text. It is sent either
 * as an order complaint or as a school/coach complaint, depending on the type extra. initView()
 * reads the extras and fills the category grid from one of two server lists; in school/coach mode
 * it also builds the coach grid and loads the coach names. onViewClicked() checks that a category
 * is chosen and the text is not empty, then submit() sends them and closes the page on success.
 * typeList and coachList are shared by the adapters, the loaders and submit, which reads them
 * through the adapters' selected positions.
 */
package com.melnonix.malustudent.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.melnonix.common.PrefsUtil;
import com.melnonix.common.ui.BaseActivity;
import com.melnonix.common.utils.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.adapter.ComplainAdapter;
import com.melnonix.malustudent.adapter.NameIdAdapter;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.ComplaintsModel;
import com.melnonix.malustudent.model.NameIdModel;
import com.melnonix.malustudent.model.StudentOrderModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 投诉：投诉驾校或教练（服务中心进入），或投诉一个服务订单（type 4，订单详情进入）
 */
public class ComplaintsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.ll_coach)
    LinearLayout llCoach;
    @BindView(R.id.rv_coach)
    RecyclerView rvCoach;
    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * 4 is an order complaint; 0 (no extras) a complaint about the school or one of its coaches.
     */
    private int type;
    /**
     * The order id, read only in type 4.
     */
    private String targetId;
    /**
     * Compared with each StudentOrderModel's type to decide which categories are offered.
     */
    private String orderType;
    /**
     * Backs typeAdapter; submit reads the value of the entry at typeAdapter's selected position.
     */
    List<ComplaintsModel.ComplainBean.DataBeanXX> typeList = new ArrayList<>();
    /**
     * Backs coachAdapter, and is filled and read only when type is not 4.
     */
    List<NameIdModel> coachList = new ArrayList<>();
    private ComplainAdapter typeAdapter;
    /**
     * Created only when type is not 4. In order mode it stays null and is never read, because
     * submit takes the order branch.
     */
    private NameIdAdapter coachAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_complaints;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("投诉建议");
        // With no extra the type is 0; any value other than 4 takes the school/coach mode.
        type = getIntent().getIntExtra("type", 0);
        targetId = getIntent().getStringExtra("targetId");
        orderType = getIntent().getStringExtra("orderType");

        typeAdapter = new ComplainAdapter(this, typeList, R.layout.item_select_tag);
        // Three tags per row for the category choices.
        rvType.setLayoutManager(new GridLayoutManager(this, 3));
        rvType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                // Unlike the coach grid, a tap here always selects, so a chosen category can be
                // changed but not cleared.
                typeAdapter.setPos(i);
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                return false;
            }
        });

        if (type == 4) {
            tvOrder.setText(getIntent().getStringExtra("description"));
            tvOrder.setVisibility(View.VISIBLE);
            // In order mode the coach section stays hidden and only this order's categories are
            // loaded.
            getStudentOrderTypeList();
        } else {
            llCoach.setVisibility(View.VISIBLE);
            coachAdapter = new NameIdAdapter(this, coachList, R.layout.item_select_tag);
            rvCoach.setLayoutManager(new GridLayoutManager(this, 3));
            rvCoach.setAdapter(coachAdapter);
            coachAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                    // A second tap on the chosen coach clears it, so the complaint is about the
                    // school again.
                    coachAdapter.setPos(coachAdapter.getPos() == i ? -1 : i);
                }

                @Override
                public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                    return false;
                }
            });
            // The two requests run side by side and fill separate lists, so the order in which
            // they arrive does not matter.
            questionType();
            coachNames();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    void questionType() {
        APIManager.getInstance().questionType(this, new APIManager.APIManagerInterface.common_object<ComplaintsModel>() {
            @Override
            public void Success(Context context, ComplaintsModel model) {
                typeList.addAll(model.getComplain().getData());
                typeAdapter.notifyDataSetChanged();
            }

            // The failure callbacks do nothing, so a failed load leaves the grid empty and the
            // category check in onViewClicked blocks submitting.
            @Override
            public void Failure(Context context, JSONObject jsonObject) {

            }
        });
    }

    void coachNames() {
        APIManager.getInstance().coachNames(this, new APIManager.APIManagerInterface.common_list<NameIdModel>() {
            @Override
            public void Success(Context context, List<NameIdModel> list) {
                coachList.addAll(list);
                coachAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {

            }
        });
    }

    /**
     * Only the problems listed for this order's type are offered.
     */
    void getStudentOrderTypeList() {
        APIManager.getInstance().getStudentOrderTypeList(this, new APIManager.APIManagerInterface.common_list<StudentOrderModel>() {
            @Override
            public void Success(Context context, List<StudentOrderModel> list) {
                for (StudentOrderModel model : list) {
                    // Only entries whose type equals orderType exactly are kept; for example, with
                    // orderType "2" only the categories listed under type "2" are added.
                    if (model.getType().equals(orderType)) {
                        typeList.addAll(model.getData());
                    }
                }
                // Notified once after the loop, even when no type matched and the grid stays
                // empty.
                typeAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // -1 is the adapters' no-selection position.
                if (typeAdapter.getPos() == -1) {
                    ToastUtil.ToastInfo(this, "请选择投诉类型");
                    return;
                }
                // The text is compared with "" exactly, so text made only of spaces is accepted.
                if (etContent.getText().toString().equals("")) {
                    ToastUtil.ToastInfo(this, "请输入投诉内容");
                    return;
                }
                // The chosen category's value, not its label, is sent as content, and the typed
                // text as description.
                submit(typeList.get(typeAdapter.getPos()).getValue(), etContent.getText().toString());
                break;
        }
    }

    /**
     * The loading overlay is hidden in both callbacks, and only success closes the page.
     */
    void submit(String content, String description) {
        APIManager.APIManagerInterface.common_object callback = new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object o) {
                hideProgressDialog();
                ToastUtil.ToastInfo(context, "投诉成功");
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        };
        showBlackLoading();
        if (type == 4) {
            // The order complaint sends the fixed type "4", with the order id as its target.
            APIManager.getInstance().complainOrder(this, targetId, content, description, "4", callback);
        } else {
            // With no coach chosen the complaint is about the school (type 1), else the coach (2).
            int coach = coachAdapter.getPos();
            // The -1 check comes first, so coachList is never indexed at -1. The school id is read
            // from the saved preference "schoolId".
            APIManager.getInstance().complain(this, coach == -1 ? "" : coachList.get(coach).getId(), content, description, "",
                    PrefsUtil.getString(this, "schoolId"), coach == -1 ? "1" : "2", callback);
        }
    }

    /**
     * 订单投诉
     * @param type 4
     * @param targetId 订单 id
     * @param description 订单说明，显示在投诉页上
     * @param orderType 订单类型（1 考前强化，2 陪练强化）
     */
    public static void newInstance(Activity activity, int type, String targetId, String description, String orderType) {
        Intent intent = new Intent(activity, ComplaintsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("targetId", targetId);
        intent.putExtra("description", description);
        intent.putExtra("orderType", orderType);
        // Started without a result; the page closes itself after a successful submit.
        activity.startActivity(intent);
    }
}
