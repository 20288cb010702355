package iq.alkafeel.shareefabintalhasan.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

import androidx.core.app.ActivityCompat

import iq.alkafeel.shareefabintalhasan.TAG

/**
 * askLocationPermission casts the context to Activity, so a non-Activity context throws whenever
 * the permission is still missing. The system delivers the answer to that Activity, which must
 * pass it on to handlePermissionsResult.
 */
class PermissionsRequesting {

    companion object {
        /**
         * Declared as var, so assigning it changes what getInstance returns from then on.
         */
        var single = PermissionsRequesting()
        fun getInstance(): PermissionsRequesting = single
    }

    /**
     * Must match the check in handlePermissionsResult. Results carrying any other code are
     * ignored.
     */
    private val userLocationPermissionAgreeCode = 1

    // Asks for user permission to use the location service "GPS"
    fun askLocationPermission(context : Context) {
        //if app don't have permission to get location.
        if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //request permission to get location from user.
            ActivityCompat.requestPermissions(
                context as Activity,
                arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                userLocationPermissionAgreeCode)
        }
    }

    // Use for handle onResult of permission requests
    fun handlePermissionsResult(requestCode : Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only one permission is requested, so only the first grant result is read.
        if(requestCode == userLocationPermissionAgreeCode){
            // results are empty when the request was interrupted
            if( grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.i(TAG,"Agree microphone permission")
            } else Log.i(TAG,"Not agree microphone permission")
        }
    }

}
