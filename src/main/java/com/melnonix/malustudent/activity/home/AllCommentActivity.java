/*
 * Shows a coach's rating summary and a paged list of student comments that can be filtered by
 * label. The summary comes from the CoachDetailModel passed in the launch intent, while the label
 * chips and their counts are fetched from the server. Once the labels arrive, the first label's
 * code becomes the filter and page 1 of comments is requested. Tapping a chip, pulling to refresh
 * and loading more all go through getStudentComment, which reads the shared pageIndex and choose
 * fields, so those must be set before it is called. Page 1 replaces the list, and later pages
 * append to it.
 */
package com.melnonix.malustudent.activity.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mcxtzhang.commonadapter.viewgroup.widget.FlowViewGroup;
import com.melnonix.common.ui.BaseActivity;
import com.melnonix.common.utils.DeviceUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.adapter.CoachCommentAdapter;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.CoachCommentModel;
import com.melnonix.malustudent.model.CoachDetailModel;
import com.melnonix.malustudent.model.EvaluateCoachNumModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description 全部评价
 */
public class AllCommentActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.seekBar)
    RatingBar seekBar;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_fwxj)
    TextView tvFwxj;
    @BindView(R.id.tv_jxlj)
    TextView tvJxlj;
    @BindView(R.id.tv_ckxj)
    TextView tvCkxj;
    @BindView(R.id.fg_label)
    FlowViewGroup fgLabel;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_name)
    TextView tvName;

    private String id;
    List<CoachCommentModel.RecordsBean> commentModels = new ArrayList<>();
    private CoachCommentAdapter commentAdapter;
    List<EvaluateCoachNumModel> labels = new ArrayList<>();
    private CoachDetailModel detailModel;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_all_comment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        tvTitle.setText("全部评价");
        // The model arrives as a Parcelable extra, and the summary lines below read from it
        // directly, so newInstance must always be given one.
        detailModel = getIntent().getParcelableExtra("detailModel");
        tvName.setText(detailModel.getName());
        seekBar.setRating(detailModel.getStarLevel());
        tvGrade.setText(detailModel.getStarLevel()+"分");
        tvFwxj.setText("服务星级   "+detailModel.getServiceQuality());
        tvJxlj.setText("教学星级   "+detailModel.getTrainQuality());
        tvCkxj.setText("车况星级   "+detailModel.getCarClean());

        // The adapter must exist before evaluateCoachNum runs, because its success path can go
        // straight on to load comments into it.
        initAdapter();
        evaluateCoachNum();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request is sent. If the request fails, the failure
                // path steps it back so the same page is retried.
                pageIndex++;
                getStudentComment();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success path clear the list before adding the fresh
                // records.
                pageIndex = 1;
                getStudentComment();
            }
        });
    }

    /**
     * selPos is the index in labels of the last tapped chip. choose holds that label's code as
     * text and is the filter sent with every comment request.
     */
    int selPos = 0;
    String choose = "";

    void initAdapter(){
        commentAdapter = new CoachCommentAdapter(this,commentModels,R.layout.item_coach_comment);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(commentAdapter);
    }

    /**获取评价统计数量*/
    void evaluateCoachNum(){
        showBlackLoading();
        APIManager.getInstance().evaluateCoachNum(this, id, new APIManager.APIManagerInterface.common_list<EvaluateCoachNumModel>() {
            @Override
            public void Success(Context context, List<EvaluateCoachNumModel> list) {
                hideProgressDialog();
                labels.clear();
                labels.addAll(list);
                initFlowView();
                // With no labels, choose stays empty and no comment page is requested, so the list
                // stays empty.
                if(labels.size()>0){
                    choose = labels.get(0).getCode()+"";
                    getStudentComment();
                }
            }

            @Override
            public void Failure(Context context, JSONObject object) {
                hideProgressDialog();
            }
        });
    }

    void getStudentComment(){
        showBlackLoading();
        APIManager.getInstance().getStudentComment(this, id, choose, pageIndex+"", pageSize+"", new APIManager.APIManagerInterface.common_object<CoachCommentModel>(){

            @Override
            public void Success(Context context, CoachCommentModel model) {
                hideProgressDialog();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if(pageIndex == 1){
                    commentModels.clear();
                }
                commentModels.addAll(model.getRecords());
                commentAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject object) {
                hideProgressDialog();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Example: loading page 3 fails, pageIndex drops back to 2, and the next load-more
                // asks for page 3 again. A failed page 1 leaves pageIndex at 1.
                if(pageIndex > 1){
                    pageIndex--;
                }
            }
        });
    }

    /**
     * Builds one chip per label, showing its name and count, with a 10dp top margin and a 15dp
     * right margin. Position i is captured in finalPos so each click knows which label it belongs
     * to.
     */
    void initFlowView(){
        int i = 0;
        for(EvaluateCoachNumModel numModel:labels){
            final TextView tvLabel = new TextView(this);
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            marginLayoutParams.setMargins(0,DeviceUtil.dip2px(this,10),DeviceUtil.dip2px(this,15),0);
            tvLabel.setLayoutParams(marginLayoutParams);
            // The first chip starts in the selected style to match the filter that
            // evaluateCoachNum set from the first label.
            if(i == 0){
                tvLabel.setBackgroundResource(R.drawable.bg_gradual_main13);
                tvLabel.setTextColor(getResources().getColor(R.color.white));
            }else {
                tvLabel.setBackgroundResource(R.drawable.bg_f5f5f8_13);
                tvLabel.setTextColor(getResources().getColor(R.color.text_black));
            }
            tvLabel.setTextSize(12);
            tvLabel.setPadding(DeviceUtil.dip2px(this,12),DeviceUtil.dip2px(this,4),DeviceUtil.dip2px(this,12),DeviceUtil.dip2px(this,4));
            tvLabel.setText(numModel.getName()+" "+numModel.getCount());
            tvLabel.setClickable(true);
            final int finalPos = i;
            tvLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every chip is reset to the unselected style before the tapped one is
                    // highlighted, so exactly one chip looks selected.
                    for (int j=0;j<fgLabel.getChildCount();j++){
                        fgLabel.getChildAt(j).setBackgroundResource(R.drawable.bg_f5f5f8_13);
                        ((TextView)fgLabel.getChildAt(j)).setTextColor(getResources().getColor(R.color.text_black));
                        selPos = finalPos;
                    }
                    tvLabel.setBackgroundResource(R.drawable.bg_gradual_main13);
                    tvLabel.setTextColor(getResources().getColor(R.color.white));
                    // Going back to page 1 makes the next success replace the list with comments
                    // for the newly chosen label.
                    pageIndex = 1;
                    choose = labels.get(selPos).getCode()+"";
                    getStudentComment();
                }
            });
            fgLabel.addView(tvLabel);
            i++;
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Both extras are required: initView reads id for the requests and dereferences detailModel at
     * once.
     */
    public static void newInstance(Activity activity,String id,CoachDetailModel detailModel){
        Intent intent = new Intent(activity,AllCommentActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("detailModel",detailModel);
        activity.startActivity(intent);
    }
}
