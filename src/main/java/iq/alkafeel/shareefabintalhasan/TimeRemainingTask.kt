/*
 * Counts down to the time in cal, writing hours : minutes : seconds into MainActivity's
 * remaining-time text on the UI thread.
 */
package iq.alkafeel.shareefabintalhasan

import java.util.Calendar
import java.util.TimerTask

// Inherits TimerTask and Runnable to implement the run() method.

class TimeRemainingTask(private val cal: Calendar, private val activity: MainActivity) : TimerTask() {


    override fun run() {
        try {

            val currentTime = Calendar.getInstance()
            val millisToAdhan = cal.timeInMillis - currentTime.timeInMillis

            // 3,725,000 ms gives 1 hour, 2 minutes (62 % 60) and 5 seconds, shown as "1 : 2 : 5".
            val hours = millisToAdhan / 3600000
            val minuts = (millisToAdhan / 60000) % 60
            val seconds = (millisToAdhan / 1000) % 60

            val result = "${hours} : ${minuts} : ${seconds}"

            activity.runOnUiThread { activity.remainingTimeTextx.text = result }

                // Once the target is reached, the timer is cancelled and the prayer times are
                // recomputed.
                if (millisToAdhan < 1) {
                    activity.updateTimer.cancel()
                    activity.runOnUiThread { activity.prayerTiming() }
                }


        } catch(e: Exception) {
            e.printStackTrace()
        }

    }

}
