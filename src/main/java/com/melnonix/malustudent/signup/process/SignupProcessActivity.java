/*
 * Runs a four-step signup flow (upload documents, register info, payment items, read contract) by
 * swapping one fragment at a time into a single container. initView builds all four fragments
 * once, passes them the launch intent's extras, and shows upload first with the other three tabs
 * disabled. Fragments report progress through the set*TextView callbacks. Each callback first
 * greys out and disables the later tabs, then enables and highlights every tab up to the step
 * reached, so the enabled tabs show how far the user may jump. Activity results are passed on to
 * every attached fragment.
 */
package com.melnonix.malustudent.signup.process;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.signup.process.payment.PaymentFragment;
import com.melnonix.malustudent.signup.process.readcontract.ReadContractFragment;
import com.melnonix.malustudent.signup.process.register.RegisterFragment;
import com.melnonix.malustudent.signup.process.upload.UploadFragment;

/**
 * 注册流程
 */
public class SignupProcessActivity extends Base2Activity implements RegisterFragment.ICallBack, PaymentFragment.ICallBack, ReadContractFragment.ICallBack {

    @BindView(R.id.text_upload_documents)
    TextView textUploadDocuments;
    @BindView(R.id.text_register_info)
    TextView textRegisterInfo;
    @BindView(R.id.text_payment_items)
    TextView textPaymentItems;
    @BindView(R.id.text_read_contract)
    TextView textReadContract;
    @BindView(R.id.linear)
    LinearLayout linear;

    /**
     * Extras of the launching intent, shared by all four fragments as their arguments; null when
     * the intent carried no extras.
     */
    private Bundle bundle;

    /**
     * The fragments are created once in initView and reused on every tab tap, so each step keeps
     * the same instance.
     */
    UploadFragment upload;
    RegisterFragment register;
    PaymentFragment payment;
    ReadContractFragment readContract;

    @Override
    public String getTitles() {
        return getString(R.string.signup);
    }

    @Override
    public void initView() {
        // getExtras() returns null if the intent had no extras, and the fragments then get null
        // arguments.
        bundle = getIntent().getExtras();
        upload = new UploadFragment();
        register = new RegisterFragment();
        payment = new PaymentFragment();
        readContract = new ReadContractFragment();

        // Disabled TextViews do not deliver clicks, so only the upload tab can be tapped until a
        // fragment callback enables more.
        textRegisterInfo.setEnabled(false);
        textPaymentItems.setEnabled(false);
        textReadContract.setEnabled(false);

        register.setArguments(bundle);
        upload.setArguments(bundle);
        // No back stack is kept here; the upload step is simply the first content of the
        // container.
        changeFragment(upload);
    }

    @OnClick({R.id.text_upload_documents, R.id.text_register_info, R.id.text_payment_items, R.id.text_read_contract})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_payment_items:
                payment.setArguments(bundle);
                changeFragment(payment);
                break;
            case R.id.text_read_contract:
                readContract.setArguments(bundle);
                changeFragment(readContract);
                break;
            case R.id.text_register_info:
                register.setArguments(bundle);
                changeFragment(register);
                break;
            case R.id.text_upload_documents:
                upload.setArguments(bundle);
                changeFragment(upload);
                // Going back to upload also resets the progress tabs, so the user must reach the
                // later steps again before jumping to them.
                reset();
                break;
            default:
                break;
        }
    }

    /**
     * replace() removes whatever fragment is in R.id.linear and adds the new one. Nothing goes on
     * the back stack, so Back leaves the activity instead of returning to a previous step.
     * commit() is carried out later on the main thread, not immediately.
     */
    private void changeFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.linear, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Greys out and disables the three later tabs. The upload tab is never changed here, so it
     * stays clickable.
     */
    void reset() {
        textRegisterInfo.setBackgroundColor(getResources().getColor(R.color.text_color_e6e6e6));
        textPaymentItems.setBackgroundColor(getResources().getColor(R.color.text_color_e6e6e6));
        textReadContract.setBackgroundColor(getResources().getColor(R.color.text_color_e6e6e6));

        textRegisterInfo.setTextColor(Color.parseColor("#666666"));
        textPaymentItems.setTextColor(Color.parseColor("#666666"));
        textReadContract.setTextColor(Color.parseColor("#666666"));

        textRegisterInfo.setEnabled(false);
        textPaymentItems.setEnabled(false);
        textReadContract.setEnabled(false);
    }

    @Override
    public void setPaymentTextView() {
        reset();
        Log.i("app/SignupProcess", "PaymentFragment ----");
        textPaymentItems.setEnabled(true);
        textPaymentItems.setBackgroundColor(getResources().getColor(R.color.btn_bgcolor_1154d2, null));
        textPaymentItems.setTextColor(getResources().getColor(R.color.white, null));

        textRegisterInfo.setEnabled(true);
        textRegisterInfo.setBackgroundColor(getResources().getColor(R.color.btn_bgcolor_1154d2, null));
        textRegisterInfo.setTextColor(getResources().getColor(R.color.white, null));
    }

    @Override
    public void setReadContractTextView() {
        reset();
        Log.i("app/SignupProcess", "ReadContractFragment ----");
        textReadContract.setEnabled(true);
        textReadContract.setBackgroundColor(getResources().getColor(R.color.btn_bgcolor_1154d2, null));
        textReadContract.setTextColor(getResources().getColor(R.color.white, null));

        textPaymentItems.setEnabled(true);
        textPaymentItems.setBackgroundColor(getResources().getColor(R.color.btn_bgcolor_1154d2, null));
        textPaymentItems.setTextColor(getResources().getColor(R.color.white, null));

        textRegisterInfo.setEnabled(true);
        textRegisterInfo.setBackgroundColor(getResources().getColor(R.color.btn_bgcolor_1154d2, null));
        textRegisterInfo.setTextColor(getResources().getColor(R.color.white, null));
    }

    @Override
    public void setRegisterTextView() {
        reset();
        textRegisterInfo.setEnabled(true);
        textRegisterInfo.setBackgroundColor(getResources().getColor(R.color.btn_bgcolor_1154d2, null));
        textRegisterInfo.setTextColor(getResources().getColor(R.color.white, null));
    }

    @Override
    public int getLayoutId() {
        return R.layout.signup_process_layout;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every fragment currently held by the manager receives the result, including ones not
        // shown. A fragment that started an activity through this host therefore still sees the
        // outcome.
        if (getSupportFragmentManager().getFragments().size() > 0)
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
    }

    /**
     * Left empty: this activity applies no action-bar color.
     */
    @Override
    public void setActionBarColor(View view) {

    }

    /**
     * Left empty: no back image is set up here.
     */
    @Override
    public void setImageBack(ImageView imageView) {

    }

    /**
     * Left empty: no forward image is set up here.
     */
    @Override
    public void setImageForward(ImageView imageView) {

    }
}
