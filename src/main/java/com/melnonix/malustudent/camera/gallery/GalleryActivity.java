/*
 * Swipe-back activity that only shows camera_result_layout; it reads no extras and binds no views.
 */
package com.melnonix.malustudent.camera.gallery;

import android.os.Bundle;

import com.melnonix.malustudent.R;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public class GalleryActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera_result_layout);
    }
}
