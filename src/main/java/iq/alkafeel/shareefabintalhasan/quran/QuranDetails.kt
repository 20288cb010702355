/*
 * Shows one surah or one juz as a scrolling list of verses, and lets the reader copy, share, play
 * or bookmark a verse. onCreate reads the saved reader and the intent extras, loads the verses
 * through DBHelper, and gives the same list to SoraAdapter and to the shared AudioPlayer. It then
 * scrolls to the requested position once the list has been laid out. SoraAdapter shows each item
 * either as a verse row or as a navigation row, and the navigation row swaps in a whole new
 * adapter for the neighbouring surah. Bookmarks live in four parallel stored string lists plus
 * Globals.instance.bookMarksFull, and these must stay index-aligned.
 */
package iq.alkafeel.shareefabintalhasan.quran

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import iq.alkafeel.shareefabintalhasan.Globals
import iq.alkafeel.shareefabintalhasan.R
import iq.alkafeel.shareefabintalhasan.TAG
import iq.alkafeel.shareefabintalhasan.toArabicNumbers
import iq.alkafeel.shareefabintalhasan.utils.AudioPlayer
import iq.alkafeel.shareefabintalhasan.utils.AyaItem
import iq.alkafeel.shareefabintalhasan.utils.DBHelper
import iq.alkafeel.shareefabintalhasan.utils.InfoArrays

/**
 * Activity for displaying and interacting with Quran content
 * Supports both Surah and Juzu (part) views
 * Features:
 * - Audio playback integration
 * - Bookmark and sharing functionality
 * - Text size taken from the global font size setting
 */
class QuranDetails : AppCompatActivity() {
    /**
     * Holds the surah title. LastAyaViewHolder updates the same view by looking up
     * R.id.sora_name_txt from the list's parent, not through this field.
     */
    private lateinit var soraNameText: TextView
    private lateinit var juzuNameTextView: TextView
    private lateinit var soraRV: RecyclerView

