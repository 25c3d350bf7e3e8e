package com.obbevel.kdvideo.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.obbevel.kdvideo.Application;

/**
 * The device's last known location, when the app may read it.
 */
public class LocationHelper {
    /**
     * The lint warning is suppressed because the permission is checked below, before any location
     * is read.
     */
    @SuppressLint("MissingPermission")
    public static LocationItem getLastLocation() {
        Context context = Application.get();
        // Returns null when there is no app context or no location permission, so callers must
        // handle null.
        if (context == null || !PermissionUtils.hasLocationPermission(context)) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Looks only at enabled providers. The first one with a cached fix wins, even if the fix
        // is old; no new fix is requested.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null) {
                return new LocationItem(location.getLatitude(), location.getLongitude());
            }
        }
        return null;
    }
}
