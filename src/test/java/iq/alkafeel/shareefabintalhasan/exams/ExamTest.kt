package iq.alkafeel.shareefabintalhasan.exams

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import iq.alkafeel.shareefabintalhasan.AppHost
import iq.alkafeel.shareefabintalhasan.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Exam (job 15): questions from the server, the form gating the start, answering with next/previous, the
 * unanswered check, the score with its per-question marks, and the result stored by the server.
 */
@RunWith(RobolectricTestRunner::class)
class ExamTest {
    @Before
    fun setUp() {
        AppHost.start()
    }

    @Test
    fun examIsGatedAnsweredScoredAndItsResultStoredByTheServer() {
        val exam = Robolectric.buildActivity(ExamsAC::class.java).setup().get()
        val start = exam.findViewById<View>(R.id.start_exam_btn)
        val container = exam.findViewById<View>(R.id.exam_container)
        AppHost.waitFor("the questions") { start.visibility == View.VISIBLE }
        fun click(id: Int) { exam.findViewById<View>(id).performClick(); shadowOf(Looper.getMainLooper()).idle() }
        fun text(id: Int) = exam.findViewById<TextView>(id).text.toString()

        // Name and address need at least 3 characters each before the exam starts.
        exam.findViewById<EditText>(R.id.name_txt).setText("علي")
        exam.findViewById<EditText>(R.id.address_txt).setText("نج")
        click(R.id.start_exam_btn)
        assertEquals(View.INVISIBLE, container.visibility)
        assertEquals(0.5f, start.alpha)
        exam.findViewById<EditText>(R.id.address_txt).setText("النجف")
        assertEquals(1f, start.alpha)
        click(R.id.start_exam_btn)
        assertEquals(View.VISIBLE, container.visibility)
        assertEquals("كم عدد أيام الأسبوع؟", text(R.id.question_txt))

        // Correct options are 2,1,3,1,2,3,1,2,3,1; questions 3, 6 and 9 get a wrong answer, the last none yet.
        val chosen = intArrayOf(2, 1, 1, 1, 2, 1, 1, 2, 1)
        val answerIds = intArrayOf(R.id.answer_txt1, R.id.answer_txt2, R.id.answer_txt3)
        for (answer in chosen) {
            click(answerIds[answer - 1])
            click(R.id.next_txt)
        }
        assertEquals(exam.getString(R.string.finish), text(R.id.next_txt))
        click(R.id.next_txt)
        assertEquals(exam.getString(R.string.exam_not_finished), ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())

        // Previous and next come back to the last question; answering it and finishing scores the exam.
        click(R.id.prev_txt)
        assertEquals(exam.getString(R.string.next), text(R.id.next_txt))
        click(R.id.next_txt)
        click(R.id.answer_txt1)
        click(R.id.next_txt)
        val result = exam.supportFragmentManager.findFragmentById(R.id.exam_container)
        assertTrue(result is ExamResultFragment)
        val marks = (1..10).map { n ->
            val check = result!!.requireView().findViewById<ImageView>(exam.resources.getIdentifier("check$n", "id", exam.packageName))
            shadowOf(check.drawable).createdFromResId
        }
        val g = R.drawable.check_green
        val r = R.drawable.check_red
        assertEquals(listOf(g, g, r, g, g, r, g, g, r, g), marks)

        // 7 of 10 right: 70, sent with the form and the exam id, and stored by the server.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val mark = dialog.findViewById<TextView>(R.id.exam_result_mark_txt).text.toString()
        assertEquals(exam.getString(R.string.result) + " :  70  ", mark)
        val stored = AppHost.server.examResults().size
        dialog.findViewById<View>(R.id.exam_result_send_btn).performClick()
        AppHost.waitFor("the stored result") { AppHost.server.examResults().size > stored && exam.isFinishing }
        val body = JSONObject(AppHost.server.examResults().last())
        assertEquals("70", body.getString("marks"))
        assertEquals("3", body.getString("examid"))
        assertEquals("علي", body.getString("username"))
        assertEquals("النجف", body.getString("address"))
        assertEquals(exam.getString(R.string.inf_sent_successfuly), ShadowToast.getTextOfLatestToast())
    }
}
