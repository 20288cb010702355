/*
 * Tests the Quran screens under Robolectric: QuranAC's tabbed index, QuranDetails opened for a
 * surah or a juz, the verse dialog and the shared AudioPlayer. Expected surah names and verse
 * texts are read from the app's SQLite database through sql(), name() and aya(). Saved bookmarks
 * are read back through saved() as four parallel lists kept by Globals. Most steps click a view
 * and call settle() before reading the result, and menu() takes the latest dialog as the one the
 * click opened. Audio tests first check that each recitation URL answers, then register its length
 * with ShadowMediaPlayer.
 */
package iq.alkafeel.shareefabintalhasan.quran

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import iq.alkafeel.shareefabintalhasan.AppHost
import iq.alkafeel.shareefabintalhasan.AppHost.click
import iq.alkafeel.shareefabintalhasan.AppHost.holder
import iq.alkafeel.shareefabintalhasan.AppHost.isRes
import iq.alkafeel.shareefabintalhasan.AppHost.rowText
import iq.alkafeel.shareefabintalhasan.AppHost.settle
import iq.alkafeel.shareefabintalhasan.AppHost.text
import iq.alkafeel.shareefabintalhasan.Globals
import iq.alkafeel.shareefabintalhasan.R
import iq.alkafeel.shareefabintalhasan.ui.main.PlaceholderFragment
import iq.alkafeel.shareefabintalhasan.utils.AudioPlayer
import iq.alkafeel.shareefabintalhasan.utils.DBHelper
import iq.alkafeel.shareefabintalhasan.utils.InfoArrays
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.net.HttpURLConnection
import java.net.URL

/**
 * Jobs 10 and 11: the Quran index (bookmarks, juz and surah lists) and reading (surah and juz views,
 * next/previous surah, verse menu with copy, listen, bookmark and share, the player and reader choice).
 */
