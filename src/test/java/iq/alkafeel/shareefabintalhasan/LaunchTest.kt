package iq.alkafeel.shareefabintalhasan

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import iq.alkafeel.shareefabintalhasan.news.NewsDetailsAC
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 1, launch (SplasherAC): first run opens the city picker; saved look, settings and bookmarks are loaded; a pushed id is passed on. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = AppHost.start()
        Globals.single = Globals()
    }

    @After
    fun tearDown() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    private fun saveNajaf() {
        Globals.instance.saveString(app, "النجف الاشرف", "userCity")
        Globals.instance.saveString(app, "32.0107", "userLatitude")
        Globals.instance.saveString(app, "44.3265", "userLongtitude")
    }

    @Test
    fun freshInstallOpensTheCityPickerAfterTheSplash() {
        Globals.instance.saveArrayList(arrayListOf("قل هو الله أحد"), "bookMarkAyaTexts", app)
        Globals.instance.saveArrayList(arrayListOf("112"), "bookMarksoraIndex", app)
        Globals.instance.saveArrayList(arrayListOf("1"), "bookMarkAyaIndex", app)
        Globals.instance.saveArrayList(arrayListOf("6222"), "bookMarkAyaInQuranIndex", app)
        val controller = Robolectric.buildActivity(SplasherAC::class.java).setup()
        val splash = controller.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertNull(shadowOf(splash).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(PositionerAC::class.java.name, next.component?.className)
        assertNotEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The city is picked and the splash resumes: the saved bookmark is still there once.
        saveNajaf()
        controller.pause().resume()
        assertEquals(listOf(6222), Globals.instance.bookMarksFull.map { it.ayaInBookIndex })
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }

    @Test
    fun savedLookSettingsAndBookmarksAreLoadedBeforeTheHomeScreen() {
        saveNajaf()
        val g = Globals.instance
        g.saveBool(app, true, "switchLook")
        g.saveInt(app, 26, "fontSize")
        g.saveInt(app, -2, "hijryAdjustNumm")
        g.saveInt(app, 3, "morningPrayeAd")
        g.saveInt(app, 4, "dohrPrayeAd")
        g.saveInt(app, 5, "maghribPrayeA")
        g.saveArrayList(arrayListOf("الحمد لله رب العالمين", "قل هو الله أحد"), "bookMarkAyaTexts", app)
        g.saveArrayList(arrayListOf("1", "112"), "bookMarksoraIndex", app)
        g.saveArrayList(arrayListOf("2", "1"), "bookMarkAyaIndex", app)
        g.saveArrayList(arrayListOf("2", "6222"), "bookMarkAyaInQuranIndex", app)

        val splash = Robolectric.buildActivity(SplasherAC::class.java).setup().get()

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertTrue(Globals.instance.isDarkMode)
        assertEquals(listOf(26, -2, 3, 4, 5), with(Globals.instance) { listOf(fontSize, hijryAdjustNumm, morningPrayeAd, dohrPrayeAd, maghribPrayeAd) })
        assertEquals(
            listOf("2|1|2|الحمد لله رب العالمين", "6222|112|1|قل هو الله أحد"),
            Globals.instance.bookMarksFull.map { "${it.ayaInBookIndex}|${it.suraIndex}|${it.ayaIndex}|${it.ayaText}" })
        assertEquals("النجف الاشرف", Globals.instance.userCity)
        assertEquals(32.0107, Globals.instance.userLatitude, 1e-9)
        assertEquals(44.3265, Globals.instance.userLongtitude, 1e-9)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals("0", next.getStringExtra("notId"))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun pushedIdOnAColdStartOpensThatNewsItem() {
        saveNajaf()
        val splash = Robolectric.buildActivity(SplasherAC::class.java, Intent().putExtra("google.message_id", "m1").putExtra("id", "7")).setup().get()
        val toHome = shadowOf(splash).nextStartedActivity
        val home = Robolectric.buildActivity(MainActivity::class.java, toHome).setup().get()
        val toNews = generateSequence { shadowOf(home).nextStartedActivity }
            .first { it.component?.className == NewsDetailsAC::class.java.name }
        assertEquals("7", toNews.getStringExtra("id"))
        home.updateTimer.cancel()
        val news = Robolectric.buildActivity(NewsDetailsAC::class.java, toNews).setup().get()
        val title = news.findViewById<TextView>(R.id.news_details_title_txt)
        val end = System.currentTimeMillis() + 10_000
        while (title.text.toString() != "خبر تجريبي رقم 7" && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals("خبر تجريبي رقم 7", title.text.toString())
    }
}
