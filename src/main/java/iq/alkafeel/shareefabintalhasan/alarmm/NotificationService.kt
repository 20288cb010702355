/*
 * Posts the prayer-time alert when an alarm broadcast hands this service an intent carrying a
 * prayer type. onCreate builds the notification channel first, so on API 26+ the sound picked by
 * the stored readerIndex is fixed into that channel before onHandleIntent runs; below API 26 the
 * same sound is attached to the notification itself. onHandleIntent picks a title from the type
 * and builds a tap intent that opens SplasherAC. It then puts the service in the foreground with
 * the notification and also posts it under the type as its id. showNotification is a separate path
 * with its own channel and a fixed sound.
 */
package iq.alkafeel.shareefabintalhasan.alarmm

import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import iq.alkafeel.shareefabintalhasan.Globals
import iq.alkafeel.shareefabintalhasan.R
import iq.alkafeel.shareefabintalhasan.SplasherAC
import iq.alkafeel.shareefabintalhasan.TAG
import java.util.Calendar

/**
 * Passed to SplasherAC as the seq extra on every alert.
 */
var seq = 0
/**
 * Adhan sounds chosen by the stored readerIndex, so that index must stay within 0..3 or the lookup
 * throws IndexOutOfBoundsException.
 */
val adhanSoundsArr = listOf(
    R.raw.adhan1,
    R.raw.adhan2,
    R.raw.adhan3,
    R.raw.adhan4)

class NotificationService : IntentService("NotificationService") {

    // Built fresh for each intent and used both for the foreground call and for the posted
    // notification.
    private lateinit var mNotification: Notification
    // Prayer code from the intent and also the id the notification is posted under, so a new alert
    // of the same type replaces the one still shown.
    private var type: Int = 0
    // Raw-resource URI of the selected adhan, set in createNotificationChannel and again for each
    // intent.
    private lateinit var uri : Uri
    // Channel id from prepareChannel; it stays empty below API 26, where the builder without a
    // channel is used.
    private var channel: String = ""

    override fun onCreate() {
        super.onCreate()
        // Runs before any onHandleIntent call, so the channel exists by the time a notification is
        // built.
        prepareChannel()
    }