    /**
     * Sets up the screen in this order: header, reader image, title views, data, adapter, audio
     * player, then the initial scroll. The player and the adapter share one list instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quran_details)

        supportActionBar?.hide()

        findViewById<ImageButton>(R.id.back_btn).also {
            it.setOnClickListener { finish() }
            // The back button's parent must have a plain ColorDrawable background, or this cast
            // fails. Its colour is copied to the status bar so the two match.
            val color = (it.parent as ViewGroup).background as ColorDrawable
            window.statusBarColor = color.color
        }

        // Reader settings are restored from storage with defaults here, and they are written back
        // in onDestroy.
        Globals.instance.readerImage = Globals.instance.loadString(this, "readerImage", "amir")
        Globals.instance.readerFolder = Globals.instance.loadString(this, "readerFolder", "aameralkadhimi")

        if (Globals.instance.readerImage.isNotEmpty()) {
            findViewById<ImageView>(R.id.reader_img).also {
                // Resolves the stored reader image name to a drawable resource id in this package.
                val src = resources.getIdentifier(
                    Globals.instance.readerImage,
                    "drawable",
                    packageName
                )
                Picasso.get().load(src).into(it)
            }
        }

        soraNameText = findViewById(R.id.sora_name_txt)
        juzuNameTextView = findViewById(R.id.jozo_number_txt)
        soraRV = findViewById(R.id.ayat_rv)

        // indx is a zero-based surah index, while DBHelper takes one-based indexes, hence the indx
        // + 1 calls below. A nonzero ayaInQuranIndex selects juz mode. ayaIndex is the list
        // position scrolled to at start.
        val indx = intent.getIntExtra("indx", 0)
        val ayaInQuranIndex = intent.getIntExtra("ayaInQuranIndex", 0)
        val ayaIndex = intent.getIntExtra("ayaIndex", 1)

        val db = DBHelper(this)
        // Example: indx 0 asks the database for surah 1.
        val soraName = db.getSoraNameByIndex(indx + 1)
        // A juzu extra of 0 counts as absent, so the juz is then looked up from the surah.
        val soraJuzu = intent.getIntExtra("juzu", 0).takeIf {
            it != 0
        } ?: db.getSoraJuzuByIndex(indx + 1)

        soraNameText.text = soraName
        // allJozos is zero-based while soraJuzu is one-based, so juz 1 reads element 0.
        juzuNameTextView.text = InfoArrays().allJozos[soraJuzu - 1].title
        Log.i(TAG, "thePart = $soraJuzu")

        // 0 means surah mode and 1 means juz mode. The value is passed to the adapter and from
        // there on to LastAyaViewHolder.
        val dataType: Int

        val ayat = if (ayaInQuranIndex == 0) {
            dataType = 0
            // Prepends a header item: in-Quran index 0, verse index "0", text "*". In surah mode
            // the binder treats verse index 0 as the Basmala header, and clicks on it are ignored
            // because its in-Quran index is 0. The header shifts every verse down by one list
            // position.
            val list = arrayListOf(AyaItem(0, "", "0", "*", "", "", 0, false))
            list.addAll(db.getFullSoraByIndex(indx + 1))
            list
        } else {
            dataType = 1
            // In juz mode the list comes straight from the database. Items with in-Quran index 0
            // are shown as surah title boards.
            db.getJuzuByIndex(soraJuzu)
        }

        val layoutManager = LinearLayoutManager(this)
        soraRV.layoutManager = layoutManager

        soraRV.adapter = SoraAdapter(ayat, this, indx, soraRV, dataType)

        // The player receives the same list and layout manager as the adapter, so a list position
        // passed to playSound from a verse row refers to this list.
        AudioPlayer.instance.playerInitializing(this, this, ayat, layoutManager)

        // Runs once, after the list's first layout, and removes itself first so later layouts do
        // not jump back to ayaIndex.
        soraRV.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                soraRV.viewTreeObserver.removeOnGlobalLayoutListener(this)
                soraRV.scrollToPosition(ayaIndex)
            }
        })
    }

    override fun onPause() {
        // Continuous playback is switched off while the screen is not in the foreground, and
        // onResume switches it back on.
        AudioPlayer.instance.isplayingContinouAllwoed = false
        super.onPause()
    }

    override fun onResume() {
        AudioPlayer.instance.isplayingContinouAllwoed = true
        super.onResume()
    }

    /**
     * Stops and releases the shared player and clears the reference, so the next initialization
     * starts from a null player. It also persists the reader name, folder and image held in
     * Globals.
     */
    override fun onDestroy() {
        AudioPlayer.instance.player?.stop()
        AudioPlayer.instance.player?.release()
        AudioPlayer.instance.player = null
        AudioPlayer.instance.isplayingContinouAllwoed = false
        Globals.instance.saveString(this, Globals.instance.readerName, "readerName")
        Globals.instance.saveString(this, Globals.instance.readerFolder, "readerFolder")
        Globals.instance.saveString(this, Globals.instance.readerImage, "readerImage")
        super.onDestroy()
    }

