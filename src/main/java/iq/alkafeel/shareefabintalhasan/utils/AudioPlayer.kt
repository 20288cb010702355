/*
 * Plays Quran verse recitations and standalone audio tracks through one shared MediaPlayer held in
 * `player`, and offers a dialog for picking the reciter. playerInitializing has to run first,
 * because it stores the context, activity, verse list and layout manager and wires the player
 * board's buttons. Only after that can playSound run, since it reads those fields. playSound
 * builds the verse URL from the reciter folder in Globals, which the reader dialog's row clicks
 * write to. Its completion listener calls playSound again to loop or advance, so a verse list
 * keeps playing on its own. playSingleSound and stopSingleSound reuse the same `player` field for
 * tracks, so starting either kind of audio replaces whatever was playing before.
 */
package iq.alkafeel.shareefabintalhasan.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import de.hdodenhof.circleimageview.CircleImageView

import iq.alkafeel.shareefabintalhasan.Globals
import iq.alkafeel.shareefabintalhasan.R
import iq.alkafeel.shareefabintalhasan.TAG

import java.io.InputStream

import org.json.JSONArray

class AudioPlayer {

    /**
     * Verse number counted across the whole book; getAyaMP3Number turns it into a surah and verse
     * file name. It always moves together with ayaInScrollIndex.
     */
    private var ayaInBookIndex : Int = 1
    /**
     * Adapter position of the current verse in the list, passed to scrollToPositionWithOffset so
     * the visible row follows playback.
     */
    private var ayaInScrollIndex : Int = 1
    private var soraIndex : Int = 1
    private var isLooping : Boolean = false
    /**
     * When false, prepared verses and tracks are loaded but not started. playSingleSound
     * overwrites this flag on every call.
     */
    var isplayingContinouAllwoed : Boolean = true
    private lateinit var progBar : ProgressBar
    private lateinit var quranRV : RecyclerView
    private lateinit var readerImage : CircleImageView
    private lateinit var playerBoard : LinearLayout
    private lateinit var nextAyaBtn : ImageButton
    private lateinit var prevAyaBtn : ImageButton
    var playAllBtn : ImageButton? = null
    var loopBtn : ImageButton? = null
    private lateinit var context: Context
    private lateinit var activity : Activity
    var player: MediaPlayer? = null
    // The track playSingleSound last loaded, and the player it loaded it into.
    private var trackName : String = ""
    private var trackPlayer : MediaPlayer? = null
    /**
     * Verse list whose entries at position 1 and at size-2 mark the first and last verse that
     * next, previous and auto-advance may reach.
     */
    private var playedList = ArrayList<AyaItem>()
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var db : DBHelper

    // Suar Ayat Counts
    private val sorahAyasNumbers = listOf<Int>(
        7,286,200,176,120,165,206,75,129,109,
        123,111,43,52,99,128,111,110,98,135,
        112,78,118,64,77,227,93,88,69,60,
        34,30,73,54,45,83,182,88,75,85,
        54,53,89,59,37,35,38,29,18,45,
        60,49,62,55,78,96,29,22,24,13,
        14,11,11,18,12,12,30,52,52,44,
        28,28,20,56,40,31,50,40,46,42,
        29,19,36,25,22,17,19,26,30,20,
        15,21,11,8,8,19,5,8,8,11,
        11,8,3,9,5,4,7,3,6,3,
        5,4,5,6
    )

    /**
     * The default arguments read the lateinit fields, so leaving any of them out before the first
     * full call throws UninitializedPropertyAccessException. The player views are wired only when
     * the list is non-empty.
     */
    fun playerInitializing(_context: Context = context, _activity : Activity = activity,_playedList: ArrayList<AyaItem>, _layoutManager: LinearLayoutManager = layoutManager) {
        layoutManager = _layoutManager
        context = _context
        activity = _activity
        playedList = _playedList
        if (_playedList.size > 0) {
            val rootView : View = activity.findViewById(R.id.player_lin)
            playerInitiating(rootView)
        }
    }

    /**
     * Creates a centred 100x100 large spinner inside a new RelativeLayout that is local to this
     * method.
     */
    private fun progress(cntx: Context) {
        val relativeLayout = RelativeLayout(cntx)

        val progressBar = ProgressBar(cntx, null, android.R.attr.progressBarStyleLarge)

        progressBar.visibility = View.VISIBLE
        // 100x100 progress bar centered in the relative layout
        val params = RelativeLayout.LayoutParams(100, 100)
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        relativeLayout.addView(progressBar, params)
    }

