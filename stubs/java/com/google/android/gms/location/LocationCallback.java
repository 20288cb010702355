// Stand-in for the play-services-location class LocationCallback, written for this project:
// receives the fixes that FusedLocationProviderClient gets from the platform's LocationManager.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {}
}
