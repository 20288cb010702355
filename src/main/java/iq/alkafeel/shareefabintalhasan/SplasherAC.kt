/*
 * Starts the app by applying the saved dark-mode choice when the activity is created. On every
 * resume it copies saved settings and bookmarks from storage into the Globals singleton, then
 * routes on whether a location was saved. With one, it opens MainActivity, passing the
 * notification id from the launch extras as "notId", and finishes. Without one, it opens
 * PositionerAC after two seconds and stays on the back stack, so coming back to it resumes it and
 * runs the whole load and routing again.
 */
package iq.alkafeel.shareefabintalhasan

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

import iq.alkafeel.shareefabintalhasan.utils.AyaItem

class SplasherAC : AppCompatActivity() {

    /**
     * Passed on as "notId"; it stays "0" unless the launch intent carries extras.
     */
    var notId = "0"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.blank_layout)
        supportActionBar?.hide()
        // Dark mode is only ever forced on here; when the saved flag is false the default night
        // mode is left as it is.
        Globals.getInstance().isDarkMode = Globals.getInstance().loadBool(this, "switchLook", false)
        if (Globals.getInstance().isDarkMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            // Applies the new mode to this already-created activity.
            delegate.applyDayNight()
        }
    }

    /**
     * Called from onResume, so settings are reread each time the activity comes to the foreground;
     * keys missing from storage get the defaults given here, e.g. font size 20 and zero for each
     * adjustment.
     */
    private fun instantiating(){
        Globals.getInstance().fontSize = Globals.getInstance().loadInt(this, "fontSize", 20)
        Globals.getInstance().hijryAdjustNumm = Globals.getInstance().loadInt(this, "hijryAdjustNumm", 0)
        Globals.getInstance().morningPrayeAd = Globals.getInstance().loadInt(this, "morningPrayeAd", 0)
        Globals.getInstance().dohrPrayeAd = Globals.getInstance().loadInt(this, "dohrPrayeAd", 0)
        Globals.getInstance().maghribPrayeAd = Globals.getInstance().loadInt(this, "maghribPrayeA", 0)
        val ayaTexts = ArrayList<Any>()
        val soraIndexes = ArrayList<Any>()
        val ayaIndexes = ArrayList<Any>()
        val ayaInQuranIndexes = ArrayList<Any>()
        // The four bookmark lists are parallel. Each must be at least as long as ayaTexts, and
        // every "bookMarkAyaInQuranIndex" entry must be a numeric string, or the loop throws.
        // The saved list is loaded afresh on each resume, so it replaces what an earlier one added.
        Globals.getInstance().bookMarksFull.clear()
        if(Globals.getInstance().loadArrayList(this, "bookMarkAyaTexts").isNotEmpty()){
            ayaTexts.addAll(Globals.getInstance().loadArrayList(this, "bookMarkAyaTexts"))
            soraIndexes.addAll(Globals.getInstance().loadArrayList(this, "bookMarksoraIndex"))
            ayaIndexes.addAll(Globals.getInstance().loadArrayList(this, "bookMarkAyaIndex"))
            ayaInQuranIndexes.addAll(Globals.getInstance().loadArrayList(this, "bookMarkAyaInQuranIndex"))
            for(item in 0 until ayaTexts.size){
                // Each saved index string becomes an Int, e.g. "255" gives 255; the other fields
                // are cast to String, and the last three arguments are fixed to "", "" and 0.
                Globals.getInstance().bookMarksFull.add(AyaItem(Integer.parseInt(ayaInQuranIndexes[item] as String),soraIndexes[item] as String, ayaIndexes[item] as String, ayaTexts[item] as String, "", "", 0))
            }
        }
        if (Globals.getInstance().loadString(this, "userLatitude", "")
                .isNotEmpty() && Globals.getInstance().loadString(this, "userLatitude", "")
                .isNotEmpty()
        ) {

            Globals.getInstance().userCity =
                Globals.getInstance().loadString(this, "userCity", "النجف الاشرف")
            Globals.getInstance().userLatitude =
                Globals.getInstance().loadString(this, "userLatitude", "32.0107").toDouble()
            Globals.getInstance().userLongtitude =
                Globals.getInstance().loadString(this, "userLongtitude", "44.3265").toDouble()
            // Logs every extra; notId takes the string form of the "id" extra, which is "null"
            // when extras exist without that key.
            if (intent.extras != null) {
                for (key in intent.extras!!.keySet()) {
                    val value = intent.extras?.get(key)
                    Log.d(TAG, "Key: $key Value: $value")
                    notId = intent.extras?.get("id").toString()
                }
            }
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("notId", notId)
            this.startActivity(intent)
            // Finishing removes the splash from the back stack, so Back from MainActivity does not
            // return here.
            finish()
        } else {
            // No saved location yet: open the positioner after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                val intent = Intent(this, PositionerAC::class.java)
                intent.putExtra("notId", notId)
                // The splash is not finished on this path, so leaving PositionerAC returns here
                // and onResume runs the location check again.
                this.startActivity(intent)
            }, 2000)
        }
    }

    override fun onResume() {
        super.onResume()
        instantiating()
    }
}
