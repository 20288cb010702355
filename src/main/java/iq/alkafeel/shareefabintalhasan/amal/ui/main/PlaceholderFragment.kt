/*
 * Shows one page of the tabbed screen: a horizontal strip of sub-categories and a vertical list of
 * entries for the selected one. newInstance packs the section number and sub-category list into
 * arguments, onCreate unpacks them, onCreateView binds both RecyclerViews, and onViewCreated
 * attaches adapters, highlights the first strip entry and loads the first list from DBHelper for
 * the inverted section. Clicking a strip entry reloads the lower list using the section stored in
 * the list view's tag, and clicking a list entry opens AmalDetailsAC.
 */
package iq.alkafeel.shareefabintalhasan.amal.ui.main

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import iq.alkafeel.shareefabintalhasan.R
import iq.alkafeel.shareefabintalhasan.TAG
import iq.alkafeel.shareefabintalhasan.amal.AmalDetailsAC
import iq.alkafeel.shareefabintalhasan.amal.SubDoaItem
import iq.alkafeel.shareefabintalhasan.databinding.FragmentAdiaAndZyaratBinding
import iq.alkafeel.shareefabintalhasan.utils.DBHelper
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A placeholder fragment containing a simple view.
 */
class PlaceholderFragment : Fragment() {
    private lateinit var pageViewModel: PageViewModel
    private var _binding: FragmentAdiaAndZyaratBinding? = null
    /**
     * Set false after the first global layout so the first-entry highlight is attempted only once.
     */
    private var isFirstLoad: Boolean = true
    /**
     * Raw page position from the arguments, defaulting to 1 when absent; it is inverted before any
     * database query.
     */
    private var sectionId=0
    private var subDoaRV: RecyclerView? = null
    private var doasListRV: RecyclerView? = null
    /**
     * Filled from the ARG_SUBS parcel in onCreate and handed by reference to DoaAdapter.
     */
    private var subList: ArrayList<SubDoaItem> = ArrayList()
    // This property is only valid between onCreateView and
    // onDestroyView.
    private  val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageViewModel = ViewModelProvider(this).get(PageViewModel::class.java).apply {
            setIndex(arguments?.getInt(ARG_SECTION_NUMBER) ?: 1)
        }
        sectionId = arguments?.getInt(ARG_SECTION_NUMBER) ?: 1
        subList.clear()
        // newInstance always stores a BaseParcelable under ARG_SUBS, and its value holds the
        // ArrayList that this cast expects.
        subList.addAll(arguments?.getParcelable<BaseParcelable>(ARG_SUBS)?.value as ArrayList<SubDoaItem>)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAdiaAndZyaratBinding.inflate(inflater, container, false)
        val root = binding.root
        subDoaRV = binding.subAdiaRv
        doasListRV = binding.adiaListRv

