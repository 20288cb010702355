/*
 * Runs the app's home screen. It wires the shortcut buttons and a two-layout menu (list and grid)
 * to the feature screens, and shows the hijri date with today's event, a live countdown to the
 * next prayer, two news headlines and a background image that is fetched from the server or read
 * from cache. onCreate sets the network flag first, then starts the background and news loaders,
 * the hijri date, the menus, the battery prompt and the Firebase topic subscription. onResume
 * refreshes the city, the date and the countdown, and each GPS fix stores new coordinates and
 * recomputes the countdown. State is shared through the Globals.instance singleton (location and
 * hijri date), through updateTimer (between timeRemaing and onPause) and through callBacc (between
 * checkPermission and onRequestPermissionsResult).
 */
package iq.alkafeel.shareefabintalhasan

import android.Manifest
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TableLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.ktx.messaging
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import iq.alkafeel.shareefabintalhasan.alarmm.NotificationUtils
import iq.alkafeel.shareefabintalhasan.amal.AdiaAndZyarat
import iq.alkafeel.shareefabintalhasan.amal.ThikrFragment
import iq.alkafeel.shareefabintalhasan.exams.ExamsAC
import iq.alkafeel.shareefabintalhasan.fatawa.FatawaAC
import iq.alkafeel.shareefabintalhasan.hijri.HijriCalendar
import iq.alkafeel.shareefabintalhasan.libraries.LibraryAC
import iq.alkafeel.shareefabintalhasan.map.MapAC
import iq.alkafeel.shareefabintalhasan.news.NewsAC
import iq.alkafeel.shareefabintalhasan.news.NewsDetailsAC
import iq.alkafeel.shareefabintalhasan.prayers.CounterFragment
import iq.alkafeel.shareefabintalhasan.prayers.MasbahaFragment
import iq.alkafeel.shareefabintalhasan.prayers.PrayersAC
import iq.alkafeel.shareefabintalhasan.prayers.compass.CompassActivity
import iq.alkafeel.shareefabintalhasan.quran.QuranAC
import iq.alkafeel.shareefabintalhasan.settings.SettingsAC
import iq.alkafeel.shareefabintalhasan.taqweem.TaqweemAC
import iq.alkafeel.shareefabintalhasan.utils.DBHelper
import java.net.URL
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import org.json.JSONArray
import org.json.JSONObject

/**
 * Also registers itself as the LocationListener given to requestLocationUpdates, so GPS fixes
 * arrive in onLocationChanged.
 */
class MainActivity : AppCompatActivity(),LocationListener {

    private var btnNews: ImageButton?=null
    private var btnQuran: ImageButton?=null
    private var btnAdya: ImageButton?=null
    private var btnPrayers: ImageButton?=null
    private var btnLibraries: ImageButton?=null
    private var btnMap: ImageButton?=null
    private var scrollView: HorizontalScrollView? = null

    /**
     * Holds the action passed to the latest checkPermission call so that
     * onRequestPermissionsResult can run it after a storage grant; being lateinit, reading it
     * before any checkPermission call throws.
     */
    lateinit var callBacc:() -> Unit

    private var hDateText: TextView? = null
    /**
     * Written once a second from the timer thread through runOnUiThread in timeRemaing; it is
     * bound in onCreate, which always runs before the onResume that starts the countdown.
     */
    lateinit  var remainingTimeTextx: TextView
    private var cityName: TextView? = null
    private var cityProgbar: ProgressBar? = null


    private var prayerTimeText: TextView? = null
    private var waqaeeTxt: TextView? = null
    /**
     * Sampled once in onCreate; bgLoading and newsGetting choose between their online and cached
     * paths from this value.
     */
    private var isNetworkAvalable: Boolean = false


    /**
     * Assigned in getLocation and only used there.
     */
    private lateinit var locationManager: LocationManager

    /**
     * menuScroller is the menu overlay; menuV and menuG hold the same entries as a list and as a
     * grid, and each tap on menuSwitchBtn leaves one visible and the other gone.
     */
    private lateinit var menuBtn: ImageButton
    private lateinit var menuSwitchBtn: ImageButton
    private lateinit var menuScroller: ScrollView
    private lateinit var menuV: LinearLayout
    private lateinit var menuG: TableLayout






    /**
     * Request codes for checkPermission; onRequestPermissionsResult dispatches on them and
     * permissionAlerting asks again by them.
     */
    companion object {
        const val LOCATION_PERMISSION_CODE = 100
        const val STORAGE_PERMISSION_CODE = 101
    }
    /**
     * Used only by the request made inside getLocation, and differs from LOCATION_PERMISSION_CODE.
     */
    private val locationPermissionCode = 2



    /**
     * Replaced by timeRemaing each time a countdown starts and cancelled in onPause, so at most
     * one task from this file updates remainingTimeTextx.
     */
    var updateTimer = Timer()
    /**
     * Integer codes handed to PrayerTime.setCalcMethod; prayerTiming uses Jafari.
     */
    object Calculation {
        const val Jafari = 0
        const val Karachi = 1
        const val ISNA = 2
        const val MWL = 3
        const val Makkah = 4
        const val Egypt = 5
        const val Custom = 6
        const val Tehran = 7
    }

    /**
     * Integer codes handed to PrayerTime.setAsrJuristic.
     */
    object Juristic {
        const val Shafii = 0
        const val Hanafi = 1
    }

    object Adjusting {
        const val None = 0
        const val MidNight = 1
        const val OneSeventh = 2
        const val AngleBased = 3
    }

    /**
     * Integer codes for PrayerTime.setTimeFormat; the string parsing in prayerTiming depends on
     * the Time12 output.
     */
    object TimeFormat {
        const val Time24 = 0
        const val Time12 = 1
        const val Time12NS = 2
        const val Floating = 3
    }

    /**
     * Indices into the array returned by PrayerTime.getPrayerTimes, in the same order as the
     * offsets array in prayerTiming.
     */
    object Time {
        const val Fajr = 0
        const val Sunrise = 1
        const val Dhuhr = 2
        const val Asr = 3
        const val Sunset = 4
        const val Maghrib = 5
        const val Isha = 6
    }






