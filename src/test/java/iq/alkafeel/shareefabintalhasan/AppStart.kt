package iq.alkafeel.shareefabintalhasan

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import iq.alkafeel.shareefabintalhasan.utils.InfoArrays
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start (README): runs the app as its host would, from the launcher activity, and prints what each
 * screen shows. -Dapp.city=<name of the picker's list> starts with that city already saved.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val app = AppHost.start()
        System.getProperty("app.city")?.let { name ->
            val city = InfoArrays().allCities.first { it.title.contains(name) }
            Globals.instance.saveString(app, city.title, "userCity")
            Globals.instance.saveString(app, city.lat.toString(), "userLatitude")
            Globals.instance.saveString(app, city.long.toString(), "userLongtitude")
        }
        var activity: Activity = Robolectric.buildActivity(SplasherAC::class.java).setup().get()
        show(activity)
        for (step in 1..5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            val next = shadowOf(activity).nextStartedActivity ?: break
            val name = next.component?.className ?: continue.also { println("(asks the system for ${next.action})") }
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(name) as Class<Activity>
            activity = Robolectric.buildActivity(screen, next).setup().get()
            show(activity)
        }
    }

    private fun show(activity: Activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        println("== ${activity.javaClass.simpleName}")
        val texts = ArrayList<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString().trim())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        println(texts.joinToString(" | "))
    }
}