    /**
     * Adapter for displaying Quran verses
     * Handles different types of items: header, Basmala, and verses
     */
    class SoraAdapter(
        private val dataSet: ArrayList<AyaItem>,
        private val context: Context,
        private val sorIndex: Int,
        private val soraRV: RecyclerView,
        private val dataType: Int
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Returns view type based on item position
         * 0: Regular verse
         * 1: Last item or item without text (with navigation buttons)
         */
        override fun getItemViewType(position: Int): Int {
            // The final position is always a navigation row, whatever its text. Example: with 8
            // items, position 7 gets type 1. Any item with empty text is also shown as a
            // navigation row.
            return when {
                position == dataSet.size - 1 -> 1
                dataSet[position].ayaText.isEmpty() -> 1
                else -> 0
            }
        }

        /**
         * Type 0 inflates the verse row. Every other type inflates the navigation row.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                0 -> {
                    val view =
                        LayoutInflater.from(parent.context).inflate(R.layout.item_aya, parent, false)
                    AyaViewHolder(view, dataSet)
                }

                else -> {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_last_aya, parent, false)
                    LastAyaViewHolder(view, dataSet, sorIndex, soraRV, dataType)
                }
            }
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            // Type 1 items need no binding, because LastAyaViewHolder wires its buttons in init.
            if (getItemViewType(position) != 0) return

            val ayaNumb = dataSet[position].ayaIndex
            val ayatNumAllIndex = dataSet[position].soraNumberAyat

            with(viewHolder as AyaViewHolder) {
                // Both branches set the visibility because holders are recycled and may still show
                // a previous row's state.
                favIcon.visibility = if (dataSet[position].isFavourite) {
                    VISIBLE
                } else {
                    INVISIBLE
                }

                // Odd positions get the light green background and even ones white. Example: 1, 3
                // and 5 are green, while 0, 2 and 4 are white. Both colours are set explicitly
                // because of recycling.
                if (position % 2 == 1 && position != 0) {
                    itemView.setBackgroundColor(context.resources.getColor(R.color.app_light_green))
                } else {
                    itemView.setBackgroundColor(context.resources.getColor(R.color.app_white_bg))
                }

                // In juz mode an in-Quran index of 0 marks a surah title board. Its ayaText holds
                // the surah name and soraNumberAyat holds that surah's verse count, both shown on
                // the board.
                if (dataType == 1) {
                    if (dataSet[position].ayaInBookIndex == 0) {
                        val soraIndexTxt =
                            context.getString(R.string.juzu_index) + dataSet[position].part.toArabicNumbers()
                        val ayatNumText =
                            "${ayatNumAllIndex.toString().toArabicNumbers()} ${context.getString(R.string.num_ayat)}"

                        boardLin.visibility = VISIBLE
                        ayaText.visibility = GONE
                        soraIndexTxt.also { soraIndexText.text = it }
                        ayatNumText.also { numAyatText.text = it }
                        dataSet[position].ayaText.also { soraName.text = it }

                    } else {
                        // The verse number follows the text in braces. Example: text T with verse
                        // index "5" shows "T { 5 }".
                        val thetext = "${dataSet[position].ayaText} { $ayaNumb }"
                        boardLin.visibility = GONE
                        ayaText.visibility = VISIBLE
                        thetext.also { ayaText.text = it }
                        // The size comes from the global font setting. TextView.setTextSize with a
                        // float is in sp.
                        ayaText.textSize = Globals.instance.fontSize.toFloat()
                    }

                } else {
                    // In surah mode only the prepended header has verse index 0, so it shows the
                    // Basmala image and the placeholder text as its name.
                    if (dataSet[position].ayaIndex.toInt() == 0) {

                        boardLin.visibility = GONE
                        basmalaImg.visibility = VISIBLE
                        ayaText.visibility = GONE

                        soraName.text = dataSet[position].ayaText
                    } else {
                        val thetext = "${dataSet[position].ayaText} { $ayaNumb }"
                        boardLin.visibility = GONE
                        basmalaImg.visibility = GONE
                        ayaText.visibility = VISIBLE
                        thetext.also { ayaText.text = it }
                        ayaText.textSize = Globals.instance.fontSize.toFloat()
                    }
                }
            }
        }

        override fun getItemCount(): Int = dataSet.size


        /**
         * Keeps a reference to the adapter's list, so a click acts on the item at the row's
         * current position rather than on one captured at bind time.
         */
        class AyaViewHolder(val view: View, dataSet: ArrayList<AyaItem>) :
            RecyclerView.ViewHolder(view) {

            val ayaText: TextView = view.findViewById(R.id.aya_txt)
            val soraIndexText: TextView = view.findViewById(R.id.sora_index_item_txt)
            val numAyatText: TextView = view.findViewById(R.id.ayat_num_item_txt)
            val soraName: TextView = view.findViewById(R.id.sora_name_item_txt)
            val boardLin: LinearLayout = view.findViewById(R.id.title_board_lin)
            val favIcon: ImageView = view.findViewById(R.id.fav_icon)
            val basmalaImg: ImageView = view.findViewById(R.id.basmala_img)

            init {
                // layoutPosition is read when the click happens, so a recycled holder acts on the
                // row it currently shows.
                view.setOnClickListener {
                    Log.i(TAG, layoutPosition.toString())
                    // The Basmala header and the surah boards (in-Quran index 0) are no verse to
                    // listen to or bookmark.
                    if (dataSet[layoutPosition].ayaInBookIndex == 0) return@setOnClickListener
                    alerting(
                        context = view.context,
                        pos = layoutPosition,
                        dataSet = dataSet,
                        isFavoured = favIcon.visibility == VISIBLE
                    )
                }
            }

            /**
             * Builds a bottom-aligned options dialog with copy, listen, bookmark and share
             * actions, each of which dismisses it. isFavoured comes from the icon's visibility
             * when the row was clicked, and it chooses between adding and removing the bookmark.
             */
            private fun alerting(
                context: Context,
                pos: Int,
                dataSet: ArrayList<AyaItem>,
                isFavoured: Boolean
            ) {
                val alertView =
                    LayoutInflater.from(view.context).inflate(R.layout.alert_menu_options, null)
                val builder = AlertDialog.Builder(view.context, R.style.DialogTheme)
                    .setView(alertView)


                val dialog = builder.create()
                dialog.window!!.setBackgroundDrawableResource(R.drawable.rect_item_white)
                val wmlp = dialog.window!!.attributes
                wmlp.gravity = Gravity.BOTTOM
                // Clears only the dim-behind bit and keeps the other flags, so the verses stay
                // undimmed behind the dialog.
                wmlp.flags = wmlp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
                dialog.window!!.attributes = wmlp
                dialog.window!!.attributes.windowAnimations =
                    R.style.SlidingDialogAnimation2

                val copyLin = alertView.findViewById<LinearLayout>(R.id.copy_lin)
                val listenLin = alertView.findViewById<LinearLayout>(R.id.listen_lin)
                val addFavLin = alertView.findViewById<LinearLayout>(R.id.add_fav_lin)
                val shareLin = alertView.findViewById<LinearLayout>(R.id.share_lin)


                val favTxt = addFavLin.findViewById<TextView>(R.id.fav_txt)
                val txt = if (isFavoured)
                    context.getString(R.string.remove_from_favorites)
                else
                    context.getString(R.string.add_to_favorites)

                favTxt.text = txt

                copyLin.setOnClickListener {
                    // Copies only the verse text, without the number in braces that the row shows.
                    val text = dataSet[pos].ayaText
                    val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("Copied Text", text)
                    cm.setPrimaryClip(clip)
                    val txtCopied = context.getString(R.string.text_copied)
                    Toast.makeText(context, txtCopied, Toast.LENGTH_SHORT).show()

                    dialog.dismiss()
                }

                listenLin.setOnClickListener {
                    // Sends the verse's in-Quran index as a string, its surah index and its list
                    // position. The position is only meaningful for the list the player was last
                    // initialized with.
                    AudioPlayer.instance.playSound(
                        dataSet[pos].ayaInBookIndex.toString(),
                        dataSet[pos].suraIndex,
                        pos
                    )
                    dialog.dismiss()
                }

                addFavLin.setOnClickListener {
                    // isFavoured was fixed when the dialog opened, so this chooses delete or add
                    // for that state.
                    if (isFavoured) {
                        favouriteDeleting(
                            context = context,
                            favIcon = favIcon,
                            favInQuranIndex = dataSet[pos].ayaInBookIndex.toString(),
                            favItem = dataSet[pos]
                        )
                    } else {
                        favouriteAdding(
                            context = context,
                            favIcon = favIcon,
                            favIndex = pos,
                            dataSet = dataSet
                        )
                    }
                    dialog.dismiss()
                }

                // Shares the plain verse text through the system chooser.
                shareLin.setOnClickListener {
                    val sendIntent: Intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, dataSet[pos].ayaText)
                    }
                    context.startActivity(
                        Intent.createChooser(
                            sendIntent, context.getString(R.string.share)
                        )
                    )
                    dialog.dismiss()
                }

                dialog.show()

            }

