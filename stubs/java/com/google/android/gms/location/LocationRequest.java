// Stand-in for the play-services-location class LocationRequest, written for this project:
// a plain holder of the settings that FusedLocationProviderClient hands on to LocationManager.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long interval = 3_600_000L;
    private long fastestInterval = 600_000L;
    private long maxWaitTime = 0L;
    private int priority = 102;

    public static LocationRequest create() { return new LocationRequest(); }

    public long getInterval() { return interval; }
    public void setInterval(long millis) { interval = millis; }
    public long getFastestInterval() { return fastestInterval; }
    public void setFastestInterval(long millis) { fastestInterval = millis; }
    public long getMaxWaitTime() { return maxWaitTime; }
    public void setMaxWaitTime(long millis) { maxWaitTime = millis; }
    public int getPriority() { return priority; }
    public void setPriority(int value) { priority = value; }
}
