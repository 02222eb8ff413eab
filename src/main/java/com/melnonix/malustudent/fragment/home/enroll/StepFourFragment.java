/*
 * Enrollment step that shows the contract as a PDF. previewContract sends the enrollment details
 * held by the hosting EnrollActivity, plus the stored mobile number, and receives a URL string.
 * setDownloadListener hands that URL to a new VerticalPDFViewPager, with this fragment as its
 * download listener. When the download reports success, onSuccess attaches a new PDFPagerAdapter
 * and places the pager in remotePdfRoot. Adapters are closed when replaced and in onDestroy.
 */
package com.melnonix.malustudent.fragment.home.enroll;

import android.content.Context;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.melnonix.common.PrefsUtil;
import com.melnonix.common.custom.VerticalPDFViewPager;
import com.melnonix.common.ui.BaseLazyFragment;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.home.enroll.EnrollActivity;
import com.melnonix.malustudent.api.APIManager;

import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

import org.json.JSONObject;

public class StepFourFragment extends BaseLazyFragment implements DownloadFile.Listener {
    @BindView(R.id.remote_pdf_root)
    RelativeLayout remotePdfRoot;
    /**
     * Rebuilt for each preview request; it is only shown after its download succeeds.
     */
    private VerticalPDFViewPager remotePDFViewPager;
    /**
     * The adapter currently attached to the pager, kept so it can be closed later.
     */
    private PDFPagerAdapter adapter;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_enroll_four;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
    }

    public void previewContract(){
        showBlackLoading();
        // The host must be EnrollActivity, since its fields are read through casts that throw
        // otherwise.
        APIManager.getInstance().previewContract(getContext(), ((EnrollActivity)getActivity()).comboId
                ,((EnrollActivity)getActivity()).idCard,((EnrollActivity)getActivity()).name
                ,PrefsUtil.getString(getContext(), "mobile"),((EnrollActivity)getActivity()).getCouponPrice()
                , new APIManager.APIManagerInterface.common_object<String>() {
                    @Override
                    public void Success(Context context, String s) {
                        hideProgressDialog();
                        // s is used as the contract file's URL.
                        setDownloadListener(s);
                    }

                    @Override
                    public void Failure(Context context, JSONObject jsonObject) {
                        hideProgressDialog();
                    }
                });
    }

    protected void setDownloadListener(String url) {
        // Passing this fragment as the listener routes the download outcome to onSuccess,
        // onFailure and onProgressUpdate.
        remotePDFViewPager = new VerticalPDFViewPager(getContext(), url, this);
        remotePDFViewPager.setId(R.id.pdfViewPager);
        remotePDFViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
            }
        });
    }

    private void updateLayout() {
        // Clearing the root first means a later preview replaces the earlier pager instead of
        // stacking a second one.
        remotePdfRoot.removeAllViewsInLayout();
        remotePdfRoot.addView(remotePDFViewPager, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        Log.e("TAG", "onSuccess: ");
        PDFPagerAdapter previous = adapter;
        // The adapter is built from the file name extracted from the URL, not from
        // destinationPath.
        adapter = new PDFPagerAdapter(getContext(), FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
        updateLayout();
        // The old adapter is closed only after the pager has switched to the new one, so the pager
        // never holds a closed adapter.
        if (previous != null) {
            previous.close();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the last adapter when the fragment is destroyed; the null check covers a
        // fragment whose download never succeeded.
        if (adapter != null) {
            adapter.close();
            adapter = null;
        }
    }

    @Override
    public void onFailure(Exception e) {
        // A failed download is only logged; the loading indicator was already hidden when the URL
        // arrived, and the layout stays as it was.
        Log.e("TAG", "onFailure: ");
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
        Log.e("TAG", "onProgressUpdate: ");
    }
}