@RunWith(RobolectricTestRunner::class)
class QuranTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = AppHost.start()
        // Bookmarks and the player live in shared singletons that outlive a test, so both are
        // cleared before and after each one.
        Globals.instance.bookMarksFull.clear()
        AudioPlayer.instance.player = null
    }

    @After
    fun tearDown() {
        Globals.instance.bookMarksFull.clear()
        AudioPlayer.instance.player = null
    }

    @Test
    fun indexListsOpenSurahAndJuz() {
        val quran = Robolectric.buildActivity(QuranAC::class.java).setup().get()
        settle()
        val tabs = quran.findViewById<TabLayout>(R.id.tabs)
        // The tab titles must equal quranSections, in order.
        assertEquals(InfoArrays().quranSections, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val pager = quran.findViewById<ViewPager>(R.id.view_pager)

        // Pager index 2 holds the fragment with section_number 3; settle lets it be created before
        // page() searches for it.
        pager.currentItem = 2
        settle()
        val suras = page(quran, 3)
        // There are 114 rows, one per surah. Row 1 is surah 2, whose count reads 286 in
        // Arabic-Indic digits followed by a trailing space.
        assertEquals(114, suras.adapter!!.itemCount)
        assertEquals(name(1), rowText(suras, 0, R.id.title_txt))
        assertEquals("٢٨٦ آية ", rowText(suras, 1, R.id.ayas_num_txt))
        assertEquals(name(114), rowText(suras, 113, R.id.title_txt))
        // Clicking row 1 starts QuranDetails for surah 2, and follow() returns that screen after
        // settling.
        click(suras, 1)
        val surah = follow(quran)
        assertEquals(name(2), text(surah, R.id.sora_name_txt))
        assertEquals("الجزء الاول", text(surah, R.id.jozo_number_txt))
        // The Basmala header, 286 verses and the navigation row.
        assertEquals(288, verses(surah).adapter!!.itemCount)

        // Pager index 1 holds section 2, the list of 30 juz rows.
        pager.currentItem = 1
        settle()
        val juzs = page(quran, 2)
        assertEquals(30, juzs.adapter!!.itemCount)
        assertEquals("الجزء الثلاثون", rowText(juzs, 29, R.id.title_txt))
        // The bookmark is saved before the juz opens, so it is already stored when the juz rows
        // are bound.
        Globals.instance.saveArrayList(arrayListOf("6236"), "bookMarkAyaInQuranIndex", app) // 114:6
        click(juzs, 29)
        val juz = follow(quran)
        assertEquals("الجزء الثلاثون", text(juz, R.id.jozo_number_txt))
        val rv = verses(juz)
        // Juz 30 opens on the board of surah 78 and its first verse, and ends with the last verse of 114.
        assertEquals(name(78), rowText(rv, 0, R.id.sora_name_item_txt))
        assertEquals("${aya(78, 1)} { 1 }", rowText(rv, 1, R.id.aya_txt))
        // itemCount - 2 skips the final row, leaving the last verse row.
        val last = rv.adapter!!.itemCount - 2
        assertEquals("${aya(114, 6)} { 6 }", rowText(rv, last, R.id.aya_txt))
        assertEquals(View.VISIBLE, holder(rv, last).itemView.findViewById<View>(R.id.aya_txt).visibility)
        // A bookmarked verse is marked in the juz view too.
        assertEquals(View.VISIBLE, holder(rv, last).itemView.findViewById<View>(R.id.fav_icon).visibility)
    }

    @Test
    fun surahViewShowsWholeSurahAndMovesToNextAndPrevious() {
        // details(0) opens surah 1 with nine rows: the Basmala header, verses 1 to 7 at rows 1 to
        // 7, and the navigation row at 8.
        val activity = details(0).get()
        val rv = verses(activity)
        assertEquals(9, rv.adapter!!.itemCount)
        assertEquals(View.VISIBLE, holder(rv, 0).itemView.findViewById<View>(R.id.basmala_img).visibility)
        for (k in 1..7) assertEquals("${aya(1, k)} { $k }", rowText(rv, k, R.id.aya_txt))
        // On the first surah the previous button is INVISIBLE, so it is hidden but keeps its
        // space.
        assertEquals(View.INVISIBLE, holder(rv, 8).itemView.findViewById<View>(R.id.prev_sora_btn2).visibility)

        // Next reloads the list in the same activity. The test then expects 287 rows: verse 1 at
        // row 0, verse 286 at row 285 and the navigation row at 286, with no header row.
        holder(rv, 8).itemView.findViewById<View>(R.id.next_sora_btn2).performClick()
        settle()
        assertEquals(name(2), text(activity, R.id.sora_name_txt))
        assertEquals(287, rv.adapter!!.itemCount)
        assertEquals("${aya(2, 1)} { 1 }", rowText(rv, 0, R.id.aya_txt))
        assertEquals("${aya(2, 286)} { 286 }", rowText(rv, 285, R.id.aya_txt))

        // Row 286 is that navigation row; its previous button returns to surah 1.
        holder(rv, 286).itemView.findViewById<View>(R.id.prev_sora_btn2).performClick()
        settle()
        assertEquals(name(1), text(activity, R.id.sora_name_txt))
        assertEquals("${aya(1, 1)} { 1 }", rowText(rv, 0, R.id.aya_txt))

        // Index 113 is surah 114, where the next button is hidden.
        val lastSurah = verses(details(113).get())
        assertEquals(View.INVISIBLE, holder(lastSurah, lastSurah.adapter!!.itemCount - 1).itemView.findViewById<View>(R.id.next_sora_btn2).visibility)
    }

    @Test
    fun verseMenuCopiesSharesAndAddsAndRemovesBookmark() {
        val activity = details(0).get()
        val rv = verses(activity)
        // The Basmala header is no verse: it opens no menu.
        holder(rv, 0).itemView.performClick()
        assertNull(ShadowDialog.getLatestDialog())
        // menu(rv, 2) opens the dialog for verse 2 of surah 1. Copy puts the bare verse text on
        // the clipboard, without the { 2 } suffix the row shows.
        menu(rv, 2).findViewById<View>(R.id.copy_lin).performClick()
        assertEquals(aya(1, 2), (app.getSystemService(ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text)
        assertEquals(app.getString(R.string.text_copied), ShadowToast.getTextOfLatestToast())

        // Share starts a chooser whose wrapped EXTRA_INTENT carries the same bare verse text.
        menu(rv, 2).findViewById<View>(R.id.share_lin).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(aya(1, 2), chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))

        // The dialog's label depends on whether the verse is already bookmarked.
        var dialog = menu(rv, 2)
        assertEquals(app.getString(R.string.add_to_favorites), dialog.findViewById<TextView>(R.id.fav_txt).text)
        dialog.findViewById<View>(R.id.add_fav_lin).performClick()
        settle()
        // saved() returns texts, surah numbers, verse numbers and Quran-wide verse numbers. Verse
        // 2 of surah 1 is 2 in both counts.
        assertEquals(listOf(listOf(aya(1, 2)), listOf("1"), listOf("2"), listOf("2")), saved())
        assertEquals(listOf(2), Globals.instance.bookMarksFull.map { it.ayaInBookIndex })
        assertEquals(View.VISIBLE, holder(rv, 2).itemView.findViewById<View>(R.id.fav_icon).visibility)

        dialog = menu(rv, 2)
        assertEquals(app.getString(R.string.remove_from_favorites), dialog.findViewById<TextView>(R.id.fav_txt).text)
        // Removal asks for confirmation; only after the yes click are all four lists empty and the
        // mark hidden.
        dialog.findViewById<View>(R.id.add_fav_lin).performClick()
        settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.alert_yes_txt).performClick()
        settle()
        assertEquals(List(4) { emptyList<String>() }, saved())
        assertTrue(Globals.instance.bookMarksFull.isEmpty())
        assertEquals(View.INVISIBLE, holder(rv, 2).itemView.findViewById<View>(R.id.fav_icon).visibility)
    }

    @Test
    fun bookmarkMarkStaysWithItsVerseWhenScrolledBack() {
        // details(1) opens surah 2, where row k holds verse k behind the header.
        val rv = verses(details(1).get())
        // The row is scrolled far away and back, so it is bound again.
        fun mark() = holder(rv, 200).let { holder(rv, 2) }.itemView.findViewById<View>(R.id.fav_icon).visibility
        // Verse 5 is bookmarked first, then verse 2.
        for (verse in listOf(5, 2)) {
            menu(rv, verse).findViewById<View>(R.id.add_fav_lin).performClick()
            settle()
        }
        assertEquals(View.VISIBLE, mark())
        val dialog = menu(rv, 2)
        assertEquals(app.getString(R.string.remove_from_favorites), dialog.findViewById<TextView>(R.id.fav_txt).text)
        dialog.findViewById<View>(R.id.add_fav_lin).performClick()
        settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.alert_yes_txt).performClick()
        settle()
        assertEquals(View.INVISIBLE, mark())
        assertEquals(app.getString(R.string.add_to_favorites), menu(rv, 2).findViewById<TextView>(R.id.fav_txt).text)
        // Removing verse 2 leaves only verse 5 in all four lists. Its Quran-wide number 12 is the
        // 7 verses of surah 1 plus 5.
        assertEquals(listOf(listOf(aya(2, 5)), listOf("2"), listOf("5"), listOf("12")), saved())
    }

    @Test
    fun bookmarksTabOpensExpandsAndDeletes() {
        // Each bookmark is added from its own surah screen, which is fully closed before the next
        // one opens.
        for ((surah, verse) in listOf(2 to 255, 1 to 2)) {
            val controller = details(surah - 1)
            menu(verses(controller.get()), verse).findViewById<View>(R.id.add_fav_lin).performClick()
            controller.pause().stop().destroy()
        }
        // A bookmarked verse is marked when its surah opens again.
        assertEquals(View.VISIBLE, holder(verses(details(1).get()), 255).itemView.findViewById<View>(R.id.fav_icon).visibility)

        // The page for section 1 is the bookmarks tab, with one row per bookmark; 2:255, added
        // first, is row 0.
        val quran = Robolectric.buildActivity(QuranAC::class.java).setup().get()
        settle()
        val rv = page(quran, 1)
        assertEquals(2, rv.adapter!!.itemCount)
        assertEquals(name(2), rowText(rv, 0, R.id.title_txt))
        val content = holder(rv, 0).itemView.findViewById<TextView>(R.id.aya_content)
        assertEquals(aya(2, 255), content.text.toString())
        (holder(rv, 0).itemView.findViewById<View>(R.id.title_txt).parent as View).performClick()
        assertEquals(View.GONE, content.visibility)
        (holder(rv, 0).itemView.findViewById<View>(R.id.title_txt).parent as View).performClick()
        assertEquals(View.VISIBLE, content.visibility)

        (content.parent as View).performClick()
        // Clicking the text's parent opens the verse. indx is the surah counted from 0 (1 for
        // surah 2), ayaIndex is the verse, and ayaInQuranIndex is 0.
        val open = shadowOf(quran).nextStartedActivity
        assertEquals(1, open.getIntExtra("indx", -1))
        assertEquals(255, open.getIntExtra("ayaIndex", -1))
        assertEquals(0, open.getIntExtra("ayaInQuranIndex", -1))

        // A long click asks to delete. Confirming leaves only the bookmark of 1:2 in the list, in
        // the saved lists and in bookMarksFull.
        holder(rv, 0).itemView.performLongClick()
        settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.alert_yes_txt).performClick()
        settle()
        assertEquals(1, rv.adapter!!.itemCount)
        assertEquals(name(1), rowText(rv, 0, R.id.title_txt))
        assertEquals(listOf(listOf(aya(1, 2)), listOf("1"), listOf("2"), listOf("2")), saved())
        assertEquals(listOf(2), Globals.instance.bookMarksFull.map { it.ayaInBookIndex })
    }

    @Test
    fun playerPlaysPausesStepsAndLoops() {
        // Default reader folder. Files are named by surah and verse in three digits each, so
        // 001001 to 001007 cover surah 1.
        val folder = "aameralkadhimi"
        for (k in 1..7) media(folder, "00100$k")
        val activity = details(0).get()
        val rv = verses(activity)
        val play = activity.findViewById<View>(R.id.play_btn)
        // Listening to verse 1 sets the shared player's source and shows the player with the pause
        // image at once. After settle(300) the 100 ms preparation registered in media() has
        // passed, and the verse plays.
        menu(rv, 1).findViewById<View>(R.id.listen_lin).performClick()
        assertEquals(source(folder, "001001"), shadowOf(AudioPlayer.instance.player).dataSource)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.player_lin).visibility)
        assertTrue(play.background.isRes(R.drawable.btn_pause))
        settle(300)
        assertTrue(AudioPlayer.instance.player!!.isPlaying)

        // The play button toggles between pause and play and swaps its background to match.
        play.performClick()
        assertFalse(AudioPlayer.instance.player!!.isPlaying)
        assertTrue(play.background.isRes(R.drawable.btn_play))
        play.performClick()
        assertTrue(AudioPlayer.instance.player!!.isPlaying)
        assertTrue(play.background.isRes(R.drawable.btn_pause))

        // Next and previous step one verse each; previous on verse 1 stays on verse 1.
        activity.findViewById<View>(R.id.next_btn).performClick()
        assertEquals(source(folder, "001002"), shadowOf(AudioPlayer.instance.player).dataSource)
        activity.findViewById<View>(R.id.prev_btn).performClick()
        assertEquals(source(folder, "001001"), shadowOf(AudioPlayer.instance.player).dataSource)
        activity.findViewById<View>(R.id.prev_btn).performClick()
        assertEquals(source(folder, "001001"), shadowOf(AudioPlayer.instance.player).dataSource)

        // With the loop on, the verse plays again when it ends; with it off, the next verse follows.
        activity.findViewById<View>(R.id.loop_btn).performClick()
        assertTrue(activity.findViewById<View>(R.id.loop_btn).background.isRes(R.drawable.btn_rewind_en))
        // 1500 is past the 1000 ms length registered in media(), so the verse ends once and, with
        // loop on, starts again.
        settle(1500)
        assertEquals(source(folder, "001001"), shadowOf(AudioPlayer.instance.player).dataSource)
        assertTrue(AudioPlayer.instance.player!!.isPlaying)
        activity.findViewById<View>(R.id.loop_btn).performClick()
        // With loop off, the end of verse 1 moves on to verse 2.
        settle(1200)
        assertEquals(source(folder, "001002"), shadowOf(AudioPlayer.instance.player).dataSource)

        // The last verse of the surah ends the playing.
        menu(rv, 7).findViewById<View>(R.id.listen_lin).performClick()
        // On verse 7, the last of the surah, next stays on 001007. The end of that verse stops the
        // player and restores the play image.
        activity.findViewById<View>(R.id.next_btn).performClick()
        assertEquals(source(folder, "001007"), shadowOf(AudioPlayer.instance.player).dataSource)
        settle(1500)
        assertFalse(AudioPlayer.instance.player!!.isPlaying)
        assertTrue(play.background.isRes(R.drawable.btn_play))
    }

    @Test
    fun readerChoiceIsUsedForAudioAndSaved() {
        // The same verse is registered for two reader folders, so either choice can play.
        media("aameralkadhimi", "002001")
        media("abdulbasit", "002001")
        val controller = details(1)
        val activity = controller.get()
        val rv = verses(activity)
        menu(rv, 1).findViewById<View>(R.id.listen_lin).performClick()
        // Before any choice the default folder is used.
        assertEquals(source("aameralkadhimi", "002001"), shadowOf(AudioPlayer.instance.player).dataSource)

        activity.findViewById<View>(R.id.reader_img).performClick()
        settle()
        val dialog = ShadowDialog.getLatestDialog()
        val readers = dialog.findViewById<RecyclerView>(R.id.readers_rv)
        // The reader list must have one row per qura.json entry and show each entry's qare;
        // choosing row 1 must switch to the abdulbasit folder.
        val json = JSONArray(app.assets.open("qura.json").bufferedReader().use { it.readText() })
        assertEquals(json.length(), readers.adapter!!.itemCount)
        assertEquals(json.getJSONObject(1).getString("qare"), rowText(readers, 1, R.id.reader_name_txt))
        // Picking a reader closes the dialog.
        holder(readers, 1).itemView.performClick()
        settle()
        assertFalse(dialog.isShowing)

        menu(rv, 1).findViewById<View>(R.id.listen_lin).performClick()
        assertEquals(source("abdulbasit", "002001"), shadowOf(AudioPlayer.instance.player).dataSource)
        // After the screen is destroyed, readerFolder and readerImage both hold the chosen folder
        // name.
        controller.pause().stop().destroy()
        assertEquals("abdulbasit", Globals.instance.loadString(app, "readerFolder", ""))
        assertEquals("abdulbasit", Globals.instance.loadString(app, "readerImage", ""))
    }

    /**
     * Opens QuranDetails for the surah counted from 0 with ayaInQuranIndex 0, runs setup and
     * settles before returning the controller.
     */
    private fun details(indx: Int): ActivityController<QuranDetails> =
        Robolectric.buildActivity(QuranDetails::class.java, Intent(app, QuranDetails::class.java).putExtra("indx", indx).putExtra("ayaInQuranIndex", 0))
            .setup().also { settle() }

    /**
     * A HEAD request to the real recitation URL must answer 200, so the test needs the network and
     * fails if a file is missing. The URL is then registered with ShadowMediaPlayer with a 1000 ms
     * length and a 100 ms preparation delay.
     */
    private fun media(folder: String, verse: String) {
        val url = app.getString(R.string.quranUrl) + "$folder/$verse.mp3"
        assertEquals(200, (URL(url).openConnection() as HttpURLConnection).run { requestMethod = "HEAD"; responseCode.also { disconnect() } })
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(url)), ShadowMediaPlayer.MediaInfo(1000, 100))
    }

    /**
     * Builds the same URL as media(), so comparisons with the player's data source match.
     */
    private fun source(folder: String, verse: String) = DataSource.toDataSource(app, Uri.parse(app.getString(R.string.quranUrl) + "$folder/$verse.mp3"))

    /**
     * Reads the four keys in the order texts, surah, verse, Quran-wide index, each as a list.
     */
    private fun saved() = listOf("bookMarkAyaTexts", "bookMarksoraIndex", "bookMarkAyaIndex", "bookMarkAyaInQuranIndex")
        .map { Globals.instance.loadArrayList(app, it).toList() }

    /**
     * DBHelper is built first, then the database file is opened read-only and column 0 of the
     * first row is returned. A query that matches no row throws, because getString on an empty
     * cursor fails.
     */
    private fun sql(query: String): String {
        DBHelper(app)
        return SQLiteDatabase.openDatabase(app.getDatabasePath("quran_ausama_m.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(query, null).use { it.moveToFirst(); it.getString(0) }
        }
    }

    private fun name(surah: Int) = sql("select name from suras where id = $surah")

    private fun aya(surah: Int, verse: Int) = sql("select text from aayas where sura = $surah and aya = $verse")

    /**
     * Clicks the row, settles and returns the newest dialog. If the click opened none, an older
     * dialog or null comes back.
     */
    private fun menu(rv: RecyclerView, position: Int): Dialog {
        holder(rv, position).itemView.performClick()
        settle()
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Finds the created PlaceholderFragment whose section_number argument matches; first() throws
     * if that page has not been created yet.
     */
    private fun page(quran: QuranAC, section: Int): RecyclerView =
        quran.supportFragmentManager.fragments.filterIsInstance<PlaceholderFragment>()
            .first { it.requireArguments().getInt("section_number") == section }.requireView().findViewById(R.id.quran_rv)

    private fun verses(activity: Activity) = activity.findViewById<RecyclerView>(R.id.ayat_rv)

    /**
     * Returns the QuranDetails that the last click started, after settling.
     */
    private fun follow(from: Activity) = AppHost.follow<QuranDetails>(from).also { settle() }
}