    /**
     * Finds the player controls under rootView, and the verse list and reader image one level up
     * in its parent. It hides the board and the reader image until playSound shows them, then
     * installs the click handlers.
     */
    private fun playerInitiating(rootView: View) {
        isplayingContinouAllwoed = true
        db = DBHelper(context)
        playAllBtn = rootView.findViewById(R.id.play_btn)
        loopBtn = rootView.findViewById(R.id.loop_btn)
        progBar = rootView.findViewById(R.id.progressBar)
        quranRV = (rootView.parent as ViewGroup).findViewById(R.id.ayat_rv)
        nextAyaBtn = rootView.findViewById(R.id.next_btn)
        prevAyaBtn = rootView.findViewById(R.id.prev_btn)
        playerBoard = rootView.findViewById(R.id.player_lin)
        playerBoard.visibility = View.GONE
        readerImage = (rootView.parent as ViewGroup).findViewById(R.id.reader_img)
        readerImage.visibility = View.GONE
        readerImage.setOnClickListener {
            readersSetting() }
        playAllBtn?.setOnClickListener { view ->
            val drawableConstantState = view.background.constantState!!
            val playCte = context.resources.getDrawable(R.drawable.btn_play).constantState

            if (drawableConstantState == playCte) {
                view.setBackgroundResource(R.drawable.btn_pause)
                player?.start()
            } else {
                view.setBackgroundResource(R.drawable.btn_play)
                player?.pause()
            }
        }
        loopBtn?.setOnClickListener { view ->
            Log.i(TAG,"isLooping = " + isLooping)
            // Only flips the flag and the icon; the completion listener in playSound reads
            // isLooping when each verse ends.
            if (isLooping) {
                view.setBackgroundResource(R.drawable.btn_rewind_dis)
                isLooping = false
            } else {
                view.setBackgroundResource(R.drawable.btn_rewind_en)
                isLooping = true
            }
        }

        nextAyaBtn.setOnClickListener {
            // Needs playedList to hold at least two items. Example: if the entry at size-2 has
            // verse 12 and the current verse is 12, the click does nothing.
            val theLast = playedList[playedList.size-2].ayaInBookIndex
            if (ayaInBookIndex+1 <= theLast) {
                ayaInBookIndex += 1
                ayaInScrollIndex += 1
                playSound(ayaInBookIndex.toString(), soraIndex.toString())
            }
        }

        prevAyaBtn.setOnClickListener {
            // Stepping back is allowed only while the current verse is above the verse held at
            // position 1, so the first verse in the list is the lower bound.
            val theFirstAya = playedList[1].ayaInBookIndex
            var isPastFirst = false
            if (ayaInBookIndex <= theFirstAya) {
                isPastFirst = false
            } else {
                isPastFirst = true
            }
            Log.i(TAG,"theFirstAya = " + theFirstAya)
            if (isPastFirst) {
                ayaInBookIndex -= 1
                ayaInScrollIndex -= 1
                playSound(ayaInBookIndex.toString(), soraIndex.toString())
            }
        }
        mediaPlayerInitializing()
    }
    /**
     * Reads the reader list from the bundled qura.json asset. Any read or parse failure is only
     * logged, and then no dialog appears.
     */
    private fun readersSetting() {
        try {
            val inputStream: InputStream = context.assets.open("qura.json")
            val jsonString = inputStream.bufferedReader().use { it.readText() }
            jsonParsing(jsonString)
        } catch (e: Exception) { Log.i(TAG, e.toString()) }
    }

    /**
     * Each object must have string fields id, qare, image and folder; a missing field throws and
     * drops the whole list, not just that entry.
     */
    private fun jsonParsing(strResponse: String) {
        val readersArr = ArrayList<ReaderItem>()
        try {
            val jsarr = JSONArray(strResponse)
            for (i in 0 until jsarr.length()) {
                val jsobj = jsarr.getJSONObject(i)
                val readerId = jsobj.getString("id")
                val readerName = jsobj.getString("qare")
                val readerImage = jsobj.getString("image")
                val readerFolder = jsobj.getString("folder")
                val readerItem = ReaderItem(readerId,readerName,readerImage,readerFolder)
                readersArr.add(readerItem)
            }
            activity.runOnUiThread { alertingReaders(readersArr) }
        } catch (e: Exception) { Log.d(TAG, "Exception 101 $e") }
    }

