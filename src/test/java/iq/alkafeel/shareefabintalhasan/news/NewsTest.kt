package iq.alkafeel.shareefabintalhasan.news

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import iq.alkafeel.shareefabintalhasan.AppHost
import iq.alkafeel.shareefabintalhasan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** News (job 12): the paged list with thumbnails, an item's details, and the same item again offline from its cache. */
@RunWith(RobolectricTestRunner::class)
class NewsTest {
    private lateinit var app: Context

    @Before
    fun setUp() {
        app = AppHost.start()
    }

    @Test
    fun listPagesAndAnItemOpensOnlineThenOfflineFromItsCache() {
        val list = Robolectric.buildActivity(NewsAC::class.java).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.news_rv)
        AppHost.waitFor("the first page") { (rv.adapter?.itemCount ?: 0) > 0 }
        assertEquals(5, rv.adapter!!.itemCount)
        val first = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("خبر تجريبي رقم 12", first.findViewById<TextView>(R.id.news_item_txt).text.toString())
        // The thumbnail comes from the site's images/ (a wrong path would leave it empty), cropped to 120x80.
        val thumb = first.findViewById<ImageView>(R.id.news_item_img)
        AppHost.waitFor("the thumbnail") { thumb.drawable is BitmapDrawable }
        val bitmap = (thumb.drawable as BitmapDrawable).bitmap
        assertEquals(120 to 80, bitmap.width to bitmap.height)

        // Scrolling to the end loads the next page, appended under the first; moving about at the end
        // while it loads asks for no other page.
        rv.scrollBy(0, 100_000)
        rv.scrollBy(0, -10)
        rv.scrollBy(0, 10)
        AppHost.waitFor("the second page") { rv.adapter!!.itemCount >= 10 }
        repeat(10) { AppHost.settle(); Thread.sleep(50) }
        assertEquals(10, rv.adapter!!.itemCount)
        rv.scrollToPosition(9)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("خبر تجريبي رقم 3",
            rv.findViewHolderForAdapterPosition(9)!!.itemView.findViewById<TextView>(R.id.news_item_txt).text.toString())

        // An item opens its details screen with its id.
        rv.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val open = shadowOf(list).nextStartedActivity
        assertEquals(NewsDetailsAC::class.java.name, open.component!!.className)
        assertEquals("12", open.getStringExtra("id"))

        val online = Robolectric.buildActivity(NewsDetailsAC::class.java, open).setup().get()
        val title = online.findViewById<TextView>(R.id.news_details_title_txt)
        AppHost.waitFor("the details") { online.findViewById<View>(R.id.news_details_txt).visibility == View.GONE }
        assertEquals("خبر تجريبي رقم 12", title.text.toString())
        assertEquals("2024-01-12", online.findViewById<TextView>(R.id.news_details_date_txt).text.toString())
        val content = online.findViewById<TextView>(R.id.news_details_content_txt).text.toString()
        assertTrue(content, content.contains("للخبر رقم 12") && !content.contains("<p>"))

        // Offline the same id is shown from what the online view cached; an id never opened asks to check the connection.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val offline = Robolectric.buildActivity(NewsDetailsAC::class.java, open).setup().get()
        assertEquals("خبر تجريبي رقم 12", offline.findViewById<TextView>(R.id.news_details_title_txt).text.toString())
        assertEquals("2024-01-12", offline.findViewById<TextView>(R.id.news_details_date_txt).text.toString())
        assertEquals(content, offline.findViewById<TextView>(R.id.news_details_content_txt).text.toString())
        assertEquals(View.GONE, offline.findViewById<View>(R.id.news_details_txt).visibility)
        val never = Robolectric.buildActivity(NewsDetailsAC::class.java, android.content.Intent(open).putExtra("id", "3")).setup().get()
        assertEquals(app.getString(R.string.check_interner_availabality),
            never.findViewById<TextView>(R.id.news_details_title_txt).text.toString())
    }
}
