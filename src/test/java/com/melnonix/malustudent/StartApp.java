package com.melnonix.malustudent;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.malustudent.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the backend stand-in and the app from its launcher, saves the first screen (scrolled to its school
 * list) as target/start-screen.png and prints the texts on it. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        AppTestSupport.startBackend();
        // the device's position (the location stand-in's), with the permission to read it granted: the first tab
        // stores it and lists the schools of its city with their distances
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowAMapLocationClient.setLocation(32.0415, 118.7845, "320104", "南京市");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView schools = activity.findViewById(R.id.recycler_sort);
        AppTestSupport.waitFor("the school list", () -> schools.getAdapter() != null && schools.getAdapter().getItemCount() > 0);

        // scrolled down to the school list, as a user would
        View scroll = activity.findViewById(R.id.scrollView);
        int top = 0;
        for (View v = schools; v != scroll; v = (View) v.getParent()) {
            top += v.getTop();
        }
        scroll.scrollTo(0, top - scroll.getHeight() / 4);
        AppTestSupport.waitFor("the scroll", () -> true);

        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + png.getAbsolutePath());
        System.out.println("Texts on the screen:");
        for (String text : AppTestSupport.texts(root)) {
            System.out.println("  " + text);
        }
    }
}
