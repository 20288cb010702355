/*
 * Exercises the prayer counter inside PrayersAC under Robolectric, feeding a shadow proximity
 * sensor to CountingFragment. Setup registers the sensor and then opens the counter screen;
 * teardown walks the activity through pause, stop and destroy. Each prostrate call sends a near
 * reading and then a far one. The tests read the rak'a and prostration counters from the counting
 * fragment's view. They expect two prostrations per rak'a, a 200 ms vibration and a released wake
 * lock on finishing, and check that each prayer choice and the open-prayer dialog end after the
 * expected number of prostrations.
 */
package iq.alkafeel.shareefabintalhasan.prayers

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import iq.alkafeel.shareefabintalhasan.AppHost
import iq.alkafeel.shareefabintalhasan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.shadows.ShadowSensor

/** Job 6: the prayer counter (CounterFragment's choice of prayer, CountingFragment counting on the proximity sensor). */
@RunWith(RobolectricTestRunner::class)
class CounterTest {
    private lateinit var controller: ActivityController<PrayersAC>
    private val activity get() = controller.get()
    private lateinit var proximity: Sensor

    @Before
    fun setUp() {
        AppHost.start()
        controller = Robolectric.buildActivity(PrayersAC::class.java).setup()
        // Added before the counter button is clicked below, so the sensor manager already lists it
        // when the counting screen is reached.
        proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY)
        shadowOf(activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager).addSensor(proximity)
        click(activity.findViewById(R.id.counter_btn))
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
    }

    /**
     * Idles the main looper after each click so that fragment transactions and their views are in
     * place before the next lookup.
     */
    private fun click(v: View) { v.performClick(); shadowOf(Looper.getMainLooper()).idle() }

    /**
     * The cast fails if the container holds another fragment, so every text lookup also checks
     * which screen is showing.
     */
    private fun counting() = activity.supportFragmentManager.findFragmentById(R.id.container) as CountingFragment

    private fun text(id: Int) = counting().requireView().findViewById<TextView>(id).text.toString()

    /** One prostration: the head comes near the sensor, then leaves it. */
    private fun prostrate() {
        val sm = shadowOf(activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        // The value 0 is the near reading and 5 the far one; together they make one approach and
        // retreat, counted as one prostration.
        sm.sendSensorEventToListeners(SensorEventBuilder.newBuilder(proximity, floatArrayOf(0f)).build())
        sm.sendSensorEventToListeners(SensorEventBuilder.newBuilder(proximity, floatArrayOf(5f)).build())
    }

    /**
     * Finished is read only from the start button's label matching the prayer_is_finished string.
     */
    private fun finished() = text(R.id.start_countin_btn) == activity.getString(R.string.prayer_is_finished)

    @Test
    fun countsProstrationsAndRakasThenVibrates() {
        click(activity.findViewById(R.id.morning_choosing_btn))
        assertEquals(activity.getString(R.string.morning_prayer), text(R.id.prayer_name_txt))
        click(counting().requireView().findViewById(R.id.start_countin_btn))
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)

        // Morning prayer has two rak'as of two prostrations each, so four prostrations step
        // through 1/1, 1/2, 2/1, 2/2 and then finish.
        val seen = (1..4).map { prostrate(); text(R.id.reqa_number_txt) to text(R.id.sajda_number_txt) }
        assertEquals(listOf("1" to "1", "1" to "2", "2" to "1", "2" to "2"), seen)
        assertTrue(finished())
        val vibrator = shadowOf(activity.getSystemService(Vibrator::class.java))
        assertTrue(vibrator.isVibrating)
        // The wake lock was held since the start click; after the last prostration it must be
        // released and a 200 ms vibration must be running.
        assertEquals(200L, vibrator.milliseconds)
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
        // a finished prayer counts no more
        prostrate()
        assertEquals("2" to "2", text(R.id.reqa_number_txt) to text(R.id.sajda_number_txt))

        // the start button begins a new prayer
        click(counting().requireView().findViewById(R.id.start_countin_btn))
        // Restarting resets to rak'a 1 with no prostration counted.
        assertEquals("1" to "0", text(R.id.reqa_number_txt) to text(R.id.sajda_number_txt))
        prostrate()
        assertEquals("1" to "1", text(R.id.reqa_number_txt) to text(R.id.sajda_number_txt))
        repeat(3) { prostrate() }
        assertEquals("2" to "2", text(R.id.reqa_number_txt) to text(R.id.sajda_number_txt))
    }

    @Test
    fun eachChoiceCountsItsPrayersRakas() {
        fun prostrationsUntilDone(): Int {
            var n = 0
            // Capped at 100 so that a prayer which never finishes fails the count assertion
            // instead of looping forever.
            while (!finished() && n < 100) { prostrate(); n++ }
            return n
        }
        // Each choice button is paired with its rak'a count, expecting twice that many
        // prostrations; for example, the 11-rak'a choice needs 22.
        val choices = listOf(
            R.id.morning_choosing_btn to 2, R.id.dohr_choosing_btn to 4, R.id.asr_choosing_btn to 4,
            R.id.maghrib_choosing_btn to 3, R.id.isha_choosing_btn to 4, R.id.layl_choosing_btn to 11,
            R.id.wahsha_choosing_btn to 2, R.id.bir_choosing_btn to 2, R.id.gofaila_choosing_btn to 2)
        for ((button, rakas) in choices) {
            click(activity.findViewById(button))
            assertEquals("button ${activity.resources.getResourceEntryName(button)}", 2 * rakas, prostrationsUntilDone())
            // Pops the counting fragment so that the choice buttons are on screen for the next
            // prayer.
            activity.supportFragmentManager.popBackStackImmediate()
        }

        // open prayer: the alert_counting dialog asks for the number of rak'as (1 unless changed)
        for (typed in listOf(null, "5")) {
            click(activity.findViewById(R.id.open_choosing_btn))
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            val picker = dialog.findViewById<NumberPicker>(R.id.numberpicker)
            if (typed != null) {
                // Finds the NumberPicker's own EditText among its children. Setting its text and
                // then firing loss of focus makes the picker take the typed value.
                val input = (0 until picker.childCount).map { picker.getChildAt(it) }.filterIsInstance<EditText>().single()
                input.setText(typed)
                input.onFocusChangeListener.onFocusChange(input, false)
            }
            click(dialog.findViewById(R.id.start_open_prayer_txt))
            assertFalse(dialog.isShowing)
            assertEquals(activity.getString(R.string.open_prayer), text(R.id.prayer_name_txt))
            // An unchanged picker means 1 rak'a and 2 prostrations; typing 5 means 10.
            assertEquals(2 * (typed?.toInt() ?: 1), prostrationsUntilDone())
            activity.supportFragmentManager.popBackStackImmediate()
        }
    }
}
