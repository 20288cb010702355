/*
 * Shows one text entry picked by the "cat", "subCat" and "index" extras, which default to 5, 2 and
 * 1. Elements 0, 1 and 2 of DBHelper.getDoa are used as the title, the body text and an audio file
 * id, and an empty file id hides the player row. The play button passes a "cat_sub_index" key to
 * the shared AudioPlayer. onDestroy stops and clears that player. The share button sends the shown
 * text through a system chooser.
 */
package iq.alkafeel.shareefabintalhasan.amal

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import iq.alkafeel.shareefabintalhasan.Globals
import iq.alkafeel.shareefabintalhasan.R
import iq.alkafeel.shareefabintalhasan.utils.AudioPlayer
import iq.alkafeel.shareefabintalhasan.utils.DBHelper

class AmalDetailsAC : AppCompatActivity() {

    private var shareBtn : ImageButton?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_amal_details)
        supportActionBar?.hide()


        val titleTxt = findViewById<TextView>(R.id.amal_det_title_txt)
        val contentTxt = findViewById<TextView>(R.id.amal_det_content_txt)
        val playBtn = findViewById<ImageButton>(R.id.amal_play_btn)
        val playerView = findViewById<LinearLayout>(R.id.amal_player_lin)
        shareBtn = findViewById<ImageButton>(R.id.amal_share_btn)
        shareBtn?.setOnClickListener {
            // The text is read when the button is clicked, so the share holds whatever contentTxt
            // shows at that moment.
            val text = contentTxt.text.toString()
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, text)
                type = "text/plain"
            }
            val shareIntent = Intent.createChooser(sendIntent, getString(R.string.share))
            startActivity(shareIntent)
        }
        val back_btn: ImageButton = findViewById(R.id.back_btn_amal_detils)
        back_btn.setOnClickListener { finish() }

        /* set the status bar color
         to match the header background   */
        val parent = back_btn.parent as ViewGroup
        val color = (parent.background as ColorDrawable).color
        window.statusBarColor = color

        val cat = intent.getIntExtra("cat",5)
        val sub = intent.getIntExtra("subCat",2)
        val index = intent.getIntExtra("index",1)

        val dbHelper = DBHelper(this)
        // Each of these three lines calls getDoa again with the same arguments and takes a
        // different element.
        val title = dbHelper.getDoa(cat,sub,index)[0]
        val text = dbHelper.getDoa(cat,sub,index)[1]
        val fileId = dbHelper.getDoa(cat,sub,index)[2]
        if (fileId.isNotEmpty()){ playerView.visibility = View.VISIBLE }else{ playerView.visibility = View.GONE }

        // The TextView textSize setter treats the number as scaled pixels.
        contentTxt.textSize = Globals.instance.fontSize.toFloat()

        titleTxt.text = title
        contentTxt.text = text

        // For example, cat 5, sub 2 and index 1 give the key "5_2_1".
        val player_id = "${cat}_${sub}_${index}"

        playBtn.setImageResource(R.drawable.btn_play)
        playBtn.setOnClickListener {
            AudioPlayer.instance.playSingleSound(player_id,playBtn,this,true)
        }

    }

    override fun onDestroy() {
        // The player is shared through AudioPlayer.instance, so it is stopped and cleared here to
        // end playback when the screen closes, before super.onDestroy runs.
        AudioPlayer.instance.player?.stop()
        AudioPlayer.instance.player = null
        super.onDestroy()
    }


}
