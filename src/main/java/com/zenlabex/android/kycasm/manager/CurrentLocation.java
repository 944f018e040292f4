package com.zenlabex.android.kycasm.manager;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.zenlabex.android.kycasm.Utils.Logger;

import app.codec.StringDecoder;

class CurrentLocation implements LocationListener {
    private LocationManager mLocationManager = null;
    private static final long LOCATION_UPDATE_INTERVAL = 1000;
    private static final float LOCATION_UPDATE_DISTANCE = 1.0f;

    private Location mLocation = null;

    public CurrentLocation() {}

    public Location getLocation() {
        return mLocation;
    }

    public void init(Context context) {
        mLocationManager = (LocationManager)context.
                getSystemService(StringDecoder.decode("", '\u0011', '\u00fe', '\u0003'));
    }

    @Override
    public void onLocationChanged(Location location) {
        mLocation = location;
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
    
    public boolean start(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (mLocationManager == null) {
            return true;
        }
        if (!packageManager.hasSystemFeature(StringDecoder.decodeShort("", '\u0015', '\u0001'))) {
            return false;
        }
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decodeShort("", '\u00ef', '\u0001')) != 0 && ContextCompat.checkSelfPermission(context, StringDecoder.decode("", 'I', '\u008e', '\u0002')) != 0) {
            return false;
        }
        mLocation = mLocationManager.getLastKnownLocation(StringDecoder.decodeShort("", ',', '\u0003'));
        try {
            mLocationManager.requestLocationUpdates(StringDecoder.decodeShort("", '\u008b', '\u0002'), LOCATION_UPDATE_INTERVAL, LOCATION_UPDATE_DISTANCE, this);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
        return true;
    }
    
    public void stop(Context context) {
        if (mLocationManager == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode("", '\u00c4', '\u00a4', '\u0002')) == 0
                || ContextCompat.checkSelfPermission(context, StringDecoder.decodeShort("", '\u00b9', '\u0002')) == 0) {
            mLocationManager.removeUpdates(this);
        }
    }
}
