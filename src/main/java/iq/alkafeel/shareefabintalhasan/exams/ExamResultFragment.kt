/*
 * Shows the exam result by marking each of ten check images green or red. In onViewCreated it
 * compares the user's stored choices in Globals.instance.examAnswers with
 * Globals.instance.examCorrectAnswers, index by index. It relies on ExamFragment having filled
 * examAnswers beforehand, and it reads that state once, when the view is created.
 */
package iq.alkafeel.shareefabintalhasan.exams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import iq.alkafeel.shareefabintalhasan.Globals
import iq.alkafeel.shareefabintalhasan.R

/**
 * The argument keys newInstance puts and onCreate reads.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class ExamResultFragment : Fragment() {

    /**
     * These are filled from the arguments in onCreate and stay null when the arguments or a key
     * are absent.
     */
    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_exam_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Color results
        var checkArray = arrayOf(
            requireView().findViewById<ImageView>(R.id.check1),
            requireView().findViewById<ImageView>(R.id.check2),
            requireView().findViewById<ImageView>(R.id.check3),
            requireView().findViewById<ImageView>(R.id.check4),
            requireView().findViewById<ImageView>(R.id.check5),
            requireView().findViewById<ImageView>(R.id.check6),
            requireView().findViewById<ImageView>(R.id.check7),
            requireView().findViewById<ImageView>(R.id.check8),
            requireView().findViewById<ImageView>(R.id.check9),
            requireView().findViewById<ImageView>(R.id.check10)
        ).toList()

        // The same i indexes checkArray, examCorrectAnswers and examAnswers, so check1 stands for
        // index 0 and check10 for index 9.
        for(i in (0 until Globals.instance.examAnswers.size)){
            // Equal values count as correct: for example, a stored 2 against a correct 2 gives
            // green, and a stored 1 against a correct 3 gives red.
            if(Globals.instance.examCorrectAnswers[i] == Globals.instance.examAnswers[i]){
                checkArray[i].setImageResource(R.drawable.check_green)
            }else{
                checkArray[i].setImageResource(R.drawable.check_red)
            }
        }


    }

    companion object {

        /**
         * Puts the two strings under ARG_PARAM1 and ARG_PARAM2, the keys onCreate reads back.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ExamResultFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
