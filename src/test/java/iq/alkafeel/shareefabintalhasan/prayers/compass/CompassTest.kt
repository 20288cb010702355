/*
 * Tests the compass screen under Robolectric. Each test adds shadow sensors to the app's
 * SensorManager and opens CompassActivity through PrayersAC's qibla button. It then sends sensor
 * events and reads the rotation of the dial and the qibla indicator. Expected angles include the
 * magnetic declination that GeomagneticField gives for the saved Najaf position at the current
 * time, so they follow the field model rather than fixed numbers. Each test also checks that
 * pausing the screen unregisters its listener, while setUp stores the position in Globals and
 * tearDown closes the PrayersAC host and resets Globals.
 */
package iq.alkafeel.shareefabintalhasan.prayers.compass

import android.content.Context
import android.hardware.GeomagneticField
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.widget.TextView
import iq.alkafeel.shareefabintalhasan.AppHost
import iq.alkafeel.shareefabintalhasan.Globals
import iq.alkafeel.shareefabintalhasan.R
import iq.alkafeel.shareefabintalhasan.prayers.PrayersAC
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
import org.robolectric.shadows.ShadowSensor
import kotlin.math.cos
import kotlin.math.sin

/** Job 5: the qibla compass (dial and qibla indicator turn with the heading, the bearing from the saved position). */
@RunWith(RobolectricTestRunner::class)
class CompassTest {
    private lateinit var sensors: SensorManager
    /**
     * Holds the PrayersAC controller that start() builds, so tearDown can close it; it stays null
     * if a test fails before start() runs.
     */
    private var prayers: ActivityController<PrayersAC>? = null

    @Before
    fun setUp() {
        val app = AppHost.start()
        Globals.instance.apply { userLatitude = 32.0107; userLongtitude = 44.3265; userCity = "النجف" }
        sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    @After
    fun tearDown() {
        // The null-aware chain does nothing when start() never ran.
        prayers?.pause()?.stop()?.destroy()
        Globals.single = Globals()
    }

    /** Rotation of a dial, normalised to -180..180 for comparing. */
    private fun angle(a: Float) = ((a % 360 + 540) % 360 - 180)

    /**
     * Normalises the difference through angle(), so readings a whole turn apart still match. For
     * example, actual -90.3 against expected 269.7 gives -360: -360 % 360 is 0, plus 540 is 540, %
     * 360 is 180, minus 180 is 0. The tolerance is half a degree.
     */
    private fun assertAngle(expected: Double, actual: Float) =
        assertEquals(0.0, angle((actual - expected).toFloat()).toDouble(), 0.5)

    /** Starts the screen as PrayersAC's qibla button does; returns the controller. */
    private fun start(): ActivityController<CompassActivity> {
        // The qibla click only records the started intent, so the test checks its target class and
        // then builds CompassActivity from that same intent, extras included.
        val host = Robolectric.buildActivity(PrayersAC::class.java).setup().also { prayers = it }.get()
        host.findViewById<View>(R.id.qibla_btn).performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(CompassActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(CompassActivity::class.java, intent).setup()
    }

    @Test
    fun turnsWithTheAccelerometerAndMagnetometerAndShowsTheBearing() {
        val accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnet = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        // The sensors are added before start(), so they are present when the screen starts and
        // registers.
        listOf(accel, magnet).forEach { shadowOf(sensors).addSensor(it) }
        val controller = start()
        val a = controller.get()
        val compass = a.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Najaf to the Kaaba: 201.8° from true north
        assertEquals("٢٠٢°", a.findViewById<TextView>(R.id.angle).text.toString())
        assertEquals("النجف", a.findViewById<TextView>(R.id.your_location).text.toString())
        // Declination at sea level for the same coordinates and the current time; it changes with
        // the date, so the expected angles are derived from it rather than fixed.
        val declination = GeomagneticField(32.0107f, 44.3265f, 0f, System.currentTimeMillis()).declination.toDouble()

        // Phone flat, screen up, its top pointing `heading` degrees east of magnetic north.
        val heading = 90.0
        // For heading 90°, sin is 1 and cos is about 0, so the magnetic sample is (-20, 0, -40).
        // Gravity along +z marks the phone as flat with the screen up.
        val r = Math.toRadians(heading)
        shadowOf(compass).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accel, floatArrayOf(0f, 0f, 9.81f)).build())
        shadowOf(compass).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnet,
            floatArrayOf((-20 * sin(r)).toFloat(), (20 * cos(r)).toFloat(), -40f)).build())
        // The dial turns opposite to the true heading. The indicator is offset from it by the
        // qibla bearing: 201.8 - (90 + declination).
        val trueHeading = heading + declination
        assertAngle(-trueHeading, a.findViewById<View>(R.id.dial).rotation)
        assertAngle(201.8 - trueHeading, a.findViewById<View>(R.id.qibla_indicator).rotation)

        // The activity itself is the registered listener, and pausing must remove it.
        assertTrue(shadowOf(compass).hasListener(a))
        controller.pause()
        assertFalse(shadowOf(compass).hasListener(a))
    }

    @Test
    fun prefersTheRotationVector() {
        // Only an accelerometer is added beside the rotation vector, with no magnetometer, and the
        // test asserts the listener is registered on the rotation sensor.
        val rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)
        shadowOf(sensors).addSensor(rotation)
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        val controller = start()
        val a = controller.get()
        val compass = a.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        assertTrue(shadowOf(compass).hasListener(a, rotation))
        val declination = GeomagneticField(32.0107f, 44.3265f, 0f, System.currentTimeMillis()).declination.toDouble()
        // flat phone turned 200° clockwise: rotation about the up axis by -200°
        val half = Math.toRadians(-200.0) / 2
        // The rotation vector is the quaternion x, y, z, w. The value (0, 0, sin(-100°),
        // cos(-100°)) is a turn of -200° about z.
        shadowOf(compass).sendSensorEventToListeners(SensorEventBuilder.newBuilder(rotation,
            floatArrayOf(0f, 0f, sin(half).toFloat(), cos(half).toFloat())).build())
        // Expected rotation is -(200 + declination); assertAngle wraps it, so for example -203 and
        // 157 compare equal.
        assertAngle(-(200 + declination), a.findViewById<View>(R.id.dial).rotation)
        assertAngle(201.8 - 200 - declination, a.findViewById<View>(R.id.qibla_indicator).rotation)
        controller.pause()
        assertFalse(shadowOf(compass).hasListener(a))
    }
}
