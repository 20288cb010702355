/*
 * Tests the prayer times screen of PrayersAC against times computed by AppHost.najafTimes for the
 * same day and coordinates. Setup writes a location, zero offsets and a city name into Globals
 * before the activity is built. Teardown replaces Globals and restores the default time zone saved
 * when the test instance was made. One test compares the shown times and the Gregorian and Hijri
 * dates while stepping between days. The other two wait on the countdown text: they check that it
 * is written on the main thread, matches the time left to the next of Fajr, Dhuhr or Maghrib,
 * keeps ticking after pause and resume, and follows a changed clock and location.
 */
package iq.alkafeel.shareefabintalhasan.prayers

import android.os.Looper
import android.view.View
import android.widget.TextView
import iq.alkafeel.shareefabintalhasan.AppHost
import iq.alkafeel.shareefabintalhasan.Globals
import iq.alkafeel.shareefabintalhasan.PrayerTime
import iq.alkafeel.shareefabintalhasan.R
import iq.alkafeel.shareefabintalhasan.hijri.HijriCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/** Job 4: the prayer times screen (the day's times, previous/next day dates, next prayer countdown). */
@RunWith(RobolectricTestRunner::class)
class PrayersACTest {
    private lateinit var controller: ActivityController<PrayersAC>
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() {
        AppHost.start()
        Globals.instance.apply {
            userLatitude = 32.0107; userLongtitude = 44.3265
            // morningPrayeAd, dohrPrayeAd and maghribPrayeAd are set to 0 so the screen's times
            // can be compared directly with najafTimes for the same coordinates.
            morningPrayeAd = 0; dohrPrayeAd = 0; maghribPrayeAd = 0; userCity = "البصرة"
        }
        // The activity is only built here; each test calls setup itself, so a test can move the
        // clock or change Globals first.
        controller = Robolectric.buildActivity(PrayersAC::class.java)
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        // A fresh Globals keeps this test's coordinates and city from carrying into other tests.
        Globals.single = Globals()
        TimeZone.setDefault(zone)
    }

    private fun times(day: Calendar, format: Int = PrayerTime.TIME12) = AppHost.najafTimes(day, format)

    private fun dayFromToday(shift: Int) = Calendar.getInstance().apply { add(Calendar.DATE, shift) }

    /**
     * Expected date labels for a day offset. For shift 1, for example, this is tomorrow's day
     * number, Arabic month name and year followed by م, and the Hijri day, month name and year
     * followed by هـ, each with a trailing space.
     */
    private fun dates(shift: Int): Pair<String, String> {
        val c = dayFromToday(shift)
        val h = HijriCalendar(c[Calendar.YEAR], c[Calendar.MONTH] + 1, c[Calendar.DAY_OF_MONTH])
        val month = SimpleDateFormat("MMMM", Locale("ar")).format(c.time)
        return "${c[Calendar.DAY_OF_MONTH]} $month ${c[Calendar.YEAR]} م " to "${h.hijriDay} ${h.hijriMonthName} ${h.hijriYear} هـ "
    }

    @Test
    fun showsTheDayTimesAndMovesBetweenDays() {
        val a = controller.setup().get()
        fun text(id: Int) = a.findViewById<TextView>(id).text.toString()
        assertEquals("البصرة", text(R.id.gov_name))
        val today = times(dayFromToday(0))
        // Entries 0, 1, 2 and 5 of the times list are compared with the Fajr, sunrise, Dhuhr and
        // Maghrib views.
        assertEquals(listOf(today[0], today[1], today[2], today[5]),
            listOf(R.id.morning_time_txt, R.id.sunrise_time_txt, R.id.dohr_time_txt, R.id.maghrib_time_txt).map(::text))

        assertEquals(dates(0), text(R.id.milady_date_txt) to text(R.id.higry_date_txt))
        a.findViewById<View>(R.id.next_day_btn).performClick()
        assertEquals(dates(1), text(R.id.milady_date_txt) to text(R.id.higry_date_txt))
        // Two back steps from tomorrow land on yesterday.
        a.findViewById<View>(R.id.prev_day_btn).performClick()
        a.findViewById<View>(R.id.prev_day_btn).performClick()
        assertEquals(dates(-1), text(R.id.milady_date_txt) to text(R.id.higry_date_txt))
    }

