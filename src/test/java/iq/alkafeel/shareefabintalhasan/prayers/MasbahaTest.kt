/*
 * Tests MasbahaFragment, the tasbeeh screen opened from PrayersAC, by clicking its mode buttons
 * and its press button and reading the word, target and count views as a triple. Zahra mode must
 * step through three words with targets 34, 33 and 33, and stop at the last target. Open mode
 * counts without a target. Thikr-of-the-day mode shows a word that depends on the weekday, with a
 * target of 100. Switching modes resets the count, and setup keeps the fragment's root view for
 * all lookups.
 */
package iq.alkafeel.shareefabintalhasan.prayers

import android.os.Looper
import android.view.View
import android.widget.TextView
import iq.alkafeel.shareefabintalhasan.AppHost
import iq.alkafeel.shareefabintalhasan.R
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.Calendar

/** Job 7: the tasbeeh (Zahra sequence, open count, thikr of the day). */
@RunWith(RobolectricTestRunner::class)
class MasbahaTest {
    private lateinit var controller: ActivityController<PrayersAC>
    private lateinit var root: View

    @Before
    fun setUp() {
        AppHost.start()
        controller = Robolectric.buildActivity(PrayersAC::class.java).setup()
        val activity = controller.get()
        // The main looper is idled after the click so that the fragment transaction commits before
        // findFragmentById.
        activity.findViewById<View>(R.id.tasbeeh_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        root = (activity.supportFragmentManager.findFragmentById(R.id.container) as MasbahaFragment).requireView()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
    }

    private fun view(id: Int) = root.findViewById<TextView>(id)
    private fun text(id: Int) = view(id).text.toString()
    /**
     * The looper is not idled between presses, so the count text must update synchronously on each
     * click.
     */
    private fun press(times: Int) = repeat(times) { view(R.id.press_btn).performClick() }
    /** word, target, count */
    private fun shown() = Triple(text(R.id.tasbeeh_word_txt), text(R.id.word_full_number_txt), text(R.id.word_current_count_txt))

    @Test
    fun zahraSequenceCounts34Then33Then33AndStops() {
        val (akbar, hamd, subhan) = listOf(R.string.allah_akbar, R.string.alhamdu_lilah, R.string.subhan_allah).map(root.context::getString)
        view(R.id.zahra_asbeeh_txt_btn).performClick()
        assertEquals(Triple(akbar, "34", "0"), shown())
        press(34)
        assertEquals(Triple(akbar, "34", "34"), shown())
        // The 35th press moves on to the next word and counts it as 1, not 0.
        press(1)
        assertEquals(Triple(hamd, "33", "1"), shown())
        press(32)
        assertEquals(Triple(hamd, "33", "33"), shown())
        press(1)
        assertEquals(Triple(subhan, "33", "1"), shown())
        // Five presses past the final 33 leave the count at 33, so the sequence stops there.
        press(32 + 5)
        assertEquals(Triple(subhan, "33", "33"), shown())
    }

    @Test
    fun openCountAndThikrOfTheDayAndSwitching() {
        view(R.id.open_tsbeeh_txt_btn).performClick()
        assertEquals(View.GONE, view(R.id.word_full_number_txt).visibility)
        assertEquals(View.INVISIBLE, view(R.id.tasbeeh_word_txt).visibility)
        press(150)
        assertEquals("150", text(R.id.word_current_count_txt))

        // scripts cat 5, subcat 3: sort 1 is Saturday's thikr .. sort 7 Friday's; indexed here by DAY_OF_WEEK - 1
        val thikrs = listOf("يا ذا الجلال والإكرام", "يا قاضي الحاجات", "يا أرحم الراحمين", "يا حي يا قيوم",
            "لا إله إلا الله الملك الحق المبين", "اللهم صل على محمد وآل محمد وعجل فرجهم", "يا رب العالمين")
        val names = listOf("الاحد", "الاثنين", "الثلاثاء", "الاربعاء", "الخميس", "الجمعة", "ألسبت")
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so today is 0..6 starting at
        // Sunday. That is the order of both the names list and the thikrs list.
        val today = Calendar.getInstance()[Calendar.DAY_OF_WEEK] - 1
        assertEquals("ذكر يوم " + names[today], text(R.id.thikr_tsbeeh_txt_btn))
        view(R.id.thikr_tsbeeh_txt_btn).performClick()
        assertEquals(Triple(thikrs[today], "100", "0"), shown())
        assertEquals(View.VISIBLE, view(R.id.word_full_number_txt).visibility)
        // 101 presses against a target of 100 leave 100 shown, so this mode also stops at its
        // target.
        press(101)
        assertEquals("100", text(R.id.word_current_count_txt))

        // switching resets the count; coming back shows the same day's thikr
        view(R.id.zahra_asbeeh_txt_btn).performClick()
        assertEquals(Triple(root.context.getString(R.string.allah_akbar), "34", "0"), shown())
        press(3)
        view(R.id.thikr_tsbeeh_txt_btn).performClick()
        assertEquals(Triple(thikrs[today], "100", "0"), shown())
        // Open mode shows 0 here even though 150 were pressed earlier, since every switch resets
        // the count.
        view(R.id.open_tsbeeh_txt_btn).performClick()
        assertEquals("0", text(R.id.word_current_count_txt))
        view(R.id.thikr_tsbeeh_txt_btn).performClick()
        assertEquals(thikrs[today], text(R.id.tasbeeh_word_txt))
    }
}
