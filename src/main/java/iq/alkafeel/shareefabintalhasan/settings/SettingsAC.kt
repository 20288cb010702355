/*
 * Settings screen that shows the user's stored preferences and writes back each change the moment
 * it is made. onCreate finds the views, fills them from the Globals singleton and preference
 * storage, then attaches listeners. Each switch change saves a boolean, and the notification
 * switches also run the notification scheduler. The plus and minus buttons clamp a counter, save
 * it and refresh its label. A dialog lets the user preview and pick an adhan reader; the preview
 * player in mediaPlayer is shared by soundPreview, the dialog's buttons and onPause.
 */
package iq.alkafeel.shareefabintalhasan.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat

import iq.alkafeel.shareefabintalhasan.Globals
import iq.alkafeel.shareefabintalhasan.PositionerAC
import iq.alkafeel.shareefabintalhasan.R
import iq.alkafeel.shareefabintalhasan.alarmm.NotificationUtils
import iq.alkafeel.shareefabintalhasan.utils.InfoArrays

/**
 * Settings
 */

class SettingsAC : AppCompatActivity() {

    /**
     * View references stay null until onCreate assigns them, so every later use goes through a
     * safe call.
     */
    private var switchLook: SwitchCompat? = null
    private var switchNotMorning: SwitchCompat? = null
    private var switchNotDohr: SwitchCompat? = null
    private var switchNotMagrib: SwitchCompat? = null
    private var switchNotDaily: SwitchCompat? = null
    private var switchImsak: SwitchCompat? = null
    private var notVall1: TextView? = null
    private var notVall2: TextView? = null
    private var notVall3: TextView? = null
    private var notHijVall1: TextView? = null
    private var fontSizeVall: TextView? = null
    private var fontSizePreview: TextView? = null
    private var notPlus1: ImageButton? = null
    private var notMinus1: ImageButton? = null
    private var notPlus2: ImageButton? = null
    private var notMinus2: ImageButton? = null
    private var notPlus3: ImageButton? = null
    private var notMinus3: ImageButton? = null
    private var notHijPlus1: ImageButton? = null
    private var notHijMinus1: ImageButton? = null
    private var fontSizePlus: ImageButton? = null
    private var fontSizeMinus: ImageButton? = null
    private var chooseLocation: LinearLayout? = null
    private var athanReaderText: TextView? = null
    /**
     * mediaPlayer is the one preview player for the reader dialog, and lastBtn is the preview
     * button whose sound is playing or was last started. soundPreview uses the pair to tell a
     * second tap on the same button from a switch to a different reader.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var lastBtn: ImageButton? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById call below, or those lookups find
        // nothing.
        super.setContentView(R.layout.activity_settings)

        // hide header
        this.supportActionBar?.hide()

        // back button
        val backBtn: ImageButton = findViewById(R.id.back_btn_settings)
        backBtn.setOnClickListener {
            onBackPressed()
        }

        // init views
        athanReaderText = findViewById(R.id.moadhin_name_txt)
        fontSizePreview = findViewById(R.id.font_size_preview)
        fontSizeVall = findViewById(R.id.set_font_val)
        fontSizeMinus = findViewById(R.id.set_font_min)
        fontSizePlus = findViewById(R.id.set_font_plus)
        chooseLocation = findViewById(R.id.choose_location_layout)
        switchLook = findViewById(R.id.settings_look_sw)
        switchNotMorning = findViewById(R.id.settings_mo_not_sw)
        switchNotDohr = findViewById(R.id.settings_do_not_sw)
        switchNotMagrib = findViewById(R.id.settings_ma_not_sw)
        switchNotDaily = findViewById(R.id.settings_doa_not_sw)
        switchImsak = findViewById(R.id.settings_imsaq_sw)

        val rateTxt: TextView = findViewById(R.id.settings_rateapp_txt)
        rateTxt.setOnClickListener {
            // The market: scheme opens the store app directly. When no app handles it,
            // startActivity throws ActivityNotFoundException and the catch branch opens the web
            // store page instead.
            val uri = Uri.parse("market://details?id=$packageName")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // To count with Play market backstack, After pressing back button,
            // to taken back to our application, we need to add following flags to intent.
            goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            )
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                // The fallback builds the web store address from packageName, so it points at the
                // running app's own listing.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        }

        val shareTxt: TextView = findViewById(R.id.settings_shareapp_txt)
        shareTxt.setOnClickListener {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            // The shared link has a fixed package id written into the string, unlike the rate
            // links above, which use packageName.
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=iq.alkafeel.shareefabintalhasan"
            )
            sendIntent.type = "text/plain"
            // createChooser shows the system share sheet with the given title even when only one
            // target app exists.
            startActivity(Intent.createChooser(sendIntent, "Share To:"))
        }

        val aboutTxt: TextView = findViewById(R.id.settings_aboutapp_txt)
        aboutTxt.setOnClickListener {
            val nextPage = Intent(this, AboutAppAC::class.java)
            startActivity(nextPage)
        }

        notHijPlus1 = findViewById(R.id.set_hij_plus1)
        notPlus1 = findViewById(R.id.set_plus1)
        notPlus2 = findViewById(R.id.set_plus2)
        notPlus3 = findViewById(R.id.set_plus3)
        notHijMinus1 = findViewById(R.id.set_hij_min1)
        notMinus1 = findViewById(R.id.set_min1)
        notMinus2 = findViewById(R.id.set_min2)
        notMinus3 = findViewById(R.id.set_min3)
        notHijVall1 = findViewById(R.id.set_hij_val1)
        notVall1 = findViewById(R.id.set_val1)
        notVall2 = findViewById(R.id.set_val2)
        notVall3 = findViewById(R.id.set_val3)

        // Switches data
        switchLook?.isChecked = Globals.getInstance()
            .loadBool(this, "switchLook", false)
        // Each switch has its own default when nothing is stored: look and imsak start off, and
        // the four notification switches start on. The morning, dohr, maghrib and daily switches
        // are read back under the same keys their listeners save to. The stored values are applied
        // before any listener is attached below, so filling the screen does not save again or
        // reschedule notifications.
        switchNotMorning?.isChecked = Globals.getInstance()
            .loadBool(this, "switchNotMorning", true)
        switchNotDohr?.isChecked = Globals.getInstance()
            .loadBool(this, "switchNotDohr", true)
        switchNotMagrib?.isChecked = Globals.getInstance()
            .loadBool(this, "switchNotMAgrib", true)
        switchNotDaily?.isChecked = Globals.getInstance()
            .loadBool(this, "switchNotDaily", true)
        switchImsak?.isChecked = Globals.getInstance()
            .loadBool(this, "switchImsak", false)

        // move to choose user position
        chooseLocation?.setOnClickListener {
            val nxtPage = Intent(this, PositionerAC::class.java)
            startActivity(nxtPage)
        }

        // switches listeners
        switchLook?.setOnCheckedChangeListener { buttonView, isChecked ->
            Globals.getInstance().saveBool(this, isChecked, "switchLook")
            // The saved flag, Globals.isDarkMode and AppCompat's default night mode are all set
            // together. setDefaultNightMode applies to the whole process, not just this screen.
            if (isChecked) {
                Globals.getInstance().isDarkMode = true
                AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_YES
                )
            } else {
                Globals.getInstance().isDarkMode = false
                AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_NO
                )
            }
        }
        switchNotMorning?.setOnCheckedChangeListener { buttonView, isChecked ->
            Globals.getInstance().saveBool(this, isChecked, "switchNotMorning")
            // Each notification switch saves its new value first and only then calls
            // notificationsMainControoler. This way the controller runs after the stored value has
            // changed.
            NotificationUtils().notificationsMainControoler(this)
        }
        switchNotDohr?.setOnCheckedChangeListener { buttonView, isChecked ->
            Globals.getInstance().saveBool(this, isChecked, "switchNotDohr")
            NotificationUtils().notificationsMainControoler(this)
        }
        switchNotMagrib?.setOnCheckedChangeListener { buttonView, isChecked ->
            Globals.getInstance().saveBool(this, isChecked, "switchNotMAgrib")
            NotificationUtils().notificationsMainControoler(this)
        }
        switchNotDaily?.setOnCheckedChangeListener { buttonView, isChecked ->
            Globals.getInstance().saveBool(this, isChecked, "switchNotDaily")
            NotificationUtils().notificationsMainControoler(this)
            // The daily switch runs the shared controller and then also sets or cancels the daily
            // notification itself. When switched on, it calls setDailyNotifications with 10, 0 and
            // true.
            if (isChecked) {
                NotificationUtils().setDailyNotifications(this,10,0,true)
            } else {
                NotificationUtils().cancelDailyNotification(this)
            }

        }


        // set data funcs
        notHijVall1?.text = Globals.getInstance().hijryAdjustNumm.toString()
        // These labels show the in-memory values held by the Globals singleton; this screen does
        // not read them back from storage.
        notVall1?.text = Globals.getInstance().morningPrayeAd.toString()
        notVall2?.text = Globals.getInstance().dohrPrayeAd.toString()
        notVall3?.text = Globals.getInstance().maghribPrayeAd.toString()
        fontSizeVall?.text = Globals.getInstance().fontSize.toString()
        // Setting the textSize property on a TextView uses sp units, so the preview text grows and
        // shrinks with the stored number.
        fontSizePreview?.textSize = Globals.getInstance().fontSize.toFloat()

        // font size controller functions ============================================================
        fontSizePlus?.setOnClickListener {
            // Font size is kept within 20 to 35. For example, 34 becomes 35, and a further tap
            // leaves it at 35 but still saves and redraws it. A stored value already above 35 is
            // not pulled down by this button.
            var currNum: Int = Globals.getInstance().fontSize
            if (currNum < 35) { // 35 is a max font size
                currNum++
            }
            fontSizeVall?.text = currNum.toString()
            Globals.getInstance().fontSize = currNum
            Globals.getInstance().saveInt(this, Globals.getInstance().fontSize, "fontSize")
            fontSizePreview?.textSize = Globals.getInstance().fontSize.toFloat()
        }

        fontSizeMinus?.setOnClickListener {
            var currNum: Int = Globals.getInstance().fontSize
            // Lowering stops at 20. For example, 21 becomes 20 and further taps keep 20. A value
            // below 20 is left as it is, though it is still saved.
            if (currNum > 20) { // 20 is a min font size
                currNum--
            }
            fontSizeVall?.text = currNum.toString()
            Globals.getInstance().fontSize = currNum
            Globals.getInstance().saveInt(this, Globals.getInstance().fontSize, "fontSize")
            fontSizePreview?.textSize = Globals.getInstance().fontSize.toFloat()
        }

        // moathin choose alert
        val chooseMoathin: LinearLayout = findViewById(R.id.choose_moathin_layout)
        chooseMoathin.setOnClickListener {
            moathinAlerting()
        }

        // get data from pref
        val savedIndex = Globals().loadInt(this, "readerIndex", 0)
        athanReaderText?.text = InfoArrays().adhanReaders[savedIndex]

        // Add/ Minus functions ============================================================
        notHijPlus1?.setOnClickListener {
            // The hijri adjustment stays within -10 to 10. For example, 9 becomes 10, another tap
            // keeps 10, and each tap saves under "hijryAdjustNumm".
            var currNum: Int = Globals.getInstance().hijryAdjustNumm
            if (currNum < 10) {
                currNum++
            }
            notHijVall1?.text = currNum.toString()
            Globals.getInstance().hijryAdjustNumm = currNum
            Globals.getInstance().saveInt(this, Globals.getInstance().hijryAdjustNumm, "hijryAdjustNumm")
        }

        notHijMinus1?.setOnClickListener {
            var currNum: Int = Globals.getInstance().hijryAdjustNumm
            if (currNum > -10) {
                currNum--
            }
            notHijVall1?.text = currNum.toString()
            Globals.getInstance().hijryAdjustNumm = currNum
            Globals.getInstance().saveInt(this, Globals.getInstance().hijryAdjustNumm, "hijryAdjustNumm")
        }

        // The three prayer offsets follow the same pattern as the hijri adjustment: clamp to
        // -10..10, update the label, set the Globals field, then save. Morning uses the key
        // "morningPrayeAd".
        notPlus1?.setOnClickListener {
            var currNum: Int = Globals.getInstance().morningPrayeAd
            if (currNum < 10) {
                currNum++
            }
            notVall1?.text = currNum.toString()
            Globals.getInstance().morningPrayeAd = currNum
            Globals.getInstance().saveInt(this, Globals.getInstance().morningPrayeAd, "morningPrayeAd")
        }
        notMinus1?.setOnClickListener {
            var currNum: Int = Globals.getInstance().morningPrayeAd
            if (currNum > -10) {
                currNum--
            }
            notVall1?.text = currNum.toString()
            Globals.getInstance().morningPrayeAd = currNum
            Globals.getInstance().saveInt(this, Globals.getInstance().morningPrayeAd, "morningPrayeAd")
        }
        // The dohr offset is saved under "dohrPrayeAd".
        notPlus2?.setOnClickListener {
            var currNum: Int = Globals.getInstance().dohrPrayeAd
            if (currNum < 10) {
                currNum++
            }
            notVall2?.text = currNum.toString()
            Globals.getInstance().dohrPrayeAd = currNum
            Globals.getInstance().saveInt(this, Globals.getInstance().dohrPrayeAd, "dohrPrayeAd")
        }
        notMinus2?.setOnClickListener {
            var currNum: Int = Globals.getInstance().dohrPrayeAd
            if (currNum > -10) {
                currNum--
            }
            notVall2?.text = currNum.toString()
            Globals.getInstance().dohrPrayeAd = currNum
            Globals.getInstance().saveInt(this, Globals.getInstance().dohrPrayeAd, "dohrPrayeAd")
        }
        // The maghrib offset is saved under the key "maghribPrayeA", which differs from the field
        // name maghribPrayeAd.
        notPlus3?.setOnClickListener {
            var currNum: Int = Globals.getInstance().maghribPrayeAd
            if (currNum < 10) {
                currNum++
            }
            notVall3?.text = currNum.toString()
            Globals.getInstance().maghribPrayeAd = currNum
            Globals.getInstance().saveInt(this, Globals.getInstance().maghribPrayeAd, "maghribPrayeA")
        }
        notMinus3?.setOnClickListener {
            var currNum: Int = Globals.getInstance().maghribPrayeAd
            if (currNum > -10) {
                currNum--
            }
            notVall3?.text = currNum.toString()
            Globals.getInstance().maghribPrayeAd = currNum
            Globals.getInstance().saveInt(this, Globals.getInstance().maghribPrayeAd, "maghribPrayeA")
        }

        // The imsak switch only stores its value; unlike the notification switches, it does not
        // call the scheduler here.
        switchImsak?.setOnCheckedChangeListener { buttonView, isChecked ->
            Globals.getInstance().saveBool(this, isChecked, "switchImsak")
        }
    }

    // switch for user to alert for choose between 4 alerts ********************************
    private fun moathinAlerting() {
        // inflate the dialog as custom view
        val messageBoxView: View =
            LayoutInflater.from(this).inflate(R.layout.alert_moathins, null)

        // AlertDialog builder instance to build the alert dialog
        val messageBoxBuilder: AlertDialog.Builder = AlertDialog.Builder(this)
            .setView(messageBoxView)

        // create the alert dialog
        val messageBoxInstance: AlertDialog = messageBoxBuilder.create()
        // The window is checked for null before it is styled. The background drawable and the
        // slide animation are set before show(), so the first appearance already uses them.
        if (messageBoxInstance.window != null) {
            messageBoxInstance.window!!.setBackgroundDrawableResource(R.drawable.rect_item_white)
        }
        if (messageBoxInstance.window != null) {
            messageBoxInstance.window!!.attributes.windowAnimations =
                R.style.SlidingDialogAnimation2
        }
        //
        val btn1: TextView = messageBoxView.findViewById(R.id.moadhin_name_txt1)
        val btn2: TextView = messageBoxView.findViewById(R.id.moadhin_name_txt2)
        val btn3: TextView = messageBoxView.findViewById(R.id.moadhin_name_txt3)
        val btn4: TextView = messageBoxView.findViewById(R.id.moadhin_name_txt4)
        //
        val preview1: ImageButton = messageBoxView.findViewById(R.id.preview_btn1)
        val preview2: ImageButton = messageBoxView.findViewById(R.id.preview_btn2)
        val preview3: ImageButton = messageBoxView.findViewById(R.id.preview_btn3)
        val preview4: ImageButton = messageBoxView.findViewById(R.id.preview_btn4)

        // Every preview tap first resets all four icons to play. soundPreview then sets the tapped
        // one to pause, or back to play when the same button is tapped again, so at most one
        // button shows pause.
        preview1.setOnClickListener {
            preview1.setImageResource(R.drawable.btn_play)
            preview2.setImageResource(R.drawable.btn_play)
            preview3.setImageResource(R.drawable.btn_play)
            preview4.setImageResource(R.drawable.btn_play)
            soundPreview("adhan1", it as ImageButton)
        }
        preview2.setOnClickListener {
            preview1.setImageResource(R.drawable.btn_play)
            preview2.setImageResource(R.drawable.btn_play)
            preview3.setImageResource(R.drawable.btn_play)
            preview4.setImageResource(R.drawable.btn_play)
            soundPreview("adhan2", it as ImageButton)
        }
        preview3.setOnClickListener {
            preview1.setImageResource(R.drawable.btn_play)
            preview2.setImageResource(R.drawable.btn_play)
            preview3.setImageResource(R.drawable.btn_play)
            preview4.setImageResource(R.drawable.btn_play)
            soundPreview("adhan3", it as ImageButton)
        }
        preview4.setOnClickListener {
            preview1.setImageResource(R.drawable.btn_play)
            preview2.setImageResource(R.drawable.btn_play)
            preview3.setImageResource(R.drawable.btn_play)
            preview4.setImageResource(R.drawable.btn_play)
            soundPreview("adhan4", it as ImageButton)
        }

        // The reader rows are labelled from adhanReaders indices 0 to 3, the same indices each row
        // saves as "readerIndex" when picked.
        btn1.text = InfoArrays().adhanReaders[0]
        btn2.text = InfoArrays().adhanReaders[1]
        btn3.text = InfoArrays().adhanReaders[2]
        btn4.text = InfoArrays().adhanReaders[3]

        // Picking a reader saves its index, updates the label on the settings screen, stops any
        // preview and closes the dialog. The player is only stopped here, not released; release
        // happens in soundPreview or onPause.
        btn1.setOnClickListener {
            Globals().saveInt(this, 0, "readerIndex")
            athanReaderText?.text = InfoArrays().adhanReaders[0]
            mediaPlayer?.stop()
            messageBoxInstance.dismiss()
        }
        btn2.setOnClickListener {
            Globals().saveInt(this, 1, "readerIndex")
            athanReaderText?.text = InfoArrays().adhanReaders[1]
            mediaPlayer?.stop()
            messageBoxInstance.dismiss()
        }
        btn3.setOnClickListener {
            athanReaderText?.text = InfoArrays().adhanReaders[2]
            Globals().saveInt(this, 2, "readerIndex")
            mediaPlayer?.stop()
            messageBoxInstance.dismiss()
        }
        btn4.setOnClickListener {
            athanReaderText?.text = InfoArrays().adhanReaders[3]
            Globals().saveInt(this, 3, "readerIndex")
            mediaPlayer?.stop()
            messageBoxInstance.dismiss()
        }

        // Listeners are attached before show(), so taps on the dialog's first frame are already
        // handled.
        messageBoxInstance.show()
    }

    /**
     * Toggles the preview sound for one button. For example, tapping preview1 with nothing playing
     * stops the null player (no-op), shows pause on it, stores it as lastBtn, then builds and
     * starts a player for adhan1. Tapping preview1 again stops that player, sets its icon back to
     * play, clears lastBtn and returns without a new player. Tapping preview2 while adhan1 plays
     * instead makes preview2 lastBtn, releases the old player and starts adhan2.
     */
    private fun soundPreview(soundName: String, clickedBtn: ImageButton) {
        mediaPlayer?.stop()
        clickedBtn.setImageResource(R.drawable.btn_pause)
        if (lastBtn != null && lastBtn == clickedBtn) {
            mediaPlayer?.stop()
            lastBtn?.setImageResource(R.drawable.btn_play)
            // forget the stopped button so the next tap plays it again
            lastBtn = null
            return
        } else {
            lastBtn = clickedBtn
        }
        // getIdentifier looks up the raw resource by its file name, so the name passed in must
        // match a file in res/raw.
        val resID: Int = resources.getIdentifier(soundName, "raw", packageName)

        // The previous player is released before the field is replaced, freeing its native
        // resources instead of leaving them to the garbage collector.
        mediaPlayer?.release()
        // MediaPlayer.create returns an already prepared player, so start can be called at once.
        // If creation fails, it returns null and the safe call skips start.
        mediaPlayer = MediaPlayer.create(this, resID)
        mediaPlayer?.start()
    }

    override fun onPause() {
        // Stops and releases a running preview when the screen leaves the foreground, so the sound
        // does not keep playing in the background; the next tap creates a new player.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        // Clearing the field matters because stop on a released MediaPlayer throws
        // IllegalStateException. With null here, later safe calls in soundPreview and the dialog
        // buttons do nothing until a new player is created.
        mediaPlayer = null
        // The player is shut down before super.onPause() runs, so the sound stops as the screen
        // begins to leave the foreground.
        super.onPause()
    }
}