            /**
             * Bookmarks are stored as four parallel string lists: texts, surah indexes, verse
             * indexes and in-Quran indexes. Entry i of each describes the same verse, and entry i
             * of Globals.instance.bookMarksFull matches them. This method appends to all five
             * lists and writes the four stored ones back.
             */
            private fun favouriteAdding(
                context: Context,
                favIcon: ImageView,
                favIndex: Int,
                dataSet: ArrayList<AyaItem>,
            ) {
                val tmpArrayA: ArrayList<String> = arrayListOf()
                val tmpArrayS: ArrayList<String> = arrayListOf()
                val tmpArrayI: ArrayList<String> = arrayListOf()
                val tmpArrayQI: ArrayList<String> = arrayListOf()
                // The texts list alone decides whether any bookmarks exist. The other three lists
                // are loaded only when it is non-empty.
                if (Globals.instance.loadArrayList(
                        context,
                        "bookMarkAyaTexts"
                    ).isNotEmpty()
                ) {
                    tmpArrayA.addAll(
                        Globals.instance.loadArrayList(
                            context,
                            "bookMarkAyaTexts"
                        )
                    )
                    tmpArrayS.addAll(
                        Globals.instance.loadArrayList(
                            context,
                            "bookMarksoraIndex"
                        )
                    )
                    tmpArrayI.addAll(
                        Globals.instance.loadArrayList(
                            context,
                            "bookMarkAyaIndex"
                        )
                    )
                    tmpArrayQI.addAll(
                        Globals.instance.loadArrayList(
                            context,
                            "bookMarkAyaInQuranIndex"
                        )
                    )
                }
                // Example: with three bookmarks stored, the new verse becomes entry 3 in each
                // list.
                tmpArrayA.add(dataSet[favIndex].ayaText)
                tmpArrayS.add(dataSet[favIndex].suraIndex)
                tmpArrayI.add(dataSet[favIndex].ayaIndex)
                tmpArrayQI.add(dataSet[favIndex].ayaInBookIndex.toString())

                val favItem = AyaItem(
                    dataSet[favIndex].ayaInBookIndex,
                    dataSet[favIndex].suraIndex,
                    dataSet[favIndex].ayaIndex,
                    dataSet[favIndex].ayaText,
                    "",
                    "",
                    dataSet[favIndex].soraNumberAyat
                )
                Globals.instance.bookMarksFull.add(favItem)

                Globals.instance.saveArrayList(tmpArrayA, "bookMarkAyaTexts", context)
                Globals.instance.saveArrayList(tmpArrayS, "bookMarksoraIndex", context)
                Globals.instance.saveArrayList(tmpArrayI, "bookMarkAyaIndex", context)
                Globals.instance.saveArrayList(tmpArrayQI, "bookMarkAyaInQuranIndex", context)

                context.getString(R.string.saved_to_favourites).also {
                    Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                }
                // Updating the item and the icon makes rebinding and the next dialog show the
                // verse as bookmarked.
                dataSet[favIndex].isFavourite = true
                favIcon.visibility = VISIBLE
            }