    /**
     * Builds the screen, then runs the loaders in order. prayerTiming is not called here because
     * onResume, which always follows onCreate, calls it.
     */
    @SuppressLint("CutPasteId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity)


        supportActionBar?.hide()


        window.statusBarColor = Color.BLACK


        // loadBool defaults to true, so daily notifications are scheduled on every onCreate unless
        // the setting was saved as false.
        if (Globals.instance.loadBool(this, "switchNotDaily", true) )
        {
            NotificationUtils().setDailyNotifications(this, 10, 0 , true)
        }


        // A notification can launch this activity with a notId extra. A missing or non-numeric
        // value becomes null, and 0 is skipped as well, so only a nonzero number opens
        // NewsDetailsAC on top of the home screen.
        val toDetailes = intent.getStringExtra("notId")?.toIntOrNull()
        if (toDetailes != 0 && toDetailes != null) {
            val intent = Intent(this, NewsDetailsAC::class.java)
            // Passed as a String, as the news list handlers below pass it.
            intent.putExtra("id", toDetailes.toString())
            startActivity(intent)
        }

        // Must come before bgLoading and newsGetting below, which branch on this flag.
        isNetworkAvalable = isNetworkAvailable()


        remainingTimeTextx = findViewById(R.id.prayer_remains_main_time_txt)
        cityName = findViewById(R.id.city_name_main_txt)

        cityProgbar = findViewById(R.id.city_location_progbar)
        // Stays hidden until getLocation shows it while waiting for a fix.
        cityProgbar?.visibility = View.GONE
        cityName?.setOnClickListener {
            startActivity(Intent(this, PositionerAC::class.java))
        }

        findViewById<ImageButton>(R.id.settings_btn).setOnClickListener {
            startActivity(Intent(this, SettingsAC::class.java))
        }


        menuScroller = findViewById<ScrollView>(R.id.menu_scroller_main)
        menuBtn = findViewById<ImageButton>(R.id.menu_v_btn)
        menuSwitchBtn = findViewById<ImageButton>(R.id.menu_switch_btn)
        menuV = findViewById<LinearLayout>(R.id.menu_scroller_v)
        menuG = findViewById<TableLayout>(R.id.menu_scroller_grid)



        // This button only opens the overlay; onBackPressed closes it.
        menuBtn.setOnClickListener {
            menuScroller.visibility = View.VISIBLE
        }
        // Flips the two menu layouts and swaps the switch icon along with them.
        menuSwitchBtn.setOnClickListener {

            if (menuV.visibility == View.VISIBLE)
            {
                menuSwitchBtn.setImageResource(R.drawable.menu_top_lines)
                menuV.visibility = View.GONE
                menuG.visibility = View.VISIBLE
            }
            else
            {
                menuSwitchBtn.setImageResource(R.drawable.menu_top_boxes)
                menuV.visibility = View.VISIBLE
                menuG.visibility = View.GONE
            }


        }






        hDateText = findViewById(R.id.h_date_min_txt)
        prayerTimeText = findViewById(R.id.prayer_time_txt)

        scrollView = findViewById(R.id.main_scroller)

        btnQuran = findViewById(R.id.main_btn_quran)
        btnAdya = findViewById(R.id.main_btn_adya)
        btnPrayers = findViewById(R.id.main_btn_prayers)
        btnNews = findViewById(R.id.main_btn_news)
        btnLibraries = findViewById(R.id.main_btn_libraries)
        btnMap = findViewById(R.id.main_btn_map)
        waqaeeTxt = findViewById(R.id.waqaee_txt)



        // Posted with a 100 ms delay so the scroll runs after the first layout, when the content
        // width is known; fullScroll(FOCUS_RIGHT) puts the strip at its right end.
        scrollView!!.postDelayed({
            scrollView!!.fullScroll(View.FOCUS_RIGHT)
        },100)


        // The six shortcut buttons open their screens with no extras, so AdiaAndZyarat gets no id
        // here, unlike in the menu entries.
        btnAdya?.setOnClickListener {
            startActivity(Intent(this, AdiaAndZyarat::class.java))
        }
        btnQuran?.setOnClickListener {
            startActivity(Intent(this, QuranAC::class.java))
        }
        btnPrayers?.setOnClickListener {
            startActivity(Intent(this, PrayersAC::class.java))
        }
        btnNews?.setOnClickListener {
            startActivity(Intent(this, NewsAC::class.java))
        }
        btnLibraries?.setOnClickListener {
            startActivity(Intent(this, LibraryAC::class.java))
        }
        btnMap?.setOnClickListener {
            startActivity(Intent(this, MapAC::class.java))
        }


        // bgLoading and newsGetting start background threads and return at once. hijriDating fills
        // Globals.instance.hijryDay and hijryMonth before its own happenedToday call reads them.
        bgLoading()
        NotificationUtils().notificationsMainControoler(this)
        newsGetting()
        hijriDating()
        menuBtnsPreparing()
        requestBatteryOptimization(this)
        settingNotifications()
    }


