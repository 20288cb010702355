/*
 * Drives the taqeebat, thikr, supplications and visits screens under Robolectric, and checks what
 * they show against the bundled JSON assets and the app's scripts table. Each test builds an
 * activity and clicks through its lists with the AppHost helpers. It then follows the intent that
 * was started to AmalDetailsAC and compares the title and body shown there. Expected rows come
 * from json(), which reads asset files, and from scripts(), which queries the database directly.
 * The shared AudioPlayer singleton's player is cleared before and after every test, so a
 * MediaPlayer from one test never reaches the next.
 */
package iq.alkafeel.shareefabintalhasan.amal

import android.app.Application
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import iq.alkafeel.shareefabintalhasan.AppHost
import iq.alkafeel.shareefabintalhasan.AppHost.click
import iq.alkafeel.shareefabintalhasan.AppHost.follow
import iq.alkafeel.shareefabintalhasan.AppHost.holder
import iq.alkafeel.shareefabintalhasan.AppHost.isRes
import iq.alkafeel.shareefabintalhasan.AppHost.rowText
import iq.alkafeel.shareefabintalhasan.AppHost.settle
import iq.alkafeel.shareefabintalhasan.AppHost.text
import iq.alkafeel.shareefabintalhasan.MainActivity
import iq.alkafeel.shareefabintalhasan.R
import iq.alkafeel.shareefabintalhasan.amal.ui.main.PlaceholderFragment
import iq.alkafeel.shareefabintalhasan.prayers.PrayersAC
import iq.alkafeel.shareefabintalhasan.utils.AudioPlayer
import iq.alkafeel.shareefabintalhasan.utils.DBHelper
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.net.HttpURLConnection
import java.net.URL

/**
 * Jobs 8 and 9: the taqeebat and thikr lists, the supplications and visits screen (tabs, sub-category
 * strip, list) and one text with its share and audio track.
 */
