package iq.alkafeel.shareefabintalhasan.alarmm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import iq.alkafeel.shareefabintalhasan.Globals
import iq.alkafeel.shareefabintalhasan.R

/**
 * Started by AlarmReceiver after a reboot, which clears all alarms: schedules the prayer alarms
 * and the daily reminder again, then stops. From Android 8 the boot receiver may start it only as a
 * foreground service, so it shows a quiet notification until it stops.
 */
class AutoStart : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel("autostart", getString(R.string.app_name), NotificationManager.IMPORTANCE_MIN))
        }
        startForeground(102, NotificationCompat.Builder(this, "autostart").setSmallIcon(R.drawable.ic_action_name).build())
        // Nothing has loaded the saved position and offsets yet; NotificationUtils reads them
        // from Globals. Same keys and defaults as SplasherAC.
        val g = Globals.instance
        g.morningPrayeAd = g.loadInt(this, "morningPrayeAd", 0)
        g.dohrPrayeAd = g.loadInt(this, "dohrPrayeAd", 0)
        g.maghribPrayeAd = g.loadInt(this, "maghribPrayeA", 0)
        g.userLatitude = g.loadString(this, "userLatitude", "32.0107").toDoubleOrNull() ?: 32.0107
        g.userLongtitude = g.loadString(this, "userLongtitude", "44.3265").toDoubleOrNull() ?: 44.3265

        NotificationUtils().setAllNotifications(this)
        if (g.loadBool(this, "switchNotDaily", true)) {
            NotificationUtils().setDailyNotifications(this, 10, 0, true)
        }
        stopSelf()
        return START_NOT_STICKY
    }
}
