/*
 * Shows a contract PDF built from the signup data. initView reads the saved ID-card result, the
 * combo id and the account phone into a ContractReq and hands it to the presenter, which reports
 * back through contractPreview with the raw response. When that response parses as a success with
 * data, the data string replaces mUrl and a RemotePDFViewPager is created to fetch it, with this
 * activity as its download listener. onSuccess puts the downloaded file's pager into
 * remotePdfRoot, while onFailure hides the progress bar and shows a toast. The confirm button
 * opens MainActivity and finishes this screen.
 */
package com.melnonix.malustudent.signup.process.contract;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.MainActivity;
import com.melnonix.malustudent.signup.bean.ContractBean;
import com.melnonix.malustudent.signup.bean.IdcardBean;
import com.melnonix.malustudent.signup.request.ContractReq;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ContractPreviewActivity  extends Base2MvpActivity<ContractPreviewPresenter>
        implements ContractPreviewContract.View, DownloadFile.Listener {


    @BindView(R.id.pb_bar)
    ProgressBar pbBar;
    /**
     * Default document address; contractPreview overwrites it with the server-returned address
     * before any download starts, since setDownloadListener is reached only from there.
     */
    private String mUrl = "http://partners.adobe.com/public/developer/en/xml/AdobeXMLFormsSamples.pdf";

    @BindView(R.id.pdfViewPager)
    PDFViewPager pdfViewPager;
    @BindView(R.id.remote_pdf_root)
    RelativeLayout remotePdfRoot;
    @BindView(R.id.text_determine)
    RoundTextView textDetermine;
    /**
     * Created in setDownloadListener and added to the layout in updateLayout; onSuccess can use it
     * because the download it starts is what leads to onSuccess.
     */
    private RemotePDFViewPager remotePDFViewPager;
    /**
     * Set only once a download succeeds; onDestroy closes it if present.
     */
    private PDFPagerAdapter adapter;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Only logs, so network failures and body read errors from contractPreview both end here
     * without a message to the user.
     */
    @Override
    public void onError(Throwable throwable) {
        Log.e("zxl", throwable.toString());
    }

    @Override
    public void setActionBarColor(View view) {

    }

    @Override
    public void setImageBack(ImageView imageBack) {

    }

    @Override
    public void setImageForward(ImageView imageForward) {

    }

    @Override
    public String getTitles() {
        return getString(R.string.contract_preview);
    }

    @Override
    public int getLayoutId() {
        return R.layout.contract_preview_layout;
    }

    @Override
    public void initView() {
        // The presenter is built and attached here, and this must happen before contractPreview is
        // called below because the presenter reports back through the attached view.
        mPresenter = new ContractPreviewPresenter();
        mPresenter.attachView(this);

        // Front ID-card recognition saved earlier in the flow; if it is absent the request goes
        // out without student name and ID number. combo_id falls back to 0 when unset.
        IdcardBean.DataBean dataBean = SharedPreferencesUtils.getObject(getContext(), "idcardRecognitionFront", IdcardBean.DataBean.class);
        int combo_id = SharedPreferencesUtils.getInt(getContext(), "combo_id", 0);

        ContractReq contractReq = new ContractReq();
        if (dataBean != null){
            Log.d("zxl", "initReadContract : getName --  " + dataBean.getName());
            contractReq.setStudentIdCard(dataBean.getIdNum());
            contractReq.setStudentName(dataBean.getName());
        }
        contractReq.setComboId(combo_id);
        // Requires a logged-in account, since the result of getAccountInfo is used directly.
        contractReq.setStudentPhone(AccountManager.getAccountInfo().getPhone());

        mPresenter.contractPreview(contractReq);


    }

    @Override
    public void contractPreview(ResponseBody body) {
        // Reads the whole body as a string with the platform default charset; a read failure goes
        // to onError and stops here.
        String result = null;
        try {
            result = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
            onError(e);
            return;
        }
        Log.i("zxl", "contractPreview() -- " + result);
        // A success flag and a non-null data string are both required; otherwise the server
        // message is shown as a toast and no download starts.
        ContractBean contractBean = JSONTOBean.getInstance().JSONTOBean(result, ContractBean.class);
        if (contractBean.isSuccess() && contractBean.getData() != null){
            mUrl = contractBean.getData();
            setDownloadListener();
        }else {
            ToastUtil.show(contractBean.getMessage());
        }
    }


    /**
     * Constructing the pager hands mUrl and this listener to the library's remote download, which
     * reports to onSuccess, onFailure and onProgressUpdate. The id is set to R.id.pdfViewPager, so
     * the new pager carries the same id as the bound pdfViewPager.
     */
    protected void setDownloadListener() {

        remotePDFViewPager = new RemotePDFViewPager(this, mUrl, this);
        remotePDFViewPager.setId(R.id.pdfViewPager);
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        pbBar.setVisibility(View.GONE);
        // The adapter opens the local file named after the last part of the url, so it relies on
        // the download having been saved under that name; destinationPath is not used.
        adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
        updateLayout();
    }

    /**
     * Clears every child of remotePdfRoot before adding the pager, so repeated calls leave only
     * one pager. The FrameLayout size constants are the shared ViewGroup values, so they also work
     * for this RelativeLayout.
     */
    private void updateLayout() {
        remotePdfRoot.removeAllViewsInLayout();
        remotePdfRoot.addView(remotePDFViewPager, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public void onFailure(Exception e) {
        pbBar.setVisibility(View.GONE);
        // Hides the spinner and shows a fixed toast; the pager is not added in this case.
        ToastUtil.show("数据加载错误");
    }

    @Override
    public void onProgressUpdate(int progress, int total) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the opened PDF; adapter stays null when no download succeeded.
        if (adapter != null) {
            adapter.close();
        }
    }


    /**
     * Confirming goes to MainActivity and finishes this activity, so back does not return to the
     * preview.
     */
    @OnClick(R.id.text_determine)
    public void onViewClicked() {
        IntentUtil.get().goActivity(this, MainActivity.class);
        finish();
    }
}
