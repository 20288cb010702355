/*
 * Counts the sajdas and reqas of one prayer from proximity sensor readings and shows them on
 * screen. newInstance stores the reqa count and the title in the arguments bundle, which onCreate
 * reads back. onViewCreated binds the views and looks up the proximity sensor, and onResume and
 * onPause register and unregister this fragment as its listener. Each qualifying near reading goes
 * through onSensorChanged to sajdaDone, which advances the counters; on the last sajda of the last
 * reqa it vibrates and releases the wake lock. The start button resets the counters and acquires a
 * proximity wake lock, so the screen turns off while something is near.
 */
package iq.alkafeel.shareefabintalhasan.prayers

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import iq.alkafeel.shareefabintalhasan.R
import iq.alkafeel.shareefabintalhasan.TAG

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [CountingFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class CountingFragment() : Fragment(), SensorEventListener {

    /**
     * Total reqas in the prayer. It stays 1 when the fragment has no arguments bundle.
     */
    private var numberOfRqas = 1
    private var pryerTitleName: String? = null
    /**
     * Sajda within the current reqa: 0 before the first reading, then 1 or 2. The reqa counter
     * below is 1-based.
     */
    private var currentNumberOfSajda = 0
    private var currentNumberOfReqa = 1



    private var prayerNameTxt : TextView? = null
    private var numbrReqas : TextView? = null
    private var numbersajdas : TextView? = null
    private var startButton : TextView? = null


    //sensor object
    private var mSensorManager: SensorManager? = null
    private var mProximity: Sensor? = null

    private var mWakeLock: PowerManager.WakeLock? = null
    private var mPowerManager: PowerManager? = null
    private val SENSOR_SENSITIVITY = 3
    private var isPrayerFinished = false

    /**
     * Last proximity value seen. Resetting it to -100f makes the first near reading after a reset
     * differ from it, so that reading counts.
     */
    private var lastValue : Float = -100f


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            numberOfRqas = it.getInt(ARG_PARAM1)
            pryerTitleName = it.getString(ARG_PARAM2)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_counting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        prayerNameTxt = requireView().findViewById(R.id.prayer_name_txt)
        numbrReqas = requireView().findViewById(R.id.reqa_number_txt)
        numbersajdas = requireView().findViewById(R.id.sajda_number_txt)
        startButton = requireView().findViewById(R.id.start_countin_btn)

        prayerNameTxt?.text = pryerTitleName

        // The power manager must be fetched before activateSensor runs, because that method
        // dereferences it with !!.
        startButton?.setOnClickListener {
            numbrReqas?.text = "1"
            numbersajdas?.text = "0"
            // a new prayer counts from its first reqa again
            currentNumberOfSajda = 0
            currentNumberOfReqa = 1
            isPrayerFinished = false
            lastValue = -100f

            //activate sensor again , if new prayer begins

            mPowerManager = requireActivity().getSystemService(Context.POWER_SERVICE) as PowerManager

            activateSensor()

        }

        // This only looks up the sensor. The listener is registered in onResume, which runs after
        // the view is created.
        proximating()

        val backButton = requireView().findViewById<ImageButton>(R.id.back_btn_prayers)
        backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }


        // The status bar colour assumes the back button's parent has a plain colour background;
        // the ColorDrawable cast throws otherwise.
        val parentView = backButton.parent as ViewGroup
        val window = requireActivity().window
        window.statusBarColor = (parentView.background as ColorDrawable).color



    }

    /**
     * Sajdas go 1, 2, then back to 1 with the next reqa. Example with numberOfRqas = 2: the
     * readings give reqa 1 with sajda 1, reqa 1 with sajda 2, reqa 2 with sajda 1, and reqa 2 with
     * sajda 2. The fourth reading finishes the prayer.
     */
    private fun sajdaDone(){
        if (isPrayerFinished){
            return
        }
        if (currentNumberOfSajda < 2){
            currentNumberOfSajda++
        }else{
            currentNumberOfSajda = 1
            if (currentNumberOfReqa < numberOfRqas){
                currentNumberOfReqa++
            }else{
                requireContext().getString(R.string.prayer_is_finished)
            }
        }

        numbersajdas?.text = currentNumberOfSajda.toString()
        numbrReqas?.text = currentNumberOfReqa.toString()


        // The finish check runs after the text update, so the final sajda count of 2 is shown.
        // Setting isPrayerFinished then stops both sajdaDone and the sensor handling.
        if(currentNumberOfReqa == numberOfRqas && currentNumberOfSajda == 2){
            startButton?.text = requireContext().getString(R.string.prayer_is_finished)
            isPrayerFinished = true
            prayerIsFinished()
            Log.i(TAG, "OVEEEEEEEEEEEEEEEEEEEEER")
        }

    }

    /**
     * Gives one 200 ms pulse, using VibrationEffect on API 26 and above and the millisecond
     * overload below that.
     */
    private fun vibratePhone(){
        val v = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        //deprecated in API 26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            v.vibrate(200)
        }
    }

    private fun proximating(){

        //sensor
        mSensorManager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        mProximity = mSensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY)
    }


    /**
     * Counting runs whenever the listener is registered, whether or not start was pressed.
     * Readings 0, 5, 0 count two sajdas, because the far 5 is stored in between. Readings 0, 0
     * count only one.
     */
    override fun onSensorChanged(event: SensorEvent?) {

        if (event != null) {

            if (event.sensor?.type == Sensor.TYPE_PROXIMITY){
                if (!isPrayerFinished) {
                    // a near reading that differs from the last stored one counts as a sajda
                    if (event.values[0] < SENSOR_SENSITIVITY && event.values[0] != lastValue){
                        lastValue = event.values[0]
                        sajdaDone()
                    }else{
                        lastValue = event.values[0]
                    }
                    Log.i(TAG, lastValue.toString())


                }
            }
        }

          Log.i(TAG, lastValue.toString())
    }


    private fun prayerIsFinished(){

        vibratePhone()

        deactivateSensor()

    }



    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }


    /**
     * Only the listener is registered again here. The wake lock is acquired again only when start
     * is pressed.
     */
    override fun onResume() {
        mSensorManager?.registerListener(this, mProximity, SensorManager.SENSOR_DELAY_NORMAL)

        super.onResume()
    }

    /**
     * Releases the wake lock too, so the screen is not left under proximity control while the
     * fragment is paused.
     */
    override fun onPause() {
        mSensorManager?.unregisterListener(this)

        deactivateSensor()

        super.onPause()
    }



    private fun activateSensor(){

        // One wake lock is created lazily and reused across restarts. It needs mPowerManager,
        // which the start button sets.
        if (mWakeLock == null) {
            mWakeLock = mPowerManager!!.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "myApp:wasila")
        }

        if (!mWakeLock!!.isHeld) {
            Log.i(TAG,"New call active")
            mWakeLock!!.acquire()
        } else {
            Log.i(TAG,"wake lock already active")
        }
    }

    /**
     * The isHeld check makes this harmless to call from both prayerIsFinished and onPause.
     */
    private fun deactivateSensor(){
        if (mWakeLock != null) {
            if (mWakeLock!!.isHeld) {
                mWakeLock!!.release()

                Log.i(TAG,"3333333333333333333333333333")
                return
            }
        }
        Log.i(TAG,"444444444444444444444444444")
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param _numberOfRqas Parameter 1.
         * @param _pageTitle Parameter 2.
         * @return A new instance of fragment CountingFragment.
         */
        @JvmStatic
        fun newInstance(_numberOfRqas: Int, _pageTitle: String) =
            CountingFragment().apply {
                // The values are stored in arguments so that onCreate can read them back when the
                // fragment is recreated.
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, _numberOfRqas)
                    putString(ARG_PARAM2, _pageTitle)
                }
            }
    }
}
