/*
 * Shows poster images in a two-column grid and saves a shareable poster to the device gallery. The
 * presenter fetches the entries under the "POSTER" code, and pull-to-refresh fetches them again
 * and replaces the list. Tapping a poster opens a bottom dialog with the poster and a QR code; the
 * code holds a configured URL plus the current account id. Saving snapshots the dialog's top
 * layout and writes it to the gallery. Below Android Q it writes a file under external storage,
 * then inserts it into MediaStore and sends a scan broadcast; from Q on it writes through a
 * MediaStore insert.
 */
package com.melnonix.malustudent.promotion;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.roundview.RoundTextView;
import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.bean.BaseResponse3;
import com.melnonix.malustudent.http.ApiService;
import com.melnonix.malustudent.http.OnSuccessAndFaultListener2;
import com.melnonix.malustudent.mine.bean.ConfigurationBean;
import com.melnonix.malustudent.mine.bean.DictCodeBean;
import com.melnonix.malustudent.promotion.adapter.PromotionAdapter;
import com.melnonix.malustudent.view.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class PromotionActivity extends Base2MvpActivity<PromotionPresenter> implements PromotionContract.View {
    @BindView(R.id.recycler_poster)
    RecyclerView recyclerPoster;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    PromotionAdapter adapter;
    /**
     * Only ever set to false here. While false, each queryDictCode response clears arrayList
     * before adding the new entries.
     */
    boolean isLoading;
    /**
     * Created with the activity, so it posts to the thread that built it; initView2 uses it to
     * delay the snapshot.
     */
    private Handler mHandler = new Handler();

    /**
     * Handed to the adapter when it is built. The item-click handler reads entries from it by
     * adapter position.
     */
    List<DictCodeBean.DataBeanX.DataBean> arrayList = new ArrayList<>();
    /**
     * Set each time showImage inflates its dialog. getConfiguration reads it, so that callback
     * must arrive after showImage has run.
     */
    ImageView imageQrCode;
    Bitmap bitmapCode = null;

    @Override
    public String getTitles() {
        return getString(R.string.popularize);
    }

    @Override
    public void setActionBarColor(View toolbar) {

    }

    @Override
    public void setImageBack(ImageView imageBack) {

    }

    @Override
    public void setImageForward(ImageView imageForward) {
        imageForward.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.promotion_layout;
    }

    @Override
    public void initView() {
        mPresenter = new PromotionPresenter();
        // The presenter's callbacks call straight into the attached view, so it must be attached
        // before the first query.
        mPresenter.attachView(this);

        // The request is enqueued, and Retrofit delivers Android callbacks on the main thread, so
        // the response is handled only after initView returns and the adapter is set.
        mPresenter.queryDictCode("POSTER");

        recyclerPoster.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerPoster.addItemDecoration(new SpacesItemDecoration(15));
        adapter = new PromotionAdapter(getContext(), arrayList);
        recyclerPoster.setAdapter(adapter);

        adapter.setOnItemClickListener(new PromotionAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                // An entry's value is used as the image URL for the poster shown in the dialog.
                DictCodeBean.DataBeanX.DataBean digCodeBean = arrayList.get(position);
                dialog(digCodeBean.getValue());
            }
        });

        // Only pull-down refresh reloads the list; nothing loads more pages.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting the flag makes the coming response replace the list instead of
                // appending to it.
                isLoading = false;
                mPresenter.queryDictCode("POSTER");
            }
        });
    }

    /**
     * Builds and shows the bottom dialog for one poster URL. The poster image and the QR code fill
     * in asynchronously after show(), and the save button hands the dialog's top layout to
     * initView2.
     */
    private void dialog(String url) {
        Dialog bottomDialog = new Dialog(PromotionActivity.this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.more_posters_dialog, null);
        bottomDialog.setContentView(contentView);

        ImageView imagePoster = contentView.findViewById(R.id.image_poster);
        ImageView iv_img = contentView.findViewById(R.id.iv_img);
        RelativeLayout rl_top = contentView.findViewById(R.id.rl_top);
        TextView tvPreservation = contentView.findViewById(R.id.tv_preservation);

        bottomDialog.show();

        Glide.with(this).load(url).into(imagePoster);

        // The call is added to the inherited requests list. Its success string is used as the base
        // of the QR content.
        requests.add(ApiService.getInstance().getDictconfig(this, "REFERRER_QR_CODE_URL", new OnSuccessAndFaultListener2<BaseResponse3>() {
            @Override
            public void onSuccess(String result) {
                // If the server returns B and the account id is 42, the encoded text is
                // "B?referrerId=42" in an 800 by 800 image. The QR image is read back from
                // QRCodeTool.USER_SCAN_CODE_FILE only when createQRImage reports success.
                boolean qrcode = QRCodeTool.createQRImage(result + "?referrerId=" + AccountManager.getAccountInfo().getId(), 800, 800, null);
                if (qrcode) {
                    Bitmap bitmap = BitmapFactory.decodeFile(QRCodeTool.USER_SCAN_CODE_FILE);
                    iv_img.setImageBitmap(bitmap);
                }
            }

            @Override
            public void onError(String result) {
                ToastUtil.show(result);
            }
        }));

        tvPreservation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The snapshot is scheduled before the dialog is dismissed. The capture itself
                // runs after the delay that initView2 posts.
                initView2(rl_top);
                bottomDialog.dismiss();
            }
        });
    }

    /**
     * Builds the layout's drawing cache now, reads it after the delay, and saves it under a fixed
     * name. The cache is destroyed only after savePicture returns, because saving runs
     * synchronously on the cached bitmap.
     */
    private void initView2(RelativeLayout rl_top) {
        rl_top.setDrawingCacheEnabled(true);
        rl_top.buildDrawingCache();
        //延迟100毫秒生成bitmap
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //rl_top为viewGroup
                Bitmap bitmap = rl_top.getDrawingCache();
                savePicture(bitmap, "海报");
                rl_top.destroyDrawingCache();
            }
        }, 100);
    }

    /**
     * 保存图片
     */
    public void savePicture(Bitmap mBitmap, String pathName) {
        saveBitmap(mBitmap, pathName);
    }

    /**
     * Chooses the storage path by API level. Below Q it writes a JPEG at quality 90 to a file
     * named exactly bitName; from Q on it delegates to addBitmapToAlbum with a time-based display
     * name.
     */
    public void saveBitmap(Bitmap bitmap, String bitName) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File f;
            Log.d("zxl", "Build.BRAND============" + Build.BRAND);
            // Two specific brand values put the file under DCIM/Camera, and every other brand puts
            // it directly under DCIM.
            if (Build.BRAND.equals("xiaomi")) { // 小米手机
                f = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + bitName);
            } else if (Build.BRAND.equals("Huawei")) {
                f = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + bitName);
            } else {
                f = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + bitName);
            }
            // Deleting any existing file at that path means the new image replaces it rather than
            // failing to overwrite.
            if (f.exists()) {
                f.delete();
            }
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(f);
                // The file is registered with MediaStore only when compress reports success; a
                // false result still falls through to the scan broadcast and the success toast.
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)) {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    MediaStore.Images.Media.insertImage(getContentResolver(), f.getAbsolutePath(), bitName, null);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                ToastUtil.show("保存失败");
                return;
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.show("保存失败");
                return;
            } finally {
                // Runs on every path, including the early returns, so the stream is closed even
                // after an exception; closing a FileOutputStream a second time has no effect.
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The scan broadcast and the success toast are skipped if writing threw.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + f.getAbsolutePath()));
            sendBroadcast(intent);
            ToastUtil.show("保存成功");
        } else {
            addBitmapToAlbum(bitmap, System.currentTimeMillis() + "jpg", "image/jpeg", Bitmap.CompressFormat.JPEG);
        }

    }

    /**
     * Inserts a MediaStore row and writes the bitmap at quality 100 through the stream opened for
     * the returned URI. A null URI from insert, or any stream error, ends in the failure toast.
     */
    private void addBitmapToAlbum(Bitmap bitmap, String displayName, String mimeType, Bitmap.CompressFormat format) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
        // RELATIVE_PATH exists only from Q on, and older versions need the DATA column instead;
        // saveBitmap calls this only on Q and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);//设置保存的文件夹，可以自定义文件夹名
        } else {
            values.put(MediaStore.MediaColumns.DATA, Environment.getExternalStorageDirectory().getPath() + Environment.DIRECTORY_DCIM + displayName);//指定到sd卡
        }
        ContentResolver cr = getContentResolver();
        Uri uri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // The success toast appears only after the write has completed.
        if (uri != null) {
            try {
                OutputStream outputStream = cr.openOutputStream(uri);
                boolean saved = bitmap.compress(format, 100, outputStream);
                outputStream.close();
                ToastUtil.show(saved ? "保存成功 " : "保存失败");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                ToastUtil.show("保存失败");
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.show("保存失败");
            }
        } else {
            ToastUtil.show("保存失败");
        }
    }

    /**
     * Builds a second dialog variant with the poster and a QR image view and requests the referrer
     * configuration. Its save button dismisses the dialog, then composes and saves the image
     * through saveImg.
     */
    private void showImage(int position) {
        Dialog bottomDialog = new Dialog(getContext());
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.save_promotion_layout, null);
        bottomDialog.setContentView(contentView);

        ImageView image = contentView.findViewById(R.id.image);
        imageQrCode = contentView.findViewById(R.id.image_qr_code);

        Glide.with(getContext()).load(arrayList.get(position).getValue()).into(image);
        bottomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The response arrives in getConfiguration, which reads imageQrCode as assigned just
        // above.
        mPresenter.getConfiguration("REFERRER_QR_CODE_URL");
        RoundTextView roundTextView = contentView.findViewById(R.id.text_save);
        roundTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                saveImg(position);
            }
        });

        bottomDialog.show();
    }

    /**
     * Clears Glide's memory cache, loads the poster as a full bitmap, overlays bitmapCode with
     * mergeWithCrop, and writes the result with saveImage.
     */
    private void saveImg(int position) {
        Glide.get(this).clearMemory();//清理内存缓存
        Glide.with(this).asBitmap().load(arrayList.get(position).getValue())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                        float left = 100,right = 100;

                        Bitmap mergeBitmap = mergeWithCrop(resource, bitmapCode, left, right);
                        saveImage(mergeBitmap);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills recyclerPoster and refreshLayout through
        // PromotionActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void getConfiguration(ResponseBody responseBody) {
        String json = null;
        try {
            json = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "getConfiguration() -- " + json);

        ConfigurationBean configurationBean = JSONTOBean.getInstance().JSONTOBean(json, ConfigurationBean.class);
        if (configurationBean.isSuccess() && configurationBean.getData() != null) {
            imageQrCode.getLayoutParams();
        } else {
            ToastUtil.show(configurationBean.getMessage());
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
    public void onError(Throwable throwable) {
        Log.e("zxl", throwable.toString());
        refreshLayout.finishRefresh();
    }

    @Override
    public void queryDictCode(ResponseBody responseBody) {
        String json = null;
        try {
            json = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryDictCode() -- " + json);

        DictCodeBean dictCodeBean = JSONTOBean.getInstance().JSONTOBean(json, DictCodeBean.class);
        // The refresh indicator is finished whatever the response reports.
        refreshLayout.finishRefresh();
        if (dictCodeBean.isSuccess() && dictCodeBean.getData() != null) {
            // 刷新时替换旧数据，避免重复
            if (!isLoading) {
                arrayList.clear();
            }
            // With an empty list, the earlier clear leaves the grid empty after the notify below.
            if (dictCodeBean.getData().getData().size() > 0) {
                arrayList.addAll(dictCodeBean.getData().getData());
            }
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Draws bitmap1 at full size on a new RGB_565 canvas, which has no alpha. It then scales
     * bitmap2 into a square whose side is 270 scaled by width/1920, placed at fractions left and
     * top of the size. For a 960 by 1280 image with left 0.1 and top 0.2, the scale is 0.5 and the
     * side is 135, so the rectangle is (96, 256, 231, 391).
     */
    public static Bitmap mergeWithCrop(Bitmap bitmap1, Bitmap bitmap2, float left, float top) {
        int w = bitmap1.getWidth();
        int h = bitmap1.getHeight();
        float scaleWidth = (float) (w / 1920.0);
        int afterWidth = (int) (scaleWidth * 270);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(bitmap1, 0, 0, null);
        int x = (int) (w * left);
        int y = (int) (h * top);
        canvas.drawBitmap(bitmap2, null, new Rect(x, y, x + afterWidth, afterWidth + y), null);
        return bitmap;
    }

    //将Bitmap存入SD卡
    private void saveImage(Bitmap bitmap) {
        String timeStamp = System.currentTimeMillis() + ".jpg";
        File mediaStorageDir = new File(getExternalFilesDir(null),  timeStamp);
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdir();
        }
        File out = new File(mediaStorageDir,timeStamp);
        try {
            FileOutputStream outStream = new FileOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.flush();
            outStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            MediaStore.Images.Media.insertImage(getContentResolver(),
                    out.getAbsolutePath(), timeStamp, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(out));
        sendBroadcast(intent);
        Toast.makeText(this, "图片保存路径：" + out.getAbsolutePath(), Toast.LENGTH_SHORT).show();
    }

    /**
     * 发送广播，通知图库更新
     * @param path 更新的文件路径
     */
    private void galleryAddPic(String path) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(path);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }
}
