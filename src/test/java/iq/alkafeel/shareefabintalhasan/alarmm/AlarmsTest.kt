package iq.alkafeel.shareefabintalhasan.alarmm

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import iq.alkafeel.shareefabintalhasan.AppHost
import iq.alkafeel.shareefabintalhasan.Globals
import iq.alkafeel.shareefabintalhasan.PrayerTime
import iq.alkafeel.shareefabintalhasan.R
import iq.alkafeel.shareefabintalhasan.amal.AmalDetailsAC
import iq.alkafeel.shareefabintalhasan.settings.SettingsAC
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm
import java.util.Calendar

/** Job 19: prayer and Imsak alarms, the receiver's switches, reboot, and the notifications they post. */
@RunWith(RobolectricTestRunner::class)
class AlarmsTest {
    private lateinit var app: Application
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    @Before
    fun setUp() {
        app = AppHost.start()
        // a round started earlier (by another screen) would share the request-code counter
        await { !scheduling() }
        Globals.single = Globals()
        Globals.instance.apply { userLatitude = 32.0107; userLongtitude = 44.3265 }
    }

    @After
    fun tearDown() {
        Globals.single = Globals()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) { idle(); Thread.sleep(50) }
    }

    private fun scheduling() = Thread.getAllStackTraces().values.any { st -> st.any { it.className.startsWith(NotificationUtils::class.java.name) } }

    /** The scheduler works on its own thread: wait (bounded) for `count` alarms and for the thread to end. */
    private fun awaitAlarms(count: Int): List<ScheduledAlarm> {
        await { alarms.scheduledAlarms.size >= count && !scheduling() }
        return ArrayList(alarms.scheduledAlarms)
    }

    private fun type(a: ScheduledAlarm) = shadowOf(a.operation).savedIntent.getIntExtra("type", -1)

    /** Alarm types (1 Fajr, 2 Dhuhr, 3 Maghrib, 5 Imsak ten minutes before Fajr) and times of the next 21 days. */
    private fun expected(morningOffset: Int, vararg types: Int, maghribOffset: Int = 0): List<Pair<Int, Long>> {
        val now = System.currentTimeMillis()
        return (0..20).flatMap { shift ->
            val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, shift) }
            val t = AppHost.najafTimes(day, PrayerTime.TIME24, fajr = morningOffset, maghrib = maghribOffset)
            fun at(hm: String, minus: Int = 0) = (day.clone() as Calendar).apply {
                set(Calendar.HOUR_OF_DAY, hm.substringBefore(':').toInt()); set(Calendar.MINUTE, hm.substringAfter(':').toInt() - minus)
                set(Calendar.SECOND, 0)
            }.timeInMillis / 1000
            listOf(5 to at(t[0], 10), 1 to at(t[0]), 2 to at(t[2]), 3 to at(t[5]))
        }.filter { it.first in types && it.second * 1000 >= now }
    }

    private fun scheduled(list: List<ScheduledAlarm>) = list.filter { type(it) != 100 }.sortedBy { it.triggerAtTime }
        .map { type(it) to it.triggerAtTime / 1000 }

    @Test
    fun schedulesTheNext22PrayerAlarmsAndFiringOnePostsIt() {
        // Imsak is off until switched on (as Settings shows it and the receiver reads it)
        NotificationUtils().notificationsMainControoler(app)
        val list = awaitAlarms(22)
        assertEquals(expected(0, 1, 2, 3).take(22), scheduled(list))
        assertTrue(list.all { it.type == AlarmManager.RTC_WAKEUP && it.isAllowWhileIdle })

        // the Fajr alarm goes off: the receiver starts the notification service for type 1
        val fajr = list.first { type(it) == 1 }
        fajr.operation!!.send()
        idle()
        val started = shadowOf(app).nextStartedService
        assertEquals(NotificationService::class.java.name, started.component?.className)
        assertEquals(1, started.getIntExtra("type", -1))
    }

    @Test
    fun aDayOfAnEarlierMonthIsInTheNextYear() {
        // the coming 21 days cross the new year at the end of December: 1 January is then next year's
        val first = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, -1)
            set(Calendar.HOUR_OF_DAY, 12); set(Calendar.MINUTE, 5); set(Calendar.SECOND, 0)
            if (before(Calendar.getInstance())) add(Calendar.YEAR, 1)
        }
        notCounter = 0 // the request codes' counter, process-wide; the scheduler resets it before each round
        NotificationUtils().setNotification(1, "12:05 م", 1, first[Calendar.MONTH], app)
        assertEquals(listOf(2 to first.timeInMillis / 1000), scheduled(alarms.scheduledAlarms))
    }

    @Test
    fun imsakSwitchedOnMorningSwitchedOff() {
        Globals.instance.saveBool(app, true, "switchImsak")
        Globals.instance.saveBool(app, false, "switchNotMorning")
        NotificationUtils().notificationsMainControoler(app)
        val list = awaitAlarms(22)
        assertEquals(expected(0, 5, 2, 3).take(22), scheduled(list))
    }

    @Test
    fun receiverLetsEachTypeThroughItsSwitch() {
        fun started(type: Int): String? {
            shadowOf(app).clearStartedServices()
            app.sendBroadcast(Intent(app, AlarmReceiver::class.java).putExtra("type", type))
            idle()
            return shadowOf(app).nextStartedService?.also { assertEquals(type, it.getIntExtra("type", -1)) }?.component?.className
        }
        val prayer = NotificationService::class.java.name
        val daily = NotificationIntentService::class.java.name
        // defaults: prayers and the daily reminder on, Imsak off; type 4 has no switch
        assertEquals(listOf(prayer, prayer, prayer, null, null, daily), listOf(1, 2, 3, 4, 5, 100).map(::started))
        for (key in listOf("switchNotMorning", "switchNotDohr", "switchNotMAgrib", "switchNotDaily")) Globals.instance.saveBool(app, false, key)
        Globals.instance.saveBool(app, true, "switchImsak")
        assertEquals(listOf(null, null, null, null, prayer, null), listOf(1, 2, 3, 4, 5, 100).map(::started))

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        assertEquals(AutoStart::class.java.name, shadowOf(app).nextStartedService?.component?.className)
    }

    @Test
    fun afterRebootAutoStartSchedulesFromTheSavedPlaceAndStops() {
        Globals.instance.apply { userLatitude = 0.0; userLongtitude = 0.0 } // nothing loaded yet after a reboot
        Globals.instance.saveString(app, "32.0107", "userLatitude")
        Globals.instance.saveString(app, "44.3265", "userLongtitude")
        Globals.instance.saveInt(app, 5, "morningPrayeAd")
        Globals.instance.saveInt(app, 2, "maghribPrayeA")
        val service = Robolectric.buildService(AutoStart::class.java).create().startCommand(0, 1).get()
        val list = awaitAlarms(22 + 31)
        assertEquals(expected(5, 1, 2, 3, maghribOffset = 2).take(22), scheduled(list))
        val daily = list.filter { type(it) == 100 }
        assertEquals(31, daily.size)
        assertTrue(daily.all { a ->
            Calendar.getInstance().apply { timeInMillis = a.triggerAtTime }.let { it[Calendar.HOUR_OF_DAY] == 10 && it[Calendar.MINUTE] == 0 }
                && a.triggerAtTime > System.currentTimeMillis()
        })
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertTrue(shadowOf(service).lastForegroundNotification != null) // started in the background after boot

        // the daily reminder switched off in Settings cancels all 31 of its alarms
        Robolectric.buildActivity(SettingsAC::class.java).setup().get().findViewById<View>(R.id.settings_doa_not_sw).performClick()
        await { !scheduling() }
        assertEquals(0, alarms.scheduledAlarms.count { type(it) == 100 })
    }

    private fun notification(id: Int): android.app.Notification? {
        val nm = shadowOf(app.getSystemService(NotificationManager::class.java))
        await { nm.getNotification(id) != null }
        return nm.getNotification(id)
    }

    @Test
    fun prayerNotificationSoundsTheChosenAdhan() {
        Globals.instance.saveInt(app, 2, "readerIndex")
        Robolectric.buildService(NotificationService::class.java, Intent().putExtra("type", 3)).create().startCommand(0, 1)
        val n = notification(3)!!
        assertEquals("حان الآن موعد صلاة المغرب", n.extras.getString("android.title"))
        val channel = app.getSystemService(NotificationManager::class.java).getNotificationChannel(n.channelId)
        assertEquals("android.resource://${app.packageName}/${R.raw.adhan3}", channel.sound.toString())
    }

    @Test
    fun dailyReminderOpensTodaysSupplication() {
        Robolectric.buildService(NotificationIntentService::class.java, Intent().putExtra("type", 100)).create().startCommand(0, 1)
        val n = notification(100)!!
        val day = Calendar.getInstance()[Calendar.DAY_OF_WEEK]
        // scripts cat 5, subcat 2 are sorted from Saturday (1) to Friday (7)
        val names = listOf("الاحد", "الاثنين", "الثلاثاء", "الاربعاء", "الخميس", "الجمعة", "ألسبت")
        assertTrue(n.extras.getString("android.title")!!.endsWith("دعاء يوم " + names[day - 1]))
        val open = shadowOf(n.contentIntent).savedIntent
        assertEquals(AmalDetailsAC::class.java.name, open.component?.className)
        assertEquals(listOf(5, 2, if (day == 7) 1 else day + 1),
            listOf("cat", "subCat", "index").map { open.getIntExtra(it, -1) })
    }
}
