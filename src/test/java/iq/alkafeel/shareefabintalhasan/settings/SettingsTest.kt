/*
 * Tests SettingsAC under Robolectric and checks that its choices persist. Settings are changed by
 * clicks, then either the screen is rebuilt or restart() replaces Globals and runs SplasherAC
 * again, and the values are read back. setUp runs SplasherAC once so Globals holds the saved
 * settings before any screen opens. tearDown resets the night mode, which AppCompatDelegate keeps
 * for the whole process, and replaces Globals. Sound is checked through ShadowMediaPlayer hooks,
 * and outgoing screens through the intents Robolectric records.
 */
package iq.alkafeel.shareefabintalhasan.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import iq.alkafeel.shareefabintalhasan.AppHost
import iq.alkafeel.shareefabintalhasan.Globals
import iq.alkafeel.shareefabintalhasan.PositionerAC
import iq.alkafeel.shareefabintalhasan.PrayerTime
import iq.alkafeel.shareefabintalhasan.R
import iq.alkafeel.shareefabintalhasan.SplasherAC
import iq.alkafeel.shareefabintalhasan.prayers.PrayersAC
import iq.alkafeel.shareefabintalhasan.utils.InfoArrays
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.Calendar

/**
 * Settings (job 16): font size and offsets within their bounds and read back at the next start, night
 * mode and notification switches saved, the adhan voice with its preview, and rate, share, location, about.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var app: Context

    @Before
    fun setUp() {
        app = AppHost.start()
        // The app's start loads the saved settings into Globals, as on a fresh install.
        Robolectric.buildActivity(SplasherAC::class.java).setup()
    }

    @After
    fun tearDown() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        Globals.single = Globals()
    }

    /** A new process: Globals starts over and the launcher reads the settings back. */
    private fun restart(): Globals {
        Globals.single = Globals()
        Robolectric.buildActivity(SplasherAC::class.java).setup()
        return Globals.instance
    }

    /**
     * tap clicks a view a given number of times, so a test can run past a bound in one call.
     */
    private fun SettingsAC.tap(id: Int, times: Int = 1) = repeat(times) { findViewById<View>(id).performClick() }
    private fun SettingsAC.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun fontSizeAndOffsetsStopAtTheirBoundsAndAreReadBackAtStart() {
        // Font size starts at 20. Sixteen taps up would reach 36, so holding at 35 shows the upper
        // bound; sixteen taps down from 35 would reach 19, so holding at 20 shows the lower one.
        val settings = Robolectric.buildActivity(SettingsAC::class.java).setup().get()
        assertEquals("20", settings.text(R.id.set_font_val))
        settings.tap(R.id.set_font_plus, 16)
        assertEquals("35", settings.text(R.id.set_font_val))
        // textSize is in pixels; dividing it by scaledDensity gives 35 sp for the preview.
        assertEquals(35f, settings.findViewById<TextView>(R.id.font_size_preview).textSize / settings.resources.displayMetrics.scaledDensity, 0.01f)
        settings.tap(R.id.set_font_min, 16)
        assertEquals("20", settings.text(R.id.set_font_val))
        settings.tap(R.id.set_font_plus)
        // After one more font tap to 21, eleven taps run one past each offset's bound: the first
        // offset holds at 10 and the second at -10. Two taps give 2 on the third, and the hijri
        // offset holds at -10 before one tap up makes it -9.
        settings.tap(R.id.set_plus1, 11)
        settings.tap(R.id.set_min2, 11)
        settings.tap(R.id.set_plus3, 2)
        settings.tap(R.id.set_hij_min1, 11)
        settings.tap(R.id.set_hij_plus1)
        assertEquals(listOf("21", "10", "-10", "2", "-9"),
            listOf(R.id.set_font_val, R.id.set_val1, R.id.set_val2, R.id.set_val3, R.id.set_hij_val1).map { settings.text(it) })

        // After a restart the same values come back as numbers in the new Globals.
        val g = restart()
        assertEquals(listOf(21, 10, -10, 2, -9), listOf(g.fontSize, g.morningPrayeAd, g.dohrPrayeAd, g.maghribPrayeAd, g.hijryAdjustNumm))

        // the prayers screen moves Fajr, Dhuhr and Maghrib (on top of its fixed minute) by the saved minutes
        g.userLatitude = 32.0107; g.userLongtitude = 44.3265
        // najafTimes gives the expected texts for today with the same minute offsets. Indexes 0, 2
        // and 5 are compared with Fajr, Dhuhr and Maghrib.
        val t = AppHost.najafTimes(Calendar.getInstance(), PrayerTime.TIME12, fajr = 10, dhuhr = -10, maghrib = 2)
        val prayers = Robolectric.buildActivity(PrayersAC::class.java).setup()
        assertEquals(listOf(t[0], t[2], t[5]), listOf(R.id.morning_time_txt, R.id.dohr_time_txt, R.id.maghrib_time_txt)
            .map { prayers.get().findViewById<TextView>(it).text.toString() })
        prayers.pause()
    }

    @Test
    fun nightModeAndNotificationSwitchesAreSaved() {
        val settings = Robolectric.buildActivity(SettingsAC::class.java).setup().get()
        val ids = intArrayOf(R.id.settings_look_sw, R.id.settings_mo_not_sw, R.id.settings_do_not_sw,
            R.id.settings_ma_not_sw, R.id.settings_doa_not_sw, R.id.settings_imsaq_sw)
        // By default night mode and imsak are off and the other four are on. Each click flips one
        // switch, then the main looper is idled so any posted work runs.
        assertEquals(listOf(false, true, true, true, true, false), ids.map { settings.findViewById<SwitchCompat>(it).isChecked })
        for (id in ids) settings.findViewById<SwitchCompat>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Turning night mode on sets MODE_NIGHT_YES for the whole process, which tearDown undoes.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val prefs = app.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val keys = listOf("switchLook", "switchNotMorning", "switchNotDohr", "switchNotMAgrib", "switchNotDaily", "switchImsak")
        // A key that was never written maps to null, so a missing value fails differently from a
        // saved false.
        assertEquals(listOf(true, false, false, false, false, true), keys.map { if (prefs.contains(it)) prefs.getBoolean(it, false) else null })
        // A new screen and a restart both read the flipped values back.
        val again = Robolectric.buildActivity(SettingsAC::class.java).setup().get()
        assertEquals(listOf(true, false, false, false, false, true), ids.map { again.findViewById<SwitchCompat>(it).isChecked })
        assertTrue(restart().isDarkMode)
    }

    @Test
    fun adhanVoiceIsPreviewedAndSaved() {
        val players = ArrayList<ShadowMediaPlayer>()
        // Every media source gets a 1000 ms length with no delay. Each created player is
        // collected, so players.last() is always the newest.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
        val readers = InfoArrays().adhanReaders
        val settings = Robolectric.buildActivity(SettingsAC::class.java).setup().get()
        assertEquals(readers[0], settings.text(R.id.moadhin_name_txt))
        settings.tap(R.id.choose_moathin_layout)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Row 3 of the dialog shows readers[2], because readers are counted from 0 and rows from
        // 1.
        assertEquals(readers[2], dialog.findViewById<TextView>(R.id.moadhin_name_txt3).text.toString())

        // Preview 3 plays raw adhan3, and a second tap stops it; preview 2 then creates a new
        // player for adhan2.
        dialog.findViewById<View>(R.id.preview_btn3).performClick()
        val preview = players.last()
        assertEquals(R.raw.adhan3, preview.sourceResId)
        assertEquals(ShadowMediaPlayer.State.STARTED, preview.state)
        // A second tap on the same preview stops it.
        dialog.findViewById<View>(R.id.preview_btn3).performClick()
        assertEquals(ShadowMediaPlayer.State.STOPPED, preview.state)
        dialog.findViewById<View>(R.id.preview_btn2).performClick()
        assertEquals(R.raw.adhan2, players.last().sourceResId)

        // Choosing the name closes the dialog and stops the latest preview. It shows the choice
        // and saves index 2 under readerIndex, which a new screen reads back.
        dialog.findViewById<View>(R.id.moadhin_name_txt3).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(ShadowMediaPlayer.State.STOPPED, players.last().state)
        assertEquals(readers[2], settings.text(R.id.moadhin_name_txt))
        assertEquals(2, Globals.instance.loadInt(app, "readerIndex", 0))
        assertEquals(readers[2], Robolectric.buildActivity(SettingsAC::class.java).setup().get().text(R.id.moadhin_name_txt))
    }

    @Test
    fun rateShareLocationAndAboutOpenTheirScreens() {
        val settings = Robolectric.buildActivity(SettingsAC::class.java).setup().get()
        // nextStartedActivity takes started intents in order, so each tap is checked right after
        // it.
        val started = shadowOf(settings)
        settings.tap(R.id.settings_rateapp_txt)
        val rate = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        // Rating opens a market view for the app's package. Sharing wraps an ACTION_SEND whose
        // text is the app's store page address.
        assertEquals(Uri.parse("market://details?id=iq.alkafeel.shareefabintalhasan"), rate.data)

        settings.tap(R.id.settings_shareapp_txt)
        val share = started.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        @Suppress("DEPRECATION") val send = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("https://play.google.com/store/apps/details?id=iq.alkafeel.shareefabintalhasan", send.getStringExtra(Intent.EXTRA_TEXT))

        // Location opens PositionerAC. About opens AboutAppAC, whose back button finishes it.
        settings.tap(R.id.choose_location_layout)
        assertEquals(PositionerAC::class.java.name, started.nextStartedActivity.component!!.className)

        settings.tap(R.id.settings_aboutapp_txt)
        val about = started.nextStartedActivity
        assertEquals(AboutAppAC::class.java.name, about.component!!.className)
        val aboutScreen = Robolectric.buildActivity(AboutAppAC::class.java, about).setup().get()
        aboutScreen.findViewById<View>(R.id.back_btn_about).performClick()
        assertTrue(aboutScreen.isFinishing)
    }
}
