/*
 * Ties a camera from the old camera API to this surface's lifecycle. When the surface is created,
 * camera mCameraId opens in portrait and previews on the holder; when the surface is destroyed,
 * the camera stops and is released. focus, takePhoto and switchCamera act on the open camera and
 * do nothing when none is open.
 */
package com.melnonix.common.custom;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * 相机预览（竖屏）：界面显示时打开mCameraId号相机，可对焦、切换前后相机和拍照
 */
public class CustomCameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * 0 selects the back camera; it is read whenever the camera opens, on surface creation or on a
     * switch.
     */
    private int mCameraId = 0;
    private Camera camera;

    public CustomCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public int getmCameraId() {
        return mCameraId;
    }

    /**
     * 0为后置相机，1为前置相机；在预览开始前设置
     */
    public void setmCameraId(int mCameraId) {
        this.mCameraId = mCameraId;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void openCamera(SurfaceHolder holder) {
        try {
            camera = Camera.open(mCameraId);
            // Rotates the preview 90 degrees to match the portrait layout.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            // 没有相机权限或相机被占用
            e.printStackTrace();
            // Frees a camera that opened but then failed, leaving camera null so the other methods
            // become no-ops.
            releaseCamera();
        }
    }

    private void releaseCamera() {
        // The null check makes repeated releases harmless, for example a failed open followed by
        // surface destruction.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * 自动对焦
     */
    public void focus() {
        if (camera != null) {
            camera.autoFocus(null);
        }
    }

    /**
     * 前后相机切换
     */
    public void switchCamera() {
        // Toggles between ids 0 and 1, then closes the current camera and reopens on the current
        // holder.
        mCameraId = mCameraId == 0 ? 1 : 0;
        releaseCamera();
        openCamera(getHolder());
    }

    public void takePhoto(Camera.PictureCallback pictureCallback) {
        if (camera != null) {
            camera.takePicture(null, null, pictureCallback);
        }
    }
}