    /**
     * Below API 23 nothing happens. On newer systems, if the package is not yet exempt from
     * battery optimizations, the system prompt to exempt it opens, and this repeats on every
     * onCreate until it is granted.
     */
    private fun requestBatteryOptimization(mContext: Context) {
        val powerManager = mContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        val packageName = mContext.packageName
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val intent = Intent()
            if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
                intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                intent.data = Uri.parse("package:$packageName")
                mContext.startActivity(intent)
            }
        }
    }




    /**
     * Refreshes what can change while the screen is away: the saved city, the hijri date (which
     * reads hijryAdjustNumm again) and a new countdown, which also replaces the timer that onPause
     * cancelled.
     */
    override fun onResume() {
        super.onResume()

        cityName?.text = Globals.instance.userCity
        hijriDating()
        prayerTiming()
    }


    /**
     * Wires both menu layouts. The list (min_menu_btn) and grid (grid_menu_btn) entries open the
     * same set of screens, but their numbers differ; for example Fatawa is list 8 and grid 7, and
     * only the grid has a settings entry. AdiaAndZyarat receives an Int id extra that picks its
     * section.
     */
    private fun menuBtnsPreparing() {




        findViewById<LinearLayout>(R.id.min_menu_btn1).setOnClickListener {
            startActivity(Intent(this, QuranAC::class.java))
        }
        findViewById<LinearLayout>(R.id.min_menu_btn2).setOnClickListener {
                val intent = Intent(this, AdiaAndZyarat::class.java)
            intent.putExtra("id", 3)
            startActivity(intent)

        }
        findViewById<LinearLayout>(R.id.min_menu_btn3).setOnClickListener {
            startActivity(Intent(this, PrayersAC::class.java))
        }
        findViewById<LinearLayout>(R.id.min_menu_btn4).setOnClickListener {
            startActivity(Intent(this, NewsAC::class.java))
        }
        findViewById<LinearLayout>(R.id.min_menu_btn5).setOnClickListener {
            startActivity(Intent(this, LibraryAC::class.java))
        }
        findViewById<LinearLayout>(R.id.min_menu_btn6).setOnClickListener {
            startActivity(Intent(this, MapAC::class.java))
        }

        findViewById<LinearLayout>(R.id.min_menu_btn8).setOnClickListener {
            startActivity(Intent(this, FatawaAC::class.java))
        }

        // add, not replace, keeps the home screen underneath, and addToBackStack lets back remove
        // the fragment. The masbaha and thikr fragments slide in from below; the counter fragment
        // has no custom animation.
        findViewById<LinearLayout>(R.id.min_menu_btn9).setOnClickListener {
            val trans = supportFragmentManager.beginTransaction()
            trans.setCustomAnimations(R.anim.enter_from_below, R.anim.exit_to_below)
            trans.add(R.id.container, MasbahaFragment.newInstance("","")).addToBackStack(null)
            trans.commit()
        }

        findViewById<LinearLayout>(R.id.min_menu_btn10).setOnClickListener {
            val trans = supportFragmentManager.beginTransaction()
            trans.add(R.id.container, CounterFragment.newInstance("","")).addToBackStack(null)
            trans.commit()
        }

        findViewById<LinearLayout>(R.id.min_menu_btn11).setOnClickListener {
            startActivity(Intent(this, CompassActivity::class.java))
        }

        findViewById<LinearLayout>(R.id.min_menu_btn12).setOnClickListener {
            startActivity(Intent(this, ExamsAC::class.java))
        }
        findViewById<LinearLayout>(R.id.min_menu_btn13).setOnClickListener {
            alertSocialing()
        }
        findViewById<LinearLayout>(R.id.min_menu_btn14).setOnClickListener {
            startActivity(Intent(this, TaqweemAC::class.java))
        }
        findViewById<LinearLayout>(R.id.min_menu_btn15).setOnClickListener {
            val intent = Intent(this, AdiaAndZyarat::class.java)
            intent.putExtra("id", 1)
            startActivity(intent)
        }
        findViewById<LinearLayout>(R.id.min_menu_btn16).setOnClickListener {
            val intent = Intent(this, AdiaAndZyarat::class.java)
            intent.putExtra("id", 4)
            startActivity(intent)
        }
        findViewById<LinearLayout>(R.id.min_menu_btn17).setOnClickListener {
            val intent = Intent(this, AdiaAndZyarat::class.java)
            intent.putExtra("id", 5)
            startActivity(intent)
        }
        findViewById<LinearLayout>(R.id.min_menu_btn18).setOnClickListener {
            val trans = supportFragmentManager.beginTransaction()
            trans.setCustomAnimations(R.anim.enter_from_below, R.anim.exit_to_below)
            trans.add(R.id.container, ThikrFragment.newInstance("","")).addToBackStack(null)
            trans.commit()
        }
        findViewById<LinearLayout>(R.id.min_menu_btn19).setOnClickListener {
            val intent = Intent(this, AdiaAndZyarat::class.java)
            intent.putExtra("id", 2)
            startActivity(intent)
        }





        findViewById<LinearLayout>(R.id.grid_menu_btn1).setOnClickListener {
            startActivity(Intent(this, QuranAC::class.java))
        }
        findViewById<LinearLayout>(R.id.grid_menu_btn2).setOnClickListener {
            val intent = Intent(this, AdiaAndZyarat::class.java)
            intent.putExtra("id", 3)
            startActivity(intent)

        }
        findViewById<LinearLayout>(R.id.grid_menu_btn3).setOnClickListener {
            startActivity(Intent(this, PrayersAC::class.java))
        }
        findViewById<LinearLayout>(R.id.grid_menu_btn4).setOnClickListener {
            startActivity(Intent(this, NewsAC::class.java))
        }
        findViewById<LinearLayout>(R.id.grid_menu_btn5).setOnClickListener {
            startActivity(Intent(this, LibraryAC::class.java))
        }
        findViewById<LinearLayout>(R.id.grid_menu_btn6).setOnClickListener {
            startActivity(Intent(this, MapAC::class.java))
        }
        findViewById<LinearLayout>(R.id.grid_menu_btn7).setOnClickListener {
            startActivity(Intent(this, FatawaAC::class.java))
        }
        findViewById<LinearLayout>(R.id.grid_menu_btn8).setOnClickListener {
            val trans = supportFragmentManager.beginTransaction()
            trans.setCustomAnimations(R.anim.enter_from_below, R.anim.exit_to_below)
            trans.add(R.id.container, MasbahaFragment.newInstance("","")).addToBackStack(null)
            trans.commit()
        }
        findViewById<LinearLayout>(R.id.grid_menu_btn9).setOnClickListener {
            val trans = supportFragmentManager.beginTransaction()
            trans.add(R.id.container, CounterFragment.newInstance("","")).addToBackStack(null)
            trans.commit()
        }
        findViewById<LinearLayout>(R.id.grid_menu_btn10).setOnClickListener {
            startActivity(Intent(this, CompassActivity::class.java))
        }
        findViewById<LinearLayout>(R.id.grid_menu_btn11).setOnClickListener {
            startActivity(Intent(this, ExamsAC::class.java))
        }
        findViewById<LinearLayout>(R.id.grid_menu_btn12).setOnClickListener {
            alertSocialing()
        }
        findViewById<LinearLayout>(R.id.grid_menu_btn14).setOnClickListener {
            val trans = supportFragmentManager.beginTransaction()
            trans.setCustomAnimations(R.anim.enter_from_below, R.anim.exit_to_below)
            trans.add(R.id.container, ThikrFragment.newInstance("","")).addToBackStack(null)
            trans.commit()
        }
        findViewById<LinearLayout>(R.id.grid_menu_btn15).setOnClickListener {
            val intent = Intent(this, AdiaAndZyarat::class.java)
            intent.putExtra("id", 1)
            startActivity(intent)
        }
        findViewById<LinearLayout>(R.id.grid_menu_btn16).setOnClickListener {
            val intent = Intent(this, AdiaAndZyarat::class.java)
            intent.putExtra("id", 2)
            startActivity(intent)

        }
        findViewById<LinearLayout>(R.id.grid_menu_btn18).setOnClickListener {
            val intent = Intent(this, AdiaAndZyarat::class.java)
            intent.putExtra("id", 4)
            startActivity(intent)

        }

        findViewById<LinearLayout>(R.id.grid_menu_btn20).setOnClickListener {
            val intent = Intent(this, AdiaAndZyarat::class.java)
            intent.putExtra("id", 5)
            startActivity(intent)

        }
        findViewById<LinearLayout>(R.id.grid_menu_btn21).setOnClickListener {
            startActivity(Intent(this, TaqweemAC::class.java))
        }
        findViewById<LinearLayout>(R.id.grid_menu_btn22).setOnClickListener {
            startActivity(Intent(this, SettingsAC::class.java))
        }

    }



    /**
     * Shows a bottom-anchored sheet of contact and social links. Each handler builds an intent,
     * prefers the native app where an install check or a package pin allows it, falls back to the
     * web address, then dismisses the dialog. The TikTok entry shows a toast instead of a fallback
     * and leaves the dialog open.
     */
    private fun alertSocialing() {

        val socialView = LayoutInflater.from(this).inflate(R.layout.alert_socials,null)
        val socialAlert = AlertDialog.Builder(this).setView(socialView)

        val alertDialog = socialAlert.create()

        val window = alertDialog.window
        window?.setBackgroundDrawableResource(R.drawable.rect_item_white)
        val layout = window!!.attributes
        layout.gravity = Gravity.BOTTOM
        // Clearing FLAG_DIM_BEHIND with a bitwise and of its inverse leaves the screen behind
        // undimmed and keeps the other flags intact.
        layout.flags = layout.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
        window.attributes = layout
        if (alertDialog.window == null) {
        } else {
            // The slide animation style is set on the same window attributes that were adjusted
            // above.
            alertDialog.window!!.attributes.windowAnimations = R.style.SlidingDialogAnimation2

        }

        val liCall = socialView.findViewById<LinearLayout>(R.id.comu_alert_btn1)
        val liVice = socialView.findViewById<LinearLayout>(R.id.comu_alert_btn2)
        val liFacebook = socialView.findViewById<LinearLayout>(R.id.comu_alert_btn3)
        val liInstagram = socialView.findViewById<LinearLayout>(R.id.comu_alert_btn4)
        val liYoutube = socialView.findViewById<LinearLayout>(R.id.comu_alert_btn5)
        val liTwitter = socialView.findViewById<LinearLayout>(R.id.comu_alert_btn6)
        val liTelegram = socialView.findViewById<LinearLayout>(R.id.comu_alert_btn7)
        val liTiktok = socialView.findViewById<LinearLayout>(R.id.comu_alert_btn8)

        liCall.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:+15555550100")
            startActivity(intent)
            alertDialog.dismiss()
        }
        liVice.setOnClickListener {
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse("mailto:contact@example.com")
            emailIntent.putExtra(Intent.EXTRA_EMAIL, "contact")
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "وسيلة المؤمن")
            // ACTION_SENDTO throws when no mail app handles mailto; the catch turns that into a
            // toast.
            try {
                startActivity(emailIntent)
            } catch (e: java.lang.Exception) {
                Toast.makeText(
                    this,
                    resources.getString(R.string.email_sending_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
            alertDialog.dismiss()
        }
        liFacebook.setOnClickListener {
            val pageId: String = resources.getString(R.string.fb_page_id)

            var uri = Uri.parse("https://www.facebook.com/$pageId")

            val pm: PackageManager = this.packageManager
            val appInfo: android.content.pm.ApplicationInfo
            // getApplicationInfo throws NameNotFoundException when the Facebook app is not
            // installed, which keeps the web URI; an installed but disabled app also keeps it.
            try {
                appInfo = pm.getApplicationInfo("com.facebook.katana", 0)
                if (appInfo.enabled)
                    uri = Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/$pageId")
            } catch (ignored: PackageManager.NameNotFoundException) {
            }

            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
            alertDialog.dismiss()
        }
        liInstagram.setOnClickListener {
            var uri = Uri.parse("http://instagram.com/_u/sampleaccount")
            var likeIng = Intent(Intent.ACTION_VIEW, uri)
            // setPackage pins the intent to the app, so startActivity throws
            // ActivityNotFoundException when the app is missing, and the catch opens the same
            // profile in a browser.
            likeIng.setPackage("com.instagram.android")
            try {
                startActivity(likeIng)
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse(
                        "http://instagram.com/sampleaccount")))
            }
            alertDialog.dismiss()
        }
        liYoutube.setOnClickListener {
            val openYoutubeAppIntent: Intent = Intent(Intent.ACTION_VIEW,Uri.parse("vnd.youtube:" + "sampleaccount"));
            val openYoutubeWebsiteIntent :Intent = Intent(Intent.ACTION_VIEW,Uri.parse("http://www.youtube.com/watch?v=" + "sampleaccount"));
            // The vnd.youtube scheme has a handler only when the app is present; otherwise the
            // catch opens the web URL.
            try {
                startActivity(openYoutubeAppIntent);
            } catch (ex:ActivityNotFoundException) {
                startActivity(openYoutubeWebsiteIntent);
            }
            alertDialog.dismiss()
        }
        liTwitter.setOnClickListener {
            // getPackageInfo serves only as an install check: it throws when the package is
            // absent, and that selects the web intent.
            val twitterIntent =  try {
                packageManager.getPackageInfo("com.twitter.android", 0)
                Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?user_id=samplehandle")).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            } catch (e: Exception) {
                Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/samplehandle"))
            }
            startActivity(twitterIntent)
            alertDialog.dismiss()
        }
        liTelegram.setOnClickListener {
            val openTelegramAppIntent: Intent =
                Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=sampleaccount"));
            startActivity(openTelegramAppIntent);
            alertDialog.dismiss()
        }
        liTiktok.setOnClickListener {
            val uri = Uri.parse("https://www.tiktok.com/@sampleaccount")
            val likeIng = Intent(Intent.ACTION_VIEW, uri)
            likeIng.setPackage("com.zhiliaoapp.musically")
            // Pinned to the app package with no web fallback; a failure shows the install-prompt
            // toast.
            try {
                startActivity(likeIng)

            } catch (e: Exception) {
                Toast.makeText(this,  resources.getString(R.string.please_install_tiktok), Toast.LENGTH_SHORT)
                    .show()
            }
        }

       alertDialog.show()
    }








    /**
     * The first back press closes the menu overlay unless Globals.instance.thereFragment is true.
     * In that case, or when the overlay is hidden, the normal handling runs, which pops an added
     * fragment or finishes the activity.
     */
    override fun onBackPressed() {

        if (menuScroller.visibility == View.VISIBLE && !Globals.instance.thereFragment) {
            menuScroller.visibility = View.GONE
        }
        else super.onBackPressed()

    }



    /**Checking last permission needed*/
    private fun checkPermission(permission: String, requestCode: Int , callBack:()->Unit) {
        // The callback is stored before the check, so onRequestPermissionsResult can still run it
        // when a request has to be made; when the permission is already held, it runs at once
        // instead.
        callBacc = callBack
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
        } else {
            callBack()
        }
    }
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        Log.e(TAG,"Permitttttttttttttttttttttttttttttttted "+ requestCode)
        // An empty grantResults means the request was interrupted, and nothing happens. Only the
        // first entry is read because each request here asks for a single permission.
        if (grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_DENIED){
                permissionAlerting(this , requestCode)
            }else {
                    when (requestCode) {
                        // Only the two companion codes lead anywhere: a location grant starts
                        // getLocation and a storage grant runs the saved callBacc. Other codes get
                        // no action.
                        LOCATION_PERMISSION_CODE -> getLocation()
                        STORAGE_PERMISSION_CODE -> {
                            callBacc()
                        }
                    }
            }
        }
    }

    /**Dialog showed when permission required*/
    private fun permissionAlerting(context: Context , requestCode: Int) {
        // OK asks again through checkPermission with an empty action, which replaces callBacc. No
        // only shows a toast.
        val builder = android.app.AlertDialog.Builder(context, R.style.DialogTheme)
        builder.setTitle(R.string.permission_required)
        builder.setMessage(R.string.want_to_permission)
        builder.setPositiveButton(R.string.ok) { dialogInterface, _ ->
            if (requestCode == STORAGE_PERMISSION_CODE) {
                checkPermission(WRITE_EXTERNAL_STORAGE, STORAGE_PERMISSION_CODE) { }
            }
            if (requestCode == LOCATION_PERMISSION_CODE) {
                checkPermission(ACCESS_FINE_LOCATION, LOCATION_PERMISSION_CODE) { }
            }
            dialogInterface.dismiss()
        }
        builder.setNegativeButton(R.string.no) { dialogInterface, _ ->
            Toast.makeText(this, R.string.want_to_permission, Toast.LENGTH_SHORT).show()
            dialogInterface.dismiss()
        }
        builder.show()
    }








    /**
     * Empty LocationListener callbacks; onLocationChanged is the only one that does work.
     */
    override fun onProviderEnabled(provider: String) {

    }

    override fun onProviderDisabled(provider: String) {

    }

    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

    }

    /**
     * Shows the progress bar and registers this activity for GPS updates, at most every 5000 ms
     * and after 5 m of movement. onLocationChanged hides the bar on the first fix.
     */
    private fun getLocation() {
        cityProgbar?.visibility = View.VISIBLE
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                locationPermissionCode
            )
        }
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 5f, this)

    }

    /**
     * Stores the fix in Globals.instance, calls getCityName after the coordinates are set and
     * shows the result. It then saves city, latitude and longitude with saveString, which takes
     * the value before the key, and recomputes the countdown for the new position.
     */
    override fun onLocationChanged(location: Location) {
        Log.i(TAG,""+location.latitude+"  :   "+location.longitude)

        Globals.instance.userLatitude = location.latitude
        Globals.instance.userLongtitude = location.longitude
        cityName?.text = Globals.instance.getCityName(this)
        Globals.instance.userCity = Globals.instance.getCityName(this)
        Globals.instance.userLatitude = location.latitude
        Globals.instance.userLongtitude = location.longitude


        Globals.instance.saveString(this, Globals.instance.userCity, "userCity")
        Globals.instance.saveString(this, Globals.instance.userLatitude.toString(), "userLatitude")
        Globals.instance.saveString(
            this,
            Globals.instance.userLongtitude.toString(),
            "userLongtitude"
        )
        cityProgbar?.visibility = View.GONE

        prayerTiming()
    }

    /**
     * Get datetimes of prayer time.
     */
    fun prayerTiming(){
        val adhanImage = findViewById<ImageView>(R.id.next_prayer_main_icon)
        val adhanTxt = findViewById<TextView>(R.id.paryer_name_main_txt)

        var nextAdhan = ""
        var prayerIndex = 0

        val prayers = PrayerTime()

        // Fixed settings: 12-hour strings, the Jafari method, the Shafii Asr rule and an 18-degree
        // Fajr angle. The parsing below relies on the 12-hour string form.
        prayers.setTimeFormat(TimeFormat.Time12)
        prayers.setCalcMethod(Calculation.Jafari)
        prayers.setAsrJuristic(Juristic.Shafii)
        prayers.setFajrAngle(18.0)
        // The seven offsets follow the Time indices Fajr..Isha. maghribPrayeAd is added to
        // index 5 (Maghrib) on top of its fixed minute; Sunrise and Sunset get 0.
        prayers.setOffsets(intArrayOf(Globals.instance.morningPrayeAd, 0, Globals.instance.dohrPrayeAd, 1, 0, Globals.instance.maghribPrayeAd + 1, 1))



        var prayerTimes = prayers.getPrayerTimes(Calendar.getInstance(), Globals.single.userLatitude, Globals.instance.userLongtitude, 3.0)
        val fajrTime = prayerTimes[Time.Fajr].toString()
        val dohrTime = prayerTimes[Time.Dhuhr].toString()
        val maghribTime = prayerTimes[Time.Maghrib].toString()


        // timeApm keeps only the final character of the Dhuhr string, which is the marker tested
        // for dohrHourShift.
        var timeApm = dohrTime.substring(dohrTime.length -1 , dohrTime.length)

        // Each string loses its last two characters. For a time written as h:mm followed by a
        // separator and a one-character marker, this leaves h:mm.
        var fajrText = fajrTime.substring(0,fajrTime.length-2)
        var dohrText = dohrTime.substring(0,dohrTime.length-2)
        var maghribText = maghribTime.substring(0,maghribTime.length-2)

        val cal = Calendar.getInstance()
        val prayerTime = Calendar.getInstance()

        // Hour and minute are split at the first colon. A string with no colon makes indexOf
        // return -1, and substring then throws.
        val fajrHour = fajrText.substring(0, fajrText.indexOf(":"))
        val fajrMinute = fajrText.substring(
            fajrText.indexOf(":") + 1,
            fajrText.length
        )
        val dohrHour = dohrText.substring(0, dohrText.indexOf(":"))
        val dohrMinute = dohrText.substring(
            dohrText.indexOf(":") + 1,
            dohrText.length
        )
        val maghribHour = maghribText.substring(0, maghribText.indexOf(":"))
        val maghribMinute = maghribText.substring(
            maghribText.indexOf(":") + 1,
            maghribText.length
        )
        // dohrText has its marker stripped, so a 12-hour hour is shifted to 24-hour time only when
        // the last character contains "م" and the parsed hour is below 12 (1 PM gives 13, 12 PM
        // stays 12). Otherwise the hour is used as parsed.
        val dohrHourShift = (
            (if (timeApm.contains("م") && dohrHour.toInt() < 12) 12 else 0) )


        // All four values are minutes since midnight. Fajr is used as written, Dhuhr gets
        // dohrHourShift, and Maghrib always gets 12 added, so 6:40 becomes 18*60+40 = 1120.
        val currentMinutes: Int = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)
        val fajarTimeMinutes = fajrHour.toInt() * 60 + fajrMinute.toInt()
        val dohrTimeMinutes = (dohrHour.toInt()+dohrHourShift) * 60 + dohrMinute.toInt()
        val maghribTimeMinutes = (maghribHour.toInt()+12) * 60 + maghribMinute.toInt()


        /**
         *
         * 1- between 0 -----> fajar : count down to your tomorrow fajar time
         * 2- between fajar ----> dohr : count down to your today dohr time
         * 2- between dohr ----> maghrib : count down to your today maghrib time
         * 3- between after maghrib ---> 0  : count down to your tomorrow fajar time
         */
        prayerIndex = if (currentMinutes >= fajarTimeMinutes && currentMinutes < dohrTimeMinutes){
            2
        }
        else if (currentMinutes >= dohrTimeMinutes && currentMinutes < maghribTimeMinutes){
            3
        }
        else {
            1
        }

        // Example: at 13:30 (810) with Fajr 270, Dhuhr 725 and Maghrib 1120, 810 falls in [725,
        // 1120), so the index is 3 and the else branch counts down to Maghrib. Index 1 covers both
        // the time before Fajr and the time from Maghrib on.
        when (prayerIndex) {
            1 -> {
                val cal = Calendar.getInstance()
                // After 12:00 the next Fajr is tomorrow's, so the label is computed for the next
                // day; in the morning, today's Fajr is shown.
                if (cal.get(Calendar.HOUR_OF_DAY) > 12) cal.add(Calendar.DATE, 1) //you are in maghrib at night to 0
                prayerTimes =
                    prayers.getPrayerTimes(cal, Globals.instance.userLatitude, Globals.instance.userLongtitude, 3.0)
                val fajrTimeTomorrow = prayerTimes[Time.Fajr].toString()
                nextAdhan = fajrTimeTomorrow
                // The countdown is built from today's parsed fajr hour and minute. timeRemaing
                // adds one day when that time has passed, as the label does for cal.
                timeRemaing(fajrHour, fajrMinute, prayerIndex) ///Fajr
                adhanImage.setImageResource(R.drawable.logo_fajr)
                adhanTxt.text = getString(R.string.fajrPrayerTime)
                prayerTimeText?.text = nextAdhan
            }
            2 -> {
                // Dhuhr and Maghrib are passed as 24-hour hours so that timeRemaing can set
                // HOUR_OF_DAY directly.
                timeRemaing((dohrHour.toInt()+dohrHourShift).toString(), dohrMinute, prayerIndex) //dohr
                adhanImage.setImageResource(R.drawable.logo_dohr)
                adhanTxt.text = getString(R.string.dohrPrayerTime)
                prayerTimeText?.text = dohrTime
            }
            else -> {
                timeRemaing((maghribHour.toInt()+12).toString(), maghribMinute, prayerIndex) //maghrib
                adhanImage.setImageResource(R.drawable.logo_maghrip)
                adhanTxt.text = getString(R.string.maghribPrayerTime)
                prayerTimeText?.text = maghribTime
            }
        }


    }




    /**
     * Stops the per-second updates while the screen is hidden. A cancelled Timer cannot be reused,
     * which is why timeRemaing creates a new one.
     */
    override fun onPause() {
        updateTimer.cancel()
        super.onPause()
    }


    /**
     * Targets today's hour:minute:00, and only for index 1 (Fajr) does a past target roll over to
     * tomorrow. Example: at 22:00 with Fajr at 4:30, the target becomes tomorrow 4:30, six and a
     * half hours away, shown as 06:30:00.
     */
    private fun timeRemaing(hour : String, minute : String , prayerIndex : Int) {

        val timerCalendar = Calendar.getInstance()

        timerCalendar[Calendar.HOUR_OF_DAY] = hour.toInt()
        timerCalendar[Calendar.MINUTE] = minute.toInt()
        timerCalendar[Calendar.SECOND] = 0
        if (prayerIndex ==1 && timerCalendar.before(Calendar.getInstance())) timerCalendar.add(Calendar.DAY_OF_YEAR, 1)

        // Cancelling first stops the old task from writing. Scheduling on a cancelled Timer throws
        // IllegalStateException, hence the new instance.
        updateTimer.cancel()
        updateTimer = Timer() //create a timer in the requested period and initialize within the timer
        updateTimer.schedule(object : TimerTask() {
            // Shows the time left until the next prayer every second
            override fun run() {
                val remaining = timerCalendar.timeInMillis - System.currentTimeMillis()
                // Integer division splits the milliseconds: 5,025,000 gives 1 hour, 83 % 60 = 23
                // minutes and 5025 % 60 = 45 seconds, shown as 01:23:45.
                val hours = remaining / 3600000
                val minutes = remaining / 60000 % 60
                val seconds = remaining / 1000 % 60
                // TimerTask runs on the timer's own thread, so the TextView is changed on the UI
                // thread.
                runOnUiThread {
                    remainingTimeTextx.text = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                }
            }
        }, 0, 1000)
    }





    /**
     * Looks up the event text for the hijri day and month that hijriDating has just stored in
     * Globals, so it must run after them. ScrollingMovementMethod lets long text scroll inside the
     * fixed TextView.
     */
    private fun happenedToday() {

        var databaseHandler = DBHelper(this)
        var todayWq = databaseHandler.getTodayWaqaee(Globals.instance.hijryDay, Globals.instance.hijryMonth)
        waqaeeTxt?.text = todayWq
        waqaeeTxt?.movementMethod = ScrollingMovementMethod()
    }

    @SuppressLint("SetTextI18n")
    private fun hijriDating() {

        val cal = Calendar.getInstance()
        // hijryAdjustNumm shifts the gregorian date by whole days before conversion, which moves
        // the hijri date by the same amount. The second add of 0 leaves it unchanged.
        cal.add(Calendar.DAY_OF_YEAR, Globals.instance.hijryAdjustNumm)
        cal.add(Calendar.DAY_OF_YEAR, 0 //amend 0/1
        )
        val dates = intArrayOf(
            cal[Calendar.DAY_OF_MONTH], cal[Calendar.MONTH] + 1,
            cal[Calendar.YEAR]
        )
        // HijriCalendar is given year, month and day, with the month made 1-based from Calendar's
        // 0-based MONTH.
        val h = HijriCalendar(dates[2], dates[1], dates[0])


        var dateInHijri = h.hijriDay
        var hMonthName = h.hijriMonthName
        var hMonth = h.hijriMonth
        var hYear = h.hijriYear


        val addDay = 0

        // injriElPlus is today's hijri day minus the hijri day computed for the previous gregorian
        // day number; addDay is 0.
        val injriElPlus = h.hijriDay - HijriCalendar(dates[2], dates[1], dates[0]-1).hijriDay + addDay
        //Correction if there's a mistake
        if(dateInHijri - (dateInHijri - injriElPlus )== 2 || dateInHijri == -1) {
            // The condition reduces to injriElPlus == 2 or a day of -1. For example, a previous
            // day of 28 and a day of 30 today give 2, and the day shown becomes 29.
            dateInHijri = 29
        }
        // Hijri date text
        val hijri = "$dateInHijri/$hMonthName/$hYear هـ "

        // The shown day, including any correction, is the one stored for happenedToday.
        hDateText?.text = hijri
        Globals.instance.hijryDay = dateInHijri
        // The stored month and year are the shown ones, so today's event is looked up for them.
        Globals.instance.hijryMonth = hMonth
        Globals.instance.hijryYear = hYear


        //Event happend today
        happenedToday()
    }


    /**
     * Shows cached headlines first, then refreshes them on a background thread when online. The
     * cached titles sit under news1 and news2, with the check-internet text when none was saved;
     * the ids sit under id1 and id2, defaulting to -1.
     */
    private fun newsGetting() {

        val news1 = findViewById<TextView>(R.id.news_txt1)
        val news2 = findViewById<TextView>(R.id.news_txt2)

        var id1 = Globals().loadInt(this  ,"id1", -1)
        var id2 = Globals().loadInt(this ,"id2", -1)

        // The newsItemTitle entries are read only for the offline tap check further down.
        var news1Text = Globals().loadString(this ,"newsItemTitle$id1","")
        var news2Text = Globals().loadString(this ,"newsItemTitle$id2","")

        var news1Txt = Globals().loadString(this, "news1", resources.getString(R.string.check_interner_availabality))
        var news2Txt = Globals().loadString(this, "news2", resources.getString(R.string.check_interner_availabality))

        news1.text = news1Txt
        news2.text = news2Txt



        if (isNetworkAvalable){
            // Network I/O runs off the main thread, because Android throws on network calls from
            // the UI thread.
            Thread {
                try {
                    val request = URL(resources.getString(R.string.baseUrl) + "mainnews")
                    val jsonObject = JSONObject(request.readText(Charsets.UTF_8))
                    val itemArray = jsonObject.getJSONArray("items")


                    // Takes the first two items. With fewer than two, getJSONObject throws, the
                    // catch logs it, and the cached text stays without click handlers.
                    news1Txt = itemArray.getJSONObject(0).getString("title")
                    news2Txt = itemArray.getJSONObject(1).getString("title")
                    id1 = itemArray.getJSONObject(0).getInt("id")
                    id2 = itemArray.getJSONObject(1).getInt("id")



                    // Saved so that the next offline start shows these titles and ids; saveString
                    // and saveInt take the value before the key.
                    Globals().saveString(this ,news1Txt,"news1")
                    Globals().saveString(this ,news2Txt,"news2")
                    Globals().saveInt(this ,id1,"id1")
                    Globals().saveInt(this ,id2,"id2")


                    // Views and listeners are only touched on the UI thread.
                    runOnUiThread{

                        news1.text = news1Txt
                        news2.text = news2Txt
                        news1.setOnClickListener {
                            val intent = Intent(this, NewsDetailsAC::class.java)
                            intent.putExtra("id", id1.toString())
                            startActivity(intent)
                        }
                        news2.setOnClickListener {
                            val intent = Intent(this, NewsDetailsAC::class.java)
                            intent.putExtra("id", id2.toString())
                            startActivity(intent)
                        }
                    }

                } catch (e: Exception) {
                    Log.d(TAG,"Main News Exception   $e")
                }


            }.start()
        }
        else {

            // With no cached id1, the container of the second headline is hidden; the first keeps
            // its default text.
            if (id1 == -1) news2.parent?.let { (it as ViewGroup).visibility = View.INVISIBLE }
            news1.setOnClickListener {
                // A tap opens details only when an id was cached and its newsItemTitle entry is
                // non-empty; otherwise a toast asks for internet.
                if (id1 > -1 && news1Text.length > 0 ){
                    val intent = Intent(this, NewsDetailsAC::class.java)
                    intent.putExtra("id", id1.toString())
                    startActivity(intent)
                }else Toast.makeText(this, resources.getString(R.string.check_interner_availabality), Toast.LENGTH_SHORT).show()
            }
            news2.setOnClickListener {
                if (id2 > -1 && news2Text.length > 0 ){
                    val intent = Intent(this, NewsDetailsAC::class.java)
                    intent.putExtra("id", id2.toString())
                    startActivity(intent)
                }else Toast.makeText(this, resources.getString(R.string.check_interner_availabality), Toast.LENGTH_SHORT).show()
            }



        }






    }

    /**
     * Firebase notificatin settings
     *
     * The topic of this app is [news]
     * */
    private fun settingNotifications() {
        // The subscription waits for a successful token fetch. A failure logs a warning and skips
        // the topic subscription for this launch.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w(TAG, "Fetching FCM registration token failed", task.exception)
                    return@OnCompleteListener
                }
                // Get new FCM registration token
                val token = task.result
                // Log  message
                Log.d(TAG, token)

                topicSubsecription()
            })

    }

    /**
     * Subscribes to the fixed news topic and only logs success or failure; nothing here retries.
     */
    private fun topicSubsecription(){
        val topic = "news"
        Firebase.messaging.subscribeToTopic(topic)
            .addOnCompleteListener { task ->
                var msg = getString(R.string.msg_subscribed)
                if (!task.isSuccessful) {
                    msg = getString(R.string.msg_subscribe_failed)
                }
                Log.d(TAG, msg)
            }
    }




    /**
     * Covers the screen with the splash image for 3000 ms on the main looper, then sets the
     * background. When online, it shows the cached image at once and downloads a new one only if
     * the server id changed; when offline, only the cache is used.
     */
    private fun bgLoading() {


        val splasher = findViewById<ImageView>(R.id.splasher_img)
        splasher.visibility = View.VISIBLE

        Handler(Looper.getMainLooper()).postDelayed({
            splasher.visibility = View.GONE
        },3000) // 3000 is the delayed time in milliseconds.

        if (isNetworkAvalable){
            Thread {
                try {
                    /**bg_image_id*/
                    val request = URL(resources.getString(R.string.baseUrl) + "bgImage")
                    // Only the first object of the returned array is used. An empty array throws,
                    // and the catch logs it.
                    val jsonArray = JSONArray(request.readText(Charsets.UTF_8))
                    val itemObject = jsonArray.getJSONObject(0)
                    var bg_id = itemObject.getInt("id")
                    var bg_img = itemObject.getString("image")


                    /**update bg image */
                    val savedBgId = Globals.instance.loadInt(this ,"bg_image_id", 0)
                    val loadingImgUrl = resources.getString(R.string.imageUrl) + bg_img
                    val imgViewer= findViewById<ImageView>(R.id.main_bg_imgview)
                    runOnUiThread{
                        // NetworkPolicy.OFFLINE makes Picasso read only from its cache, and the
                        // bundled main_bg appears when the image was never downloaded.
                        Picasso.get().load(loadingImgUrl).networkPolicy(NetworkPolicy.OFFLINE).error(R.drawable.main_bg).into(imgViewer)
                    }


                    // savedBgId holds the last saved background id, or 0 when none was saved. A
                    // download happens only when the server id differs.
                    if (savedBgId != bg_id) {
                        val imgUrl = resources.getString(R.string.imageUrl) + bg_img
                        val imgView = findViewById<ImageView>(R.id.main_bg_imgview)

                        runOnUiThread{

                            // The download waits for the storage permission through
                            // checkPermission. If a request is needed, the saved callBacc runs
                            // this load from onRequestPermissionsResult.
                            checkPermission(WRITE_EXTERNAL_STORAGE, STORAGE_PERMISSION_CODE) {
                                Picasso.get().load(imgUrl).placeholder(R.drawable.main_bg).error(R.drawable.main_bg).into(imgView)
                            }
                            // The id and name are saved right away, not after the load, so the
                            // next launch treats this image as current even if the download never
                            // ran.
                            Globals.instance.saveInt(this, bg_id, "bg_image_id")
                            Globals.instance.saveString(this, bg_img, "bg_image_name")
                        }
                        Log.e(TAG," ============ There is a new bg image : $imgUrl") }
                    else Log.e(TAG," ============ There is No new bg image !!!!!!")

                } catch (e: Exception) {
                    Log.d(TAG,"Main BG Image Exception   $e")
                }


            }.start()
        }
        else {
            // With no saved name, the key text itself becomes the file name in the URL, and a
            // cache miss shows main_bg.
            val loadingImgName = Globals.instance.loadString(this, "bg_image_name", "bg_image_name")
            val loadingImgUrl = resources.getString(R.string.imageUrl) + loadingImgName
            val imgView= findViewById<ImageView>(R.id.main_bg_imgview)
            // This branch already runs on the main thread, so runOnUiThread starts the load
            // immediately.
            runOnUiThread{
                Picasso.get().load(loadingImgUrl).networkPolicy(NetworkPolicy.OFFLINE).error(R.drawable.main_bg).into(imgView)
            }

        }
    }



}
