/*
 * Runs a quiz screen. On creation it downloads the question list on a background thread, fills the
 * shared answer and correct-answer lists held in Globals, and then shows the start button. The
 * start button only works once the name and address fields each hold more than two characters; it
 * zeroes the answers and shows the first question fragment. The next and previous buttons move
 * questionNumber through the questions, using a value equal to the question count to mean "ready
 * to finish". Finishing checks that every question was answered, shows the result fragment and a
 * bottom dialog with the percentage mark, and from that dialog the results are posted to the
 * server.
 */
package iq.alkafeel.shareefabintalhasan.exams

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction

import iq.alkafeel.shareefabintalhasan.Globals
import iq.alkafeel.shareefabintalhasan.R
import iq.alkafeel.shareefabintalhasan.TAG
import iq.alkafeel.shareefabintalhasan.afterTextChanged

import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONObject

class ExamsAC : AppCompatActivity() {
    private var examProgg: ProgressBar? = null
    private var examContainer: FrameLayout? = null
    private var examControler: LinearLayout? = null
    private var nextTextBtn: TextView? = null
    private var prevTextBtn: TextView? = null

    /**
     * Questions in download order; each index here matches the same index in Globals.examAnswers
     * and examCorrectAnswers.
     */
    private val examArr = arrayListOf<ExamItem>()
    /**
     * Index of the shown question. After the last question it is raised to totalQuestionsNumber,
     * which means the finish label is showing and the next press scores the exam.
     */
    private var questionNumber = 0
    /**
     * Whole-number percentage of correct answers, set by alertSendingResults and read by
     * sendingResult when posting.
     */
    private var resultMark = 0
    private var totalQuestionsNumber = 0
    /**
     * Overwritten by each downloaded item in turn, so it ends as the last item's examid, and that
     * value is submitted.
     */
    private var examId = 0

