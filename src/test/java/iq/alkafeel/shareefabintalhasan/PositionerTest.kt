package iq.alkafeel.shareefabintalhasan

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Application
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import iq.alkafeel.shareefabintalhasan.utils.InfoArrays
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale
import kotlin.math.abs

/**
 * Job 2, the city (PositionerAC): chosen from the list, or found from one location fix through
 * ForegroundOnlyLocationService; and job 3's GPS update of the city on the home screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PositionerTest.NajafGeocoder::class])
class PositionerTest {
    /**
     * Robolectric's ShadowGeocoder keeps its answer per Geocoder instance (setFromLocation), and
     * Globals.getCityName builds its own; this answers every instance, for Najaf only.
     */
    @Implements(Geocoder::class)
    class NajafGeocoder {
        @Implementation
        protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            if (abs(latitude - 32.0107) < 1e-9 && abs(longitude - 44.3265) < 1e-9)
                listOf(Address(Locale("ar")).apply { locality = "النجف"; countryName = "العراق" })
            else emptyList()
    }

    private lateinit var app: Application
    private lateinit var locationManager: LocationManager

    @Before
    fun setUp() {
        app = AppHost.start()
        Globals.single = Globals()
        // LocalBroadcastManager keeps the first test's Application in a static (one process, one
        // Application on a device); the receiver saves through that context, so it is made afresh.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun saved(key: String) = Globals.instance.loadString(app, key, "")

    private fun fixAtNajaf() = shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        latitude = 32.0107; longitude = 44.3265; time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    })

    @Test
    fun tappedCityIsSavedAndThePickerCloses() {
        val picker = Robolectric.buildActivity(PositionerAC::class.java).setup().get()
        idle()
        val list = picker.findViewById<RecyclerView>(R.id.city_rv)
        val city = InfoArrays().allCities[2]
        val row = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals(city.title, row.findViewById<TextView>(R.id.city_item_name_txt).text.toString())
        row.performClick()
        assertEquals(listOf(city.title, city.lat.toString(), city.long.toString()),
            listOf(saved("userCity"), saved("userLatitude"), saved("userLongtitude")))
        assertEquals(city.lat, Globals.instance.userLatitude, 0.0)
        assertTrue(picker.isFinishing)
    }

    @Test
    fun locationFixReachesThePickerThroughTheServiceAndSavesTheGeocodedCity() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        val picker = Robolectric.buildActivity(PositionerAC::class.java).setup().get()
        idle()
        picker.findViewById<View>(R.id.positioner_footer).performClick()
        assertEquals(View.VISIBLE, picker.findViewById<ProgressBar>(R.id.cityProgbar).visibility)
        fixAtNajaf()
        idle()
        assertEquals(listOf("النجف / العراق", "32.0107", "44.3265"),
            listOf(saved("userCity"), saved("userLatitude"), saved("userLongtitude")))
        assertEquals("النجف / العراق " + app.getString(R.string.city_found), ShadowToast.getTextOfLatestToast())
        assertEquals(View.INVISIBLE, picker.findViewById<ProgressBar>(R.id.cityProgbar).visibility)
        assertTrue(picker.isFinishing)
    }

    @Test
    fun refusedLocationPermissionShowsThePermissionDialog() {
        val picker = Robolectric.buildActivity(PositionerAC::class.java).setup().get()
        idle()
        picker.findViewById<View>(R.id.positioner_footer).performClick()
        val asked = shadowOf(picker).lastRequestedPermission
        assertEquals(100, asked.requestCode)
        assertEquals(listOf(ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())
        // An interrupted request comes back with empty arrays: not granted, so the same dialog.
        picker.onRequestPermissionsResult(100, arrayOf(), intArrayOf())
        ShadowAlertDialog.getLatestAlertDialog().apply { assertTrue(isShowing) }.dismiss()
        picker.onRequestPermissionsResult(100, arrayOf(ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.permission_required), shadowOf(dialog).title.toString())
        assertEquals(app.getString(R.string.want_to_permission), shadowOf(dialog).message.toString())
        assertEquals("", saved("userCity"))
        assertFalse(picker.isFinishing)
    }

    @Test
    fun gpsFixOnTheHomeScreenUpdatesTheCity() {
        Globals.instance.saveString(app, "بغداد", "userCity")
        Globals.instance.saveString(app, "33.3038", "userLatitude")
        Globals.instance.saveString(app, "44.4004", "userLongtitude")
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        val splash = Robolectric.buildActivity(SplasherAC::class.java).setup().get()
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val cityName = home.findViewById<TextView>(R.id.city_name_main_txt)
        assertEquals("بغداد", cityName.text.toString())
        home.onRequestPermissionsResult(MainActivity.LOCATION_PERMISSION_CODE, arrayOf(ACCESS_FINE_LOCATION),
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(View.VISIBLE, home.findViewById<ProgressBar>(R.id.city_location_progbar).visibility)
        fixAtNajaf()
        idle()
        assertEquals("النجف / العراق", cityName.text.toString())
        assertEquals(listOf("النجف / العراق", "32.0107", "44.3265"),
            listOf(saved("userCity"), saved("userLatitude"), saved("userLongtitude")))
        assertEquals(View.GONE, home.findViewById<ProgressBar>(R.id.city_location_progbar).visibility)
        home.updateTimer.cancel()
    }
}
