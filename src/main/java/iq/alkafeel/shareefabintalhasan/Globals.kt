/*
 * Holds app-wide mutable settings and state in one shared object: prayer-time adjustments, Hijri
 * date, user location and city, font size, exam answers, bookmarks and the selected reader.
 * Callers reach it through the companion's instance or getInstance(). Most save/load helpers read
 * and write a private SharedPreferences file named "preferences". saveArrayList and loadArrayList
 * instead use the default shared preferences, with Gson converting the lists to and from JSON.
 * Top-level extensions add a network check, Arabic-Indic digit conversion and a simple
 * after-text-changed callback for EditText.
 */
package iq.alkafeel.shareefabintalhasan

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.PowerManager
import android.preference.PreferenceManager
import android.util.Log
import android.widget.Toast

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import iq.alkafeel.shareefabintalhasan.utils.AyaItem

import java.util.Locale

class Globals {

    val dailyDoaHour: Int = 13
    var dailyMinute:Int = 0
        private set

    var dohrPrayeAd =0
    var maghribPrayeAd =0
    var morningPrayeAd = 0
    var hijryAdjustNumm = 0

    var hijryYear = 0
    var isDarkMode = false
    var thereFragment =  false

    /**
     * These coordinates stay in use until something assigns new ones, and getCityName
     * reverse-geocodes whatever values they hold when it is called.
     */
    var userLatitude:Double = 31.9968
    var userLongtitude: Double = 44.3170

    var userCity:String = ""

    var fontSize = 20
    var examAnswers = ArrayList<Int>()
    var examCorrectAnswers = ArrayList<Int>()
    var hijryDay = 1
    var hijryMonth = 2

    /**
     * Asks an Arabic-locale Geocoder for one address and builds "locality / countryName", so names
     * come back in Arabic where available. Any exception, including an empty address list at
     * addresses[0], shows the internet-error toast and returns an empty string.
     */
    fun getCityName(cntx:Context): String {
        val locale = Locale("ar")
        val geocoder = Geocoder(cntx, locale)
        var cityName =""
        try {
            val addresses = geocoder.getFromLocation(
                userLatitude,
                userLongtitude,
                // Only a single address is needed.
                1
            ) as List<Address>
            cityName = addresses[0].locality+" / " + addresses[0].countryName


        } catch (ex: Exception) {
            Toast.makeText(cntx,cntx.getString(R.string.error_internet),Toast.LENGTH_SHORT).show()

        }
        return cityName
    }
    var bookMarksFull: ArrayList<AyaItem> = ArrayList()
    var readerName = ""
    var readerFolder = ""
    var readerImage = ""

