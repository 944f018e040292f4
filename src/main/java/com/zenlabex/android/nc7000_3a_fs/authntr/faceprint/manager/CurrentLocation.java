/*
 * Tracks the device's latest location as a LocationListener. init obtains the system location
 * manager, and start seeds the value from the last known GPS fix and subscribes to GPS and network
 * updates. onLocationChanged overwrites the stored fix, and stop unsubscribes. init must run
 * before start or stop; otherwise both do nothing, and start still returns true. getLocation may
 * return null until a fix arrives.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.zenlabex.android.nc7000_3a_fs.common.Logger;

/**
 * 緯度経度情報クラス
 */
public class CurrentLocation implements LocationListener {

    /**
     * Minimum movement between updates, in metres, passed to both provider subscriptions.
     */
    private static final float LOCATION_UPDATE_DISTANCE = 1;

    /**
     * Minimum time between updates in milliseconds, so at most one update per second from each
     * provider.
     */
    private static final long LOCATION_UPDATE_INTERVAL = 1000L;

    /**
     * Written by start and by listener callbacks; each new fix replaces the previous one,
     * whichever provider sent it.
     */
    private Location mLocation;

    private LocationManager mLocationManager;

    /**
     * 位置情報取得.
     *
     * @return 位置情報
     */
    public Location getLocation() {
        return mLocation;
    }

    /**
     * ロケーション情報を初期化する.
     *
     * @param context アプリケーションのContext
     */
    @SuppressLint("WrongConstant")
    public void init(Context context) {
        mLocationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void onLocationChanged(Location location) {
        mLocation = location;
    }

    public void onProviderDisabled(String s) {

    }

    public void onProviderEnabled(String s) {

    }

    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    /**
     * ロケーション取得を開始する.
     *
     * @param context アプリケーションのContext.
     * @return 戻り値（true：権限あり false：権限なし）
     */
    @SuppressWarnings ("MissingPermission")
    public boolean start(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (mLocationManager != null) {
            // Returns false when the device lacks GPS hardware or holds neither location
            // permission; either fine or coarse permission is enough to continue.
            if (!packageManager.hasSystemFeature(android.content.pm.PackageManager.FEATURE_LOCATION_GPS) ||
                    (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION)
                            != android.content.pm.PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                                    != android.content.pm.PackageManager.PERMISSION_GRANTED)) {
                return false;
            }
            // Gives getLocation a value at once; it stays null if the GPS provider has no cached
            // fix.
            mLocation = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // An exception from either subscription is logged and swallowed. If the GPS request
            // throws, the network request is skipped, yet start still returns true.
            try {
                mLocationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        LOCATION_UPDATE_INTERVAL, LOCATION_UPDATE_DISTANCE, this);
                mLocationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        LOCATION_UPDATE_INTERVAL, LOCATION_UPDATE_DISTANCE, this);
            } catch (Exception ex) {
                Logger.e(ex.getMessage());
            }
        }
        return true;
    }

    /**
     * ロケーション取得を終了する.
     *
     * @param context アプリケーションのContext.
     */
    @SuppressWarnings ("MissingPermission")
    public void stop(Context context) {
        if (mLocationManager != null) {
            if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    != android.content.pm.PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                    != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                // removeUpdates is not attempted when neither location permission is held.
                return;
            }
            mLocationManager.removeUpdates(this);
        }
    }
}