    /**
     * The dialog is shown before the adapter is attached. The adapter gets the dialog so a row
     * click can close it.
     */
    private fun alertingReaders(readersArr: ArrayList<ReaderItem>) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.alert_readers, null)
        val builder = AlertDialog.Builder(context).setView(dialogView)
        builder.setCancelable(true)
        val readersRV = dialogView.findViewById<RecyclerView>(R.id.readers_rv)
        val dialog = builder.show()
        readersRV.layoutManager = LinearLayoutManager(context)
        readersRV.adapter = ReadersAdapter(readersArr, activity, dialog, readerImage)
    }

    /**
     * Lists the readers and records the tapped one as the app-wide reciter; the shared reader
     * image is updated to match.
     */
    class ReadersAdapter(
        private val readersArr: ArrayList<ReaderItem>,
        private val context: Activity,
        private val dialog: Dialog,
        private val readerImage : ImageView
    ) : RecyclerView.Adapter<ReadersAdapter.ViewHolder>() {

        // Describe an item view and its place within the RecyclerView
        class ViewHolder internal constructor(
            view: View,
            val dialog: Dialog,
            val readersArr: ArrayList<ReaderItem>,
            val context: Activity,
            val readerImage : ImageView
        ) : RecyclerView.ViewHolder(view), View.OnClickListener {

            val readerNameText: TextView = view.findViewById(R.id.reader_name_txt)
            val readerImageItem: ImageView = view.findViewById(R.id.reader_img2)

            init {
                view.setOnClickListener(this)
            }

            // Handles the row being clicked
            override fun onClick(v: View) {
                // layoutPosition indexes readersArr directly, which holds because the list is
                // never changed while the dialog is open.
                val position = layoutPosition // gets item position
                // The folder stored here becomes part of every verse URL that playSound builds
                // afterwards.
                Globals.instance.readerName = readersArr[position].readerName
                Globals.instance.readerFolder = readersArr[position].readerFolder
                Globals.instance.readerImage = readersArr[position].readerImage

                // The image field is a drawable resource name, not a URL, so it is resolved into a
                // resource id through getIdentifier.
                val theResIdi = context.resources.getIdentifier(readersArr[position].readerImage,"drawable",context.packageName)

                Picasso.get().load(theResIdi).into(readerImage)
                dialog.dismiss()
            }
        }

        private var lastSelectedItem : LinearLayout? = null

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ReadersAdapter.ViewHolder {
            return ViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_reader, viewGroup, false), dialog,readersArr,context,readerImage)
        }

        // Binds each reader in the ArrayList to a view
        override fun onBindViewHolder(viewHolder: ReadersAdapter.ViewHolder, position: Int) {

            viewHolder.readerNameText.text = readersArr[position].readerName

            // Same name-to-resource lookup as in onClick, so each row shows the reader's bundled
            // image.
            val resId = context.resources.getIdentifier(readersArr[position].readerImage,"drawable",context.packageName)
            Picasso.get().load(resId).into(viewHolder.readerImageItem)

            viewHolder.readerNameText.text = readersArr[position].readerName
        }

        // Returns the total count of items in the list
        override fun getItemCount() = readersArr.size

        companion object
    }

    /**
     * Releases any existing player before creating a fresh one tagged as media or music audio.
     */
    private fun mediaPlayerInitializing() {
        player?.release()
        player = MediaPlayer()
        player?.setAudioAttributes(
        AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()
        )

    }

    /**
     * soundName is the verse number across the book and _soraIndex the surah, both as decimal
     * strings parsed with toInt, so non-numeric text throws NumberFormatException. The scroll
     * index defaults to the current one.
     */
    fun playSound(soundName: String, _soraIndex: String, _ayaInScrollIndex: Int = ayaInScrollIndex) {
        ayaInScrollIndex = _ayaInScrollIndex
        layoutManager.scrollToPositionWithOffset(ayaInScrollIndex,0)
        Log.i(TAG,"ayaInScrollIndex = " + ayaInScrollIndex)
        playerBoard.visibility = View.VISIBLE
        readerImage.visibility = View.VISIBLE
        progBar.visibility = View.VISIBLE
        soraIndex = _soraIndex.toInt()
        ayaInBookIndex = soundName.toInt()
        // The previous player is stopped and released before a new one is created, so only one
        // verse sounds at a time.
        player?.stop()
        player?.release()
        player = MediaPlayer()
        activity.runOnUiThread { playAllBtn?.setBackgroundResource(R.drawable.btn_pause) }
        // URL is the quranUrl string, then the reader folder, a slash, and the six-digit surah and
        // verse code plus .mp3.
        val soundLink = context.getString(R.string.quranUrl) + Globals.instance.readerFolder + "/" + getAyaMP3Number(soundName) + ".mp3"
        Log.i(TAG,"theLink = " + soundLink)
        player?.release()
        player = MediaPlayer()
        player?.setDataSource(context, Uri.parse(soundLink))
        // Preparation is asynchronous, so the listeners below fire later. The spinner stays
        // visible until preparation ends.
        player?.prepareAsync()
        player?.setOnPreparedListener {
            activity.runOnUiThread { progBar.visibility = View.INVISIBLE }
            if (isplayingContinouAllwoed) {
                player?.start()
            }
        }
        player?.setOnCompletionListener {
            Log.i(TAG, "COMPLETED")
            // Looping replays the same verse. Otherwise playback advances only while the verse is
            // below the last one bounded by playedList, then the button returns to play.
            if (isLooping) {playSound(ayaInBookIndex.toString(), soraIndex.toString())} else {
                val theLast = playedList[playedList.size - 2].ayaInBookIndex
                if (ayaInBookIndex < theLast) {
                    Log.i(TAG, "In List")
                    ayaInBookIndex += 1
                    ayaInScrollIndex += 1
                    playSound(ayaInBookIndex.toString(), soraIndex.toString())
                } else {
                    Log.i(TAG, "Out Of List")
                    playAllBtn?.setBackgroundResource(R.drawable.btn_play)
                }
            }
        }
    }

    /**
     * Tapping the track that is already loaded in the current player toggles pause and resume. Any
     * other case stops the current audio and streams tracksUrl plus soundName plus .mp3. A false
     * flag leaves playback untouched and only records the flag.
     */
    fun playSingleSound(soundName: String, playBtn: ImageButton, _activity : Activity, _isplayingContinouAllwoed: Boolean) {
        Log.i(TAG,"-------------------isplayingContinouAllwoed = " + isplayingContinouAllwoed)
        isplayingContinouAllwoed = _isplayingContinouAllwoed
        if (_isplayingContinouAllwoed) {
            // The player of this same track only toggles pause and resume; any other track, or a
            // player that is not this track's, loads the track anew.
            if (player != null && player === trackPlayer && soundName == trackName) {
                if (player!!.isPlaying) {
                    player?.pause()
                    playBtn.setImageResource(R.drawable.btn_play)
                } else {
                    player?.start()
                    playBtn.setImageResource(R.drawable.btn_pause)
                }
            } else {
                player?.stop()
                player?.release()
                player = MediaPlayer()
                // The spinner is looked up among the play button's siblings, so the row layout
                // must hold amal_progbar next to the button.
                val theProgressBar: ProgressBar = (playBtn.parent as ViewGroup).findViewById(R.id.amal_progbar)
                theProgressBar.visibility = View.VISIBLE
                playBtn.setImageResource(R.drawable.btn_pause)

                val soundLink = _activity.getString(R.string.tracksUrl) + soundName + ".mp3"
                Log.i(TAG, "theLink Track = " + soundLink)
                player?.release()
                player = MediaPlayer()
                // Recording the name and player here is what lets the next tap on the same track
                // toggle instead of reload.
                trackName = soundName
                trackPlayer = player
                player?.setDataSource(_activity, Uri.parse(soundLink))
                player?.prepareAsync()
                player?.setOnPreparedListener {
                    _activity.runOnUiThread { theProgressBar.visibility = View.INVISIBLE }
                    player?.start()
                }
                player?.setOnCompletionListener {
                    Log.i(TAG, "COMPLETED")
                    _activity.runOnUiThread{playBtn.setImageResource(R.drawable.btn_play)}
                }

            }
        }
    }

    /**
     * Subtracts each surah's verse count until the remainder fits. Example: 10 is more than 7, so
     * it becomes verse 3 of surah 2, which fits 286, giving 002003. An input of 0 is treated as 1,
     * giving 001001.
     */
    private fun getAyaMP3Number(_ayaIndex: String) : String {
        var soraIndex = 1
        var ayaIndex = _ayaIndex.toInt()
        if (ayaIndex == 0 ) {
            ayaIndex = 1
        }
        for ((index) in sorahAyasNumbers.withIndex()) {
            if (ayaIndex <= sorahAyasNumbers[index]) {
                break
            } else {
                ayaIndex -= sorahAyasNumbers[index]
                soraIndex += 1
            }
        }
        val soraIndexStr = soraIndex.toString().padStart(3,'0')
        val ayaIndexStr = ayaIndex.toString().padStart(3,'0')
        return soraIndexStr + ayaIndexStr
    }

    /**
     * Clearing `player` means a later playSingleSound never matches trackPlayer, so the same track
     * loads again from the start.
     */
    fun stopSingleSound() {
        player?.stop()
        player?.release()
        player = null
    }

    /**
     * Holds one shared AudioPlayer so screens can reach the same player state. The JvmName makes
     * the getter appear to Java as instance().
     */
    companion object {
        var single: AudioPlayer = AudioPlayer()
        @get:JvmName("instance")
        val instance: AudioPlayer get() = getInstance()
        fun getInstance(): AudioPlayer {
            if (single == null) {
                single = AudioPlayer()
            }
            return single
        }
    }
}
