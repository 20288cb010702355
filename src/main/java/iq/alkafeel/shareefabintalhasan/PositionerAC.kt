/*
 * Shows a list of preset cities and lets the user set their location either by tapping a city or
 * by asking for a device fix through a bound location service. Either way, the city name, latitude
 * and longitude are written to Globals and saved as strings under the keys "userCity",
 * "userLatitude" and "userLongtitude", and then the activity closes. The service is bound in
 * onStart and unbound in onStop. The broadcast receiver that gets the fix is registered only
 * between onResume and onPause. The footer tap goes through a fine-location permission check, and
 * a refusal leads to a dialog.
 */
package iq.alkafeel.shareefabintalhasan

import android.Manifest
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import iq.alkafeel.shareefabintalhasan.utils.CityItem
import iq.alkafeel.shareefabintalhasan.utils.InfoArrays

class PositionerAC : AppCompatActivity() {

    private lateinit var cityRv: RecyclerView
    private lateinit var banner : LinearLayout
    /**
     * The binder is cast to ForegroundOnlyLocationService.LocalBinder to get the service instance.
     * The bound flag set here is what onStop checks before unbinding.
     */
    private val foregroundOnlyServiceConnection = object : ServiceConnection {

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            foregroundOnlyLocationService = (service as ForegroundOnlyLocationService.LocalBinder).service
            foregroundOnlyLocationServiceBound = true
        }

