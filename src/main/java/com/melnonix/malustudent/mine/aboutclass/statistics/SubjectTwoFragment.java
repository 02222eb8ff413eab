/*
 * Presents the subject-two class-hour statistics: used versus total hours in text and as a
 * whole-number percentage on a ring. Setup creates and attaches its own presenter, sends one query
 * for subject id 2 when account and enrollment data exist, and paints zero placeholders. The
 * presenter's callback then feeds queryTrainingRecords, which reads the JSON body and repaints the
 * same views. The screen shares its layout and view ids with the subject-three screen.
 */
package com.melnonix.malustudent.mine.aboutclass.statistics;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.mine.bean.AboutClassStatisticsBean;
import com.melnonix.malustudent.view.CircularProgressView;
import com.uber.autodispose.AutoDisposeConverter;

import java.io.IOException;

import okhttp3.ResponseBody;

public class SubjectTwoFragment extends BaseMvpFragment<SubjectPresenter> implements SubjectContract.View {

    @BindView(R.id.progress_circular)
    CircularProgressView progressCircular;
    @BindView(R.id.text_statistics)
    TextView textStatistics;
    @BindView(R.id.image_sta)
    ImageView imageSta;
    @BindView(R.id.text_subject)
    TextView textSubject;
    @BindView(R.id.text_total)
    TextView textTotal;
    @BindView(R.id.text_about_lessons)
    TextView textAboutLessons;
    /**
     * Replaced in initView and by every successful reply. They mirror what the views display.
     */
    private int allClassHours = 20;
    private int hoursUsed = 0;


    @Override
    protected void initView(View view) {
        mPresenter = new SubjectPresenter();
        mPresenter.attachView(this);
        // The enrollment id is sent as the class id and the student id as the user id. If either
        // record is missing, only a sign-up toast is shown.
        if (AccountManager.getAccountInfo() != null && AccountManager.getEnrollInfo() != null) {
            mPresenter.queryTrainingRecords(AccountManager.getEnrollInfo().getId(), AccountManager.getAccountInfo().getStudent().getId(), 2);
        } else {
            ToastUtil.show(getString(R.string.please_goto_signup));
        }
        hoursUsed = 0;
        // A zero total makes the ratio below 0.0/0.0, which is NaN, and the int cast turns that
        // into 0.
        allClassHours = 0;
        textStatistics.setText(hoursUsed + "/" + allClassHours);
        textSubject.setText(getString(R.string.subjects_two));
        textTotal.setText(String.format(getString(R.string.total_class_hours_total_sessions), allClassHours));
        textAboutLessons.setText(String.format(getString(R.string.has_about_lessons), hoursUsed));
        double progress = ((double) hoursUsed / (double) allClassHours) * 100.0;
        progressCircular.setProgress((int) progress);
    }


    @Override
    public void queryTrainingRecords(ResponseBody responseBody) {

        String string = null;
        try {
            // If reading the body fails, the exception is only printed and string stays null.
            string = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryDictCode() -- " + string);
        AboutClassStatisticsBean classStatisticsBean = JSONTOBean.getInstance().JSONTOBean(string, AboutClassStatisticsBean.class);
        // Views change only when the reply reports success and carries data.
        if (classStatisticsBean.isSuccess() && classStatisticsBean.getData() != null) {
            hoursUsed = classStatisticsBean.getData().getUsedClassHour();
            allClassHours = classStatisticsBean.getData().getTotalClassHour();
            textStatistics.setText(hoursUsed + "/" + allClassHours);
            textSubject.setText(getString(R.string.subjects_two));
            textTotal.setText(String.format(getString(R.string.total_class_hours_total_sessions), allClassHours));
            textAboutLessons.setText(String.format(getString(R.string.has_about_lessons), hoursUsed));
            // Example: 15 used of 20 gives 75.0, shown as 75.
            double progress = ((double) hoursUsed / (double) allClassHours) * 100.0;
            progressCircular.setProgress((int) progress);
        }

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
    public void onError(Throwable e) {
        Log.e("zxl", e.toString());
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.subject_fragment;
    }
}
