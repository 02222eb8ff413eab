/*
 * Builds the chapter-exercise list screen. In initView it creates and attaches a presenter, reads
 * the subject from the intent extras, and parses a question-bank JSON asset into chapterBean; the
 * asset is chosen by the stored vehicle-type preference. It then asks the presenter for that
 * subject's chapter catalogue and turns each entry into an ExerciseBean row in a RecyclerView.
 * Tapping a row opens QuestionActivity with the subject, a mode string and the chapter id.
 */
package com.melnonix.malustudent.subject.chapter;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.subject.adapter.ExerciseAdapter;
import com.melnonix.malustudent.subject.bean.CateLogBean;
import com.melnonix.malustudent.subject.bean.ChapterBean;
import com.melnonix.malustudent.subject.bean.ExerciseBean;
import com.melnonix.malustudent.subject.question.QuestionActivity;
import com.melnonix.malustudent.view.RecycleViewDivider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 章节训练
 */

public class ChapterActivity extends Base2MvpActivity<ChapterPresenter> implements ChapterContract.View {
    /**
     * Set by ChapterActivity_ViewBinding from the layout and cleared to null when that binding is
     * unbound.
     */
    @BindView(R.id.recycler_chapter)
    RecyclerView recyclerChapter;

    ChapterBean chapterBean;
    /**
     * Kept as a field so the finally block in initView can close whichever asset stream was
     * opened.
     */
    InputStream in;//输入流
    private int subject;
    /**
     * Rows backing the adapter; the click handler indexes into this list by position, so its order
     * must match the adapter's.
     */
    private List<ExerciseBean> arrayList = new ArrayList<>();
    List<CateLogBean> listCateLog = new ArrayList<>();

    @Override
    public String getTitles() {
        return getString(R.string.chapter_exercises);
    }

    @Override
    public void setImageForward(ImageView imgRight) {

    }

    @Override
    public void setImageBack(ImageView imageBack) {

    }

    @Override
    public void setActionBarColor(View mBaseTitleLayout) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.chapter_exercises_layout;
    }

    @Override
    public void initView() {
        mPresenter = new ChapterPresenter(this);
        mPresenter.attachView(this);

        // The intent must carry extras, or getExtras() returns null and this throws; Bundle.getInt
        // yields 0 when "open_subject" is absent.
        subject = getIntent().getExtras().getInt("open_subject");
        arrayList.clear();

        // Defaults to "xc"; only "kc" and "hc" select their own files, and any other stored value
        // falls through to the xc file.
        String car_type_key = SharedPreferencesUtils.getString(this, "car_type_key","xc");
        try {
            if (car_type_key.equals("kc")){
                in = getAssets().open("kc_exam_questions.json");
            }else if (car_type_key.equals("hc")){
                in = getAssets().open("hc_exam_questions.json");
            }else{
                in = getAssets().open("xc_exam_questions.json");
            }
            // An IOException from opening or reading is only logged, leaving chapterBean unset,
            // and the screen still builds from the database.
            chapterBean = JSON.parseObject(inputStream2String(in), ChapterBean.class);
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("data.size=", "" + e.toString());
        } finally {
            // in is still null here if open() threw before any stream was assigned on the first
            // run.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Runs the database query synchronously on this thread; an empty result simply produces an
        // empty list.
        listCateLog = mPresenter.queryChapterList(subject);

        // Each catalogue entry becomes one row in the same order, e.g. the third CateLogBean
        // becomes position 2.
        for (int i = 0; i < listCateLog.size(); i++) {
            Log.i("zxl", "ChapterActivity -- initView() ===  " + listCateLog.get(i).getName());
            ExerciseBean exerciseBean = new ExerciseBean();
            exerciseBean.setChapter_id(listCateLog.get(i).getId());
            exerciseBean.setChapter_name(listCateLog.get(i).getName());
            arrayList.add(exerciseBean);
        }

        recyclerChapter.setLayoutManager(new LinearLayoutManager(this));

        // getColor(int, Theme) exists only from API 23, so older devices use the one-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerChapter.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.bg_color_efefef, null), 10));
        } else {
            recyclerChapter.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.bg_color_efefef), 10));
        }

        ExerciseAdapter emergencyEntryAdapter = new ExerciseAdapter(this, arrayList, 1);
        recyclerChapter.setAdapter(emergencyEntryAdapter);
        emergencyEntryAdapter.setOnItemClickListener(new ExerciseAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("open_subject", subject);
                bundle.putString("open_activity", "open_chapter");
                // Position maps straight to the catalogue id, e.g. tapping position 2 sends the id
                // of the third CateLogBean.
                bundle.putInt("chapter", arrayList.get(position).getChapter_id());
                IntentUtil.get().goActivity(ChapterActivity.this, QuestionActivity.class, bundle);
            }
        });

    }

    // Reads all bytes and decodes them with the platform default charset
    public String inputStream2String(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int b;
        // Reads one byte per call until read() returns -1 at end of stream; the stream is left
        // open for the caller to close.
        while ((b = in.read()) != -1) {
            out.write(b);
        }
        return out.toString();
    }

    /**
     * These BaseView callbacks have empty bodies, so loading states, errors and reloads show
     * nothing on this screen.
     */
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