        override fun onServiceDisconnected(name: ComponentName) {
            foregroundOnlyLocationService = null
            foregroundOnlyLocationServiceBound = false
        }
    }
    private var foregroundOnlyLocationService: ForegroundOnlyLocationService? = null
    private var cityProgbar : ProgressBar? = null
    private var foregroundOnlyLocationServiceBound = false

    private var locationManager: LocationManager? = null
    private lateinit var foregroundOnlyBroadcastReceiver: ForegroundOnlyBroadcastReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_positioner)
        supportActionBar?.hide()


        // This must be created before onResume registers it, because the lateinit field would
        // throw if it were read first.
        foregroundOnlyBroadcastReceiver = ForegroundOnlyBroadcastReceiver()
        cityRv = findViewById<RecyclerView>(R.id.city_rv)
        banner = findViewById<LinearLayout>(R.id.positioner_banner)
        cityProgbar = findViewById<ProgressBar>(R.id.cityProgbar)


        citiesListing()

        // Location path: permission check, then getLocation. If permission is missing, getLocation
        // runs from onRequestPermissionsResult instead.
        findViewById<LinearLayout>(R.id.positioner_footer).setOnClickListener {
            checkPermission(
                Manifest.permission.ACCESS_FINE_LOCATION, 100
            ){ getLocation() }
        }

    }


    /**
     * The progress bar is shown right away. If the service has not connected yet, the safe call
     * skips the subscription, so no fix is requested.
     */
    fun getLocation() {
            cityProgbar?.visibility = View.VISIBLE
            foregroundOnlyLocationService?.subscribeToLocationUpdates()
    }

    override fun onStart() {
        super.onStart()

        // BIND_AUTO_CREATE creates the service if it is not already running. This bind is paired
        // with the unbind in onStop.
        bindService(
            Intent(this, ForegroundOnlyLocationService::class.java),
            foregroundOnlyServiceConnection, Context.BIND_AUTO_CREATE
        )
    }

    override fun onResume() {
        super.onResume()
        // Only local broadcasts whose action matches this string reach the receiver. It is
        // unregistered in onPause, so fixes that arrive while the activity is paused are not
        // handled.
        LocalBroadcastManager.getInstance(this).registerReceiver(
                foregroundOnlyBroadcastReceiver,
                IntentFilter("com.example.android.whileinuselocation.action.FOREGROUND_ONLY_LOCATION_BROADCAST"))    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(
            foregroundOnlyBroadcastReceiver)
        super.onPause()
    }

    override fun onStop() {
        // The flag stops unbindService from being called when no bind has connected.
        if (foregroundOnlyLocationServiceBound) {
            unbindService(foregroundOnlyServiceConnection)
            foregroundOnlyLocationServiceBound = false
        }
        super.onStop()
    }

    /**
     * Fills the RecyclerView with InfoArrays().allCities in a vertical list. The activity is
     * passed so a tapped row can save its city and close this screen.
     */
    private fun citiesListing(){

        cityRv.visibility = View.VISIBLE
        banner.visibility = View.VISIBLE
        val listToShow = InfoArrays().allCities

        val linearLayoutManager = LinearLayoutManager(this)
        cityRv.layoutManager = linearLayoutManager
        val rvAdapter = CityAdapter(listToShow,this)
        cityRv.adapter = rvAdapter

    }

    class CityAdapter(private val theList: List<CityItem>,private val activity: FragmentActivity):RecyclerView.Adapter<CityAdapter.ViewHolder>(){

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            viewHolder.titleTextx.text = theList[position].title
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_location, viewGroup, false)
            return ViewHolder(itemView,activity,theList)
        }

        override fun getItemCount(): Int {
           return theList.size
        }

        /**
         * Each holder keeps the list and the activity so its own click handler can look up and
         * save the tapped city.
         */
        class ViewHolder(view: View,val activity: FragmentActivity,val theList: List<CityItem>) : RecyclerView.ViewHolder(view),View.OnClickListener{

            val titleTextx : TextView = view.findViewById(R.id.city_item_name_txt)

            init {
                view.setOnClickListener(this)
            }
            /**
             * layoutPosition indexes into theList to pick the tapped city. Its title, lat and long
             * are set in Globals, saved as strings, and then the activity finishes.
             */
            override fun onClick(v: View) {

                Globals.instance.userCity = theList[layoutPosition].title
                Globals.instance.userLatitude = theList[layoutPosition].lat
                Globals.instance.userLongtitude = theList[layoutPosition].long

                Globals.instance.saveString(activity,Globals.instance.userCity,"userCity")
                Globals.instance.saveString(activity,Globals.instance.userLatitude.toString(),"userLatitude")
                Globals.instance.saveString(activity,Globals.instance.userLongtitude.toString(),"userLongtitude")
                activity.finish()
            }

        }

    }

    private inner class ForegroundOnlyBroadcastReceiver : BroadcastReceiver() {

        /**
         * The progress bar is hidden whether or not a Location came with the intent.
         */
        override fun onReceive(context: Context, intent: Intent) {

            val location = intent.getParcelableExtra<Location>(
                "com.example.android.whileinuselocation.extra.LOCATION")
            cityProgbar?.visibility = View.INVISIBLE
            // With no location the activity stays open and nothing is saved.
            if (location != null){
                Log.i(TAG,"${location.latitude} ::::::::::::: ${location.longitude}")
                Globals.instance.userLatitude = location.latitude
                Globals.instance.userLongtitude = location.longitude

                // Latitude and longitude are already set in Globals before getCityName is called
                // with the context.
                Globals.instance.userCity = Globals.instance.getCityName(context)

                Globals.instance.userLatitude = location.latitude
                Globals.instance.userLongtitude = location.longitude

                Globals.instance.saveString(context,Globals.instance.userCity,"userCity")
                Globals.instance.saveString(context,Globals.instance.userLatitude.toString(),"userLatitude")
                Globals.instance.saveString(context,Globals.instance.userLongtitude.toString(),"userLongtitude")

                Toast.makeText(
                    context,
                    "${Globals.instance.userCity} ${resources.getString(R.string.city_found)}",
                    Toast.LENGTH_SHORT
                ).show()

                // Closes the screen only after the values are saved and the toast is shown.
                finish()


            }
        }
    }

    /**
     * If the permission is denied, the system request is made with REQUEST_CODE and action is not
     * run now. Otherwise action runs at once.
     */
    private fun checkPermission(permissionName: String,REQUEST_CODE : Int,action: () -> Unit) {
        if (ContextCompat.checkSelfPermission(
                this@PositionerAC,
                permissionName
            ) == PackageManager.PERMISSION_DENIED
        ) ActivityCompat.requestPermissions(
            this@PositionerAC, arrayOf(permissionName),REQUEST_CODE
        )else action()
    }
    /**
     * Only request code 100 is handled. firstOrNull means an empty grantResults, as with a
     * cancelled request, counts as a refusal and opens the dialog.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when {
            requestCode == 100-> {
                when {
                    grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED -> getLocation()
                    else -> {
                        permissionAlerting(this)
                    }
                }
            }

        }
    }
    /**
     * OK asks for fine location again. If that permission is already granted, it then checks
     * WRITE_EXTERNAL_STORAGE with code 101, with an empty action. "No" shows a toast and opens the
     * same dialog again.
     */
    private  fun permissionAlerting(context: Context){
        val builder = AlertDialog.Builder(context,R.style.DialogTheme )
        builder.setTitle(R.string.permission_required)
        builder.setMessage(R.string.want_to_permission)

        builder.setPositiveButton(R.string.ok) { dialog, _ ->
            checkPermission(
                Manifest.permission.ACCESS_FINE_LOCATION,
                100
            ) { checkPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
                , 101,
            ){ } }
            dialog.dismiss()
        }
        builder.setNegativeButton(R.string.no) { dialog,_ ->
            Toast.makeText(this,
                resources.getString(R.string.want_to_permission), Toast.LENGTH_SHORT).show()
            permissionAlerting(context)
            dialog.dismiss()
        }
        builder.show()
    }

}
