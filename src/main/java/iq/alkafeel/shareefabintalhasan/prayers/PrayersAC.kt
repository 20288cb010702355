/*
 * Shows the prayer times (fajr, sunrise, dohr and maghrib) and the Gregorian and Hijri dates for a
 * day that is shifted from today, plus a live countdown to the next of fajr, dohr or maghrib.
 * onCreate binds the views and wires the buttons, then calls hijriDating and prayerTiming.
 * prayerTiming works out which prayer comes next and hands its hour and minute to timeRemaing.
 * timeRemaing runs a one-second Timer, and when the countdown expires it calls prayerTiming again,
 * so the cycle continues on its own. The shared state is dayShifting and updateTimer, which
 * onResume restarts and onPause stops.
 */
package iq.alkafeel.shareefabintalhasan.prayers

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import iq.alkafeel.shareefabintalhasan.Globals
import iq.alkafeel.shareefabintalhasan.MainActivity.Calculation
import iq.alkafeel.shareefabintalhasan.MainActivity.Juristic
import iq.alkafeel.shareefabintalhasan.MainActivity.Time
import iq.alkafeel.shareefabintalhasan.MainActivity.TimeFormat
import iq.alkafeel.shareefabintalhasan.PrayerTime
import iq.alkafeel.shareefabintalhasan.R
import iq.alkafeel.shareefabintalhasan.TAG
import iq.alkafeel.shareefabintalhasan.amal.TaqeebFragment
import iq.alkafeel.shareefabintalhasan.hijri.HijriCalendar
import iq.alkafeel.shareefabintalhasan.prayers.compass.CompassActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class PrayersAC : AppCompatActivity() {
    private lateinit var nextDayBtn: ImageButton
    private lateinit var prevDayBtn: ImageButton
    private lateinit var remainingTimeTextx: TextView
    private lateinit var nextPrayerText: TextView
    private lateinit var nextPrayerIconImage: ImageView
    private lateinit var governorateText: TextView
    private lateinit var nextPrayerTimeText: TextView
    private lateinit var miladyDateText: TextView
    private lateinit var hijriDateText: TextView
    private lateinit var qiblaDirctionBtn: ImageButton
    private lateinit var morningPrayerTimeText: TextView
    private lateinit var sunrisePrayerTimeText: TextView
    private lateinit var dohrPrayerTimeText: TextView
    private lateinit var maghribPrayerTimeText: TextView
    private lateinit var counterBtn: ImageButton
    private lateinit var misbahaBtn: ImageButton
    private lateinit var taqeebatBtn: ImageButton
    /**
     * The Timer behind the countdown. timeRemaing swaps in a new instance on each call, and the
     * running task reads this field when it cancels itself.
     */
    internal var updateTimer = Timer()
    /**
     * The number of days away from today, and it may be negative. Both hijriDating and
     * prayerTiming add it to Calendar.DATE, so the two stay on the same shown day.
     */
    private var dayShifting:Int = 0



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_prayers)
        supportActionBar?.hide()

        val backBtn = findViewById<ImageView>(R.id.back_btn_prayers)
        backBtn.setOnClickListener {
            finish()
        }
        // The status bar takes the header's color, so the layout must give this parent a plain
        // ColorDrawable background or the cast fails.
        val parent = backBtn.parent as ViewGroup
        val color = (parent.background as ColorDrawable)


        window.statusBarColor = color.color

        remainingTimeTextx = findViewById(R.id.remains_time_txt)
        nextPrayerText = findViewById(R.id.next_prayer_name)
        governorateText = findViewById(R.id.gov_name)
        governorateText.text = Globals.instance.userCity
        nextPrayerIconImage = findViewById(R.id.next_prayer_img)
        nextPrayerTimeText = findViewById(R.id.next_prayer_time_txt)

        hijriDateText = findViewById(R.id.higry_date_txt)
        miladyDateText = findViewById(R.id.milady_date_txt)

        morningPrayerTimeText = findViewById(R.id.morning_time_txt)
        sunrisePrayerTimeText = findViewById(R.id.sunrise_time_txt)
        dohrPrayerTimeText = findViewById(R.id.dohr_time_txt)
        maghribPrayerTimeText = findViewById(R.id.maghrib_time_txt)

        qiblaDirctionBtn = findViewById(R.id.qibla_btn)
        counterBtn = findViewById(R.id.counter_btn)
        misbahaBtn = findViewById(R.id.tasbeeh_btn)
        taqeebatBtn = findViewById(R.id.taqeebat_btn)
        nextDayBtn = findViewById(R.id.next_day_btn)
        prevDayBtn = findViewById(R.id.prev_day_btn)
        // The day buttons change dayShifting but redraw only the dates. The prayer times pick up
        // the new shift on the next prayerTiming call, from onResume or from the countdown
        // expiring.
        nextDayBtn.setOnClickListener {
            dayShifting++
            hijriDating(false)
        }
        prevDayBtn.setOnClickListener {
            dayShifting--
            hijriDating(false)
        }
        qiblaDirctionBtn.setOnClickListener {
            startActivity(Intent(this, CompassActivity::class.java))
        }
        // Each of these panels is added on top with a back-stack entry, so Back pops it instead of
        // closing the activity. This one and taqeebat use container_prayers, while the misbaha
        // panel goes into R.id.container.
        counterBtn.setOnClickListener(View.OnClickListener {
            val ft = supportFragmentManager.beginTransaction()
            ft.setCustomAnimations(R.anim.enter_from_below, R.anim.exit_to_below)
            ft.add(R.id.container_prayers, CounterFragment.newInstance("", ""))
            ft.addToBackStack(null)
            ft.commit()
        })
        misbahaBtn.setOnClickListener(View.OnClickListener{
            val ft = supportFragmentManager.beginTransaction()
            ft.setCustomAnimations(R.anim.enter_from_below, R.anim.exit_to_below)
            ft.add(R.id.container,  MasbahaFragment.newInstance("", ""))
            ft.addToBackStack(null)
            ft.commit()
        })
        taqeebatBtn.setOnClickListener {
            val ft = supportFragmentManager.beginTransaction()
            ft.setCustomAnimations(R.anim.enter_from_below, R.anim.exit_to_below)
            ft.add(R.id.container_prayers, TaqeebFragment.newInstance("taqeebat", ""))
            ft.addToBackStack(null)
            ft.commit()
        }

        // onResume also runs prayerTiming right after this, but timeRemaing cancels the previous
        // timer, so only one countdown stays live.
        hijriDating()
        prayerTiming()
    }

    /**
     * Puts the status bar back to the app green before Back either pops a panel or closes the
     * screen.
     */
    override fun onBackPressed() {
        window.statusBarColor = resources.getColor(R.color.app_prayers_green)
        super.onBackPressed()
    }


    /**
     * The Gregorian line uses the day, the Arabic month name from SimpleDateFormat, the year and a
     * trailing "م". The Hijri line passes the year, the 1-based month and the day to
     * HijriCalendar.
     */
    private fun hijriDating(isUpdatingUpperBanner: Boolean = true){
        val calendar: Calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, dayShifting)

        val calenderDate: Calendar = Calendar.getInstance()
        calenderDate.add(Calendar.DATE, dayShifting)

        val day = calenderDate.get(Calendar.DAY_OF_MONTH)
        val month = SimpleDateFormat("MMMM", Locale("ar"))
        val monthName = month.format(calenderDate.time)
        val year = calenderDate.get(Calendar.YEAR)
        val date = "$day $monthName $year م "
        miladyDateText.text = date


        calendar.add(Calendar.DATE, 0)
        val mDay = calendar.get(Calendar.DAY_OF_MONTH)
        val mMonth = calendar.get(Calendar.MONTH) + 1
        val mYear = calendar.get(Calendar.YEAR)
        val cal = HijriCalendar(mYear, mMonth, mDay)
        var hijriDay = cal.hijriDay
        val hijriMonth = cal.hijriMonthName
        val hMonth = cal.hijriMonth
        val hYear = cal.hijriYear

        //fix day, sometimes its wrong
        val yesterdayCal = HijriCalendar(mYear, mMonth, mDay-1)
        val yesterday = yesterdayCal.hijriDay
        val diff = hijriDay.minus(yesterday)

        // The day from HijriCalendar is checked against the one it gives for the previous
        // Gregorian day. A jump of two, such as 28 yesterday and 30 today, or a result of -1, is
        // shown as 29.
        if( diff == 2 || hijriDay == -1){
            hijriDay = 29
            Log.i(TAG, "29 is fixed")
        }

        val hijriDate = "$hijriDay $hijriMonth $hYear هـ "
        hijriDateText.text = hijriDate
    }


    /**
     * Builds the times for the shown day, fills the four time views and, unless told not to, the
     * next-prayer banner and countdown.
     */
    private fun prayerTiming(isUpdatingUpperBanner: Boolean = true){
        val calenderDate: Calendar = Calendar.getInstance()
        calenderDate.add(Calendar.DATE, dayShifting)

        val prayerTimer = PrayerTime()
        prayerTimer.timeFormat = TimeFormat.Time12
        prayerTimer.calcMethod = Calculation.Jafari
        prayerTimer.asrJuristic = Juristic.Shafii
        prayerTimer.fajrAngle = 18.0
        // There are seven per-time offsets. Fajr, dohr and maghrib (index 5, on top of its fixed
        // minute) take their user adjustments from Globals, and the other slots use fixed values.
        val offsets = intArrayOf(
            Globals.instance.morningPrayeAd,
            0,
            Globals.instance.dohrPrayeAd,
            1,
            0,
            Globals.instance.maghribPrayeAd + 1,
            1
        )
        prayerTimer.offsets = offsets


        // The same fixed 3.0 is passed here and in the next-day fajr lookup below, so the two must
        // be kept in agreement.
        val prayerTimes = prayerTimer.getPrayerTimes(
            calenderDate,
            Globals.instance.userLatitude,
            Globals.instance.userLongtitude,
            3.0
        )
        val morning = prayerTimes[Time.Fajr].toString()
        val dohr = prayerTimes[Time.Dhuhr].toString()
        val maghrib = prayerTimes[Time.Maghrib].toString()
        val sunrise = prayerTimes[Time.Sunrise].toString()

        // The parsing assumes each time string is "h:mm" followed by exactly two characters, the
        // last being the AM/PM marker. For example, "1:05 م" gives the marker "م", the text
        // "1:05", the hour 1 and the minute 5.
        val amorpm= dohr.subSequence(dohr.length-1, dohr.length)

        var morningText = morning.substring(0, morning.length-2)
        var dohrText = dohr.substring(0, dohr.length-2)
        var maghribText = maghrib.substring(0, maghrib.length-2)

        val today = Calendar.getInstance()
        val startTime = Calendar.getInstance()

        val morningUnit = morningText.substring(0, morningText.indexOf(":")).toInt()
        val morningMin = morningText.substring(morningText.indexOf(":")+1, morningText.length).toInt()
        val dohrUnit = dohrText.substring(0, dohrText.indexOf(":")).toInt()
        val dohrMin = dohrText.substring(dohrText.indexOf(":")+1, dohrText.length).toInt()
        val maghribUnit = maghribText.substring(0, maghribText.indexOf(":")).toInt()
        val maghribMin = maghribText.substring(maghribText.indexOf(":")+1, maghribText.length).toInt()

        var amorpmIntAdd = 0
        // Twelve hours are added to dohr only when the marker contains "م" and the parsed hour is
        // below 12 (1 PM gives 13, 12 PM stays 12).
        if (amorpm.contains("م") && dohrUnit < 12 )
            amorpmIntAdd = 12


        // This is the current wall-clock time, not shifted. It is compared with the times computed
        // for the shown day.
        val currentTotalMin = startTime.get(Calendar.HOUR_OF_DAY) * 60 + startTime.get(Calendar.MINUTE)
        val morningTotalMin = morningUnit*60 + morningMin
        val dohrTotalMin = (dohrUnit+amorpmIntAdd)*60 + dohrMin
        // Fajr is always read as morning and maghrib always gets twelve hours added. For example,
        // maghrib "6:40" gives 18*60+40 = 1120, and dohr "1:05 م" gives 785. At 14:00 (840) the
        // dohr/maghrib branch is chosen, and after maghrib or before fajr it falls back to fajr.
        val maghribTotalMin = (maghribUnit+12)*60 + maghribMin

        // The views show the strings exactly as PrayerTime returned them, marker included.
        morningPrayerTimeText.text =morning
        dohrPrayerTimeText.text = dohr
        maghribPrayerTimeText.text = maghrib
        sunrisePrayerTimeText.text = sunrise




        // 1 = fajr, 2 = dohr, 3 = maghrib
        val prayerTime =
            if (morningTotalMin <= currentTotalMin && currentTotalMin < dohrTotalMin){
                2
        }else if (dohrTotalMin <= currentTotalMin && currentTotalMin < maghribTotalMin){
                3
            }else{
                1
            }

        if (isUpdatingUpperBanner) {
            if (prayerTime == 1) {

                // From 13:00 on, the fajr shown in the banner is tomorrow's, taken from the real
                // date without dayShifting. The countdown still uses the shown day's fajr hour and
                // minute, and timeRemaing moves them to tomorrow once passed.
                val fajrDate: Calendar = Calendar.getInstance()
                if (fajrDate.get(Calendar.HOUR_OF_DAY) > 12) {
                    fajrDate.add(Calendar.DATE, 1)
                }
                val fajrTimeNextDay = prayerTimer.getPrayerTimes(
                    fajrDate,
                    Globals.instance.userLatitude,
                    Globals.instance.userLongtitude,
                    3.0
                )
                val fajr = fajrTimeNextDay[Time.Fajr].toString()

                timeRemaing(
                    morningText.substring(0, morningText.indexOf(":")),
                    morningText.substring(morningText.indexOf(":") + 1, morningText.length),
                    prayerTime
                )
                nextPrayerIconImage.setImageResource(R.drawable.logo_fajr)
                nextPrayerText.text = getString(R.string.fajrPrayerTime)
                nextPrayerTimeText.text = fajr
            } else if (prayerTime == 2) {
                // The hours handed over are in 24-hour form, because timeRemaing sets HOUR_OF_DAY.
                // Dohr gets its marker-based twelve hours and maghrib always gets twelve.
                timeRemaing(
                    (dohrUnit + amorpmIntAdd).toString(),
                    dohrText.substring(dohrText.indexOf(":") + 1, dohrText.length),
                    prayerTime
                )
                nextPrayerIconImage.setImageResource(R.drawable.logo_dohr)
                nextPrayerText.text = getString(R.string.dohrPrayerTime)
                nextPrayerTimeText.text = dohr
            } else {
                timeRemaing(
                    (maghribUnit + 12).toString(),
                    maghribText.substring(maghribText.indexOf(":") + 1, maghribText.length),
                    prayerTime
                )
                nextPrayerIconImage.setImageResource(R.drawable.logo_maghrip)
                nextPrayerText.text = getString(R.string.maghribPrayerTime)
                nextPrayerTimeText.text = maghrib
            }
        }

    }


    /**
     * To notify remaing time to next prayer
     */
    private fun timeRemaing(
        hour: String,
        minutes: String,
        type: Int
    ) {

        // The target is today's date at the given hour and minute with seconds zeroed; type 1
        // (fajr) is moved to the following day once today's has passed.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hour.toInt())
        calendar.set(Calendar.MINUTE, minutes.toInt())
        calendar.set(Calendar.SECOND, 0)
        if (type == 1 && calendar.before(Calendar.getInstance()))
            calendar.add(Calendar.DATE, 1)

        // A cancelled Timer cannot be scheduled again, so each call cancels the current one and
        // makes a new one; onPause and the expiry branch cancel it too.
        updateTimer.cancel()
        updateTimer = Timer()
        // This ticks every 1000 ms starting at once, on the Timer's own thread rather than the
        // main thread, so the views are changed through runOnUiThread.
        updateTimer.schedule(object : TimerTask() {
            override fun run() {
                try {
                    val now = Calendar.getInstance()
                    val diff = calendar.timeInMillis - now.timeInMillis

                    // The difference is split by whole milliseconds with no zero padding. For
                    // example, 3,725,000 ms shows as "1 : 2 : 5".
                    val hours = diff / (1000 * 60 * 60)
                    val minutes = diff / (1000 * 60) % 60
                    val seconds = diff / 1000 % 60
                    val time = "$hours : $minutes : $seconds"
                    runOnUiThread { remainingTimeTextx.text = time }

                    // Once the target is reached or passed, the timer stops and prayerTiming runs
                    // on the main thread. That picks the following prayer and starts a fresh
                    // countdown.
                    if (diff <1){
                        updateTimer.cancel()
                        runOnUiThread { prayerTiming() }
                    }

                    Log.i(TAG, "TICK $time")
                }catch (e:Exception){e.printStackTrace()}
            }
        }, 0, 1000)
    }

    override fun onResume() {
        super.onResume()
        // Recomputes with the current dayShifting and restarts the countdown that onPause
        // cancelled.
        prayerTiming()
    }

    override fun onPause() {
        // The countdown is stopped whenever the screen leaves the foreground. onResume restarts
        // it.
        updateTimer.cancel()
        super.onPause()
    }
}
