/*
 * Lists the categories of training packages and the packages in the selected category, and opens
 * the details screen for a tapped package. initView attaches a presenter and starts the category
 * query. It then sets up a vertical list of category names and a two-column grid of packages. The
 * presenter's reply arrives later in queryPreferredClassType, which fills the shared lists and
 * refreshes both adapters. The category list, the names list and the package list stay in step by
 * index, and mPosition records which category the grid currently shows.
 */
package com.melnonix.malustudent.home.preferred.classs;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.home.adapter.PreferredClassAdapter;
import com.melnonix.malustudent.home.adapter.PreferredFragmentAdapter;
import com.melnonix.malustudent.home.bean.PreferredClassTypeBean;
import com.melnonix.malustudent.view.RecycleViewDivider;
import com.melnonix.malustudent.view.SpacesItemDecoration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class PreferredClassActivity extends Base2MvpActivity<PreferredClassPresenter> implements PreferredClassContract.View {
    @BindView(R.id.recycler_class)
    RecyclerView recyclerClass;
    @BindView(R.id.recycler_sort)
    RecyclerView recyclerSort;
    PreferredClassAdapter adapter;
    PreferredFragmentAdapter fragmentAdapter;
    private GridLayoutManager manager;
    /**
     * Packages of the selected category. The grid adapter holds this same instance, so the list is
     * refilled in place rather than replaced.
     */
    private List<PreferredClassTypeBean.DataBean.CombosBean> classList = new ArrayList<>();
    private List<PreferredClassTypeBean.DataBean> list = new ArrayList<>();
    /**
     * Category names in the same order as list, so index i in either list refers to the same
     * category.
     */
    private List<String> classTypeList = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    public static int index;
    /**
     * Position of the selected category. It is static, so every instance of this screen shares it,
     * and the grid click handler reads it to find the tapped package.
     */
    public static int mPosition;

    @Override
    public void setActionBarColor(View mTopView) {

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
    public void onError(Throwable ee) {
        Log.e("zxl", ee.toString());
    }

    @Override
    public String getTitles() {
        return getString(R.string.preferred_class);
    }

    @Override
    public void setImageBack(ImageView back) {

    }

    @Override
    public void setImageForward(ImageView forwardImg) {

    }

    @Override
    public void initView() {
        mPresenter = new PreferredClassPresenter();
        mPresenter.attachView(this);
        // The query is asynchronous, so both adapters start with empty lists and are refreshed
        // when the reply arrives.
        mPresenter.queryPreferredClassType();
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerClass.setLayoutManager(linearLayoutManager);
        recyclerClass.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.bg_color_efefef, null), 30));
        adapter = new PreferredClassAdapter(getContext(), classTypeList);
        recyclerClass.setAdapter(adapter);
        manager = new GridLayoutManager(getContext(), 2);
        recyclerSort.setLayoutManager(manager);
        recyclerSort.addItemDecoration(new SpacesItemDecoration(15));
        fragmentAdapter = new PreferredFragmentAdapter(getContext(), classList);
        recyclerSort.setAdapter(fragmentAdapter);

        adapter.setOnItemClickListener(position -> {
            Log.i("zxl", "OnItemClick -- " + position);
            mPosition = position;
            for (int i = 0; i < list.size(); i++) {
                if (classTypeList.get(i).equals(list.get(i).getName())) {
                    Log.i("zxl", "OnItemClick 222 -- " + classTypeList.get(i));
                    index = i;
                    break;
                } else {
                    index = 0;
                }
            }
            // Switching category copies that category's packages into classList, e.g. tapping
            // position 1 of [A, B] fills the grid with B's packages.
            classList.clear();
            classList.addAll(list.get(position).getCombos());
            adapter.setDefSelect(position);
            fragmentAdapter.notifyDataSetChanged();
        });
        fragmentAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putString("preferred_class_name", list.get(mPosition).getName());
            // The grid position indexes into the combos of category mPosition, which match
            // classList because that list was copied from the same combos.
            bundle.putParcelable("preferred_class", list.get(mPosition).getCombos().get(position));
            IntentUtil.get().goActivity(getContext(), ClassDetailsActivity.class, bundle);
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.preferred_class_layout;
    }

    @Override
    public void queryPreferredClassType(ResponseBody response) {
        String result = null;
        try {
            // If the body cannot be read, the error is reported and nothing is added to the lists.
            result = new String(response.bytes());
        } catch (IOException e) {
            e.printStackTrace();
            onError(e);
            return;
        }
        Log.i("zxl", "queryPreferredClassType() -- " + result);
        PreferredClassTypeBean bean = JSONTOBean.getInstance().JSONTOBean(result, PreferredClassTypeBean.class);
        if (bean.isSuccess() && bean.getData() != null) {
            // Results are appended to the existing lists rather than replacing them; for data [A,
            // B] the names become [A, B], mPosition becomes 0 and the grid shows A's packages.
            for (int i = 0; i < bean.getData().size(); i++) {
                classTypeList.add(bean.getData().get(i).getName());
            }
            list.addAll(bean.getData());
            if (!bean.getData().isEmpty()) {
                mPosition = 0;
                classList.addAll(bean.getData().get(0).getCombos());
            }
            adapter.notifyDataSetChanged();
            fragmentAdapter.notifyDataSetChanged();
        } else {
            // When the request fails or returns no data, only the server message is shown and the
            // lists stay as they were.
            ToastUtil.show(bean.getMessage());
        }
    }
}
