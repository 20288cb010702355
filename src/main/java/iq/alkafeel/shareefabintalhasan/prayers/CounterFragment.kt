/*
 * Shows a prayer-choice screen whose lower banner slides between a raised and a lowered position
 * and opens a CountingFragment for the chosen prayer. onCreateView inflates the layout and keeps
 * the banner. onViewCreated then wires the back button, the status-bar colour, the banner and all
 * ten choice buttons. shelfing drives the slide animation from the shared isShelfIn flag. Each
 * fixed prayer button toggles the banner and pushes a CountingFragment with its own integer and
 * title onto the back stack, while the open button goes through a number-picker dialog.
 * Globals.instance.thereFragment is raised in onViewCreated and lowered in onDestroy.
 */
package iq.alkafeel.shareefabintalhasan.prayers

import android.animation.ObjectAnimator
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import iq.alkafeel.shareefabintalhasan.Globals
import iq.alkafeel.shareefabintalhasan.R
import kotlin.jvm.JvmStatic

/**
 * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [CounterFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class CounterFragment : Fragment() {
    /**
     * Filled from the arguments in onCreate; both stay null when the fragment is built with the
     * plain constructor.
     */
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Gate for the start button: any value above -1 opens a new CounterFragment in
     * R.id.container_prayers, while -1 only toggles the banner.
     */
    private var countingPrayingIndex : Int = -1
    /**
     * Direction for the next shelfing call: true animates translationY to 0, false to 92% of the
     * banner height; every call flips it.
     */
    private var isShelfIn =  true
    /**
     * Assigned in onCreateView, so onViewCreated and shelfing may touch it only after the layout
     * is inflated.
     */
    private lateinit var lowerBanner: FrameLayout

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
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val root =  inflater.inflate(R.layout.fragment_counter, container, false)
        lowerBanner = root.findViewById<FrameLayout>(R.id.lower_banner)
        return root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val root = requireView()
        root.findViewById<ImageButton>(R.id.back_btn_prayers).apply {
            setOnClickListener {
                requireActivity().onBackPressed()
            }
            // The button's parent must have a ColorDrawable background or this cast throws; its
            // colour is copied to the status bar so the bar matches the header.
            val parent : ViewGroup = this.parent as ViewGroup
            val w = requireActivity().window
            w.statusBarColor = ((parent.background as ColorDrawable)).color
        }
        // Set here and cleared only in onDestroy, so it stays true even while this fragment's view
        // is torn down on the back stack.
        Globals.instance.thereFragment = true

        val morning = lowerBanner.findViewById<ImageButton>(R.id.morning_choosing_btn)
        val dohr = lowerBanner.findViewById<ImageButton>(R.id.dohr_choosing_btn)
        val asr = lowerBanner.findViewById<ImageButton>(R.id.asr_choosing_btn)
        val isha = lowerBanner.findViewById<ImageButton>(R.id.isha_choosing_btn)
        val maghrib = lowerBanner.findViewById<ImageButton>(R.id.maghrib_choosing_btn)
        val layl = lowerBanner.findViewById<ImageButton>(R.id.layl_choosing_btn)
        val wahsha = lowerBanner.findViewById<ImageButton>(R.id.wahsha_choosing_btn)
        val bir = lowerBanner.findViewById<ImageButton>(R.id.bir_choosing_btn)
        val gofaila = lowerBanner.findViewById<ImageButton>(R.id.gofaila_choosing_btn)
        val open = lowerBanner.findViewById<ImageButton>(R.id.open_choosing_btn)


        // Tapping the banner itself only slides it, without opening anything.
        lowerBanner.setOnClickListener {
            shelfing()
        }

        // Every choice button first toggles the banner, then shows a CountingFragment in
        // R.id.container with a slide-from-below animation, and addToBackStack(null) lets Back
        // undo it. Morning uses add, which leaves the current fragment in R.id.container attached
        // beneath; the other buttons use replace.
        morning.setOnClickListener {
            shelfing()
            val title = requireActivity().resources.getString(R.string.morning_prayer)
            requireActivity().supportFragmentManager.beginTransaction().apply {
                setCustomAnimations(R.anim.enter_from_below, R.anim.exit_to_below)
                add(R.id.container, CountingFragment.newInstance(2, title))
                addToBackStack(null)
                commit()
            }
        }

        // The integer differs per button: dohr, asr and isha pass 4, maghrib 3, layl 11, and
        // wahsha, bir and gofaila 2, like morning.
        dohr.setOnClickListener {
            shelfing()
            val title = requireActivity().resources.getString(R.string.dohr_prayer)
            requireActivity().supportFragmentManager.beginTransaction().apply {
                setCustomAnimations(R.anim.enter_from_below, R.anim.exit_to_below)
                replace(R.id.container, CountingFragment.newInstance(4, title))
                addToBackStack(null)
                commit()
            }
        }
        asr.setOnClickListener {
            shelfing()
            val title = requireActivity().resources.getString(R.string.asr_prayer)
            requireActivity().supportFragmentManager.beginTransaction().apply {
                setCustomAnimations(R.anim.enter_from_below, R.anim.exit_to_below)
                replace(R.id.container, CountingFragment.newInstance(4, title))
                addToBackStack(null)
                commit()
            }
        }
        maghrib.setOnClickListener {
            shelfing()
            val title = requireActivity().resources.getString(R.string.maghrib_prayer)
            requireActivity().supportFragmentManager.beginTransaction().apply {
                setCustomAnimations(R.anim.enter_from_below, R.anim.exit_to_below)
                replace(R.id.container, CountingFragment.newInstance(3, title))
                addToBackStack(null)
                commit()
            }
        }
        isha.setOnClickListener {
            shelfing()
            val title = requireActivity().resources.getString(R.string.isha_prayer)
            requireActivity().supportFragmentManager.beginTransaction().apply {
                setCustomAnimations(R.anim.enter_from_below, R.anim.exit_to_below)
                replace(R.id.container, CountingFragment.newInstance(4, title))
                addToBackStack(null)
                commit()
            }
        }
        layl.setOnClickListener {
            shelfing()
            val title = requireActivity().resources.getString(R.string.layl_prayer)
            requireActivity().supportFragmentManager.beginTransaction().apply {
                setCustomAnimations(R.anim.enter_from_below, R.anim.exit_to_below)
                replace(R.id.container, CountingFragment.newInstance(11, title))
                addToBackStack(null)
                commit()
            }
        }
        wahsha.setOnClickListener {
            shelfing()
            val title = requireActivity().resources.getString(R.string.wahsha_prayer)
            requireActivity().supportFragmentManager.beginTransaction().apply {
                setCustomAnimations(R.anim.enter_from_below, R.anim.exit_to_below)
                replace(R.id.container, CountingFragment.newInstance(2, title))
                addToBackStack(null)
                commit()
            }
        }
        // The open button shows the picker dialog instead of a fixed count; the banner is toggled
        // only when the dialog's OK button is pressed.
        open.setOnClickListener {
            openSalatalerting()
        }
        bir.setOnClickListener {
            shelfing()
            val title = requireActivity().resources.getString(R.string.bir_prayer)
            requireActivity().supportFragmentManager.beginTransaction().apply {
                setCustomAnimations(R.anim.enter_from_below, R.anim.exit_to_below)
                replace(R.id.container, CountingFragment.newInstance(2, title))
                addToBackStack(null)
                commit()
            }
        }
        open.setOnClickListener {
            openSalatalerting()
        }
        gofaila.setOnClickListener {
            shelfing()
            val title = requireActivity().resources.getString(R.string.gofaila_prayer)
            requireActivity().supportFragmentManager.beginTransaction().apply {
                setCustomAnimations(R.anim.enter_from_below, R.anim.exit_to_below)
                replace(R.id.container, CountingFragment.newInstance(2, title))
                addToBackStack(null)
                commit()
            }
        }
        open.setOnClickListener {
            openSalatalerting()
        }

        root.findViewById<TextView>(R.id.start_prayer_btn)
            .setOnClickListener {
                // Any index above -1 pushes a fresh CounterFragment with empty arguments into
                // R.id.container_prayers; otherwise the button just toggles the banner.
                if(countingPrayingIndex >-1){
                    requireActivity().supportFragmentManager.beginTransaction().apply {
                        setCustomAnimations(R.anim.enter_from_below, R.anim.exit_to_below)
                        replace(R.id.container_prayers, newInstance("",""))
                        addToBackStack(null)
                        commit()
                    }
                }else{
                    shelfing()
                }
            }
    }

    // Slides the lower banner in or out (to 92% of its height) and toggles the state
    private fun shelfing(){
        // The height is read on each call, so the offset follows the laid-out size; for example, a
        // 500 px banner moves to 460, leaving 40 px visible.
        val shelfValue = lowerBanner.height
        if(isShelfIn){
            ObjectAnimator.ofFloat(lowerBanner,"translationY",0f).apply {
                duration = 200
                start()
            }
        }else{
            ObjectAnimator.ofFloat(lowerBanner,"translationY",(shelfValue*0.92).toFloat()).apply {
                duration = 200
                start()
            }
        }
        isShelfIn = !isShelfIn
    }

    override fun onDestroy() {
        super.onDestroy()
        // Counterpart to the flag raised in onViewCreated.
        Globals.instance.thereFragment = false
    }

    private fun openSalatalerting() {
        val title = requireContext().getString(R.string.choose_number_of_reqa)
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.alert_counting, null)
        // The inflated alert_counting view supplies the picker and the OK text; the dialog's own
        // title is set separately below.
        val builder = AlertDialog.Builder(requireContext(), 1).setView(view)
        val alert = builder.create()
        alert.setTitle(title)
        // Gives the dialog window the rect_item_white drawable in place of the default background.
        alert.window?.setBackgroundDrawableResource(R.drawable.rect_item_white)
        val numsSelector = view.findViewById<NumberPicker>(R.id.numberpicker)
        val okBtn: TextView = view.findViewById(R.id.start_open_prayer_txt)

        // Starts at 1 to match minValue, so pressing OK without scrolling gives 1. The listener
        // below updates it, and the OK click reads its value at the moment of the press.
        var num = 1
        numsSelector.apply {
            maxValue = 1000
            minValue = 1
            // Set after the range, because the picker only allows wrapping when the range is wider
            // than its visible wheel; scrolling past 1000 returns to 1.
            wrapSelectorWheel = true
        }

        numsSelector.setOnValueChangedListener { picker, oldVal, newVal ->
            num = newVal
        }

        // Toggles the banner, replaces R.id.container with a CountingFragment for num under the
        // open-prayer title, then closes the dialog. For example, picking 7 passes 7.
        okBtn.setOnClickListener { theView ->
            shelfing()
            val fTitle = requireActivity().resources.getString(R.string.open_prayer)
            requireActivity().supportFragmentManager.beginTransaction().apply {
                setCustomAnimations(R.anim.enter_from_below, R.anim.exit_to_below)
                replace(R.id.container, CountingFragment.newInstance(num, fTitle))
                addToBackStack(null)
                commit()
            }
            alert.dismiss()
        }

        alert.show()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment CounterFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                CounterFragment().apply {
                    // Arguments are kept by the framework when the fragment is re-created, so
                    // onCreate can read both strings again.
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                    }
                }
    }
}
