/*
 * Shows one exam question with three answer choices and records the choice the user taps in the
 * shared Globals.instance.examAnswers array, at this question's index. newInstance packs the
 * question, the three answers and the index into the fragment arguments, and onCreate copies them
 * into fields. onViewCreated binds the views, restores the highlight from the shared array so a
 * choice made earlier stays marked when the fragment is rebuilt, and installs the click listeners.
 * Each listener resets all three rows through colorReseting, highlights its own row and stores 1,
 * 2 or 3, which ExamResultFragment later compares with examCorrectAnswers.
 */
package iq.alkafeel.shareefabintalhasan.exams

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import iq.alkafeel.shareefabintalhasan.Globals
import iq.alkafeel.shareefabintalhasan.R
import iq.alkafeel.shareefabintalhasan.utils.InfoArrays

class ExamFragment : Fragment() {


    /**
     * Texts are filled from the arguments in onCreate and only shown in onViewCreated.
     */
    private var questin:String = ""
    private var answer1:String = ""
    private var answer2:String = ""
    private var answer3:String = ""

    /**
     * These references are set in onViewCreated and are nullable, so every call uses ?. and does
     * nothing if a lookup returned null.
     */
    private var questionText: TextView? = null
    private var answerText1: TextView? = null
    private var answerText2: TextView? = null
    private var answerText3: TextView? = null
    private var questionNumberText:TextView? = null

    /**
     * One value indexes both InfoArrays().ordinalNumbers and Globals.instance.examAnswers, so it
     * picks both the label and the answer slot.
     */
    private var questionNumber = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! throws if a string key is missing; newInstance always puts all five keys, so
            // fragments built through it meet this. getInt falls back to 0 when param5 is absent.
            questin = it.getString("param1")!!
            answer1 = it.getString("param2")!!
            answer2 = it.getString("param3")!!
            answer3 = it.getString("param4")!!
            questionNumber = it.getInt("param5")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_exam, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireView() returns the view inflated in onCreateView, the same one passed in here.
        questionText = requireView().findViewById(R.id.question_txt)
        answerText1 = requireView().findViewById(R.id.answer_txt1)
        answerText2 = requireView().findViewById(R.id.answer_txt2)
        answerText3 = requireView().findViewById(R.id.answer_txt3)
        questionNumberText = requireView().findViewById(R.id.question_number_txt)

        // The label is a fixed prefix joined to the ordinalNumbers entry at questionNumber; for
        // example, questionNumber 2 takes the third entry.
        var questionNumberString = "السؤال " + InfoArrays().ordinalNumbers[questionNumber]
        questionNumberText?.text = questionNumberString

        questionText?.text = questin
        answerText1?.text = answer1
        answerText2?.text = answer2
        answerText3?.text = answer3

        //Color the answers that been chosen
        if(Globals.instance.examAnswers[questionNumber] == 1){
            // A stored 1, 2 or 3 re-highlights that row; any other value leaves every row as
            // inflated.
            answerText1?.setBackgroundResource(R.drawable.rect_exam_row_actuve)
            answerText1?.setTextColor(Color.WHITE)
        }else if(Globals.instance.examAnswers[questionNumber] == 2){
            answerText2?.setBackgroundResource(R.drawable.rect_exam_row_actuve)
            answerText2?.setTextColor(Color.WHITE)
        }else if(Globals.instance.examAnswers[questionNumber] == 3){
            answerText3?.setBackgroundResource(R.drawable.rect_exam_row_actuve)
            answerText3?.setTextColor(Color.WHITE)
        }


        //Buttons listener
        answerText1?.setOnClickListener {
            // Resetting first keeps only one row highlighted; without it, tapping answer 1 and
            // then answer 2 would leave both rows active.
            colorReseting()
            answerText1?.setBackgroundResource(R.drawable.rect_exam_row_actuve)
            answerText1?.setTextColor(Color.WHITE)
            // Overwrites any earlier choice for this question, so the last tap wins.
            Globals.instance.examAnswers[questionNumber] = 1
        }

        answerText2?.setOnClickListener {
            colorReseting()
            answerText2?.setBackgroundResource(R.drawable.rect_exam_row_actuve)
            answerText2?.setTextColor(Color.WHITE)
            Globals.instance.examAnswers[questionNumber] = 2
        }

        answerText3?.setOnClickListener {
            colorReseting()
            answerText3?.setBackgroundResource(R.drawable.rect_exam_row_actuve)
            answerText3?.setTextColor(Color.WHITE)
            Globals.instance.examAnswers[questionNumber] = 3
        }

    }

    /**
     * Undoes the highlight on all three rows, restoring the plain row background and the
     * app_black_text color.
     */
    private fun colorReseting(){
        answerText1?.setBackgroundResource(R.drawable.rect_exam_row)
        answerText1?.setTextColor(resources.getColor(R.color.app_black_text))
        answerText2?.setBackgroundResource(R.drawable.rect_exam_row)
        answerText2?.setTextColor(resources.getColor(R.color.app_black_text))
        answerText3?.setBackgroundResource(R.drawable.rect_exam_row)
        answerText3?.setTextColor(resources.getColor(R.color.app_black_text))
    }

    /**
     * newInstance is the only shown way to supply the keys onCreate requires; fragment arguments
     * are kept by the framework when it recreates the fragment.
     */
    companion object {
        @JvmStatic
        fun newInstance(question:String, answer1:String, answer2:String, answer3:String, questionNumber:Int) =
            ExamFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", question)
                    putString("param2", answer1)
                    putString("param3", answer2)
                    putString("param4", answer3)
                    putInt("param5", questionNumber)
                }
            }
    }
}
