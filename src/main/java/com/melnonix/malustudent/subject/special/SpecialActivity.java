/*
 * Shows the special-practice categories of one subject as a two-column grid and opens the question
 * screen for the tapped category. initView creates and attaches a SpecialPresenter, reads the
 * subject from the launching intent, and loads the category list through the presenter. It then
 * copies each entry's id, as a string, and its name into arrayList, which the adapter displays.
 * The click handler reads the same arrayList by position and forwards the subject and the chosen
 * id to QuestionActivity. The loading, error, reload and action-bar hooks from the base class do
 * nothing here.
 */
package com.melnonix.malustudent.subject.special;

import android.os.Build;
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
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.subject.adapter.SpecialAdapter;
import com.melnonix.malustudent.subject.bean.CateLogBean;
import com.melnonix.malustudent.subject.bean.SpecialBean;
import com.melnonix.malustudent.subject.bean.SpecialItemBean;
import com.melnonix.malustudent.subject.question.QuestionActivity;
import com.melnonix.malustudent.view.RecycleViewDivider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SpecialActivity extends Base2MvpActivity<SpecialPresenter> implements SpecialContract.View {
    @BindView(R.id.recycler_chapter)
    RecyclerView recyclerChapter;

    /**
     * Read from the "open_subject" extra; Bundle.getInt gives 0 when the key is absent. The same
     * value is passed on to the question screen.
     */
    private int subject;  // 科目

    /**
     * 章节练习列表(单独保存所有章节数据)
     */
    private List<SpecialItemBean> arrayList = new ArrayList<SpecialItemBean>();

    private String[] mSubjectOneSpecialPractice;
    private String[] mSubjectFourSpecialPractice;

    /**
     * Replaced by the presenter's result in initView, so the initial empty list only matters
     * before that call.
     */
    List<CateLogBean> listCateLog = new ArrayList<>();

    @Override
    public String getTitles() {
        return getString(R.string.special_exercises);
    }

    @Override
    public void initView() {
        // The presenter keeps this Activity as its Context and uses it for every database lookup.
        mPresenter = new SpecialPresenter(this);
        mPresenter.attachView(this);
        Bundle bundle = getIntent().getExtras();
        subject = bundle.getInt("open_subject");

        // Cleared before filling so a repeated initView does not add each category twice.
        arrayList.clear();
        mSubjectOneSpecialPractice = getResources().getStringArray(R.array.subject_one_special_practice);
        mSubjectFourSpecialPractice = getResources().getStringArray(R.array.subject_four_special_practice);



        // The query runs synchronously and returns the finished list before the grid is built.
        listCateLog = mPresenter.querySpecialList(subject);

        for (int i = 0; i < listCateLog.size(); i++) {
            Log.i("zxl", "ChapterActivity -- initView() ===  " + listCateLog.get(i).getName());
            SpecialItemBean itemBean = new SpecialItemBean();
            // The numeric id becomes a string, e.g. id 7 gives "7". This string is later sent as
            // the "special" extra.
            itemBean.setId("" + listCateLog.get(i).getId());
            itemBean.setName(listCateLog.get(i).getName());
            arrayList.add(itemBean);
        }



        recyclerChapter.setLayoutManager(new GridLayoutManager(this, 2));
        // Resources.getColor(int, Theme) exists only from API 23, so older devices use the
        // single-argument form for the same colour.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            recyclerChapter.addItemDecoration(new RecycleViewDivider(
                    getContext(), LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.bg_color_efefef, null), 30));
        } else {
            recyclerChapter.addItemDecoration(new RecycleViewDivider(
                    getContext(), LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.bg_color_efefef), 30));
        }
        // The adapter gets arrayList itself, so the position reported on click indexes the list
        // filled above.
        SpecialAdapter chapterAdapter = new SpecialAdapter(this, arrayList, 0);
        recyclerChapter.setAdapter(chapterAdapter);

        chapterAdapter.setOnItemClickListener(position -> {
            Bundle bundle1 = new Bundle();
            bundle1.putInt("open_subject", subject);
            // "open_activity" tells QuestionActivity which kind of practice started it, here
            // "open_special".
            bundle1.putString("open_activity", "open_special");
            bundle1.putString("special", arrayList.get(position).getId());
            IntentUtil.get().goActivity(this, QuestionActivity.class, bundle1);
        });
    }

    InputStream in;
    SpecialBean chapterBean;

    /**
     * Reads one byte at a time until read returns -1, then decodes the bytes with the platform
     * default charset. An empty stream yields an empty string.
     */
    public String inputStream2String(InputStream in) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int i = -1;
        while ((i = in.read()) != -1) {
            baos.write(i);
        }
        return baos.toString();
    }

    @Override
    public void setActionBarColor(View viewGroup) {

    }

    @Override
    public void setImageBack(ImageView imageView) {

    }

    @Override
    public void setImageForward(ImageView imageView) {

    }

    @Override
    public int getLayoutId() {
        // The layout must contain recycler_chapter, because the binding fails without it.
        return R.layout.chapter_exercises_layout;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void reLoad() {

    }

}
