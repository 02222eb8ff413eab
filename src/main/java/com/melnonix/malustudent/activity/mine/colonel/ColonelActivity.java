/*
 * Shows the user's balance, bank-card binding state and, for users the server flags, an extra
 * entry row, reloading them from the server on every resume. The fetched balance model is kept so
 * the balance row can pass it to the withdrawal screen. The header button reports a click, builds
 * a poster URL from the session token and app version, and shows that image in a dimmed dialog.
 * The dialog's save button writes the shown image to storage, first asking for storage permission
 * when needed; EasyPermissions routes the answer back to the granted or denied callback here.
 */
package com.melnonix.malustudent.activity.mine.colonel;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.common.Global;
import com.melnonix.common.PrefsUtil;
import com.melnonix.common.ui.BaseNotTileActivity;
import com.melnonix.common.utils.ImageUtils;
import com.melnonix.common.utils.IntentUtil;
import com.melnonix.common.utils.MyToast;
import com.melnonix.common.utils.SimpleUtils;
import com.melnonix.common.utils.VersionUtils;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.MyBalanceModel;

import java.util.List;

import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class ColonelActivity extends BaseNotTileActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * The granted and denied callbacks do not check this code, so any permission result routed
     * here ends in a save or a toast.
     */
    private static final int PERMISSION_REQUEST_CODE = 123;
    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_card_bind)
    TextView tvCardBind;
    @BindView(R.id.view_zsjf)
    View viewZsjf;
    @BindView(R.id.ll_zsjf)
    LinearLayout llZsjf;
    /**
     * Null until the first successful balance response; while null, the balance row shows a toast
     * instead of opening withdrawal.
     */
    private MyBalanceModel balanceModel;
    /**
     * Replaced each time the poster dialog opens; every save captures this view's drawn content,
     * even after a permission prompt.
     */
    private ImageView ivCode;
    /**
     * Keeps its previous value, or null, when building a new URL throws.
     */
    private String imgUrl;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_colonel;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setAndroidNativeLightStatusBar(this,false);
        // The view is a spacer sized to the status bar height, so content starts below the bar;
        // the cast assumes its parent is a RelativeLayout.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        lp.height = PrefsUtil.getStatusBarHeight(this);
        view.setLayoutParams(lp);
        hideState(true);
        // The loader stays up until the first balance call from onResume answers, since both
        // callbacks hide it.
        showBlackLoading();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here, not once, means balance and card state are fresh after returning from the
        // withdrawal or bank card screens.
        getBalance();
    }

    void getBalance() {
        APIManager.getInstance().getBalance(this, new APIManager.APIManagerInterface.common_object<MyBalanceModel>() {
            @Override
            public void Success(Context mContext, MyBalanceModel data) {
                hideProgressDialog();
                balanceModel = data;
                tvBalance.setText(data.getMoney());
                if (data.getIsBindBankCard().equals("1")) {
                    tvCardBind.setText("已绑定");
                } else {
                    tvCardBind.setText("未绑定");
                }
                // The entry row and its divider are shown or hidden together, and only an exact
                // "1" shows them.
                if (data.getIsPlatformPartnerCommander().equals("1")) {
                    viewZsjf.setVisibility(View.VISIBLE);
                    llZsjf.setVisibility(View.VISIBLE);
                } else {
                    viewZsjf.setVisibility(View.GONE);
                    llZsjf.setVisibility(View.GONE);
                }
            }

            @Override
            public void Failure(Context mContext, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.ll_balance, R.id.ll_card, R.id.ll_zsjf, R.id.ll_zsmx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                saveClick();
                try {
                    // The time parameter differs on each tap, so no two poster requests share a
                    // URL; the dialog opens even if this line throws.
                    imgUrl = Global.getHostUrl() + "app/v2/sys/poster/generate/platformPartner?token=" + PrefsUtil.getToken(ColonelActivity.this) + "&version=" + VersionUtils.getVersionName(ColonelActivity.this) + "&platform=android&application=STUDENT&time=" + System.currentTimeMillis();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                setCodeDialog();
                break;
            case R.id.ll_balance:
                if (balanceModel == null) {
                    MyToast.showToast(ColonelActivity.this, "数据错误");
                    break;
                }
                WithdrawActivity.newInstance(this, balanceModel);
                break;
            case R.id.ll_card:
                IntentUtil.get().goActivity(ColonelActivity.this, BindBankCardActivity.class);
                break;

            case R.id.ll_zsmx:
                IntentUtil.get().goActivity(ColonelActivity.this, RecruitDetailsActivity.class);
                break;

            case R.id.ll_zsjf:
                IntentUtil.get().goActivity(ColonelActivity.this, RecruitIntegralActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Dims the activity while the dialog is up; the dismiss listener restores full alpha however
     * the dialog closes, whether by save, back or an outside tap.
     */
    void setCodeDialog() {
        AlertDialog dialog = new AlertDialog.Builder(ColonelActivity.this).create();
        dialog.show();
        backgroundAlpha(0.5f);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog_poster);
        ivCode = (ImageView) window.findViewById(R.id.iv_poster);
        TextView tvSave = (TextView) window.findViewById(R.id.tv_save);
        ImageUtils.setImageUrlDefaultPlaceholder(ColonelActivity.this, ivCode, imgUrl);
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The save or permission request starts before dismissing; ivCode still holds the
                // image view for a later save.
                requireSomePermission();
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                backgroundAlpha(1f);
            }
        });
    }

    void saveClick() {
        // Both outcomes are ignored, so a failed report never blocks the poster.
        APIManager.getInstance().saveClick(this, "", "5", new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context mContext, Object data) {

            }

            @Override
            public void Failure(Context mContext, JSONObject jsonObject) {

            }
        });
    }

    private void requireSomePermission() {
        // With permission already held the save runs at once; otherwise it waits for
        // onPermissionsGranted.
        if (EasyPermissions.hasPermissions(this, perms)) {
            SimpleUtils.saveBitmapToSdCard(ColonelActivity.this, SimpleUtils.getCacheBitmapFromView(ivCode), "");
        } else {
            EasyPermissions.requestPermissions(this, "申请保存图片权限", PERMISSION_REQUEST_CODE, perms);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //转发权限回调给EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        SimpleUtils.saveBitmapToSdCard(ColonelActivity.this, SimpleUtils.getCacheBitmapFromView(ivCode), "");
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        MyToast.showToast(this, "用户拒绝获取权限，无法保存图片");
    }
}
