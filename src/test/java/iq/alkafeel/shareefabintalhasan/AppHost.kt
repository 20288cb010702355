package iq.alkafeel.shareefabintalhasan

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.nio.file.Paths
import java.time.Duration
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone

/**
 * The host's part under Robolectric, what the device does for the app before its first screen: the
 * app's server (the stand-in of stubs/server) is up, the process has its name, every content provider
 * of the merged manifest is created (Firebase, Picasso, androidx.startup with WorkManager), and a bind
 * reaches the bound service.
 */
object AppHost {
    val server: StubServer by lazy { StubServer.start(8765, Paths.get("stubs/server/data")) }

    fun start(): Application {
        server
        // A new process holds no activity of an earlier test: AppCompat applies a night-mode change
        // to every activity it still knows.
        val delegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
        delegates.isAccessible = true
        (delegates.get(null) as MutableCollection<*>).clear()
        // nor Picasso of an earlier test, whose dispatcher state went with that test's loopers.
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.processName = app.packageName
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        for (provider in info.providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)
        }
        // Binding reaches the real service, as on a device (PositionerAC binds it).
        val service = Robolectric.buildService(ForegroundOnlyLocationService::class.java).create().get()
        val component = ComponentName(app, ForegroundOnlyLocationService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(component, service.onBind(Intent().setComponent(component)))
        return app
    }

    /** Waits up to 10 s for work on the app's threads, moving the main looper and its clock meanwhile. */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            settle()
            Thread.sleep(50)
        }
    }

    /**
     * Prayer times as the app computes them (Jafari, Fajr 18°, Shafii, zone +3) at Najaf, the tests' city
     * (or at lat, lng): the user's Fajr, Dhuhr and Maghrib minutes, and a fixed +1 on Asr, Maghrib and Isha.
     */
    fun najafTimes(day: Calendar, format: Int, fajr: Int = 0, dhuhr: Int = 0, maghrib: Int = 0,
                   lat: Double = 32.0107, lng: Double = 44.3265): List<String> =
        PrayerTime().apply { timeFormat = format; fajrAngle = 18.0; offsets = intArrayOf(fajr, 0, dhuhr, 1, 0, 1 + maghrib, 1) }
            .getPrayerTimes(day, lat, lng, 3.0)

    /** Sets the default zone so that the local time is now hh:mm (the test puts the zone back). */
    fun clockAt(hour: Int, minute: Int) {
        val utcMinutes = System.currentTimeMillis() / 60_000 % 1440
        var offset = ((hour * 60 + minute - utcMinutes) % 1440 + 1440) % 1440
        if (offset > 14 * 60) offset -= 1440
        TimeZone.setDefault(SimpleTimeZone((offset * 60_000).toInt(), "Local"))
    }

    /** Runs the main looper's due work, moving its clock by `ms`. */
    fun settle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun Drawable.isRes(id: Int) = constantState == RuntimeEnvironment.getApplication().getDrawable(id)!!.constantState

    fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** The row at `position`, scrolled into view and laid out. */
    fun holder(rv: RecyclerView, position: Int): RecyclerView.ViewHolder {
        rv.scrollToPosition(position)
        settle()
        return rv.findViewHolderForAdapterPosition(position) ?: error("row $position not laid out")
    }

    fun rowText(rv: RecyclerView, position: Int, id: Int) = holder(rv, position).itemView.findViewById<TextView>(id).text.toString()

    fun click(rv: RecyclerView, position: Int) {
        holder(rv, position).itemView.performClick()
        settle()
    }

    /** The screen that `from` started, created as the system would. */
    inline fun <reified T : Activity> follow(from: Activity): T {
        val next = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, next.component?.className)
        return Robolectric.buildActivity(T::class.java, next).setup().get()
    }
}
