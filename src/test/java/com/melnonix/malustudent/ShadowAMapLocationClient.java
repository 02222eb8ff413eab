// Stand-in for the device's location (AMap's location client) under Robolectric: the served client gets no fix
// here, as it needs its maker's servers, so this one hands the app's own listener the position that the run or the
// test sets, as Robolectric sets a device's location. With none set, no fix comes.
package com.melnonix.malustudent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(value = AMapLocationClient.class, isInAndroidSdk = false)
public class ShadowAMapLocationClient {
    private static double[] position;
    private static String adCode;
    private static String city;
    private AMapLocationListener listener;

    /** The device's position from now on, with the district code and city name that the location service names for it. */
    public static void setLocation(double latitude, double longitude, String districtCode, String cityName) {
        position = new double[]{latitude, longitude};
        adCode = districtCode;
        city = cityName;
    }

    @Resetter
    public static void reset() {
        position = null;
    }

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setLocationOption(AMapLocationClientOption option) {
    }

    @Implementation
    protected void setLocationListener(AMapLocationListener locationListener) {
        listener = locationListener;
    }

    /** One fix, delivered on the main thread as the client does. */
    @Implementation
    protected void startLocation() {
        if (position == null || listener == null) {
            return;
        }
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(position[0]);
        fix.setLongitude(position[1]);
        fix.setAdCode(adCode);
        fix.setCity(city);
        AMapLocationListener to = listener;
        new Handler(Looper.getMainLooper()).post(() -> to.onLocationChanged(fix));
    }

    @Implementation
    protected void stopLocation() {
    }

    @Implementation
    protected void onDestroy() {
    }
}
