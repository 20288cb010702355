package iq.alkafeel.shareefabintalhasan

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.math.abs

/** Rules of the prayer-time calculator behind the prayer screen, the home countdown and the alarms (jobs 4, 19). */
@RunWith(RobolectricTestRunner::class)
class PrayerTimeTest {
    private fun calc(format: Int, offsets: IntArray? = null) = PrayerTime().apply {
        timeFormat = format
        calcMethod = PrayerTime.JAFARI
        asrJuristic = PrayerTime.SHAFII
        fajrAngle = 18.0
        if (offsets != null) this.offsets = offsets
    }

    /** Minutes since midnight of "h:mm ص/م" or "HH:mm". */
    private fun minutes(s: String): Int {
        val (h, m) = s.substringBefore(' ').split(":").map { it.toInt() }
        return when {
            s.endsWith(PrayerTime.PM) -> (h % 12 + 12) * 60 + m
            s.endsWith(PrayerTime.AM) -> (h % 12) * 60 + m
            else -> h * 60 + m
        }
    }

    private fun assertNear(expected: List<String>, actual: List<String>, tolerance: Int) {
        assertEquals(expected.size, actual.size)
        for (i in expected.indices) {
            assertTrue("time $i: expected ${expected[i]}, got ${actual[i]}",
                abs(minutes(expected[i]) - minutes(actual[i])) <= tolerance)
            // the 12-hour text keeps its day-half marker
            assertEquals("marker of time $i", expected[i].substringAfter(' ', ""), actual[i].substringAfter(' ', ""))
        }
    }

    @Test
    fun knownTimesForNajafMeccaAndLondon() {
        // Najaf, Jafari, Fajr 18°, Shafii, 2026-12-17: Fajr .. Isha in 12-hour text.
        val najaf = calc(PrayerTime.TIME12).getDatePrayerTimes(2026, 12, 17, 32.0107, 44.3265, 3.0)
        assertNear(listOf("5:29 ص", "6:57 ص", "11:59 ص", "2:42 م", "5:01 م", "5:17 م", "6:08 م"), najaf, 1)
        najaf.forEach { assertTrue(it, Regex("""^(1[0-2]|[1-9]):[0-5]\d [صم]$""").matches(it)) }

        // Mecca on the June solstice 2024 (published: sunrise 5:39, solar noon 12:22, sunset 7:06 PM);
        // noon is past twelve, so it reads "12:.. م".
        val mecca = calc(PrayerTime.TIME12).getDatePrayerTimes(2024, 6, 21, 21.4225, 39.8262, 3.0)
        assertNear(listOf("5:39 ص", "12:22 م", "7:06 م"), listOf(mecca[1], mecca[2], mecca[4]), 1)
        assertTrue(mecca[2], mecca[2].startsWith("12:"))

        // London the same day, 24-hour text at UTC+1 (published: sunrise 04:43, noon 13:02, sunset 21:21);
        // the sun never reaches 18° below the horizon there, so Fajr is undefined.
        val london = calc(PrayerTime.TIME24).getDatePrayerTimes(2024, 6, 21, 51.5074, -0.1278, 1.0)
        assertEquals(PrayerTime.INVALID, london[0])
        assertNear(listOf("04:43", "13:02", "21:21"), listOf(london[1], london[2], london[4]), 1)
        assertTrue(london[1], Regex("""^\d\d:\d\d$""").matches(london[1]))
    }

    @Test
    fun eachOffsetShiftsOnlyItsOwnTime() {
        val base = calc(PrayerTime.TIME24).getDatePrayerTimes(2026, 12, 17, 32.0107, 44.3265, 3.0)
        for (i in 0 until 7) {
            val offsets = IntArray(7).also { it[i] = 7 - i * 3 }
            val shifted = calc(PrayerTime.TIME24, offsets).getDatePrayerTimes(2026, 12, 17, 32.0107, 44.3265, 3.0)
            for (j in 0 until 7) {
                val expected = minutes(base[j]) + if (j == i) offsets[i] else 0
                assertEquals("offset at $i, time $j", expected, minutes(shifted[j]))
            }
        }
    }
}
