/*
 * Full-screen camera screen that captures an ID card side or a personal photo, crops it to an
 * on-screen frame and returns the saved image path to the caller. navToCamera starts it for a
 * result with a type that picks the frame image and the starting camera, and onCreate sizes the
 * frame from the screen width. A shutter tap calls takePhoto, which decodes, crops, rotates and
 * saves the picture on a worker thread before finishing. The album button instead returns a picked
 * image, uncropped, through onActivityResult. Both paths put FileUtil.getImgPath() in the result
 * under "result".
 */
package com.melnonix.malustudent.fragment.home.enroll;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melnonix.common.custom.CustomCameraPreview;
import com.melnonix.common.utils.FileUtil;
import com.melnonix.malustudent.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class CameraActivity extends Activity implements View.OnClickListener {

    /**
     * Request code the caller matches in its own onActivityResult to pick up this screen's result.
     */
    public static final int REQUEST_CODE = 19;
    public static final int TYPE_ID_CARD_FRONT = 1;
    public static final int TYPE_ID_CARD_BACK = 2;
    public static final int TYPE_PHOTO = 3;
    /**
     * Read from the launching intent; 0 matches no type, so no frame image is set and camera id 0
     * is used.
     */
    private int type;

    /**
     * context must be an Activity, since the cast throws otherwise; the result returns to that
     * activity's onActivityResult.
     */
    public static void navToCamera(Context context, int type) {
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra("type", type);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }

    private CustomCameraPreview customCameraPreview;
    private View containerView;
    private ImageView cropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type", 0);
        setContentView(R.layout.activity_camera);
        customCameraPreview = (CustomCameraPreview) findViewById(R.id.camera_surface);
        containerView = findViewById(R.id.camera_crop_container);
        cropView = (ImageView) findViewById(R.id.camera_crop);

        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        rlp.addRule(RelativeLayout.CENTER_IN_PARENT);
        // The frame is 75% of the screen width and keeps a 278:445 width-to-height ratio; on a
        // 1080-pixel-wide screen it is 810 wide and 810*445/278 = 1296 tall after truncation.
        float crop_height = (int) (getResources().getDisplayMetrics().widthPixels * 0.75);
        int width = (int) crop_height;
        int height = (int) (crop_height * 445 / 278);
        // The container is as wide as the frame and fills the height; its left and right edges
        // later give the horizontal crop bounds.
        LinearLayout.LayoutParams containerLP = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
        containerView.setLayoutParams(containerLP);
        LinearLayout.LayoutParams cropLayoutParams = new LinearLayout.LayoutParams(width, height);
        cropView.setLayoutParams(cropLayoutParams);
        // The frame picture depends on type; an unknown type leaves the view without an image.
        switch (type) {
            case TYPE_ID_CARD_FRONT:
                cropView.setImageResource(R.mipmap.name_kuang);
                break;
            case TYPE_ID_CARD_BACK:
                cropView.setImageResource(R.mipmap.name_kuangs);
                break;
            case TYPE_PHOTO:
                cropView.setImageResource(R.mipmap.name_user);
                break;
        }

        customCameraPreview.setOnClickListener(this);
        findViewById(R.id.camera_take).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_right).setOnClickListener(this);
        findViewById(R.id.iv_flip).setOnClickListener(this);

        // Personal photos start on camera id 1 and card shots on id 0; iv_flip can switch cameras
        // later, and takePhoto reads the current id.
        if (type == TYPE_PHOTO) {
            customCameraPreview.setmCameraId(1);
        } else {
            customCameraPreview.setmCameraId(0);
        }
    }

    @Override
    public void onClick(View v) {
        // One listener serves all five clickable views, routed by view id.
        switch (v.getId()) {
            case R.id.camera_take:
                takePhoto();
                break;
            case R.id.camera_surface:
                //对焦
                customCameraPreview.focus();
                break;
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_right:
                openAlbum();
                break;
            case R.id.iv_flip:
                customCameraPreview.switchCamera();
                break;
        }
    }


    /**
     * Request code for the gallery pick, kept distinct from REQUEST_CODE, which is used toward the
     * caller.
     */
    public static final int IMAGE_REQUEST_CODE = 0x102;
    private final String IMAGE_TYPE = "image/*";

    public void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        // Limits the pick to images in external media storage.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_TYPE);
        startActivityForResult(intent, IMAGE_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only gallery results are handled here; a pick that returns no intent leaves the screen
        // open.
        if (requestCode == IMAGE_REQUEST_CODE) {
            if (data == null) {
                return;
            }
            Log.d("TAG", "onActivityResult:相册 " + data.getData().toString());
            ContentResolver resolver = getContentResolver();
            InputStream fis = null;
            Bitmap bitmap = null;
            try {
                // The picked image is decoded whole and saved without cropping or rotation.
                fis = resolver.openInputStream(data.getData());
                bitmap = BitmapFactory.decodeStream(fis);
                FileUtil.saveBitmap(bitmap);

                Intent intent = new Intent();
                intent.putExtra("result", FileUtil.getImgPath());
                // Unlike the camera path, this result also carries type.
                intent.putExtra("type", type);
                setResult(RESULT_OK, intent);
                finish();

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                // Closing happens in finally, so the stream is released whether or not decoding
                // and saving succeed.
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    private void takePhoto() {
        // Disabling the preview stops tap-to-focus clicks while a capture is in progress, since a
        // disabled view does not deliver clicks.
        customCameraPreview.setEnabled(false);
        customCameraPreview.takePhoto(new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(final byte[] data, final Camera camera) {
                // Decoding, cropping, rotating and saving run on a new thread so the full-size
                // picture is not processed on the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap tmp = null;
                        if (data != null) {
                            tmp = BitmapFactory.decodeByteArray(data, 0, data.length);
                            // The preview is stopped only when picture data arrived.
                            camera.stopPreview();

                        }
                        // Without a decoded picture the thread returns early, and the activity
                        // stays open with the preview disabled.
                        if (tmp == null) {
                            // TODO: 没权限的toast
                            return;
                        }
                        // Crop bounds are taken as fractions of the preview size and then scaled
                        // to the picture size. Take a 1080x1920 preview at left 0, a container
                        // from 135 to 945 and a frame from 312 to 1608. The fractions are then
                        // 0.125, 0.1625, 0.875 and 0.8375, and on a 3000x4000 picture the cut
                        // starts at (375, 650) and is 2250x2700.
                        float aLeft = (containerView.getLeft() - customCameraPreview.getLeft())
                                / (float) customCameraPreview.getWidth();
                        float aTop = cropView.getTop()
                                / (float) customCameraPreview.getHeight();
                        float aRight = containerView.getRight()
                                / (float) customCameraPreview.getWidth();
                        float aBottom = cropView.getBottom()
                                / (float) customCameraPreview.getHeight();

                        Bitmap cutBmp = Bitmap.createBitmap(tmp,
                                (int) (aLeft * tmp.getWidth()),
                                (int) (aTop * tmp.getHeight()),
                                (int) ((aRight - aLeft) * tmp.getWidth()),
                                (int) ((aBottom - aTop) * tmp.getHeight()));
//                        保存裁切后的图片
                        if (type == TYPE_ID_CARD_FRONT || type == TYPE_ID_CARD_BACK) {
                            // Card shots are rotated by 270 degrees, which swaps width and height:
                            // a 2250x2700 cut is saved as 2700x2250.
                            FileUtil.saveBitmap(rotateBitmap(cutBmp, 270));
                        }else {
                            // Personal photos are saved unrotated from camera id 0 and turned 180
                            // degrees from any other camera.
                            if (customCameraPreview.getmCameraId() == 0) {
                                FileUtil.saveBitmap(rotateBitmap(cutBmp, 0));
                            } else {
                                FileUtil.saveBitmap(rotateBitmap(cutBmp, 180));
                            }
                        }

                        //不再需要原始的bitmap，优先释放？
                        if (!tmp.isRecycled()) {
                            // Both bitmaps are freed once the rotated copy has been saved.
                            tmp.recycle();
                        }
                        if (!cutBmp.isRecycled()) {
                            cutBmp.recycle();
                        }

                        Intent intent = new Intent();
                        // The result carries only the saved path; a caller reading type from it
                        // gets its default.
                        intent.putExtra("result", FileUtil.getImgPath());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }).start();
            }

        });
    }

    /*
    @param angle 旋转角度，可正可负
    */
    public static Bitmap rotateBitmap(Bitmap bitmap, int angle) {
        // A null bitmap is returned as is. Otherwise a rotated copy is built with filtering on,
        // and for 90 or 270 degrees its width and height are swapped.
        if (null == bitmap)
            return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        return resizedBitmap;
    }
}
