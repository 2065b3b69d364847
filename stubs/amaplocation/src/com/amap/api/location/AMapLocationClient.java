// Stand-in for com.amap.api.location.AMapLocationClient (AMap location SDK): one fix from the device's LocationManager and Geocoder, posted on the main looper; null when there is no fix.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

public class AMapLocationClient {

    private final Context mContext;
    private final Geocoder mGeocoder;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private AMapLocationListener mListener;
    private boolean mStarted;

    public AMapLocationClient(Context context) {
        mContext = context.getApplicationContext();
        mGeocoder = new Geocoder(mContext);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    /**
     * Here the fix is taken once, synchronously, from the last known locations. The SDK instead
     * keeps locating at the option's interval until stopLocation, unless once-location is set.
     */
    public void startLocation() {
        mStarted = true;
        final AMapLocation location = locate();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mStarted && mListener != null) {
                    mListener.onLocationChanged(location);
                }
            }
        });
    }

    public void stopLocation() {
        mStarted = false;
    }

    public void onDestroy() {
        mStarted = false;
        mListener = null;
        mHandler.removeCallbacksAndMessages(null);
    }

    private AMapLocation locate() {
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : manager.getAllProviders()) {
            Location fix;
            try {
                fix = manager.getLastKnownLocation(provider);
            } catch (SecurityException | IllegalArgumentException e) {
                continue;
            }
            if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                best = fix;
            }
        }
        if (best == null) {
            return null;
        }
        String address = "";
        if (mOption == null || mOption.needAddress) {
            address = findAddress(best);
        }
        return new AMapLocation(best, address);
    }

    private String findAddress(Location fix) {
        if (!Geocoder.isPresent()) {
            return "";
        }
        List<Address> found;
        try {
            found = mGeocoder.getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
        } catch (IOException | IllegalArgumentException e) {
            return "";
        }
        if (found == null || found.isEmpty()) {
            return "";
        }
        Address a = found.get(0);
        if (a.getMaxAddressLineIndex() >= 0) {
            return a.getAddressLine(0);
        }
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{a.getAdminArea(), a.getLocality(), a.getSubLocality(), a.getThoroughfare(), a.getFeatureName()}) {
            if (part != null) {
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
