/*
 * Schedules exact alarms that wake AlarmReceiver at prayer times computed by PrayerTime for the
 * next 21 days, plus a separate set of 31 daily alarms at one fixed clock time.
 * notificationsMainControoler reads the per-prayer switches. Then, on a background thread, it
 * computes Fajr, Dhuhr and Maghrib for each day offset and hands each enabled prayer to
 * setNotification, which turns the time text into a Calendar, skips past times and books the
 * alarm. The global notCounter numbers prayer alarms 1..22 and caps them, so it must be reset
 * before each full run. Daily alarms use request codes 100..130, which do not overlap the prayer
 * codes.
 */
package iq.alkafeel.shareefabintalhasan.alarmm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import iq.alkafeel.shareefabintalhasan.Globals
import iq.alkafeel.shareefabintalhasan.MainActivity.Calculation
import iq.alkafeel.shareefabintalhasan.MainActivity.Juristic
import iq.alkafeel.shareefabintalhasan.MainActivity.Time
import iq.alkafeel.shareefabintalhasan.MainActivity.TimeFormat
import iq.alkafeel.shareefabintalhasan.PrayerTime
import iq.alkafeel.shareefabintalhasan.TAG
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.DAY_OF_YEAR
import java.util.Calendar.HOUR
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE
import java.util.Calendar.MONTH
import java.util.Calendar.SECOND
import java.util.Calendar.YEAR
import java.util.Calendar.getInstance

// counter of scheduled prayer alarms, also used as their request code
var notCounter = 0

class NotificationUtils() {
    /**
     * Hold the last PendingIntent and AlarmManager used; each method reassigns them before using
     * them.
     */
    private var pendingIntent: PendingIntent? = null
    private var alarmManager: AlarmManager? = null

    /**
     * type is 0 Fajr, 1 Dhuhr, 2 Maghrib or 4 Imsak, and month is zero-based as Calendar uses.
     * timee is clock text whose last two characters get dropped, so "3:55:a" from getFajrTime
     * becomes 03:55.
     */
    fun setNotification(type: Int, timee: String, day: Int, month: Int, activity: Context) {
        var time= timee
        time = time.substring(0, time.length - 2)
        Globals.getInstance().saveInt(activity, type,"type")
        val sTime = time.split(":").toTypedArray()
        // Text without a colon, or with non-numeric parts, throws here before any alarm is booked.
        val hour = sTime[0].toInt()
        val min = sTime[1].toInt()
        val calendarNow: Calendar = getInstance()
        var t = 0                                                 // +12 for Maghrib (12-hour time)
        if(type == 2) t+=12
        val triggerTime = getInstance()
        // Starting from now means the fields not set below, such as year and milliseconds, come
        // from the current instant.
        triggerTime.setTimeInMillis(System.currentTimeMillis())
        triggerTime.set(HOUR_OF_DAY, hour + t)
        triggerTime.set(MINUTE, min)
        triggerTime.set(SECOND, 0)
        triggerTime.set(DAY_OF_MONTH, day)
        triggerTime.set(MONTH, month)
        // A month before the current one is in the next year (the 21 days cross the new year).
        if (month < calendarNow[MONTH]) triggerTime.add(YEAR, 1)
        // Times already past, including earlier prayers today, are skipped without using a counter
        // slot.
        if (triggerTime.before(calendarNow)) {
            return
        }
        // At most 22 alarms are booked per run, with codes 1..22. With the three default switches
        // on, that covers about seven of the 21 computed days.
        if(notCounter > 21) return             //to controll the number of notifications
        // The counter becomes the request code, and the cancel that follows clears any alarm
        // booked under that code by an earlier run.
        notCounter ++
        cancelThisNotification(activity,notCounter)
        alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(activity.applicationContext, AlarmReceiver::class.java)
        // The receiver gets the type plus one, so Imsak 4 arrives as 5 and Fajr 0 as 1.
        intent.putExtra("type", type+1)
        intent.putExtra("timestamp",10)
        // A distinct request code per alarm keeps the PendingIntents from replacing one another,
        // since their intents differ only in extras.
        pendingIntent = PendingIntent.getBroadcast(activity.applicationContext, notCounter, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        try {
            // A scheduling exception, such as a refused exact-alarm permission, is only logged;
            // that alarm is dropped but its counter slot stays used.
            alarmManager!!.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime.timeInMillis, pendingIntent!!)
        }catch (e : java.lang.Exception) { Log.i(TAG, "SET 500 + $e") }
    }

    /**
     * Resets the counter, then rebuilds all prayer alarms.
     */
    fun setAllNotifications(activity: Context){
        notCounter = 0
        notificationsMainControoler(activity)
    }

