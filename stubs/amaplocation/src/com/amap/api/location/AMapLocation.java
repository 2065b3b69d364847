// Stand-in for com.amap.api.location.AMapLocation (AMap location SDK): a device fix with its street address.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private final String mAddress;

    public AMapLocation(Location location, String address) {
        super(location);
        mAddress = address;
    }

    public String getAddress() {
        return mAddress;
    }
}