    @Test
    fun countdownShowsTimeLeftToTheNextPrayerAndTicks() {
        val a = controller.setup().get()
        val remaining = a.findViewById<TextView>(R.id.remains_time_txt)
        // Records the thread that made each change to the countdown text, collected safely even if
        // changes come from several threads.
        val writers = java.util.concurrent.CopyOnWriteArrayList<Thread>()
        remaining.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) { writers.add(Thread.currentThread()) }
        })
        // Alternates advancing the main looper by 50 ms and sleeping 50 ms of real time, for up to
        // ten seconds. This lets both posted work and wall-clock timing move on until the
        // condition holds.
        fun poll(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!done() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50)
            }
        }
        poll { writers.isNotEmpty() }
        val first = remaining.text.toString()
        assertTrue("countdown never shown: $first", Regex("""^\d+ : \d+ : \d+$""").matches(first))
        // Android rejects view changes off the main thread (ViewRootImpl throws, the screen keeps its old text)
        assertTrue("countdown set from ${writers.map { it.name }}", writers.all { it == Looper.getMainLooper().thread })

        // The next of Fajr, Dhuhr and Maghrib (today's or tomorrow's) from now, as the banner names it.
        val now = Calendar.getInstance()
        // Builds six candidates, Fajr, Dhuhr and Maghrib for today and then tomorrow, each as a
        // Calendar at its 24-hour time, and takes the first one later than now. kind is 0, 1 or 2,
        // an index into names. At 14:00, after Dhuhr, today's Maghrib is picked with kind 2.
        val (kind, next) = (0..1).flatMap { shift ->
            val t = times(dayFromToday(shift), PrayerTime.TIME24)
            listOf(0, 2, 5).mapIndexed { kind, i ->
                kind to dayFromToday(shift).apply {
                    set(Calendar.HOUR_OF_DAY, t[i].substringBefore(':').toInt())
                    set(Calendar.MINUTE, t[i].substringAfter(':').toInt()); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
                }
            }
        }.first { it.second.after(now) }
        val names = listOf(R.string.fajrPrayerTime, R.string.dohrPrayerTime, R.string.maghribPrayerTime)
        assertEquals(a.getString(names[kind]), a.findViewById<TextView>(R.id.next_prayer_name).text.toString())
        assertEquals(times(next)[listOf(0, 2, 5)[kind]], a.findViewById<TextView>(R.id.next_prayer_time_txt).text.toString())
        // Seconds until the next prayer; below it is compared with h × 3600 + m × 60 + s from the
        // shown text, within 150 seconds.
        val expected = (next.timeInMillis - now.timeInMillis) / 1000
        val (h, m, s) = first.split(" : ").map { it.toLong() }
        // tomorrow's Fajr is counted from today's Fajr clock time, a minute or so apart
        assertTrue("shows $first, next prayer in ${expected}s", abs(h * 3600 + m * 60 + s - expected) <= 150)

        poll { remaining.text.toString() != first }
        assertNotEquals(first, remaining.text.toString())

        // Back from another screen (paused, then resumed) the countdown runs on.
        controller.pause()
        // More than a second of real time passes while paused, so a countdown that keeps ticking
        // must show a new value after resume.
        Thread.sleep(1100)
        shadowOf(Looper.getMainLooper()).idle()
        controller.resume()
        val resumed = remaining.text.toString()
        poll { remaining.text.toString() != resumed }
        assertNotEquals(resumed, remaining.text.toString())
    }

    @Test
    fun countdownRunsToTodaysFajrBeforeDawnAndToADhuhrAfterOnePm() {
        fun check(a: PrayersAC, name: Int, index: Int, lat: Double, lng: Double) {
            val (shown, at) = listOf(PrayerTime.TIME12, PrayerTime.TIME24).map { AppHost.najafTimes(dayFromToday(0), it, lat = lat, lng = lng)[index] }
            // Start of the expected prayer today, built from its 24-hour string. The countdown
            // must be within 90 seconds of the time from the current system time to this start.
            val start = dayFromToday(0).apply { set(Calendar.HOUR_OF_DAY, at.substringBefore(':').toInt()); set(Calendar.MINUTE, at.substringAfter(':').toInt()); set(Calendar.SECOND, 0) }
            assertEquals(a.getString(name), a.findViewById<TextView>(R.id.next_prayer_name).text.toString())
            assertEquals(shown, a.findViewById<TextView>(R.id.next_prayer_time_txt).text.toString())
            AppHost.waitFor("the countdown to ${a.getString(name)}") {
                a.findViewById<TextView>(R.id.remains_time_txt).text.split(" : ").mapNotNull { it.toLongOrNull() }
                    .let { it.size == 3 && abs(it[0] * 3600 + it[1] * 60 + it[2] - (start.timeInMillis - System.currentTimeMillis()) / 1000) < 90 }
            }
        }
        // The activity is set up only after clockAt(2, 0), and the check expects today's Fajr
        // (entry 0) as the next prayer for the Najaf-area coordinates.
        AppHost.clockAt(2, 0)
        val a = controller.setup().get()
        check(a, R.string.fajrPrayerTime, 0, 32.0107, 44.3265)
        // Back on the screen after a GPS fix at Benghazi, far west of the app's fixed zone (+3): dhuhr after 1 PM.
        Globals.instance.apply { userLatitude = 32.1167; userLongtitude = 20.0667 }
        AppHost.clockAt(12, 30)
        // The screen is paused and resumed after the location and clock change, and must then show
        // Dhuhr (entry 2) computed for the new coordinates.
        controller.pause().resume()
        check(a, R.string.dohrPrayerTime, 2, 32.1167, 20.0667)
    }
}
