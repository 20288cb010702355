/*
 * Receives Firebase Cloud Messaging pushes and turns each one that carries a notification payload
 * into a system notification. Tapping it opens either the main screen or a single news item.
 * onMessageReceived takes the item id from the data payload and queues a MyWorker job when data is
 * present. It then calls sendNotification2, which builds the tap intent, creates the notification
 * channel on Android O and later, and posts the notification. sendNotification2 must set uri
 * before createNotificationChannel reads it.
 */
package iq.alkafeel.shareefabintalhasan.notifi

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import iq.alkafeel.shareefabintalhasan.MainActivity
import iq.alkafeel.shareefabintalhasan.R
import iq.alkafeel.shareefabintalhasan.SplasherAC
import iq.alkafeel.shareefabintalhasan.TAG
import iq.alkafeel.shareefabintalhasan.news.NewsDetailsAC

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * FCM calls this for data messages and, while the app is in the foreground, for notification
     * messages; a notification message that arrives in the background is shown by the system
     * without reaching this code.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.from)

        // Stays "0" when there is no data payload or it lacks an "id" key, which later routes the
        // tap to MainActivity.
        var notId: String? = "0";

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: " + remoteMessage.data)

            notId = remoteMessage.data["id"] ?: "0";

            // For long-running tasks use WorkManager.
            scheduleJob()
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Log.d(TAG, "Message Notification Body: ${it.body}")
            // A missing title falls back to the fcm_message string and a missing body to an empty
            // string; nothing is shown when the message has no notification payload.
            sendNotification2(this, it.title ?: getString(R.string.fcm_message), it.body.orEmpty(), notId.toString() );

        }
    }

    /**
     * Called when the FCM registration token is refreshed.
     */
    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")

        // sendRegistrationToServer only writes the token to the log.
        sendRegistrationToServer(token)
    }

    /**
     * Schedule async work using WorkManager.
     */
    private fun scheduleJob() {
        val work = OneTimeWorkRequest.Builder(MyWorker::class.java)
            .build()
        // beginWith starts a chain of one request, and enqueue hands it to WorkManager, which runs
        // it on a background thread.
        WorkManager.getInstance(this)
            .beginWith(work)
            .enqueue()
    }

    /**
     * Logs that a short task is done.
     */
    private fun handleNow() {
        Log.d(TAG, "Short lived task is done.")
    }

    /**
     * Logs the refreshed registration token.
     *
     * @param token The new token.
     */
    private fun sendRegistrationToServer(token: String?) {
        Log.d(TAG, "sendRegistrationTokenToServer($token)")
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private fun sendNotification(messageBody: String?) {
        val intent = Intent(this, SplasherAC::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // With request code 20 and notification id 20 both fixed, each call replaces the previous
        // notification and matches the same PendingIntent.
        val requestCode = 20
        val pendingIntent = PendingIntent.getActivity(
            this, requestCode, intent,
            PendingIntent.FLAG_ONE_SHOT
        )

        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(getString(R.string.fcm_message))
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not change its importance or sound, so
            // repeating this on every call is harmless.
            val channel = NotificationChannel(
                channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        val notificationId = 20
        notificationManager.notify(notificationId, notificationBuilder.build())
    }


    /**
     * Assigned on every sendNotification2 call and read both by the pre-O builder and by
     * createNotificationChannel; reading it before the first assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var uri: Uri;

    fun sendNotification2(context: Context, title: String, content: String, notId:String) {
        uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        val notificationIntent : Intent
            Log.d(TAG, "============== notId ======== "+notId);
            // Id "0" opens MainActivity; any other id opens NewsDetailsAC, which reads the same
            // "id" extra put below.
            if(notId=="0"){
                notificationIntent =   Intent(context, MainActivity::class.java);
            }else{
                notificationIntent =   Intent(context, NewsDetailsAC::class.java);
            }

        notificationIntent.putExtra("id", notId);
        // Needed because the activity is started from outside an activity, where there is no
        // existing task to join.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        var channelID ="";

        // Create channel to show notifications.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val defaultChannelId: String = context.resources.getString(R.string.default_notification_channel_id);
            val channelName: String = context.resources.getString(R.string.default_notification_channel_name);
            // The returned id carries a suffix added inside createNotificationChannel, so the
            // builder below must use this value rather than the resource string.
            channelID = createNotificationChannel(defaultChannelId, channelName);
        } else {
            // Use empty string if device does not support channels.
            channelID = "";
        }
        var pintent : PendingIntent
        // FLAG_IMMUTABLE exists from API 23 (M), so older devices get FLAG_ONE_SHOT alone.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // A clock-based request code gives each notification its own PendingIntent; with a
            // shared code, an equal intent would match the existing PendingIntent and keep its old
            // "id" extra.
            pintent = PendingIntent.getActivity(
                context,
                System.currentTimeMillis().toInt(),
                notificationIntent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE )
        } else {
            pintent = PendingIntent.getActivity(
                context,
                System.currentTimeMillis().toInt(),
                notificationIntent,
                PendingIntent.FLAG_ONE_SHOT )
        }




        var notification: Notification;
        val res = context.resources
        // From O on, sound and importance come from the channel; the pre-O branch sets priority
        // and sound on the notification itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification = Notification.Builder(context, channelID)
                .setContentIntent(pintent)
                .setSmallIcon(R.drawable.ic_action_name)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        res,
                        R.mipmap.ic_launcher
                    )
                )
                .setAutoCancel(true)
                .setShowWhen(true)
                .setContentTitle(title)
                .setStyle(Notification.BigTextStyle().bigText(content))
                .setContentText(content)
                .build();
        } else {
            notification = Notification.Builder(context)
                .setContentIntent(pintent)
                .setSmallIcon(R.drawable.ic_action_name)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        res,
                        R.mipmap.ic_launcher
                    )
                )
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_MAX)
                .setShowWhen(true)
                .setContentTitle(title)
                .setStyle(Notification.BigTextStyle().bigText(content))
                .setSound(uri)
                .setContentText(content)
                .build();
        }
        val notificationmanager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager;
        // Using the truncated clock value as the id keeps earlier notifications instead of
        // replacing them, unless two are posted in the same millisecond.
        notificationmanager.notify(System.currentTimeMillis().toInt(), notification);
    }

    val CHANNEL_NAME = "newsChannel";

    @SuppressLint("WrongConstant")
    @TargetApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(channelID: String, channelName: String) : String{
        val soundAttributes =
            AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build()

        var channelID = channelID;
        channelID+="mazarnewsdefault";

        Log.i(TAG, "aaaaaaaaaaaaaaaaaaaaaaaaaaaaa : $channelID");
        val groupId = getString(R.string.group_id)
        val groupName = getString(R.string.group_name)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.createNotificationChannelGroup(NotificationChannelGroup(groupId, groupName))
        @SuppressLint("WrongConstant") val importance = NotificationManager.IMPORTANCE_HIGH
        @SuppressLint("WrongConstant") val channel = NotificationChannel(
            channelID,
            channelName,
            importance
        )
        channel.group = groupId

        // Configure the notification channel.
        channel.lightColor = Color.BLUE
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        channel.enableVibration(true)
        // Alternates off and on durations in milliseconds, starting with a delay before the first
        // vibration.
        channel.vibrationPattern = longArrayOf(100, 100, 80, 100, 80, 100, 80)
        // Uses the uri that sendNotification2 assigned just before calling this method.
        channel.setSound(uri, soundAttributes)
        notificationManager.createNotificationChannel(channel)
        return channelID;
    }



}
