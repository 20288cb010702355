package iq.alkafeel.shareefabintalhasan.taqweem

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import iq.alkafeel.shareefabintalhasan.Globals
import iq.alkafeel.shareefabintalhasan.databinding.ActivityTaqweemBinding
import iq.alkafeel.shareefabintalhasan.hijri.HijriCalendar
import iq.alkafeel.shareefabintalhasan.utils.DBHelper

import java.util.Calendar

/**
 * Hijri calendar: a month view, with the events of the chosen day (today's at first) below it.
 */
class TaqweemAC : AppCompatActivity() {
    private lateinit var binding: ActivityTaqweemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTaqweemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        binding.backBtnTaqweem.setOnClickListener { finish() }
        ((binding.backBtnTaqweem.parent as ViewGroup).background as? ColorDrawable)?.let {
            window.statusBarColor = it.color
        }
        binding.taqweemWaqaeeTxt.movementMethod = ScrollingMovementMethod()

        // Today's Hijri date with the user's day adjustment, as MainActivity.hijriDating does.
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_YEAR, Globals.instance.hijryAdjustNumm)
        val h = HijriCalendar(cal[Calendar.YEAR], cal[Calendar.MONTH] + 1, cal[Calendar.DAY_OF_MONTH])
        binding.calendarView.setSelectedDate(h.hijriYear, h.hijriMonth, h.hijriDay)
        binding.calendarView.setOnDateSelectedListener { _, month, day -> showEvents(day, month) }
        showEvents(h.hijriDay, h.hijriMonth)
    }

    private fun showEvents(day: Int, month: Int) {
        binding.taqweemWaqaeeTxt.text = DBHelper(this).getTodayWaqaee(day, month)
    }
}
