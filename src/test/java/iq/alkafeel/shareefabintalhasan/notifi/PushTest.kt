/*
 * Calls MyFirebaseMessagingService.onMessageReceived directly with hand-built RemoteMessages, then
 * checks what reaches the NotificationManager and what is queued in WorkManager. Each message is a
 * Bundle with a topic sender plus key pairs: the gcm.n.* keys carry the title and body, and a
 * plain id key carries data. The first test expects one notification that opens NewsDetailsAC with
 * the id, and waits for a new MyWorker run to succeed. The second test expects a message without
 * an id to open MainActivity, and a data-only message to add exactly one run without posting
 * anything.
 */
package iq.alkafeel.shareefabintalhasan.notifi

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import iq.alkafeel.shareefabintalhasan.AppHost
import iq.alkafeel.shareefabintalhasan.MainActivity
import iq.alkafeel.shareefabintalhasan.news.NewsDetailsAC
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 20, push news: a pushed message posts a notification opening the news item and queues MyWorker. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private lateinit var context: Context

    @Before
    fun setUp() {
        context = AppHost.start()
    }

    /** MyWorker's runs; WorkManager outlives each test's Application, so runs of earlier tests may be listed. */
    private fun workerRuns() = WorkManager.getInstance(context).getWorkInfosByTag(MyWorker::class.java.name).get()

    /**
     * Every message gets the from key /topics/news; each further pair becomes a string extra in
     * the same Bundle that the RemoteMessage wraps.
     */
    private fun message(vararg pairs: Pair<String, String>) =
        RemoteMessage(Bundle().apply { putString("from", "/topics/news"); pairs.forEach { putString(it.first, it.second) } })

    @Test
    fun pushedNewsIsNotifiedAndItsDataQueuesTheWorker() {
        // Ids of runs already listed, so the wait below looks only at the run queued by this
        // message.
        val earlier = workerRuns().map { it.id }
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(message("gcm.n.e" to "1", "gcm.n.title" to "خبر جديد", "gcm.n.body" to "نص الخبر", "id" to "7"))

        val manager = context.getSystemService(NotificationManager::class.java)
        // single() fails the test unless exactly one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("خبر جديد", notification.extras.getCharSequence("android.title").toString())
        assertEquals("نص الخبر", notification.extras.getCharSequence("android.text").toString())
        assertNotNull("posted on a created channel", manager.getNotificationChannel(notification.channelId))
        // The PendingIntent's saved Intent shows which screen a tap on the notification would
        // open.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(NewsDetailsAC::class.java.name, opens.component?.className)
        assertEquals("7", opens.getStringExtra("id"))

        var state: WorkInfo.State? = null
        // Polls for up to ten seconds, idling the main looper on each pass and sleeping 50 ms,
        // because the worker does not finish synchronously. single() also fails if this message
        // queued more or fewer than one new run.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            state = workerRuns().filter { it.id !in earlier }.single().state
            if (state == WorkInfo.State.SUCCEEDED) break
            Thread.sleep(50)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state)
    }

    @Test
    fun messageWithoutAnIdOpensTheHomeScreenAndADataOnlyMessageOnlyQueuesTheWorker() {
        // Runs are counted rather than matched by id here. Only the total growth of one run across
        // both messages is checked.
        val earlier = workerRuns().size
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(message("gcm.n.e" to "1", "gcm.n.title" to "تنبيه", "gcm.n.body" to "نص"))
        service.onMessageReceived(message("id" to "8"))

        // Only the first message posts a notification; single() fails if the data-only message
        // posted one too.
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
        assertEquals(earlier + 1, workerRuns().size)
    }
}