    override fun onHandleIntent(intent: Intent?) {
        val cal = Calendar.getInstance()
        val day = cal[Calendar.DAY_OF_WEEK]

        val applicationContext: Context = applicationContext

        // A null intent gives 0 and a missing extra gives 10, which getPrayerName maps to the bare
        // lead phrase. Alarms from NotificationUtils send their type plus one, so Maghrib 2
        // arrives as 3.
        type = intent?.getIntExtra("type", 10) ?: 0
        Log.i(TAG,"Notification type = "+type)
        val intent = Intent(applicationContext, SplasherAC::class.java)
        intent.putExtra("seq", seq)

        intent.putExtra("notification",true)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        val prayerName = getPrayerName(type)

        // Request code 0 with FLAG_UPDATE_CURRENT means every alert reuses one PendingIntent and
        // refreshes its extras.
        val contentIntent = PendingIntent.getActivity(applicationContext,0, intent, PendingIntent.FLAG_UPDATE_CURRENT  or PendingIntent.FLAG_IMMUTABLE)
        val resources: Resources = applicationContext.resources

        val index = Globals().loadInt(this,"readerIndex",0)
        // Only the pre-O branch reads this; on API 26+ the sound comes from the channel.
        uri = Uri.parse("android.resource://" + packageName + "/" + adhanSoundsArr[index])

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val bitmap: Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
            mNotification = Notification.Builder(applicationContext, channel)
                .setContentIntent(contentIntent)
                .setSmallIcon(R.drawable.ic_action_name)
                .setLargeIcon(bitmap)
                .setAutoCancel(true)
                .setShowWhen(true)
                .setContentTitle(prayerName )
                .setStyle(Notification.BigTextStyle().bigText(""))
                .setContentText("")
                .build()
        } else {
            // Without channels, the sound and the heads-up priority must be set on the
            // notification itself.
            mNotification = Notification.Builder(applicationContext)
                .setContentIntent(contentIntent)
                .setSmallIcon(R.drawable.ic_action_name)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.ic_launcher
                    )
                )
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_MAX)
                .setShowWhen(true)
                .setContentTitle(prayerName )
                .setStyle(Notification.BigTextStyle().bigText(""))
                .setSound(uri)
                .setContentText("")
                .build()

        }
        // Puts the service in the foreground under the fixed id 101 while it handles the intent.
        startForeground(NOTIFICATION_ID, mNotification)

        mNotificationId = System.currentTimeMillis().toInt()

        val mNotifyMgr = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Posts the same notification again under the type as its id; in the example above,
        // Maghrib shows under id 3.
        mNotifyMgr.notify(type, mNotification)
    }

    // Appends a prayer-specific suffix to a fixed lead phrase. Codes 0 and 5 give the same
    // wording, and any other code outside 0..3, such as 4 or the default 10, yields only the lead
    // phrase.
    private fun getPrayerName(type: Int): String {
        var s = "حان الآن موعد"
        when(type){
            0 -> s += " الامساك"
            1 -> s += " صلاة الصبح"
            2 -> s += " صلاة الظهر"
            3 -> s += " صلاة المغرب"
            5 -> s += " الامساك "
            else -> s += ""
        }
        return s
    }

    private var mNotificationId: Int = 0

    // Only API 26+ creates a channel; the returned id is kept in channel for the builder.
    private fun prepareChannel() {
        channel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API 26 and above *require* a NotificationChannel
            // otherwise notifications will not display at all.
            createNotificationChannel(CHANNEL_ID, CHANNEL_NAME)
        } else ""

    }

    /**
     * Creates the prayer channel (with the selected adhan sound) inside its channel group.
     *
     * @param channelId   base id of the channel
     * @param channelName user-visible name of the channel
     * @return Returns the newly constructed channel id
     */
    private fun createNotificationChannel(channelId: String, channelName: String): String {
        // Reads readerIndex so that the channel carries the selected adhan as its sound.
        val index = Globals().loadInt(this,"readerIndex",0)
        uri = Uri.parse("android.resource://" + packageName + "/" + adhanSoundsArr[index])

        var myAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
            .build()

        // The id embeds the reader index, so index 2 gives "al mazar2". An app cannot change a
        // channel's sound after creating it, so each sound needs its own channel. Calling this
        // again with the same id keeps the existing channel's sound.
        val newChannelId  = "$channelId mazar$index"
        val channelGroupId = getString(R.string.group_id)
        val channelGroupName = getString(R.string.group_name)
        val manager = (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?)!!
        // Re-creating an existing group or channel is accepted, so repeating this on every
        // onCreate does not fail.
        manager.createNotificationChannelGroup( NotificationChannelGroup(channelGroupId,channelGroupName))
        val importance = NotificationManager.IMPORTANCE_HIGH
        val notificationChannel = NotificationChannel(newChannelId, channelName , importance)
        notificationChannel.group = channelGroupId
        notificationChannel.lightColor = Color.BLUE
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        notificationChannel.enableVibration(true)
        // Values alternate off and on durations in milliseconds, starting with a 100 ms delay.
        notificationChannel.vibrationPattern = longArrayOf(100, 100, 80, 100, 80, 100, 80)
        notificationChannel.setSound(uri,myAttributes)
        manager.createNotificationChannel(notificationChannel)
        return newChannelId
    }

    // Posts a title and message on its own channel "notification_channel" with adhan1, whatever
    // readerIndex holds. It always posts under id 0, so each call replaces the previous one.
    fun showNotification(title: String, message: String)
    {
        val CHANNEL_ID = "notification_channel"


        val intent = Intent(this, SplasherAC::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // FLAG_ONE_SHOT lets the tap intent fire only once.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        val soundUri:Uri =
            Uri.parse("android.resource://"+applicationContext.packageName+"/"+R.raw.adhan1)
        var builder =  NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(android.R.mipmap.sym_def_app_icon)
            .setAutoCancel(true)
            .setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
            .setOnlyAlertOnce(true)
            .setSound(soundUri)
            .setContentIntent(pendingIntent)

        builder.setNumber(1)
        builder = builder.setContentTitle(title)
            .setContentText(message)


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var notificationChannel  = NotificationChannel(CHANNEL_ID, "DIFFRENT_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH)

            notificationChannel.setShowBadge(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                notificationChannel.canBubble()
            }
            val notificationManager: NotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            var myAttributes =  AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()



            notificationChannel.canShowBadge()
            notificationChannel.enableVibration(true)


            notificationChannel.setSound(soundUri,myAttributes)


            notificationManager.createNotificationChannel(notificationChannel)

            val notification = builder.build()

            notificationManager.notify(0,notification)

        }

    }

    companion object {
        /**
         * Id passed to startForeground.
         */
        const val NOTIFICATION_ID = 101
        /**
         * Base of the channel id; createNotificationChannel appends the reader index to it.
         */
        const val CHANNEL_ID = "al"
        const val CHANNEL_NAME = "Daily Prayers"
    }
}
