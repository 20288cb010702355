package iq.alkafeel.shareefabintalhasan.hijri

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rules of the Hijri date shown on the prayer screen and the calendar screen (jobs 4, 17). */
@RunWith(RobolectricTestRunner::class)
class HijriCalendarTest {
    private fun hijri(y: Int, m: Int, d: Int) = HijriCalendar(y, m, d).let { Triple(it.hijriYear, it.hijriMonth, it.hijriDay) }

    @Test
    fun gregorianDatesToHijri() {
        assertEquals(Triple(1448, 7, 7), hijri(2026, 12, 17))
        assertEquals("رجب", HijriCalendar(2026, 12, 17).hijriMonthName)
        // Jumada II ends on its 29th, Rajab on its 30th
        assertEquals(Triple(1448, 6, 29), hijri(2026, 12, 10))
        assertEquals(Triple(1448, 7, 1), hijri(2026, 12, 11))
        assertEquals(Triple(1448, 7, 30), hijri(2027, 1, 9))
        assertEquals(Triple(1448, 8, 1), hijri(2027, 1, 10))
        // day 0 is the last day of the month before (PrayersAC asks for day - 1)
        assertEquals(hijri(2026, 11, 30), hijri(2026, 12, 0))
        assertEquals(hijri(2026, 12, 31), hijri(2027, 1, 0))
        // year boundary: 1447 is a leap year, its Dhu al-Hijja has 30 days
        assertEquals(Triple(1447, 12, 30), hijri(2026, 6, 16))
        assertEquals(Triple(1448, 1, 1), hijri(2026, 6, 17))
        assertEquals("محرم", HijriCalendar(2026, 6, 17).hijriMonthName)
        // 1448 is not: its Dhu al-Hijja ends on the 29th
        assertEquals(Triple(1448, 12, 29), hijri(2027, 6, 5))
        assertEquals(Triple(1449, 1, 1), hijri(2027, 6, 6))
    }
}
