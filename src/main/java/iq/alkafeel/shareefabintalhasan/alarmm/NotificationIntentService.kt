/*
 * Posts the daily reminder notification for the day's supplication. On creation it sets up the
 * notification group and channel from Android O on and keeps the channel id in channel.
 * onHandleIntent then builds a notification whose title is built from the weekday name in
 * InfoArrays().daysOfWeek, and whose tap opens AmalDetailsAC with category 5, sub-category 2 and a
 * day index. It shows the notification through startForeground and again through
 * NotificationManager under the id held in type. As an IntentService it handles each intent on a
 * worker thread and stops itself once the queue is empty.
 */
package iq.alkafeel.shareefabintalhasan.alarmm

import android.annotation.SuppressLint
import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import iq.alkafeel.shareefabintalhasan.R
import iq.alkafeel.shareefabintalhasan.amal.AmalDetailsAC
import iq.alkafeel.shareefabintalhasan.utils.InfoArrays

import java.util.Calendar

class NotificationIntentService : IntentService("NotificationIntentService") {

    private lateinit var mNotification: Notification
    private var mNotificationId = 0
    private var type = 0
    /**
     * From Android O this is first set in createNotificationChannel; on older versions it is set
     * in onHandleIntent.
     */
    private lateinit var uri: Uri
    /**
     * Stays empty below Android O, where the builder takes no channel.
     */
    private var channel = ""

    override fun onCreate() {
        super.onCreate()
        prepareChannel()
    }

    @SuppressLint("NewApi")
    override fun onHandleIntent(intent: Intent?) {
        var day: Int
        val c: Calendar = Calendar.getInstance()
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and that value indexes daysOfWeek
        // directly.
        day = c.get(Calendar.DAY_OF_WEEK)
        if (day > 7) day = 0
        val context = applicationContext
        val notificationIntent: Intent
        // A missing extra gives 100 and a null intent gives 0; the value is later used as the
        // notification id.
        type = intent?.getIntExtra("type", 100) ?: 0
        notificationIntent = Intent(context, AmalDetailsAC::class.java)
        // NEW_TASK is needed because the activity is started from a service context rather than
        // from an activity.
        notificationIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK
        val longTxt = "   موعد قرآءة دعاء يوم ${InfoArrays().daysOfWeek[day]}"
        notificationIntent.putExtra("cat", 5)
        notificationIntent.putExtra("subCat", 2)
        // The index is the next day's number, wrapping after 7: Sunday (1) sends 2, Friday (6)
        // sends 7, and Saturday (7) gives 8 and sends 1.
        notificationIntent.putExtra("index", if (day + 1 == 8) 1 else day + 1)
        // With request code 0 and FLAG_UPDATE_CURRENT, each posting reuses the same pending intent
        // and replaces its extras; FLAG_IMMUTABLE keeps other apps from altering it.
        val contentIntent = PendingIntent.getActivity(
            context, 0,
            notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val res = context.resources
        uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // From Android O sound and priority come from the channel, so only the older builder sets
        // them directly.
        mNotification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder(context, channel)
                .setContentIntent(contentIntent)
                .setSmallIcon(R.drawable.ic_action_name)
                .setLargeIcon(BitmapFactory.decodeResource(res, R.mipmap.ic_launcher))
                .setAutoCancel(true)
                .setShowWhen(true)
                .setContentTitle(longTxt)
                .setStyle(Notification.BigTextStyle().bigText(""))
                .setContentText("")
                .build()

        } else {
            Notification.Builder(context)
                .setContentIntent(contentIntent)
                .setSmallIcon(R.drawable.ic_action_name)
                .setLargeIcon(BitmapFactory.decodeResource(res, R.mipmap.ic_launcher))
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_MAX)
                .setShowWhen(true)
                .setContentTitle(longTxt)
                .setStyle(Notification.BigTextStyle().bigText(""))
                .setSound(uri)
                .setContentText("")
                .build()
        }
        // Calling startForeground meets the foreground-start requirement of the
        // startForegroundService call made on Android O and later; id 101 is separate from the id
        // passed to notify.
        startForeground(101, mNotification)
        mNotificationId = System.currentTimeMillis().toInt()
        val mNotificationManager = context.getSystemService(
            NOTIFICATION_SERVICE
        ) as NotificationManager

        // With type 100 from AlarmReceiver, each run replaces the previous notification posted
        // under that id.
        mNotificationManager.notify(type, mNotification)
    }

    private fun prepareChannel() {
        channel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME
            )
        } else {
            ""
        }
    }

    /**
     * Recreating a channel that already exists updates only its name and description, so changing
     * the sound, vibration or importance here does not reach installs that already have the
     * channel.
     */
    @SuppressLint("NewApi")
    private fun createNotificationChannel(
        channelId: String,
        channelName: String
    ): String {
        uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val soundAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
            .build()
        // With the companion's "al" the id becomes "al mazardefault"; this local name shadows the
        // companion constant.
        val CHANNEL_ID = "$channelId mazardefault"
        val GROUP_ID = getString(R.string.group_id)
        val GROUP_NAME = getString(R.string.group_name)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannelGroup(
            NotificationChannelGroup(
                GROUP_ID,
                GROUP_NAME
            )
        )
        val chan = NotificationChannel(
            CHANNEL_ID, channelName,
            NotificationManager.IMPORTANCE_HIGH
        )
        chan.group = GROUP_ID
        chan.lightColor = Color.BLUE
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        chan.enableVibration(true)
        // The values alternate off and on durations in milliseconds, starting with a 100 ms wait
        // before the first vibration.
        chan.vibrationPattern =
            longArrayOf(100, 100, 80, 100, 80, 100, 80)
        chan.setSound(uri, soundAttributes)
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(chan)
        return CHANNEL_ID
    }

    companion object {
        const val CHANNEL_ID = "al"
        const val CHANNEL_NAME = "Daily Prayers"
    }
}
