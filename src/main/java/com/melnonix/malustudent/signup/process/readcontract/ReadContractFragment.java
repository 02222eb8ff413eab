/*
 * Shows the signing contract as a downloaded PDF and opens the signature screen once the user
 * ticks the agree box. initView builds a ContractReq from shared-preference values and the account
 * phone, and the presenter's request returns JSON whose data field is the PDF URL. contractPreview
 * parses that, then setDownloadListener creates a VerticalPDFViewPager that reports back through
 * the DownloadFile.Listener methods. onSuccess builds the page adapter and swaps the pager into
 * the layout, while onFailure hides the progress bar and toasts. The host activity must implement
 * ICallBack, which is cast in onAttach and called in initView.
 */
package com.melnonix.malustudent.signup.process.readcontract;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.common.custom.VerticalPDFViewPager;
import com.melnonix.malustudent.signup.bean.ContractBean;
import com.melnonix.malustudent.signup.bean.IdcardBean;
import com.melnonix.malustudent.signup.process.signature.SignatureActivity;
import com.melnonix.malustudent.signup.request.ContractReq;
import com.melnonix.malustudent.utils.StringUtils;
import com.uber.autodispose.AutoDisposeConverter;

import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ReadContractFragment extends BaseMvpFragment<ReadContractPersenter> implements ReadContractContract.View, DownloadFile.Listener {
    public final String TAG = "zxl/ReadContract";
    private VerticalPDFViewPager remotePDFViewPager;
    /**
     * Assigned only in onSuccess once a PDF file is available; onDestroy closes it only when it
     * was set.
     */
    private PDFPagerAdapter adapter;
    private Bundle bundle;
    /**
     * PDF address taken from the data field of the contract response, read when the pager is
     * built.
     */
    private String mUrl;
    @BindView(R.id.chb_read_contract_agree)
    CheckBox chbReadContractAgree;
    @BindView(R.id.pb_bar)
    ProgressBar pbBar;
    @BindView(R.id.remote_pdf_root)
    RelativeLayout remotePdfRoot;
    @BindView(R.id.tv_page)
    TextView tvPage;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable throwable) {
        Log.e("zxl", throwable.toString());
    }

    @Override
    public int getLayoutId() {
        return R.layout.signup_read_contract;
    }

    @Override
    protected void initView(View view) {
        // The presenter is created and attached before the request below, because its callbacks
        // call back into this view through mView.
        mPresenter = new ReadContractPersenter();
        mPresenter.attachView(this);

        String studentName = SharedPreferencesUtils.getString(getActivity(), "idcard_name", "");
        String studentIdCard = SharedPreferencesUtils.getString(getActivity(), "idcard_num", "");
        // Falls back to 0 when no combo has been stored.
        int comboId=SharedPreferencesUtils.getInt(getContext(),"combo_id",0);
        //解析成bean
        IdcardBean.DataBean idcard = SharedPreferencesUtils.getObject(getActivity(), "idcardRecognitionFront", IdcardBean.DataBean.class);

        ContractReq contractReq = new ContractReq();
        contractReq.setStudentIdCard(studentIdCard);
        contractReq.setStudentName(studentName);
        contractReq.setComboId(comboId);
        contractReq.setStudentPhone(AccountManager.getAccountInfo().getPhone());

        mPresenter.contractPreview(contractReq);

        // mCallBack comes from onAttach, which runs before the fragment's view is created, so the
        // host activity must implement ICallBack for this call to work.
        mCallBack.setReadContractTextView();

        chbReadContractAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a change to checked opens SignatureActivity; unchecking does nothing, and
                // checking again starts the screen again.
                if (isChecked)
                    IntentUtil.get().goActivity(getActivity(), SignatureActivity.class);
            }
        });

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    public void contractPreview(ResponseBody data) {
        String str=null;
        try {
            // bytes() reads the whole body into memory and consumes it, so the body can be read
            // only once.
            str=new String(data.bytes());
        }catch (IOException e){
            e.printStackTrace();
        }
        Log.i(TAG,"contractPreview() -- "+str);
        ContractBean contractBean= JSONTOBean.getInstance().JSONTOBean(str,ContractBean.class);
        // Both the success flag and a non-null data URL are required before a download starts;
        // otherwise the server's message is shown.
        if (contractBean.isSuccess()&&contractBean.getData()!=null){
            mUrl=contractBean.getData();
            setDownloadListener();
        }else {
            ToastUtil.show(contractBean.getMessage());
        }
    }
    /**
     * 设置监听器
     */
    protected void setDownloadListener() {
        // This fragment is passed as the DownloadFile.Listener, so download results arrive in
        // onSuccess or onFailure.
        remotePDFViewPager = new VerticalPDFViewPager(getContext(), mUrl, this);
        // The pager is created in code rather than inflated, so it gets its id here.
        remotePDFViewPager.setId(R.id.pdfViewPager);

        remotePDFViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // Page labels are 1-based: position 0 of a 5-page adapter shows "1/5".
                tvPage.setText((position + 1) + "/" + adapter.getCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }


    @Override
    public void onProgressUpdate(int progress, int total) {
    }
    @Override
    public void onSuccess(String url, String destinationPath) {
        pbBar.setVisibility(View.GONE);
        Log.i("zxl", "url -- " + url + "  ;destinationPath -- " + destinationPath);
        try {
            // The adapter is given the file name extracted from the URL, not destinationPath.
            adapter = new PDFPagerAdapter(getContext(), StringUtils.avoidNull(FileUtil.extractFileNameFromURL(url)));


            remotePDFViewPager.setAdapter(adapter);

            // ViewPager does not call onPageSelected for the initial page, so the first label is
            // set here.
            tvPage.setText("1/" + adapter.getCount());
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while building the adapter is handled the same way as a failed
            // download.
            onFailure(e);
            return;
        }
        // Runs only when the adapter was built, so the pager is added with its pages.
        updateLayout();
    }

    /**
     * 加载远程PDF成功，更新布局
     */
    private void updateLayout() {
        // Clears whatever the root holds before adding the pager, so the pager replaces earlier
        // content instead of stacking beside it.
        remotePdfRoot.removeAllViewsInLayout();
        remotePdfRoot.addView(remotePDFViewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public void onFailure(Exception e) {
        pbBar.setVisibility(View.GONE);
        ToastUtil.show("数据加载错误");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            // Releases what the adapter holds for the PDF; skipped when no download ever
            // succeeded.
            adapter.close();
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement ICallBack only gets a printed stack trace here,
            // leaving mCallBack null.
            mCallBack = (ICallBack) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ICallBack mCallBack;

    public interface ICallBack {
        void setReadContractTextView();
    }

}