            /**
             * Asks for confirmation first. On yes, it finds the bookmark by its in-Quran index and
             * removes that same index from all four stored lists and from bookMarksFull, which
             * keeps them aligned. If the index was stored twice, only the first match is removed.
             */
            private fun favouriteDeleting(
                context: Context,
                favIcon: ImageView,
                favInQuranIndex: String,
                favItem: AyaItem
            ) {
                val alertView =
                    LayoutInflater.from(view.context).inflate(R.layout.alert_fav_delete, null)
                val builder = AlertDialog.Builder(view.context).setView(alertView)
                val alertTitle = alertView.findViewById<TextView>(R.id.alert_title_txt)
                val alertInfo = alertView.findViewById<TextView>(R.id.alert_info_txt)
                val alertYes = alertView.findViewById<TextView>(R.id.alert_yes_txt)
                val alertNo = alertView.findViewById<TextView>(R.id.alert_no_txt)

                alertTitle.text = context.getString(R.string.delete_favourite)
                alertInfo.text = context.getString(R.string.sure_to_delete_favourite)

                // show() both creates and displays the dialog. The click listeners below are
                // attached to views already inside it.
                val dialog = builder.show()

                alertYes.setOnClickListener {
                    val tmpArrayA: ArrayList<String> = arrayListOf()
                    val tmpArrayS: ArrayList<String> = arrayListOf()
                    val tmpArrayI: ArrayList<String> = arrayListOf()
                    val tmpArrayQI: ArrayList<String> = arrayListOf()
                    if (Globals.instance.loadArrayList(
                            context,
                            "bookMarkAyaTexts"
                        ).isNotEmpty()
                    ) {
                        tmpArrayA.addAll(
                            Globals.instance.loadArrayList(
                                context,
                                "bookMarkAyaTexts"
                            )
                        )
                        tmpArrayS.addAll(
                            Globals.instance.loadArrayList(
                                context,
                                "bookMarksoraIndex"
                            )
                        )
                        tmpArrayI.addAll(
                            Globals.instance.loadArrayList(
                                context,
                                "bookMarkAyaIndex"
                            )
                        )
                        tmpArrayQI.addAll(
                            Globals.instance.loadArrayList(
                                context,
                                "bookMarkAyaInQuranIndex"
                            )
                        )
                        val indexFoundAt = tmpArrayQI.indexOf(favInQuranIndex)

                        tmpArrayA.removeAt(indexFoundAt)
                        tmpArrayS.removeAt(indexFoundAt)
                        tmpArrayI.removeAt(indexFoundAt)
                        tmpArrayQI.removeAt(indexFoundAt)

                        Globals.instance.saveArrayList(tmpArrayA, "bookMarkAyaTexts", context)
                        Globals.instance.saveArrayList(tmpArrayS, "bookMarksoraIndex", context)
                        Globals.instance.saveArrayList(tmpArrayI, "bookMarkAyaIndex", context)
                        Globals.instance.saveArrayList(
                            tmpArrayQI,
                            "bookMarkAyaInQuranIndex",
                            context
                        )

                        Globals.instance.bookMarksFull.removeAt(indexFoundAt)

                        context.getString(R.string.the_favourite_was_deleted).also { msg ->
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                        }
                        favItem.isFavourite = false
                        favIcon.visibility = INVISIBLE

                    }
                    // The dialog closes whether or not anything was stored.
                    dialog.dismiss()
                }
                alertNo.setOnClickListener { dialog.dismiss() }
            }
        }

        /**
         * The navigation row at the end of the list. Its buttons replace the list's layout manager
         * and adapter with a new SoraAdapter for the previous or next surah, re-initialize the
         * shared player with that list, and update the title. sorIndex is zero-based like indx in
         * onCreate.
         */
        class LastAyaViewHolder(
            val view: View,
            dataSet: ArrayList<AyaItem>,
            _sorIndex: Int, soraRV: RecyclerView,
            dataType: Int
        ) :
            RecyclerView.ViewHolder(view) {


            private val nextSoraBtn: TextView = view.findViewById(R.id.next_sora_btn2)
            private val prevSoraBtn: TextView = view.findViewById(R.id.prev_sora_btn2)
            private val basmalaImg: ImageView? = view.findViewById(R.id.basmala_img)

            val db = DBHelper(view.context)

            private var sorIndex = 0

            init {
                // sorIndex is still 0 at this point, so it always takes the passed index.
                if (sorIndex == 0) sorIndex = _sorIndex
                // 113 is the last zero-based surah, so the next button is hidden there. The
                // previous button is hidden at 0.
                if (sorIndex == 113) nextSoraBtn.visibility = INVISIBLE
                if (sorIndex == 0) prevSoraBtn.visibility = INVISIBLE

                nextSoraBtn.setOnClickListener {
                    Log.i(TAG, "GO TO NEXT SORA")
                    if (sorIndex < 114) {
                        val newSorIndex = sorIndex + 1
                        sorIndex = newSorIndex
                        // Example: sorIndex 4 becomes 5 and loads surah 6 from the database.
                        // Unlike onCreate, no header item is prepended to this list.
                        val newSorAyat = db.getFullSoraByIndex(newSorIndex + 1)
                        if (sorIndex == 0) basmalaImg?.visibility = VISIBLE
                        // The player must receive the new list, so that positions sent from the
                        // new adapter's rows match it.
                        AudioPlayer.instance.playerInitializing(_playedList = newSorAyat)
                        // A fresh layout manager and adapter rebuild the list from the top. The
                        // current dataType is carried over to the new adapter.
                        soraRV.layoutManager = LinearLayoutManager(view.context)
                        soraRV.adapter =
                            SoraAdapter(newSorAyat, view.context, sorIndex, soraRV, dataType)
                        // The title view is found through the RecyclerView's parent, because this
                        // holder has no reference to the activity.
                        val soraName = db.getSoraNameByIndex(sorIndex + 1)
                        (soraRV.parent as ViewGroup).findViewById<TextView>(R.id.sora_name_txt)
                            .also { soraNameText ->
                                soraNameText.text = soraName
                            }
                    }
                }
                prevSoraBtn.setOnClickListener {
                    Log.i(TAG, "GO TO PREVIOUS SORA")
                    // Mirrors the next button. Example: sorIndex 5 becomes 4 and loads surah 5.
                    if (sorIndex > 0) {
                        val newSorIndex = sorIndex - 1
                        sorIndex = newSorIndex
                        val newSorAyat = db.getFullSoraByIndex(newSorIndex + 1)
                        if (sorIndex == 0) basmalaImg?.visibility = VISIBLE
                        AudioPlayer.instance.playerInitializing(_playedList = newSorAyat)
                        soraRV.layoutManager = LinearLayoutManager(view.context)
                        soraRV.adapter =
                            SoraAdapter(newSorAyat, view.context, sorIndex, soraRV, dataType)
                        val soraName = db.getSoraNameByIndex(sorIndex + 1)
                        (soraRV.parent as ViewGroup).findViewById<TextView>(R.id.sora_name_txt)
                            .also { soraNameText ->
                                soraNameText.text = soraName
                            }
                    }
                }
            }


        }
    }
}
