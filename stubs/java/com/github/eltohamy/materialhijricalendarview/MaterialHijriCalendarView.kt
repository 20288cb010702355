// Stand-in for the MaterialHijriCalendarView library (no registry serves it), written for this project.
package com.github.eltohamy.materialhijricalendarview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView

import iq.alkafeel.shareefabintalhasan.hijri.HijriCalendar

import java.util.Calendar

/**
 * A Hijri month calendar (tabular calendar of [HijriCalendar]): a header with the month name, year
 * and previous/next buttons over a 7-column grid of days, Sunday first. Months are 1..12. It
 * opens on today's Hijri date; tapping a day selects it and tells the listener.
 */
class MaterialHijriCalendarView(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var selectedYear = 0
        private set
    var selectedMonth = 0
        private set
    var selectedDay = 0
        private set
    /** The month on screen, which next/previous move without changing the selection. */
    var shownYear = 0
        private set
    var shownMonth = 0
        private set

    private var listener: ((year: Int, month: Int, day: Int) -> Unit)? = null
    private val title = TextView(context).apply { gravity = Gravity.CENTER; textSize = 18f }
    private val grid = GridLayout(context).apply { columnCount = 7 }

    init {
        orientation = VERTICAL
        val header = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
        header.addView(Button(context).apply { text = "السابق"; setOnClickListener { previousMonth() } })
        header.addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        header.addView(Button(context).apply { text = "التالي"; setOnClickListener { nextMonth() } })
        addView(header)
        addView(grid, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val c = Calendar.getInstance()
        val h = HijriCalendar(c[Calendar.YEAR], c[Calendar.MONTH] + 1, c[Calendar.DAY_OF_MONTH])
        setSelectedDate(h.hijriYear, h.hijriMonth, h.hijriDay)
    }

    fun setOnDateSelectedListener(l: ((year: Int, month: Int, day: Int) -> Unit)?) {
        listener = l
    }

    /** Selects and shows a date without calling the listener; the day is clamped to the month. */
    fun setSelectedDate(year: Int, month: Int, day: Int) {
        selectedYear = year
        selectedMonth = month
        selectedDay = day.coerceIn(1, HijriCalendar.monthLength(year.toLong(), month))
        showMonth(year, month)
    }

    fun nextMonth() = if (shownMonth == 12) showMonth(shownYear + 1, 1) else showMonth(shownYear, shownMonth + 1)

    fun previousMonth() = if (shownMonth == 1) showMonth(shownYear - 1, 12) else showMonth(shownYear, shownMonth - 1)

    private fun showMonth(year: Int, month: Int) {
        shownYear = year
        shownMonth = month
        title.text = "${HijriCalendar.MONTH_NAMES[month - 1]} $year"
        grid.removeAllViews()
        DAY_NAMES.forEach { grid.addView(cell(it)) }
        // (jdn + 1) % 7 is 0 on a Sunday.
        val y = year.toLong()
        val jdn = HijriCalendar.firstOfMonthJdn(y, month)
        repeat(((jdn + 1) % 7).toInt()) { grid.addView(cell("")) }
        for (d in 1..HijriCalendar.monthLength(y, month)) {
            grid.addView(cell(d.toString()).apply {
                if (year == selectedYear && month == selectedMonth && d == selectedDay) {
                    setBackgroundColor(Color.LTGRAY)
                }
                setOnClickListener {
                    setSelectedDate(year, month, d)
                    listener?.invoke(year, month, d)
                }
            })
        }
    }

    private fun cell(s: String) = TextView(context).apply {
        text = s
        gravity = Gravity.CENTER
        setPadding(0, 16, 0, 16)
        layoutParams = GridLayout.LayoutParams(
            GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f)
        ).apply { width = 0 }
    }

    private companion object {
        val DAY_NAMES = listOf("أحد", "إثنين", "ثلاثاء", "أربعاء", "خميس", "جمعة", "سبت")
    }
}