    /**
     * Books 31 alarms of type 100 at the given hour and minute. i=0 lands today if that time is
     * still ahead and tomorrow otherwise, and each later i lands i days from today. At 08:00 with
     * 09:30 chosen, the first alarm falls today at 09:30.
     */
    fun setDailyNotifications(context: Context, hourOfDay: Int, minute: Int, isRepeating: Boolean) {
        for(i in 0 until 31){
            val alarmManager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, AlarmReceiver::class.java)
            intent.putExtra("type", 100)
            pendingIntent = PendingIntent.getBroadcast(context.applicationContext, 100 + i, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            val calendar = getInstance()
            calendar.set(HOUR_OF_DAY, hourOfDay);
            calendar.set(MINUTE, minute);
            calendar.set(SECOND, 0);

            val calNow = getInstance()
            val hourNow = calNow[HOUR_OF_DAY]
            // Once the chosen time has passed, the first alarm moves to tomorrow; later ones land i days ahead.
            if ((hourNow > hourOfDay || hourNow == hourOfDay && calNow[MINUTE] >= minute) && i == 0) {
                calendar.add(DAY_OF_YEAR, 1)
            } else if (i != 0) {
                calendar.add(DAY_OF_YEAR, i)
            }
            val alarmTime: Long = calendar.timeInMillis
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent!!)
        }
    }

    fun cancelDailyNotification(context: Context) {
        // Matches request codes 100..130, all the daily alarms.
        for (i in 0 until 31) cancelThisNotification(context, 100 + i)
    }

    /**
     * Rebuilds a PendingIntent that matches the booked one by receiver and request code, where
     * extras do not count in the match, and cancels its alarm.
     */
    fun cancelThisNotification(activity: Context, num: Int){
        alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(activity.applicationContext, AlarmReceiver::class.java)
        pendingIntent = PendingIntent.getBroadcast(activity.applicationContext, num, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        alarmManager!!.cancel(pendingIntent!!)
    }

    /**
     * Switches are read on the caller's thread, where Imsak defaults to off and the others to on.
     * prayerTiming(i) is recomputed for each enabled prayer of a day.
     */
    fun notificationsMainControoler(context: Context){
        Log.i(TAG,"Notifications are set ************")
        notCounter = 0
         val isMorningAdh = Globals.getInstance().loadBool(context,"switchNotMorning",true)
         val isDohrAdh = Globals.getInstance().loadBool(context,"switchNotDohr",true)
         val isMaghribAdh = Globals.getInstance().loadBool(context,"switchNotMAgrib",true)
         val isImsakAdh = Globals.getInstance().loadBool(context,"switchImsak",false)

        Thread {
            for (i in 0 .. 20) {
                val cal = getInstance()
                cal.add(DAY_OF_YEAR, i)
                // Imsak uses the Fajr time moved ten minutes earlier.
                if(isImsakAdh) NotificationUtils().setNotification(4, getFajrTime(prayerTiming(i)[0]), cal[DAY_OF_MONTH], cal[MONTH], context)

                if(isMorningAdh) NotificationUtils().setNotification(0, prayerTiming(i)[0], cal[DAY_OF_MONTH], cal[MONTH], context)
                if(isDohrAdh) NotificationUtils().setNotification(1, prayerTiming(i)[1], cal[DAY_OF_MONTH], cal[MONTH], context)
                if(isMaghribAdh) NotificationUtils().setNotification(2, prayerTiming(i)[2], cal[DAY_OF_MONTH], cal[MONTH], context)

            }
        }.start()
    }

    /**
     * Takes the text before the colon and the text after it minus its last two characters,
     * subtracts ten minutes and returns hour:minute:a, so the two-character trim in
     * setNotification leaves hour:minute. "4:05" plus a two-character suffix gives "3:55:a". HOUR
     * is the 12-hour field.
     */
    private fun getFajrTime(tim: String): String {
        val timStart = tim.substring(0, tim.indexOf(":"))
        val timEnd = tim.substring(tim.indexOf(":") + 1, tim.length - 2)
        val cal = getInstance()
        cal[HOUR_OF_DAY] = timStart.toInt()
        cal[MINUTE] = timEnd.toInt()
        cal.add(MINUTE,-10)
        return "${cal[HOUR]}:${cal[MINUTE]}:a"
    }

    /**
     * Computes times in 12-hour form for dayOfset days from today at the location held in Globals.
     * It returns only Fajr, Dhuhr and Maghrib, in that order, which callers read as indexes 0, 1
     * and 2.
     */
    private fun prayerTiming(dayOfset: Int): List<String> {
        val prayerTime = PrayerTime()
        // Prayer Time Configurations
        prayerTime.timeFormat = TimeFormat.Time12
        prayerTime.calcMethod = Calculation.Jafari
        prayerTime.asrJuristic = Juristic.Shafii
        prayerTime.fajrAngle = 18.0

        // The user adjustments from Globals sit at positions 0, 2 and 5 (Maghrib keeps its fixed minute).
        val offsets = intArrayOf(
            Globals.getInstance().morningPrayeAd,
            0,
            Globals.getInstance().dohrPrayeAd,
            1,
            0,
            Globals.getInstance().maghribPrayeAd + 1,
            1
        )
        prayerTime.offsets = offsets


        val calendar = getInstance()
        calendar.add(DAY_OF_YEAR, dayOfset)
        val prayerTimes = prayerTime.getPrayerTimes(
            calendar,
            Globals.single.userLatitude,
            Globals.getInstance().userLongtitude,
            3.0
        )
        // fajr, dhuhr and maghrib
        return listOf(
            prayerTimes[Time.Fajr].toString(),
            prayerTimes[Time.Dhuhr].toString(),
            prayerTimes[Time.Maghrib].toString())
    }
}
