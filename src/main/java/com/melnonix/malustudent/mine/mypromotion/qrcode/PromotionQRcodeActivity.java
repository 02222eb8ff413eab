/*
 * Shows the user's avatar, name and a promotion QR code that encodes a configured link plus the
 * user's id. initView attaches a PromotionQRcodePresenter and asks for the REFERRER_QR_CODE_URL
 * setting. getConfiguration builds the content from the returned value and passes it to
 * generateQrcodeAndDisplay. That method draws a 400 by 400 code into the shared bitmap field,
 * passing in the avatar bitmap when there is one. The forward icon opens a BottomPopuWindow whose
 * save action writes that bitmap to the gallery under a timestamp name.
 */
package com.melnonix.malustudent.mine.mypromotion.qrcode;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.dialog.BottomPopuWindow;
import com.melnonix.malustudent.mine.bean.ConfigurationBean;
import com.melnonix.malustudent.utils.ImageUtil;
import com.melnonix.malustudent.utils.QRCodeUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.ResponseBody;

/**
 * 二维码
 * 该界面展示对应用户的推广二维码。
 */

public class PromotionQRcodeActivity extends Base2MvpActivity<PromotionQRcodePresenter> implements PromotionQRcodeContract.View{
    /**
     * Holds the last generated code and stays null until generation finishes, so a save before
     * then writes nothing.
     */
    Bitmap bitmap = null;

    @BindView(R.id.image_avatar)
    RoundedImageView imageAvatar;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.image_qr_code)
    ImageView imageQrCode;
    // 底部弹窗
    private BottomPopuWindow popuWindow;

    @Override
    public int getLayoutId() {
        return R.layout.mypromotion_qrcode_layout;
    }

    @Override
    public void setActionBarColor(View view) {

    }

    @Override
    public void setImageBack(ImageView imageBack) {
    }

    @Override
    public void setImageForward(ImageView imageForward) {
        // The forward icon becomes the menu button that opens the save popup.
        imageForward.setVisibility(View.VISIBLE);
        imageForward.setImageResource(R.drawable.home_nav_more);
        imageForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on each tap, and popuWindow is reassigned each time, so
                // OnSaveClick dismisses the one currently shown.
                popuWindow = new BottomPopuWindow(getActivity(), listener);
                // imageQrCode only supplies the window token; the popup is placed at the bottom
                // centre of the window.
                popuWindow.showAtLocation(imageQrCode, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                // Sets the activity's background alpha back to 1.0 whenever the popup is
                // dismissed.
                popuWindow.setOnDismissListener(() -> popuWindow.setBackgroundAlpha(getActivity(), 1.0f));
            }
        });
    }

    @Override
    public String getTitles() {
        return getString(R.string.my_promotion_QR_code);
    }

    @Override
    public void initView() {
        mPresenter = new PromotionQRcodePresenter();
        mPresenter.attachView(this);
        // The value returned for this key becomes the start of the QR content.
        mPresenter.getConfiguration("REFERRER_QR_CODE_URL");

        // Without an avatar the avatar view is hidden, not left empty.
        if (AccountManager.getAccountInfo().getAvatar() != null) {
            Glide.with(getContext()).load(AccountManager.getAccountInfo().getAvatar()).into(imageAvatar);
        } else {
            imageAvatar.setVisibility(View.GONE);
        }
        textName.setText(AccountManager.getAccountInfo().getName());
    }

    @Override
    public void getConfiguration(ResponseBody body) {
        String json = null;
        try {
            json = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "getConfiguration() -- " + json);
        ConfigurationBean bean = JSONTOBean.getInstance().JSONTOBean(json, ConfigurationBean.class);
        // On success the data becomes the base link; otherwise the server's message is shown as a
        // toast.
        if (bean.isSuccess() && bean.getData() != null) {
            imageQrCode.getLayoutParams();
            // For example, data "X" and account id 42 give the content "X?referrerId=42".
            generateQrcodeAndDisplay(bean.getData()+"?referrerId="+ AccountManager.getAccountInfo().getId());
        } else {
            ToastUtil.show(bean.getMessage());
        }
    }

    private void generateQrcodeAndDisplay(String content) {
        // Empty content shows a toast instead of a code.
        if (content.length() > 0) {
            if (AccountManager.getAccountInfo().getAvatar() != null) {
                // With an avatar, the code is built only after Glide delivers the avatar as a
                // bitmap, so bitmap stays null until that callback runs.
                Glide.with(this).asBitmap().load(AccountManager.getAccountInfo().getAvatar()).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Encodes the content in UTF-8 as a 400 by 400 black-on-white code,
                        // handing the avatar bitmap and 0.2F to QRCodeUtil; the result is kept in
                        // bitmap for saving.
                        bitmap = QRCodeUtil.createQRCodeBitmap(content, 400, 400,
                                "UTF-8", null, null, Color.BLACK, Color.WHITE, resource, 0.2F, null);
                        Glide.with(getContext()).load(bitmap).into(imageQrCode);
                    }

                    // Left empty because the avatar is used only inside onResourceReady.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });

            } else {
                // Same settings with null in place of the avatar bitmap, and the code is built at
                // once instead of after a load.
                bitmap = QRCodeUtil.createQRCodeBitmap(content, 400, 400,
                        "UTF-8", null, null, Color.BLACK, Color.WHITE, null, 0.2F, null);
                Glide.with(getContext()).load(bitmap).into(imageQrCode);
            }
        } else {
            Toast.makeText(this, "你没有输入二维码内容哟！", Toast.LENGTH_SHORT).show();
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
        // Errors are only logged, so the QR view stays blank on failure.
        Log.e("zxl", e.toString());
    }

    /**
     * Gives the popup code this activity typed as an Activity.
     */
    public Activity getActivity() {
        return this;
    }

    /**
     * Only the save action does any work; the code and cancel actions are empty.
     */
    BottomPopuWindow.OnItemClickListener listener = new BottomPopuWindow.OnItemClickListener() {
        @Override
        public void OnSaveClick() {
            // The file name comes from the current time in this pattern plus ".png", so saves made
            // in different seconds get different names.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
            Date date = new Date(System.currentTimeMillis());
            Log.i("zxl", "saveJPGE -- " + simpleDateFormat.format(date));
            // With no code generated yet, nothing is saved, but the popup still closes.
            if (bitmap != null) {
                ImageUtil.saveImageToGallery(getContext(), bitmap, simpleDateFormat.format(date) + ".png");
            }
            if (popuWindow != null) {
                popuWindow.dismiss();
            }
        }

        @Override
        public void OnCodeClick() {
        }

        @Override
        public void OnCancelClick() {
        }
    };
}