    private lateinit var nameInputText: EditText
    private lateinit var addressInputText: EditText
    private lateinit var phoneInputText: EditText
    private lateinit var emailInputText: EditText
    private var startExamBtn: ImageButton? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exams)
        supportActionBar?.hide()

        val backBtn = findViewById<ImageButton>(R.id.back_btn_exams)
        backBtn.setOnClickListener {
            finish()
        }
        // The status bar takes the colour of the back button's parent background, and the cast
        // requires that background to be a ColorDrawable.
        val parent = backBtn.parent as ViewGroup
        window.statusBarColor = (parent.background as ColorDrawable).color

        nameInputText = findViewById(R.id.name_txt)
        addressInputText = findViewById(R.id.address_txt)
        phoneInputText = findViewById(R.id.phone_txt)
        emailInputText = findViewById(R.id.email_txt)

        startExamBtn = findViewById(R.id.start_exam_btn)
        examProgg = findViewById(R.id.exam_progbar)
        examContainer = findViewById(R.id.exam_container)
        examControler = findViewById(R.id.exam_controllers_layout)
        nextTextBtn = findViewById(R.id.next_txt)
        prevTextBtn = findViewById(R.id.prev_txt)
        // The start button stays hidden until examsGetting has loaded the questions.
        startExamBtn?.visibility = View.INVISIBLE
        examContainer?.visibility = View.INVISIBLE
        examContainer?.visibility = View.INVISIBLE
        examControler?.visibility = View.INVISIBLE

        // Every edit re-checks the form, so the start button is enabled or disabled as the user
        // types.
        nameInputText.afterTextChanged { formFilling() }
        addressInputText.afterTextChanged { formFilling() }
        phoneInputText.afterTextChanged { formFilling() }
        emailInputText.afterTextChanged { formFilling() }

        // Example with three questions, starting at index 0: the first press moves to 1. The
        // second press moves to 2, switches the label to finish and sets questionNumber to 3. The
        // third press skips both upper branches and, with the finish label and 3 == 3, runs
        // calculating.
        nextTextBtn?.setOnClickListener {
            if (questionNumber < totalQuestionsNumber - 1) {
                questionNumber++
                prevTextBtn?.visibility = View.VISIBLE
                examStarting()
            }
            if (questionNumber == totalQuestionsNumber - 1) {
                nextTextBtn?.text = getString(R.string.finish)
                // Moving past the last question marks the exam as ready to finish
                questionNumber++
            } else if (nextTextBtn?.text == getString(R.string.finish) && questionNumber == totalQuestionsNumber) {
                calculating()
            }
        }
        // Example from the finish state with three questions: questionNumber 3 drops to 1, so the
        // question before the last one appears and the label goes back to next.
        prevTextBtn?.setOnClickListener {
            if (questionNumber > 0) {
                // Past the last question the last one is shown, so the step goes back from it.
                if (questionNumber == totalQuestionsNumber) questionNumber--
                questionNumber--
                examStarting()
                nextTextBtn?.text = getString(R.string.next)
            }
            // This runs after examStarting, which makes prev visible, so on the first question it
            // overrides that and hides prev.
            if (questionNumber < 1) {
                prevTextBtn?.visibility = View.INVISIBLE
            }
        }

        examsGetting()

    }


    /**
     * The start button is enabled (full opacity, click listener set) only while name and address
     * each exceed two characters; otherwise it is dimmed and its listener removed.
     */
    private fun formFilling() {
        startExamBtn?.let {
            if (nameInputText.text.length > 2 && addressInputText.text.length > 2) {
                it.alpha = 1F
                it.setOnClickListener {
                    // Starting again resets to the first question and restores the next label, so
                    // a restart after reaching the finish step begins at question 0. The answers
                    // list is then refilled with one zero per question, where zero means
                    // unanswered.
                    questionNumber = 0
                    nextTextBtn?.text = getString(R.string.next)
                    examStarting()
                    Globals.getInstance().examAnswers.clear()
                    Globals.getInstance().examAnswers = arrayListOf<Int>()
                    for ( c in examArr) Globals.getInstance().examAnswers.add(0)

                }
            } else {
                it.alpha = 0.5F
                it.setOnClickListener(null)
            }
        }

    }

    private fun calculating() {
        // Any zero left in the answers means a question was not answered, so scoring stops with a
        // message and the user stays on the questions.
        for (item in Globals.getInstance().examAnswers) {
            if (item == 0) {
                val msg = getString(R.string.exam_not_finished)
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
                Log.i(TAG, msg)
                return
            }
        }
        Log.i(TAG, "Calculating")
        // Navigation is hidden because the result fragment replaces the question in the same
        // container.
        nextTextBtn?.visibility = View.INVISIBLE
        prevTextBtn?.visibility = View.INVISIBLE
        supportFragmentManager.beginTransaction().replace(R.id.exam_container, ExamResultFragment.newInstance("", "")).commit()

        alertSendingResults()
    }


    private fun alertSendingResults() {

        val inflater: LayoutInflater = LayoutInflater.from(this)
        val v: View = inflater.inflate(R.layout.alert_exam_result, null)
        val adb: AlertDialog.Builder = AlertDialog.Builder(this)
            .setView(v)
        val ad: AlertDialog = adb.create()
        val window: Window? = ad.window
        window?.setBackgroundDrawableResource(R.drawable.rect_item_white)
        // The dialog is anchored to the bottom of the screen. Masking with the flag's inverse
        // clears only the dim flag and keeps the other window flags.
        val wlp = window!!.attributes
        wlp.gravity = Gravity.BOTTOM
        wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
        window.attributes = wlp
        // Answers and correct answers are compared position by position over the length of the
        // answers list.
        val size = Globals.getInstance().examAnswers.size

        var corAns = 0
        for (i in 0 until size) {
            if (Globals.getInstance().examCorrectAnswers[i]== Globals.getInstance().examAnswers[i])
                corAns ++
        }

        if (ad.window != null){
            val window = ad.window
            window?.attributes?.windowAnimations = R.style.SlidingDialogAnimation2
        }


        val nameTxt: TextView = v.findViewById(R.id.exam_result_name_txt)
        val addressTxt: TextView = v.findViewById(R.id.exam_result_address_txt)
        val phoneTxt: TextView = v.findViewById(R.id.exam_result_phone_txt)
        val emailTxt: TextView = v.findViewById(R.id.exam_result_email_txt)
        val markTxt: TextView = v.findViewById(R.id.exam_result_mark_txt)
        val sendBtn: Button = v.findViewById(R.id.exam_result_send_btn)

        val name = "  "+getString(R.string.name)+" : ${nameInputText.text}  "
        val address = "    "+getString(R.string.address)+" : ${addressInputText.text} "
        val phone = "  "+getString(R.string.phone)+" :  ${phoneInputText.text} "
        // With an email longer than five characters the value is placed before the label;
        // otherwise only the label is shown.
        val email = if (emailInputText.text.length > 5) {" ${emailInputText.text}  : "+ getString(R.string.menu_email) +" "} else {"  "+ getString(R.string.menu_email)+" : "}

        nameTxt.text = name
        addressTxt.text = address
        phoneTxt.text = phone
        emailTxt.text = email

        // Integer division truncates, so 2 correct out of 3 gives 200 / 3 = 66.
        resultMark = ((corAns * 100) / totalQuestionsNumber)
        markTxt.text = getString(R.string.result)+" :  $resultMark  "


        sendBtn.setOnClickListener {
            sendingResult()
        }

        ad.show()
    }


    private fun sendingResult(){

        // The field contents are read here on the main thread and then used by the background
        // thread.
        val name = nameInputText.text
        val email = emailInputText.text
        val address = addressInputText.text
        val phone = phoneInputText.text
        val mark = resultMark.toString()
        val eid = examId.toString()

        Thread {
            try {
                val urlString = "${getString(R.string.baseUrl)}exam/user/add"
                val input = JSONObject()
                input.put("username",name)
                input.put("phone",phone)
                input.put("email",email)
                input.put("address",address)
                input.put("marks",mark)
                input.put("examid",eid)
                input.put("token",getString(R.string.token))
                    Log.i(TAG, "url = $urlString")
                    // The logged copy drops the token so it does not appear in the log; the
                    // request body still carries it.
                    Log.i(TAG, "${JSONObject(input.toString()).apply { remove("token") }}")
                val url = URL(urlString)
                val conn = url.openConnection() as HttpURLConnection
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                conn.requestMethod = "POST"
                conn.doOutput = true
                val w = OutputStreamWriter(conn.outputStream)
                w.write(input.toString())
                w.flush()
                w.close()
                // A non-200 response is read from the error stream, so the server's reply can
                // still be parsed for its success flag.
                val responseStream = if (conn.responseCode == 200) {
                    conn.inputStream
                } else {
                    conn.errorStream
                }
                // Lines are joined without separators before being parsed as a single JSON object.
                val insideString: String = responseStream.bufferedReader().use {
                    val sb = StringBuffer()
                    var k = it.readLine()
                    while (k != null) {
                        sb.append(k)
                        k = it.readLine()
                    }
                    sb.toString()
                }
                    Log.i(TAG, "response = $insideString")
                conn.disconnect()
                val jsonobj = JSONObject(insideString)
                val suc = jsonobj.getBoolean("success")

                Log.i(TAG, "msg -----------------")
                // On success the screen closes and a confirmation toast shows. Otherwise an error
                // toast appears and the dialog stays open so the user can send again.
                runOnUiThread {
                    val msg: String = if (suc) {
                        finish()
                        getString(R.string.inf_sent_successfuly)
                    } else {
                        getString(R.string.error_sending_info)
                    }
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

                }

            } catch (e: java.lang.Exception) {
                // Network or parse failures show the sending error; the dialog stays to send again.
                Log.i(TAG, "Error Sending Info $e")
                runOnUiThread {
                    Toast.makeText(this, getString(R.string.error_sending_info), Toast.LENGTH_SHORT).show()
                }
            }
        }.start()

    }


    /**
     * Downloads the questions without blocking the main thread. The progress bar shows until they
     * arrive, and UI changes are posted back with runOnUiThread.
     */
    private fun examsGetting() {
        examProgg?.visibility = View.VISIBLE
        val infoTextLayout = findViewById<LinearLayout>(R.id.infoLayout)
        Thread {
            try{
                val url = "${getString(R.string.baseUrl)}exam"
                val obj =
                    URL(url)
                val stringResp = obj.readText()
                val jsonobj = JSONObject(stringResp)
                val items = jsonobj.getJSONArray("items")
                for (i in 0 until items.length()) {
                    val item: JSONObject = items.getJSONObject(i)
                    val id = item.getInt("id")
                    val question = item.getString("question")
                    val answer1 = item.getString("answer1")
                    val answer2 = item.getString("answer2")
                    val answer3 = item.getString("answer3")
                    val options = item.getInt("option")
                    // Each item overwrites examId, so the submitted id comes from the last
                    // question.
                    examId = item.getInt("examid")
                    examArr.add(ExamItem(id, question, answer1, answer2, answer3, options, examId))
                }
                // Both shared lists are rebuilt with one entry per question: a zero answer, and
                // the item's option as the correct answer. calculating and alertSendingResults
                // depend on this one-to-one layout.
                Globals.getInstance().examAnswers.clear()
                Globals.getInstance().examAnswers = arrayListOf<Int>()
                Globals.getInstance().examCorrectAnswers.clear()
                for (item in examArr) {
                    Globals.getInstance().examAnswers.add(0)
                    Globals.getInstance().examCorrectAnswers.add(item.option)
                }

                runOnUiThread {
                    examProgg?.visibility = View.GONE
                    startExamBtn?.visibility = View.VISIBLE
                    infoTextLayout.visibility = View.VISIBLE
                }
                // Set on the background thread after the UI update has been posted; the navigation
                // buttons compare against it.
                totalQuestionsNumber = items.length()

                // A question count below two is treated here as an exam error.
                if (totalQuestionsNumber < 2) {
                    val msg = getString(R.string.exam_error)
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: java.lang.Exception) {
                // On any failure the info form and start button are hidden, so no exam can be
                // started.
                runOnUiThread {
                    val msg = getString(R.string.exam_error)
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
                    infoTextLayout.visibility = View.INVISIBLE
                    startExamBtn?.visibility = View.INVISIBLE
                }
                Log.d(TAG, "Main Exam Exception   $e")
            }
        }.start()
    }

    /**
     * Shows the question at questionNumber in the container and reveals the controls along with
     * both navigation buttons.
     */
    private fun examStarting() {
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        // An index past the last question wraps to zero before the fragment is built. For example,
        // with three questions, index 3 becomes 0.
        if (questionNumber > totalQuestionsNumber - 1) {
            questionNumber = 0
        }
        ft.replace(R.id.exam_container, ExamFragment.newInstance(examArr[questionNumber].question, examArr[questionNumber].answer1, examArr[questionNumber].answer2, examArr[questionNumber].answer3, questionNumber))
        // Each question screen is added to the back stack, but onBackPressed finishes the activity
        // instead of popping these entries.
        ft.addToBackStack(null)
        ft.commit()
        examContainer?.visibility = View.VISIBLE
        examControler?.visibility = View.VISIBLE

        nextTextBtn?.visibility = View.VISIBLE
        prevTextBtn?.visibility = View.VISIBLE

    }

    /**
     * Back always closes the whole exam screen, whatever question or dialog state it is in.
     */
    override fun onBackPressed() {
        finish()
    }
}