@RunWith(RobolectricTestRunner::class)
class AmalTest {
    /**
     * Set in setUp from AppHost.start(); json(), scripts() and the intents built in the tests all
     * read through it.
     */
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = AppHost.start()
        // Clearing the singleton player means AudioPlayer.instance.player only ever refers to a
        // player this test created.
        AudioPlayer.instance.player = null
    }

    @After
    fun tearDown() {
        // Cleared again so a player left playing by the audio test is not seen by whichever test
        // runs next.
        AudioPlayer.instance.player = null
    }

    @Test
    fun taqeebatListFromPrayersScreenOpensText() {
        val prayers = Robolectric.buildActivity(PrayersAC::class.java).setup().get()
        prayers.findViewById<View>(R.id.taqeebat_btn).performClick()
        settle()
        // The cast throws ClassCastException if the container holds any other fragment, so a wrong
        // screen fails here rather than at a later lookup.
        val fragment = prayers.supportFragmentManager.findFragmentById(R.id.container_prayers) as TaqeebFragment
        val rv = fragment.requireView().findViewById<RecyclerView>(R.id.taqeebat_rv)
        val json = json("jsons/taqeebat.json")
        assertEquals(json.length(), rv.adapter!!.itemCount)
        assertEquals(json.getJSONObject(0).getString("title"), rowText(rv, 0, R.id.amal_title_txt))

        // click taps row 1 of the list, and follow returns the AmalDetailsAC activity that the
        // prayers screen started.
        click(rv, 1)
        val details = follow<AmalDetailsAC>(prayers)
        assertEquals(json.getJSONObject(1).getString("title"), text(details, R.id.amal_det_title_txt))
        // The body is row 1 of category 4, sub-category 1 in sort order. This holds only while the
        // JSON list order and the table's sort order agree.
        assertEquals(scripts(4, 1, "body")[1], text(details, R.id.amal_det_content_txt))
    }

    @Test
    fun thikrListFromMainMenuOpensText() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.min_menu_btn18).performClick()
        settle()
        val fragment = main.supportFragmentManager.findFragmentById(R.id.container) as ThikrFragment
        val view = fragment.requireView()
        assertEquals(main.getString(R.string.thikrs), view.findViewById<TextView>(R.id.taqeeb_title_txt).text)
        val rv = view.findViewById<RecyclerView>(R.id.taqeebat_rv)
        val json = json("jsons/thikrs.json")
        assertEquals(json.length(), rv.adapter!!.itemCount)

        click(rv, 2)
        val details = follow<AmalDetailsAC>(main)
        assertEquals(json.getJSONObject(2).getString("title"), text(details, R.id.amal_det_title_txt))
        // Unlike the taqeebat text, the thikr body is compared with the JSON content field, not
        // with the database.
        assertEquals(json.getJSONObject(2).getString("content"), text(details, R.id.amal_det_content_txt))
    }

    @Test
    fun tabsStripAndListOpenOneText() {
        val activity = Robolectric.buildActivity(AdiaAndZyarat::class.java).setup().get()
        // settle lets the view pager attach its fragments before the tabs and page() are read.
        settle()
        val lists = json("jsons/lists.json")
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        assertEquals(View.VISIBLE, tabs.visibility)
        assertEquals(lists.length(), tabs.tabCount)
        // Tabs run in reverse file order, and the screen opens on the first category of the file.
        for (i in 0 until lists.length())
            // With three categories, for example, file entry 0 is expected on tab 2 and entry 2 on
            // tab 0.
            assertEquals(lists.getJSONObject(i).getString("title"), tabs.getTabAt(lists.length() - 1 - i)!!.text)
        val (strip, list) = page(activity)
        val subs = lists.getJSONObject(0).getJSONArray("subs")
        assertEquals(subs.length(), strip.adapter!!.itemCount)
        assertEquals(subs.getJSONObject(0).getString("title"), rowText(strip, 0, R.id.doa_title_txt))
        // The opening list must match category 2, sub-category 1, so the first category in the
        // file maps to database category 2.
        assertEquals(titles(2, 1), (0 until list.adapter!!.itemCount).map { rowText(list, it, R.id.amal_title_txt) })

        // Tapping strip row 1 reloads the list in the same fragment with sub-category 2; no new
        // activity starts.
        click(strip, 1)
        assertEquals(titles(2, 2), (0 until list.adapter!!.itemCount).map { rowText(list, it, R.id.amal_title_txt) })
        click(list, 1)
        val details = follow<AmalDetailsAC>(activity)
        assertEquals(titles(2, 2)[1], text(details, R.id.amal_det_title_txt))
        assertEquals(scripts(2, 2, "body")[1], text(details, R.id.amal_det_content_txt))
        // This visit has no recited track, so it shows no player.
        assertEquals(View.GONE, details.findViewById<View>(R.id.amal_player_lin).visibility)
    }

    @Test
    fun thikrListIsListedOnceWhenItsViewReturns() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.min_menu_btn18).performClick()
        main.findViewById<View>(R.id.min_menu_btn10).performClick()
        settle()
        // A chosen prayer replaces the thikr list and the counter; back brings both again.
        main.findViewById<View>(R.id.dohr_choosing_btn).performClick()
        settle()
        main.onBackPressed()
        settle()
        // single() fails on zero or on more than one ThikrFragment, so a fragment added twice on
        // return is caught here.
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<ThikrFragment>().single()
        // The count must equal the JSON length exactly; rows appended a second time when the view
        // is rebuilt would double it.
        assertEquals(json("jsons/thikrs.json").length(), fragment.requireView().findViewById<RecyclerView>(R.id.taqeebat_rv).adapter!!.itemCount)
    }

    @Test
    fun tabsComeBackAfterTheProcessIsRecreated() {
        val controller = Robolectric.buildActivity(AdiaAndZyarat::class.java).setup()
        settle()
        val saved = Bundle()
        // The saved Bundle holds the activity's fragment and pager state, as the system would
        // store it.
        controller.saveInstanceState(saved)
        // The system keeps the saved state as a parcel while the process is gone.
        val parcel = Parcel.obtain()
        parcel.writeBundle(saved)
        // Rewinding to the start is needed, or readBundle would read from the end of the written
        // data.
        parcel.setDataPosition(0)
        // The test class loader lets classes from the app and its libraries be unmarshalled from
        // the parcel.
        val restored = parcel.readBundle(AmalTest::class.java.classLoader)!!
        parcel.recycle()
        // setup(restored) hands the bundle to onCreate, so the fragments are rebuilt from saved
        // state as after process death.
        val activity = Robolectric.buildActivity(AdiaAndZyarat::class.java).setup(restored).get()
        settle()
        val (strip, list) = page(activity)
        val subs = json("jsons/lists.json").getJSONObject(0).getJSONArray("subs")
        // Strip row 1 is checked, so the restored strip must have bound more than its first row.
        assertEquals(subs.getJSONObject(1).getString("title"), rowText(strip, 1, R.id.doa_title_txt))
        assertEquals(titles(2, 1), (0 until list.adapter!!.itemCount).map { rowText(list, it, R.id.amal_title_txt) })
    }

    @Test
    fun menuIdsOpenTheirOwnCategory() {
        // id -> (header title, category of its list), as MainActivity's menu entries pass them.
        val pages = mapOf(1 to (R.string.ziarat to 2), 2 to (R.string.days to 5), 3 to (R.string.title_activity_adia to 4),
            4 to (R.string.monajat to 6), 5 to (R.string.amal to 3))
        for ((id, want) in pages) {
            // Passing an id extra opens a single category: the tabs are hidden and the header
            // comes from the mapped string.
            val activity = Robolectric.buildActivity(AdiaAndZyarat::class.java, Intent(app, AdiaAndZyarat::class.java).putExtra("id", id)).setup().get()
            settle()
            assertEquals(View.GONE, activity.findViewById<View>(R.id.tabs).visibility)
            assertEquals(app.getString(want.first), text(activity, R.id.page_title_txt))
            val (_, list) = page(activity)
            // The "id $id" message names the menu entry whose list did not match.
            assertEquals("id $id", titles(want.second, 1), (0 until list.adapter!!.itemCount).map { rowText(list, it, R.id.amal_title_txt) })
        }
        // The days' last sub-category, the days' visits, reads the weekly visits.
        val days = Robolectric.buildActivity(AdiaAndZyarat::class.java, Intent(app, AdiaAndZyarat::class.java).putExtra("id", 2)).setup().get()
        settle()
        val (strip, list) = page(days)
        // Position 6 is the seventh sub-category of the days page, and its rows match category 2,
        // sub-category 1.
        click(strip, 6)
        assertEquals(titles(2, 1), (0 until list.adapter!!.itemCount).map { rowText(list, it, R.id.amal_title_txt) })
    }

    @Test
    fun textSharesAndPlaysItsTrack() {
        // The track name joins category, sub-category and index with underscores; here 5, 2 and 1
        // give 5_2_1.mp3, matching the extras below.
        val track = app.getString(R.string.tracksUrl) + "5_2_1.mp3"
        // A HEAD request to the real tracks URL must return 200, so this test needs network
        // access.
        assertEquals(200, status(track))
        // ShadowMediaPlayer fails on sources it does not know. This registers the track with a
        // 1000 ms duration and a 100 ms preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(track)), ShadowMediaPlayer.MediaInfo(1000, 100))
        val details = Robolectric.buildActivity(AmalDetailsAC::class.java,
            Intent(app, AmalDetailsAC::class.java).putExtra("cat", 5).putExtra("subCat", 2).putExtra("index", 1)).setup().get()
        val content = text(details, R.id.amal_det_content_txt)
        // index is 1-based: extra index 1 shows element 0 of the sub-category's bodies.
        assertEquals(scripts(5, 2, "body")[0], content)

        details.findViewById<View>(R.id.amal_share_btn).performClick()
        val chooser = shadowOf(details).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT, so that inner intent
        // carries the shared text.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(content, send.getStringExtra(Intent.EXTRA_TEXT))

        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.amal_player_lin).visibility)
        val play = details.findViewById<ImageButton>(R.id.amal_play_btn)
        play.performClick()
        val player: MediaPlayer = AudioPlayer.instance.player!!
        assertEquals(DataSource.toDataSource(app, Uri.parse(track)), shadowOf(player).dataSource)
        // The icon turns to pause as soon as play is tapped, before preparation has finished.
        assertTrue(play.drawable.isRes(R.drawable.btn_pause))
        // 300 ms passes the 100 ms preparation delay, so the player is playing by the next check.
        settle(300)
        assertTrue(player.isPlaying)
        play.performClick()
        assertFalse(player.isPlaying)
        assertTrue(play.drawable.isRes(R.drawable.btn_play))
        play.performClick()
        assertTrue(player.isPlaying)
        // 1500 ms runs past the 1000 ms duration, so playback completes and the button returns to
        // its play icon.
        settle(1500)
        assertFalse(player.isPlaying)
        assertTrue(play.drawable.isRes(R.drawable.btn_play))

        // The next day's text, opened while this one is still open, plays its own track.
        val next = app.getString(R.string.tracksUrl) + "5_2_2.mp3"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(next)), ShadowMediaPlayer.MediaInfo(1000, 100))
        // This starts the first track again, so the second screen meets a player that is already
        // playing.
        play.performClick()
        val other = Robolectric.buildActivity(AmalDetailsAC::class.java,
            Intent(app, AmalDetailsAC::class.java).putExtra("cat", 5).putExtra("subCat", 2).putExtra("index", 2)).setup().get()
        other.findViewById<View>(R.id.amal_play_btn).performClick()
        // The singleton's player now holds the second text's track, not the first one.
        assertEquals(DataSource.toDataSource(app, Uri.parse(next)), shadowOf(AudioPlayer.instance.player).dataSource)
        settle(300)
        assertTrue(AudioPlayer.instance.player!!.isPlaying)
    }

    /**
     * Titles are the name column of the same rows that scripts() returns.
     */
    private fun titles(cat: Int, sub: Int) = scripts(cat, sub, "name")

    private fun scripts(cat: Int, sub: Int, column: String): List<String> {
        // One column of a sub-category's rows, in their sort order, read from the scripts table itself.
        DBHelper(app)
        val db = SQLiteDatabase.openDatabase(app.getDatabasePath("quran_ausama_m.db").path, null, SQLiteDatabase.OPEN_READONLY)
        // Column, category and sub-category are spliced into the SQL text. Ordering by sort makes
        // element i line up with list position i.
        return db.rawQuery("select $column from scripts where cat=$cat and subcat=$sub order by sort", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }.also { db.close() }
    }

    private fun page(activity: AdiaAndZyarat): Pair<RecyclerView, RecyclerView> {
        // The page used is the PlaceholderFragment whose section_id argument equals the pager's
        // current item. first() throws if no fragment matches.
        val current = activity.findViewById<ViewPager>(R.id.view_pager).currentItem
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<PlaceholderFragment>()
            .first { it.requireArguments().getInt("section_id") == current }
        // Returns the sub-category strip first and the item list second, as the destructuring in
        // the tests expects.
        return fragment.requireView().findViewById<RecyclerView>(R.id.sub_adia_rv) to fragment.requireView().findViewById(R.id.adia_list_rv)
    }

    /**
     * Reads the whole asset as text and parses it as a JSON array.
     */
    private fun json(path: String) = JSONArray(app.assets.open(path).bufferedReader().use { it.readText() })

    /**
     * Sends a HEAD request, keeps the response code, and disconnects before returning it.
     */
    private fun status(url: String) = (URL(url).openConnection() as HttpURLConnection).run { requestMethod = "HEAD"; responseCode.also { disconnect() } }
}