    private fun checkBatteryOptimization(mContext: Context): Boolean {
        val manager = mContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        val packageName = mContext.packageName
        // isIgnoringBatteryOptimizations exists only from API 23 (M), so older devices are treated
        // as already exempt and return true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            manager.isIgnoringBatteryOptimizations(packageName)
        } else {
            true
        }
    }

    /**
     * The list is stored as a single JSON string under the given key, and apply() writes it
     * asynchronously. Read it back with loadArrayList using the same key.
     */
    fun saveArrayList(list: ArrayList<String>, _key: String,_cntx: Context)
    {
        val prefs = PreferenceManager.getDefaultSharedPreferences(_cntx)
        val editor = prefs.edit()
        val gson = Gson()
        val json = gson.toJson(list)
        editor.putString(_key, json)
        editor.apply()
    }

    fun loadArrayList(_cntx:Context, _key:String) : ArrayList<String> {
        val prefs = PreferenceManager.getDefaultSharedPreferences(_cntx)
        val editor = prefs.edit()
        val gson = Gson()
        val json = prefs.getString(_key, null)
        // The TypeToken keeps the generic type, so Gson rebuilds an ArrayList<String> rather than
        // a raw list. A missing key returns a fresh empty list.
        val type = object : TypeToken<ArrayList<String>>() {}.type
        return if(json != null){
            gson.fromJson(json, type)
        }else{
            ArrayList()
        }
    }
    /**
     * Clears only the "preferences" file. Lists written by saveArrayList live in the default
     * shared preferences and survive this call.
     */
    fun dataClearing(_cntx: Context){
        val prefs = _cntx.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        prefs.edit().clear().apply()
    }
    fun shareString(str:String,context: Context){
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT,str)
        context.startActivity(Intent.createChooser(intent,"ارسال الى"))
    }

    /**
     * Any argument other than "width", including a typo, returns the height. The values come from
     * the system Resources, so they are the full display metrics.
     */
    fun getScreen(type: String): Int {
        if (type == "width")
            return Resources.getSystem().displayMetrics.widthPixels
        else
            return Resources.getSystem().displayMetrics.heightPixels
    }

    companion object {

        const val maxNumberOfdays = 21
        var single:Globals = Globals()
        /**
         * Without the JVM name, this getter would compile to getInstance() and clash with the
         * function below. Both routes return the same shared object.
         */
        @get:JvmName("instance")
        val instance: Globals
            get() {
                if (single == null) {
                    single = Globals()
                }
                return single!!
            }
        fun getInstance(): Globals = instance

    }
    //----------------------key_value database saving section---------------
    //------------save and load JSON strings-----
    fun saveJson(context: Context,json:String,key:String){
        val prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        // Keys are prefixed with "listsJson", so key "fav" is stored as "listsJsonfav". loadJson
        // and deleteJson must use the same unprefixed key.
        prefs.edit().putString("listsJson" + key, json).apply()
    }
    fun loadJson(context: Context, key:String): String? {
        val prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        // A missing entry yields an empty string, not null.
        return prefs.getString("listsJson" + key, "")
    }
    fun deleteJson(context: Context,key:String){
        val prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        prefs.edit().remove("listsJson" + key).apply()
    }
    //------------save and load String values-----
    fun saveString(context: Context,value:String,key:String){
        Log.i(TAG, value+" saved as "+key)
        val prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        prefs.edit().putString(key, value).apply()
    }
    fun loadString(context: Context, key:String,defaultVal:String): String {
        val prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        // The default is a non-null String, so an absent key returns defaultVal and the assertion
        // holds.
        return prefs.getString(key, defaultVal)!!
    }
    //------------save and load int values-----
    fun saveInt(context: Context,value:Int,key:String){
        val prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        prefs.edit().putInt(key, value).apply()
    }
    fun loadInt(context: Context,key: String,defaultVal:Int): Int {
        val prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        return prefs.getInt(key, defaultVal)
    }
    //------------save and load boolean values-----
    fun saveBool(context: Context,value:Boolean,key:String){
        val prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        prefs.edit().putBoolean(key, value).apply()
    }
    fun loadBool(context: Context,key: String,defaultVal:Boolean): Boolean {
        val prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        return prefs.getBoolean(key, defaultVal)
    }

}

/**
 * Globals has no TAG of its own, so its log calls resolve to this top-level value.
 */
val TAG = "wwwwwwwwwww"

fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // On API 29 (Q) and later, the active network counts only if it uses Wi-Fi, cellular or
    // Ethernet transport. No active network gives null capabilities and therefore false. Older
    // versions fall back to NetworkInfo.isConnected.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.run {
            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || hasTransport(
                NetworkCapabilities.TRANSPORT_ETHERNET
            )
        } ?: false
    } else {
        connectivityManager.activeNetworkInfo?.isConnected ?: false
    }
}


/**
 * Replaces each ASCII digit with the Arabic-Indic digit at the same index in chSet. For example,
 * "2024" becomes "٢٠٢٤", and non-digit characters are unchanged.
 */
fun String.toArabicNumbers():String{

    var result = this
    val chSet = listOf('٠','١','٢','٣','٤','٥','٦','٧','٨','٩')
    for (i in 0..9)
        result = result.replace(Regex("$i"),"${chSet[i]}")
    return result

}

fun EditText.afterTextChanged(afterTextChanged: (String)->Unit){
    // Only afterTextChanged forwards the text to the lambda; the other two TextWatcher callbacks
    // are deliberately empty.
    this.addTextChangedListener(object: TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            afterTextChanged.invoke(s.toString())    }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {   }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {    }
    })
}
