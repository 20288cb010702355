/*
 * Opens the Hijri calendar activity with a day adjustment of 1, then checks it against an
 * independently computed HijriCalendar date and against the events database the activity reads. It
 * follows the selected date, the header title and the events text as the next and previous buttons
 * and day cells are clicked. The shared Globals instance is replaced after each test.
 */
package iq.alkafeel.shareefabintalhasan.taqweem

import android.database.sqlite.SQLiteDatabase
import android.view.ViewGroup
import android.widget.Button
import android.widget.GridLayout
import android.widget.TextView
import com.github.eltohamy.materialhijricalendarview.MaterialHijriCalendarView
import iq.alkafeel.shareefabintalhasan.AppHost
import iq.alkafeel.shareefabintalhasan.Globals
import iq.alkafeel.shareefabintalhasan.R
import iq.alkafeel.shareefabintalhasan.hijri.HijriCalendar
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/** Job 17: the Hijri calendar with the events of the chosen day. */
@RunWith(RobolectricTestRunner::class)
class TaqweemTest {
    /**
     * Expected text when the chosen day has no event; also the fallback when the database query
     * returns no row.
     */
    private val none = "لا توجد احداث في هذا اليوم"

    @Before
    fun setUp() {
        AppHost.start()
    }

    @After
    fun tearDown() {
        // A new Globals keeps the adjustment set below from reaching later tests.
        Globals.single = Globals()
    }

    @Test
    fun showsTodayThenThePickedDaysEventsAndMovesBetweenMonths() {
        // With an adjustment of 1 the calendar should open one day after today, which is why the
        // expected date is computed from tomorrow.
        Globals.instance.hijryAdjustNumm = 1
        val a = Robolectric.buildActivity(TaqweemAC::class.java).setup().get()
        val calendar = a.findViewById<MaterialHijriCalendarView>(R.id.calendarView)
        val events = a.findViewById<TextView>(R.id.taqweem_waqaee_txt)
        val header = calendar.getChildAt(0) as ViewGroup
        val title = header.getChildAt(1) as TextView
        // Header children 0 and 2 are the previous and next buttons; child 1 is the title.
        val (previous, next) = listOf(0, 2).map { header.getChildAt(it) as Button }
        // The single call fails if the grid has no cell, or more than one cell, showing that
        // number.
        fun day(d: Int) = (calendar.getChildAt(1) as GridLayout).let { g ->
            (0 until g.childCount).map { g.getChildAt(it) as TextView }.single { it.text == d.toString() } }

        // opens on today's Hijri date moved by the user's adjustment, with its events
        val c = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }
        val h = HijriCalendar(c[Calendar.YEAR], c[Calendar.MONTH] + 1, c[Calendar.DAY_OF_MONTH])
        assertEquals(listOf(h.hijriYear, h.hijriMonth, h.hijriDay), listOf(calendar.selectedYear, calendar.selectedMonth, calendar.selectedDay))
        assertEquals("${h.hijriMonthName} ${h.hijriYear}", title.text.toString())
        // Reads the database file from the activity's own database path, so expected events come
        // from the same data the screen uses.
        val db = SQLiteDatabase.openDatabase(a.getDatabasePath("quran_ausama_m.db").path, null, SQLiteDatabase.OPEN_READONLY)
        val today = db.rawQuery("select field4 from calendar_events where field2 = ${h.hijriMonth} and field3 = ${h.hijriDay}", null)
            .use { if (it.moveToFirst()) it.getString(0) else none }
        db.close()
        assertEquals(today, events.text.toString())

        // next and previous move a month, across the year too
        next.performClick()
        // Month 12 of 1448, for example, should move to month 1 of 1449.
        assertEquals(if (h.hijriMonth == 12) (h.hijriYear + 1 to 1) else (h.hijriYear to h.hijriMonth + 1), calendar.shownYear to calendar.shownMonth)
        assertEquals("${HijriCalendar.MONTH_NAMES[calendar.shownMonth - 1]} ${calendar.shownYear}", title.text.toString())
        // Two clicks back from one month ahead land one month before today's month.
        previous.performClick(); previous.performClick()
        assertEquals(if (h.hijriMonth == 1) (h.hijriYear - 1 to 12) else (h.hijriYear to h.hijriMonth - 1), calendar.shownYear to calendar.shownMonth)

        // The loop ends because next moves through all twelve months.
        fun show(month: Int) { while (calendar.shownMonth != month) next.performClick() }
        show(7)
        day(13).performClick()
        assertEquals("ذكرى ولادة أمير المؤمنين علي بن أبي طالب عليه السلام في الكعبة، وأول الأيام البيض.", events.text.toString())
        day(14).performClick()
        assertEquals(none, events.text.toString())
        show(1)
        day(10).performClick()
        assertEquals("يوم عاشوراء: ذكرى استشهاد الإمام الحسين عليه السلام وأهل بيته وأصحابه في كربلاء سنة 61 هـ.", events.text.toString())
    }
}
