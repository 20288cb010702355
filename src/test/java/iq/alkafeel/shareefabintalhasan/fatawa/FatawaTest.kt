package iq.alkafeel.shareefabintalhasan.fatawa

import android.os.Looper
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

/** Fatawa (job 14): the list's pages from the server, and a fatwa opening its HTML details over the list. */
@RunWith(RobolectricTestRunner::class)
class FatawaTest {
    @Before
    fun setUp() {
        AppHost.start()
    }

    @Test
    fun listLoadsAndAFatwaOpensItsHtmlDetails() {
        val activity = Robolectric.buildActivity(FatawaAC::class.java).setup().get()
        val rv = activity.findViewById<RecyclerView>(R.id.fatawa_rv)
        AppHost.waitFor("the first page") { (rv.adapter?.itemCount ?: 0) > 0 }
        // Scrolling to the end adds the second (last) page.
        rv.scrollBy(0, 100_000)
        AppHost.waitFor("the second page") { rv.adapter!!.itemCount == 7 }
        rv.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        val row = rv.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("سؤال فقهي تجريبي رقم 6", row.findViewById<TextView>(R.id.amal_title_txt).text.toString())

        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fatawa_container) is FatawaDetailsFragment)
        assertEquals("سؤال فقهي تجريبي رقم 6", activity.findViewById<TextView>(R.id.fatwa_title).text.toString())
        // The HTML is rendered: tags gone, the text and its bold label kept.
        val detail = activity.findViewById<TextView>(R.id.fatwa_detail).text
        assertTrue(detail.toString(), detail.toString().contains("الجواب:") && detail.toString().contains("رقم 6") && !detail.contains("<"))
        assertTrue(detail is android.text.Spanned && detail.getSpans(0, detail.length, android.text.style.StyleSpan::class.java).isNotEmpty())

        // Back closes the details and leaves the list.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, activity.supportFragmentManager.findFragmentById(R.id.fatawa_container))
        assertTrue(!activity.isFinishing)
    }
}
