package iq.alkafeel.shareefabintalhasan

import android.app.Service
import android.content.Intent
import android.content.res.Configuration
import android.location.Location
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

import java.util.concurrent.TimeUnit

/**
 * Service tracks location when requested and updates Activity via binding. If Activity is
 * stopped/unbinds for a reason other than a configuration change, the service marks itself as
 * running in the foreground.
 */
class ForegroundOnlyLocationService : Service() {

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var locationRequest: LocationRequest
    private lateinit var locationCallback: LocationCallback
    /**
     * Holds the last fix received and stays null until the first result arrives.
     */
    private var currentLocation: Location? = null

    // Checks whether the bound activity has really gone away or simply had a configuration
    // change (e.g. orientation change).
    private var configurationChange = false

    /**
     * Set to true only in onUnbind when the last client leaves without a configuration change.
     * Cleared on every bind and rebind.
     */
    private var serviceRunningInForeground = false

    private val localBinder = LocalBinder()

    override fun onCreate() {
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        locationRequest = LocationRequest.create().apply {
            // Requests a fix every 10 s (10,000 ms). maxWaitTime batches delivery to at most 2 min
            // (120,000 ms).
            interval = TimeUnit.SECONDS.toMillis(10)
            fastestInterval = TimeUnit.SECONDS.toMillis(1800)
            // Sets the maximum time when batched location updates are delivered. Updates may be
            // delivered sooner than this interval
            maxWaitTime = TimeUnit.MINUTES.toMillis(2)
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        // Each result is stored and sent to listeners in this process. The callback runs on the
        // main thread because requestLocationUpdates is given the main looper.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {

                super.onLocationResult(locationResult)
                    currentLocation = locationResult.lastLocation
                    // Notify anyone listening for broadcasts about the new location.
                    val intent = Intent(ACTION_FOREGROUND_ONLY_LOCATION_BROADCAST)
                    // Location is Parcelable, so it can travel as an extra. Receivers read it back
                    // with EXTRA_LOCATION.
                    intent.putExtra(EXTRA_LOCATION, currentLocation)
                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
            }
        }
    }

    /**
     * The intent is declared non-null. START_NOT_STICKY means the system does not restart this
     * service after killing it, so it is never restarted with a null intent.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        Log.d(TAG, "onStartCommand()")

        val cancelLocationTrackingFromNotification =
            intent.getBooleanExtra(EXTRA_CANCEL_LOCATION_TRACKING_FROM_NOTIFICATION, false)

        // This stops the service right away. It does not wait for the removal task, whose success
        // listener also calls stopSelf().
        if (cancelLocationTrackingFromNotification) {
            unsubscribeToLocationUpdates()
            stopSelf()
        }

        return START_NOT_STICKY // Start not sticky to avoid multiple executions of
        // onStartCommand() if system suddenly recovers from an abrupt shutdown
    }

    override fun onBind(intent: Intent): IBinder? {
        // Called when a client comes to the foreground and binds with this service. The service
        // should cease to be a foreground service when that happens.
        stopForeground(true)
        serviceRunningInForeground = false
        configurationChange = false
        // Every client receives the same binder instance.
        return localBinder
    }

    override fun onRebind(intent: Intent) {
        // Called when a client returns to the foreground and binds once again with this service.
        // The service should cease to be a foreground service when that happens.
        stopForeground(true)
        serviceRunningInForeground = false
        configurationChange = false
        super.onRebind(intent)
    }

    /**
     * Only a real departure of the last client marks foreground mode. An unbind caused by activity
     * recreation leaves the flag untouched.
     */
    override fun onUnbind(intent: Intent): Boolean {

        // Called when the last client unbinds from this service. If this method is called due
        // to a configuration change, we do nothing. Otherwise, we mark this service as running
        // in the foreground.
        if (!configurationChange) {
            Log.d(
                TAG,
                "Start foreground service"
            )
            serviceRunningInForeground = true
        }
        return true // Ensures onRebind() is called when a client re-binds.
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // This must run before the activity's unbind so the following onUnbind skips foreground
        // mode. The flag is reset on the next bind or rebind.
        configurationChange = true
    }

    /**
     * Removes location updates. Note that we merely log the [SecurityException].
     */
    private fun unsubscribeToLocationUpdates() {
        // A revoked permission surfaces as a SecurityException. A failed removal is only logged,
        // and the service keeps running in that case.
        try {
            val removeTask = fusedLocationProviderClient.removeLocationUpdates(locationCallback)
            removeTask.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.d(TAG, "Location Callback removed.")
                    stopSelf()
                } else {
                    Log.d(TAG, "Failed to remove Location Callback.")
                }
            }
        } catch (unlikely: SecurityException) {
            Log.e(TAG, "Lost location permissions. Couldn't remove updates. $unlikely")
        }
    }

    /**
     * Subscribes to location updates.
     */
    fun subscribeToLocationUpdates() {
        // Binding to this service doesn't actually trigger onStartCommand(), so the service is
        // officially started here.
        startService(Intent(applicationContext, ForegroundOnlyLocationService::class.java))

        try {
            fusedLocationProviderClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        } catch (unlikely: SecurityException) {
            Log.e(TAG, "Lost location permissions. Couldn't remove updates. $unlikely")
        }
    }

    /**
     * Class used for the client Binder.  Since this service runs in the same process as its
     * clients, we don't need to deal with IPC.
     */
    inner class LocalBinder : Binder() {
        /**
         * Same-process clients use this reference to call subscribeToLocationUpdates() directly.
         */
        internal val service: ForegroundOnlyLocationService
            get() = this@ForegroundOnlyLocationService
    }

    companion object {

        private const val TAG = "wwwwwwww llllll"

        private const val PACKAGE_NAME = "com.example.android.whileinuselocation"

        /**
         * extra for activity
         */
        private const val EXTRA_CANCEL_LOCATION_TRACKING_FROM_NOTIFICATION =
            "$PACKAGE_NAME.extra.CANCEL_LOCATION_TRACKING_FROM_NOTIFICATION"


        /**
         * The [Intent] action broadcast by this service, to which activities in this process
         * are registered via [LocalBroadcastManager].
         */
        const val ACTION_FOREGROUND_ONLY_LOCATION_BROADCAST =
            "$PACKAGE_NAME.action.FOREGROUND_ONLY_LOCATION_BROADCAST"

        /**
         * The key for obtaining and sending "latest known location" along with a
         * [ACTION_FOREGROUND_ONLY_LOCATION_BROADCAST] [Intent].
         */
        const val EXTRA_LOCATION = "$PACKAGE_NAME.extra.LOCATION"

    }
}
