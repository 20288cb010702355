package iq.alkafeel.shareefabintalhasan.prayers.compass

import android.graphics.drawable.ColorDrawable
import android.hardware.GeomagneticField
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import iq.alkafeel.shareefabintalhasan.Globals
import iq.alkafeel.shareefabintalhasan.databinding.ActivityCompassBinding
import iq.alkafeel.shareefabintalhasan.toArabicNumbers

/**
 * Qibla compass: the dial turns with the device heading and the indicator points to the Kaaba
 * from the saved position.
 */
class CompassActivity : AppCompatActivity(), SensorEventListener {
    private lateinit var binding: ActivityCompassBinding
    private lateinit var sensorManager: SensorManager
    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)
    private var hasGravity = false
    private var hasMagnetic = false
    private val rotation = FloatArray(9)
    private val orientation = FloatArray(3)
    private var qibla = 0f
    /** Magnetic declination here, added to the sensors' magnetic heading to get true north. */
    private var declination = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompassBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        binding.backBtnPrayers.setOnClickListener { finish() }
        ((binding.backBtnPrayers.parent as ViewGroup).background as? ColorDrawable)?.let {
            window.statusBarColor = it.color
        }

        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        val lat = Globals.instance.userLatitude
        val lng = Globals.instance.userLongtitude
        qibla = qiblaBearing(lat, lng).toFloat()
        declination = GeomagneticField(lat.toFloat(), lng.toFloat(), 0f, System.currentTimeMillis()).declination
        binding.angle.text = "${Math.round(qibla) % 360}°".toArabicNumbers()
        binding.yourLocation.text = Globals.instance.userCity
        turn(0f)
    }

    override fun onResume() {
        super.onResume()
        // The rotation vector is preferred; accelerometer + magnetometer is the fallback.
        val rv = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        if (rv != null) {
            sensorManager.registerListener(this, rv, SensorManager.SENSOR_DELAY_UI)
        } else {
            listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD).forEach { type ->
                sensorManager.getDefaultSensor(type)?.let {
                    sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ROTATION_VECTOR -> SensorManager.getRotationMatrixFromVector(rotation, event.values)
            Sensor.TYPE_ACCELEROMETER -> {
                event.values.copyInto(gravity, endIndex = 3); hasGravity = true
                if (!hasMagnetic || !SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) return
            }
            Sensor.TYPE_MAGNETIC_FIELD -> {
                event.values.copyInto(geomagnetic, endIndex = 3); hasMagnetic = true
                if (!hasGravity || !SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) return
            }
            else -> return
        }
        SensorManager.getOrientation(rotation, orientation)
        turn(Math.toDegrees(orientation[0].toDouble()).toFloat() + declination)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /** azimuth: device heading in degrees clockwise from true north. */
    private fun turn(azimuth: Float) {
        binding.dial.rotation = -azimuth
        binding.qiblaIndicator.rotation = qibla - azimuth
    }

    companion object {
        const val KAABA_LAT = 21.4225
        const val KAABA_LNG = 39.8262

        /**
         * Initial great-circle bearing in degrees (0..360, clockwise from north) from the given
         * point to the Kaaba. From Najaf (32.0107, 44.3265) it is about 201.8 (about 197 from
         * magnetic north, the declination there being about 4.5 degrees east).
         */
        fun qiblaBearing(lat: Double, lng: Double): Double {
            val p1 = Math.toRadians(lat)
            val p2 = Math.toRadians(KAABA_LAT)
            val dl = Math.toRadians(KAABA_LNG - lng)
            val y = Math.sin(dl) * Math.cos(p2)
            val x = Math.cos(p1) * Math.sin(p2) - Math.sin(p1) * Math.cos(p2) * Math.cos(dl)
            return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360
        }
    }
}
