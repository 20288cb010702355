/*
 * A prayer-bead counter screen with three modes, chosen with three text buttons: a staged count
 * through three phrases (34, 33 and 33 presses), an open count with no limit, and a remembrance
 * for the current weekday that stops at 100. Each mode button sets tasbeehType, resets the counter
 * and updates the visible texts and highlights. The single press button then passes control to one
 * of three pressing handlers, which change currentCounter and redraw the count. All views are
 * found and all listeners are attached in onViewCreated, which also sets a Globals flag that
 * onDestroy clears.
 */
package iq.alkafeel.shareefabintalhasan.prayers

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import iq.alkafeel.shareefabintalhasan.Globals
import iq.alkafeel.shareefabintalhasan.R
import iq.alkafeel.shareefabintalhasan.utils.DBHelper
import iq.alkafeel.shareefabintalhasan.utils.InfoArrays
import java.util.Calendar
import kotlin.jvm.JvmStatic

/**
 * Argument keys that newInstance writes and onCreate reads back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class MasbahaFragment : Fragment(){

    private var param1: String? = null
    private var param2: String? = null
    private var divider:View? = null
    private var divider2:View? = null
    private var zahraTasbeehBtn:TextView? = null
    private var openTasbeehBtn:TextView? = null
    private var thikrTasbeehBtn:TextView? = null
    private var pressBtn:TextView? = null
    private var wordText:TextView? = null
    private var fullCountTxt:TextView? = null
    private var currentCountTxt:TextView? = null

    /**
     * Number of presses in the current mode or stage; every mode button resets it to 0.
     */
    private var currentCounter:Int = 0
    private var currentFullNumber:Int = 0
    /**
     * Index into counts and words for the staged mode; it stays within 0..2 because pressingZahra
     * only advances it while it is below counts.size-1.
     */
    private var taspeehStage:Int = 0
    /**
     * 0 is staged, 1 is open, 2 is weekday; it starts at 0, so presses made before any mode button
     * is tapped run the staged mode from stage 0.
     */
    private var tasbeehType:Int = 0
    private val words = ArrayList<String>()

    /**
     * Targets for each stage, paired by index with words; 34 + 33 + 33 makes 100 presses in total.
     */
    private val counts = listOf(34, 33, 33)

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
        return inflater.inflate(R.layout.fragment_masbaha, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageButton>(R.id.back_btn_tasbeeh).also {
            it.setOnClickListener {
                requireActivity().onBackPressed()
            }
            val window: Window = requireActivity().window
            // The status bar takes the header's colour; the cast requires the back button's parent
            // to have a ColorDrawable background, otherwise a ClassCastException is thrown here.
            val viewColor = ((it.parent as ViewGroup).background as ColorDrawable).color
            window.statusBarColor = viewColor
        }
        Globals.getInstance().thereFragment = true

        divider = requireView().findViewById(R.id.divider)
        divider2 = requireView().findViewById(R.id.divider2)
        zahraTasbeehBtn = requireView().findViewById(R.id.zahra_asbeeh_txt_btn)
        openTasbeehBtn = requireView().findViewById(R.id.open_tsbeeh_txt_btn)
        thikrTasbeehBtn = requireView().findViewById(R.id.thikr_tsbeeh_txt_btn)
        pressBtn = requireView().findViewById(R.id.press_btn)
        wordText = requireView().findViewById(R.id.tasbeeh_word_txt)
        fullCountTxt = requireView().findViewById(R.id.word_full_number_txt)
        currentCountTxt = requireView().findViewById(R.id.word_current_count_txt)


        // This order must match counts: index 0 pairs with 34, and indexes 1 and 2 pair with 33.
        words.addAll(listOf(
            requireContext().getString(R.string.allah_akbar),
            requireContext().getString(R.string.alhamdu_lilah),
            requireContext().getString(R.string.subhan_allah)
        ))


        zahraTasbeehBtn?.setOnClickListener {
            tasbeehType = 0
            wordText?.visibility = View.VISIBLE
            divider2?.visibility = View.VISIBLE
            fullCountTxt?.visibility = View.VISIBLE
            divider?.visibility = View.VISIBLE
            currentCounter = 0
            // Starts the staged mode at 0 of 34 with the first phrase.
            currentFullNumber = counts[0]
            taspeehStage = 0
            wordText?.text = words[0]
            fullCountTxt?.text = currentFullNumber.toString()
            currentCountTxt?.text = currentCounter.toString()
            zahraTasbeehBtn?.setBackgroundResource(R.drawable.rect_counter_tfg_grey)
            openTasbeehBtn?.setBackgroundResource(R.color.trans)
            thikrTasbeehBtn?.setBackgroundResource(R.color.trans)
        }

        openTasbeehBtn?.setOnClickListener {
            tasbeehType = 1
            currentCounter = 0
            // INVISIBLE keeps the space that the phrase and second divider take up, while GONE
            // removes the target count and first divider from the layout.
            wordText?.visibility = View.INVISIBLE
            divider2?.visibility = View.INVISIBLE
            fullCountTxt?.visibility = View.GONE
            divider?.visibility = View.GONE
            currentCountTxt?.text = currentCounter.toString()
            openTasbeehBtn?.setBackgroundResource(R.drawable.rect_counter_tfg_grey)
            zahraTasbeehBtn?.setBackgroundResource(R.color.trans)
            thikrTasbeehBtn?.setBackgroundResource(R.color.trans)
        }

        val calendar = Calendar.getInstance()
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); it is read once when the view is
        // created and is reused by the weekday button's listener.
        val day = calendar[Calendar.DAY_OF_WEEK]

        thikrTasbeehBtn?.text = resources.getString(R.string.thikr_in_day) + InfoArrays().daysOfWeek[day]

        thikrTasbeehBtn?.setOnClickListener {
            tasbeehType = 2
            // The database result set below replaces this text, so after a click the phrase shown
            // comes from getDoa.
            wordText?.text = InfoArrays().adkarOfAweek[day-1]
            wordText?.visibility = View.VISIBLE
            divider2?.visibility = View.VISIBLE
            fullCountTxt?.visibility = View.VISIBLE
            divider?.visibility = View.VISIBLE
            currentCounter = 0
            // A fixed target of 100, matching the limit in pressingThikr.
            currentFullNumber = 100
            taspeehStage = 0
            // The thikrs are sorted from Saturday (1), so Sunday..Friday (1..6) read sort 2..7 and
            // Saturday (7) reads sort 1.
            wordText?.text = DBHelper(requireContext()).getDoa(5,3,if (day < 7) day + 1 else 1)[1]
            fullCountTxt?.text = currentFullNumber.toString()
            currentCountTxt?.text = currentCounter.toString()
            thikrTasbeehBtn?.setBackgroundResource(R.drawable.rect_counter_tfg_grey)
            openTasbeehBtn?.setBackgroundResource(R.color.trans)
            zahraTasbeehBtn?.setBackgroundResource(R.color.trans)
        }

        // Any tasbeehType other than 0 or 1 falls through to the weekday mode.
        pressBtn?.setOnClickListener {
            when {
                tasbeehType == 0 -> {
                    pressingZahra()
                }
                tasbeehType == 1 -> {
                    pressingOpen()
                }
                else -> {
                    pressingThikr()
                }
            }
        }
    }

    /**
     * Counts up to the current stage's target; the press after the target is reached moves to the
     * next stage and counts as 1. For example, after 34 presses on stage 0, the next press shows
     * phrase 1 at 1 of 33. On the last stage the counter stays at 33, and every further press
     * shows the done toast.
     */
    private fun pressingZahra(){
        if (currentCounter < counts[taspeehStage]){
            currentCounter ++
        }else{
            if (taspeehStage < words.size){
                if (taspeehStage < counts.size-1){
                    taspeehStage ++
                    currentCounter = 1
                    currentFullNumber = counts[taspeehStage]
                    fullCountTxt?.text = currentFullNumber.toString()
                    wordText?.text = words[taspeehStage]
                }else{
                    Toast.makeText(requireContext(), requireContext().getString(R.string.tasbeeh_done), Toast.LENGTH_SHORT).show()
                    wordText?.text = words[taspeehStage]
                }
            }
        }
        currentCountTxt?.text = currentCounter.toString()
    }

    private fun pressingOpen(){
        currentCounter++
        currentCountTxt?.text = currentCounter.toString()
    }

    private fun pressingThikr(){
        // Stops at 100; further presses leave the display at 100 and show no message.
        if (currentCounter < 100){
            currentCounter++
        }
        currentCountTxt?.text = currentCounter.toString()
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MasbahaFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag that onViewCreated set to true.
        Globals.getInstance().thereFragment = false
    }
}
