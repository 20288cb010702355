/*
 * Receives alarm and boot broadcasts. On boot it starts AutoStart. For any other broadcast it
 * reads the "type" extra, picks NotificationIntentService for type 100 or NotificationService
 * otherwise, and copies type and timestamp into that service intent. It starts the service only
 * when the user switch for that type is on.
 */
package iq.alkafeel.shareefabintalhasan.alarmm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import android.util.Log

import androidx.core.content.ContextCompat

import iq.alkafeel.shareefabintalhasan.Globals
import iq.alkafeel.shareefabintalhasan.TAG

class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A boot broadcast only starts AutoStart, which posts no alarm notification. The app is in
        // the background then, so from Android O it is started as a foreground service.
        if (Intent.ACTION_BOOT_COMPLETED == intent.action) {
            Log.i(TAG, "Device Reboted")
            val service = Intent(context, AutoStart::class.java)
            ContextCompat.startForegroundService(context, service)
        } else {
            // A partial wake lock keeps the CPU running but not the screen; it is released only
            // when isHeld reports it held.
            val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            val wl =
                pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "AlarmReceiver:tag")
            // A broadcast without a type reads as 0, which matches none of the switches below, so
            // no service starts.
            val type = intent.getIntExtra("type", 0)
            Log.i(TAG, "Notification is RReleased type = $type")
            val service: Intent = if (type == 100) {
                Intent(context, NotificationIntentService::class.java)
            } else {
                Intent(context, NotificationService::class.java)
            }
            service.putExtra("type", type)
            service.putExtra("timestamp", intent.getLongExtra("timestamp", 0))

            // Types map to switches: 1 morning, 2 dohr, 3 maghrib, 5 imsak and 100 daily; imsak
            // defaults to off, the others to on. Each type meets at most one branch, so a
            // broadcast starts at most one service, and a type such as 4 starts nothing.
            val switchNotMorning =
                Globals.getInstance().loadBool(context, "switchNotMorning", true)
            val switchNotDohr = Globals.getInstance().loadBool(context, "switchNotDohr", true)
            val switchNotMAgrib =
                Globals.getInstance().loadBool(context, "switchNotMAgrib", true)
            val switchImsak = Globals.getInstance().loadBool(context, "switchImsak", false)
            val switchNotDaily = Globals.getInstance().loadBool(context, "switchNotDaily", true)
            if (type == 1 && switchNotMorning) {
                notify(context, service, wl)
            }
            if (type == 2 && switchNotDohr) {
                notify(context, service, wl)
            }
            if (type == 3 && switchNotMAgrib) {
                notify(context, service, wl)
            }
            if (type == 5 && switchImsak) {
                notify(context, service, wl)
            }
            if (type == 100 && switchNotDaily) {
                notify(context, service, wl)
            }
            if (wl.isHeld) {
                wl.release()
            }
        }
    }

    /**
     * From Android O a start from the background must use startForegroundService, and the started
     * service must then call startForeground within a short time, as NotificationIntentService
     * does; older versions use a plain startService.
     */
    private fun notify(context: Context, service: Intent, wl: PowerManager.WakeLock) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(context, service)
        } else context.startService(service)

        if (wl.isHeld) wl.release()
    }
}
