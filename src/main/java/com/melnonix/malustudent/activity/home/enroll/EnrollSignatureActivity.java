/*
 * Turns the drawing on the pad into an image file the caller can use. Saving names the file by the
 * current time inside getExternalFilesDir(null). Only a save that ends without an IOException sets
 * a result and finishes. Back finishes with no result, and clear only empties the pad so the user
 * can sign again.
 */
package com.melnonix.malustudent.activity.home.enroll;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.f1reking.signatureview.SignatureView;
import com.melnonix.common.ui.BaseActivity;
import com.melnonix.common.utils.ToastUtil;
import com.melnonix.malustudent.R;

import java.io.File;
import java.io.IOException;

/**
 * 合同签名: the student signs on the pad; "确定" saves the picture and returns it to EnrollActivity
 * as result 10 with the File under "file".
 */
public class EnrollSignatureActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.signature_view)
    SignatureView signatureView;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_enroll_signature;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("签名确认");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_back, R.id.tv_clear, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_clear:
                // Only the pad is reset; no file has been written yet, so there is nothing to
                // delete.
                signatureView.clear();
                break;
            case R.id.tv_save:
                // The millisecond timestamp gives each save a new name, so a second signature does
                // not overwrite an earlier file.
                File file = new File(getExternalFilesDir(null), "Signature_" + System.currentTimeMillis() + ".png");
                try {
                    signatureView.save(file.getPath(), true, 10);
                } catch (IOException e) {
                    // On failure the page stays open and no result is set, so the caller gets
                    // nothing until a save succeeds.
                    ToastUtil.ToastInfo(this, "签名保存失败");
                    return;
                }
                Intent intent = new Intent();
                // File is Serializable, so it goes into the Intent as a Serializable extra.
                intent.putExtra("file", file);
                setResult(10, intent);
                finish();
                break;
        }
    }
}