        // With reverseLayout set to true, the strip starts from its far end, so position 0 sits at
        // the right edge.
        val layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, true)
        subDoaRV?.layoutManager = layoutManager
        doasListRV?.layoutManager = LinearLayoutManager(requireContext())

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(subDoaRV!=null)subDoaRV!!.adapter= DoaAdapter(subList,requireActivity(),subDoaRV!!,doasListRV!!)

        // View holders exist only after the RecyclerView lays out its children, so the highlight
        // waits for layout; the listener runs on every pass, but isFirstLoad limits the work to
        // the first one.
        subDoaRV!!.viewTreeObserver.addOnGlobalLayoutListener {
            if(isFirstLoad){

                    subDoaRV?.findViewHolderForAdapterPosition(0)
                        ?.let { (it as DoaAdapter.ViewHolder).titleText.setBackgroundColor(resources.getColor(R.color.amal_item_active)) }

                isFirstLoad = false
            }
        }
        Log.i(TAG,"sectionId sectionId sectionId = $sectionId")
        // Page positions map to sections in reverse: position 0 becomes section 6, and position 5
        // becomes section 1.
        val theSectionId = 6 - sectionId //invert position

        // Loads sub-category 1 of that section, which matches the strip entry highlighted above.
        DBHelper(requireContext()).getAdiasList(theSectionId,1).also {
            doasListRV?.adapter= AdiaListAdapter(it,requireActivity())
        }
        // The tag carries the section to DoaAdapter's view holders, which read it back as a string
        // when a strip entry is clicked.
        doasListRV?.tag = theSectionId

    }

    companion object {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private const val ARG_SECTION_NUMBER = "section_id"
        private const val ARG_SUBS = "section_subs"

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        @JvmStatic
        fun newInstance(sectionId:Int,subs:ArrayList<SubDoaItem>): PlaceholderFragment {
            // Arguments are kept when the framework recreates the fragment, which constructor
            // parameters would not be, so the data goes into a Bundle.
            return PlaceholderFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, sectionId)
                    putParcelable(ARG_SUBS,BaseParcelable(subs))
                }
            }
        }
    }

    /**
     * Adapter for the horizontal strip; it keeps both RecyclerViews so that a click can repaint
     * strip entries and replace the lower list's adapter.
     */
    class DoaAdapter(private val mList: ArrayList<SubDoaItem>,private val activity: FragmentActivity, private val theRV: RecyclerView,private val theListRV: RecyclerView) : RecyclerView.Adapter<DoaAdapter.ViewHolder>() {

        // create new views
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // inflates the item_doa view
            // that is used to hold list item
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_doa, parent, false)

            return ViewHolder(view,theRV,mList,theListRV,activity)
        }

        // binds the list items to a view
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            holder.titleText.text = mList[position].title

        }

        // return the number of the items in the list
        override fun getItemCount(): Int {
            return mList.size
        }

        // Holds the title view of a list item
        class ViewHolder(itemView: View,theRV: RecyclerView,mList: ArrayList<SubDoaItem>, val theListRV: RecyclerView, private val activity: FragmentActivity) : RecyclerView.ViewHolder(itemView) {
            val titleText: TextView = itemView.findViewById(R.id.doa_title_txt)

            init {
                itemView.setOnClickListener {
                    // Resets every strip entry that is currently attached to the inactive color
                    // before the clicked one is marked active.
                    for(pos in 0..mList.size) {
                        theRV.findViewHolderForAdapterPosition(pos)
                            ?.let { (it as ViewHolder).titleText.setBackgroundColor(itemView.context.resources.getColor(R.color.amal_item_in_active)) }
                    }
                    titleText.setBackgroundColor(itemView.context.resources.getColor(R.color.amal_item_active))
                    updating()
                }
            }

            private fun updating() {

                var sectionID = theListRV.tag.toString()
                // Sub-category numbers are 1-based positions, so the third entry (position 2)
                // requests subCat 3.
                var subCat = this.layoutPosition + 1
                // the seventh item of section 5 is loaded from section 2
                if (sectionID == "5" && subCat == 7) {
                    sectionID = "2"
                    subCat = 1
                }
                DBHelper(itemView.context).getAdiasList(sectionID.toInt(),subCat).also {
                    // Each click installs a new adapter with the fresh query result instead of
                    // updating the old list in place.
                    theListRV.adapter= AdiaListAdapter(it,activity)
                }

            }

        }

    }

    /**
     * Adapter for the lower list; clicking a row opens AmalDetailsAC for that row.
     */
    class AdiaListAdapter(private val mList: ArrayList<SubDoaItem>,private val activity: FragmentActivity) : RecyclerView.Adapter<AdiaListAdapter.ViewHolder>() {

        // create new views
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // inflates the item_amal view
            // that is used to hold list item
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_amal, parent, false)

            return ViewHolder(view,mList,activity)
        }

        // binds the list items to a view
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            holder.titleText.text = mList[position].title

        }

        // return the number of the items in the list
        override fun getItemCount(): Int {
            return mList.size
        }

        // Holds the title view of a list item
        class ViewHolder(itemView: View,mList: ArrayList<SubDoaItem>, activity: FragmentActivity) : RecyclerView.ViewHolder(itemView) {
            val titleText: TextView = itemView.findViewById(R.id.amal_title_txt)

            init {
                // Define click listener for the ViewHolder's View.
                itemView.setOnClickListener {
                    // The row's cat, its subCat and its 1-based position identify the entry, so
                    // the first row sends index 1; getDoa is queried with the same three values
                    // before the intent is built.
                    DBHelper(itemView.context).getDoa(mList[this.layoutPosition].cat, mList[this.layoutPosition].subCat, this.layoutPosition + 1)[0].also {
                        itemView.context.startActivity(Intent(itemView.context,AmalDetailsAC::class.java).apply {
                            putExtra("cat", mList[this@ViewHolder.layoutPosition].cat)
                            putExtra("subCat", mList[this@ViewHolder.layoutPosition].subCat)
                            putExtra("index", this@ViewHolder.layoutPosition + 1)
                        })
                    }
                }
            }

        }

    }

}
