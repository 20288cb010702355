// Stand-in for the play-services-location class FusedLocationProviderClient, written for this
// project: hands each request on to the platform's LocationManager (GPS_PROVIDER, plus
// NETWORK_PROVIDER when enabled) instead of Google Play services. A missing location permission
// surfaces as a SecurityException thrown to the caller, as a device's LocationManager does.
package com.google.android.gms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private final Context context;
    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressWarnings("deprecation") // onStatusChanged is still abstract on older SDK levels
    public Task<Void> requestLocationUpdates(
            LocationRequest request, final LocationCallback callback, Looper looper) {
        if (!granted(Manifest.permission.ACCESS_FINE_LOCATION)
                && !granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            throw new SecurityException("Client must have ACCESS_FINE_LOCATION or "
                    + "ACCESS_COARSE_LOCATION permission to request location updates.");
        }
        removeLocationUpdates(callback); // a repeated request replaces the earlier one
        LocationListener listener = new LocationListener() {
            @Override public void onLocationChanged(Location location) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }
            @Override public void onStatusChanged(String provider, int status, Bundle extras) {}
            @Override public void onProviderEnabled(String provider) {}
            @Override public void onProviderDisabled(String provider) {}
        };
        Looper target = looper != null ? looper : Looper.getMainLooper();
        long minTime = request.getInterval();
        if (locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
            locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER, minTime, 0f, listener, target);
        }
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER, minTime, 0f, listener, target);
        }
        listeners.put(callback, listener);
        return Tasks.forResult(null);
    }

    private boolean granted(String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(),
                android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }
}
