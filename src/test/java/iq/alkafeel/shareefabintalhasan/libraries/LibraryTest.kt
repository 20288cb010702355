package iq.alkafeel.shareefabintalhasan.libraries

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import iq.alkafeel.shareefabintalhasan.AppHost
import iq.alkafeel.shareefabintalhasan.R
import iq.alkafeel.shareefabintalhasan.libraries.ui.library.LibraryFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

/**
 * Gallery and videos (job 13): two items a row, paging on scroll, a picture's dialog (view counted by the
 * server, like toggle, share through the FileProvider), the empty slot of an odd last row, a video's intent.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    @Before
    fun setUp() {
        // FileProvider caches its roots statically; each test has new storage directories, as a new process
        // on a device starts with an empty cache.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        AppHost.start()
    }

    /** The view count the server holds for a gallery picture. */
    private fun serverViews(id: Int): String {
        for (page in 1..2) {
            val items = JSONObject(URL("http://127.0.0.1:8765/api/galaries/$page").readText()).getJSONArray("items")
            for (i in 0 until items.length()) if (items.getJSONObject(i).getInt("id") == id) return items.getJSONObject(i).getString("views")
        }
        throw AssertionError("no picture $id")
    }

    private fun openSection(activity: LibraryAC, button: Int): RecyclerView {
        activity.findViewById<View>(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as LibraryFragment
        val rv = fragment.requireView().findViewById<RecyclerView>(R.id.library_rv)
        AppHost.waitFor("the first page") { (rv.adapter?.itemCount ?: 0) > 0 }
        return rv
    }

    private fun row(rv: RecyclerView, position: Int): View {
        rv.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun galleryPagesAndAPictureIsCountedLikedAndShared() {
        val activity = Robolectric.buildActivity(LibraryAC::class.java).setup().get()
        val rv = openSection(activity, R.id.img_library_btn)
        assertEquals(activity.getString(R.string.galary), activity.findViewById<TextView>(R.id.library_tile_txt).text.toString())
        assertEquals(5, rv.adapter!!.itemCount) // ten pictures, two a row
        rv.scrollBy(0, 100_000)
        AppHost.waitFor("the second page") { rv.adapter!!.itemCount > 5 }
        assertEquals(7, rv.adapter!!.itemCount) // three more: a full row and a half row

        // Tapping a picture opens it in the dialog and the server counts the view.
        val before = serverViews(113)
        row(rv, 0).findViewById<ImageView>(R.id.library_img1).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(before, dialog.findViewById<TextView>(R.id.alert_views_txt).text.toString())
        AppHost.waitFor("the view count") { serverViews(113) == (before.toInt() + 1).toString() }
        val picture = dialog.findViewById<ZoomClass>(R.id.imageViewMain2)
        AppHost.waitFor("the picture") { dialog.findViewById<View>(R.id.alert_progbar).visibility == View.GONE }
        assertNotNull(picture.drawable)

        // The heart toggles between full and empty.
        val like = dialog.findViewById<ImageButton>(R.id.alert_like_bnt)
        assertEquals(R.drawable.heart_empty_icon, shadowOf(like.background).createdFromResId)
        like.performClick()
        assertEquals(R.drawable.heart_full_icon, shadowOf(like.background).createdFromResId)
        like.performClick()
        assertEquals(R.drawable.heart_empty_icon, shadowOf(like.background).createdFromResId)

        // Share sends the picture as JPEG through the app's FileProvider.
        dialog.findViewById<View>(R.id.alert_share_bnt).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/jpeg", send.type)
        @Suppress("DEPRECATION") val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals("iq.alkafeel.shareefabintalhasan.fileprovider", uri.authority)
        assertEquals("/external/mazar.jpg", uri.path)
        val shared = BitmapFactory.decodeFile(File(Environment.getExternalStorageDirectory(), "mazar.jpg").path)
        assertEquals(picture.width to picture.height, shared.width to shared.height)
        dialog.findViewById<View>(R.id.alert_exit_btn).performClick()
        assertTrue(!dialog.isShowing)

        // The empty second slot of the odd last row must not bring the app down (its id is 0).
        val crashes = ArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes.add(e) } }
        try {
            row(rv, 6).findViewById<ImageView>(R.id.library_img2).performClick()
            val empty = ShadowDialog.getLatestDialog()
            AppHost.waitFor("the empty picture") { empty.findViewById<View>(R.id.alert_progbar).visibility == View.GONE }
            repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
            synchronized(crashes) { assertEquals(emptyList<Throwable>(), crashes) }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    @Test
    fun aVideoOpensTheVideoIntent() {
        val activity = Robolectric.buildActivity(LibraryAC::class.java).setup().get()
        val rv = openSection(activity, R.id.video_library_btn)
        assertEquals(activity.getString(R.string.video), activity.findViewById<TextView>(R.id.library_tile_txt).text.toString())
        assertEquals(5, rv.adapter!!.itemCount)
        row(rv, 0).findViewById<ImageView>(R.id.library_img2).performClick()
        val video = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, video.action)
        assertEquals("vnd.youtube:stub-video-10", video.dataString)
    }
}
