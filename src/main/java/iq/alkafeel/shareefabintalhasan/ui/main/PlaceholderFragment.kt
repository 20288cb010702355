/*
 * Shows one of three Quran lists, picked by the section number given to newInstance: 1 is saved
 * bookmarks, 2 is the juz entries from InfoArrays, and 3 is the suras read through DBHelper.
 * onCreate stores that number in PageViewModel, and onCreateView reads it back, builds a list of
 * QuranItem and passes it to AyatAdapter with two flags that choose the row layout and click
 * behaviour. Tapping a row starts QuranDetails with intent extras. A long press on a bookmark asks
 * to delete it, and a confirmed delete removes the same position from four saved lists, from
 * Globals.bookMarksFull and from the adapter's list, so all of them must stay aligned by index.
 */
package iq.alkafeel.shareefabintalhasan.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import iq.alkafeel.shareefabintalhasan.Globals
import iq.alkafeel.shareefabintalhasan.R
import iq.alkafeel.shareefabintalhasan.TAG
import iq.alkafeel.shareefabintalhasan.amal.ui.main.PageViewModel
import iq.alkafeel.shareefabintalhasan.databinding.FragmentQuranACBinding
import iq.alkafeel.shareefabintalhasan.quran.QuranDetails
import iq.alkafeel.shareefabintalhasan.toArabicNumbers
import iq.alkafeel.shareefabintalhasan.utils.DBHelper
import iq.alkafeel.shareefabintalhasan.utils.InfoArrays
import iq.alkafeel.shareefabintalhasan.utils.QuranItem

class PlaceholderFragment : Fragment() {

    private lateinit var pageViewModel: PageViewModel
    private var _binding: FragmentQuranACBinding? = null
    private var recyclerview: RecyclerView? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageViewModel = ViewModelProvider(this).get(PageViewModel::class.java).apply {
            // With no argument the fragment falls back to section 1, the bookmark list.
            setIndex(arguments?.getInt(ARG_SECTION_NUMBER) ?: 1)
        }
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // The binding is set to null again in onDestroyView, so the binding getter throws if it is
        // used outside the view's lifetime.
        _binding = FragmentQuranACBinding.inflate(inflater, container, false)
        val root = binding.root

        val textView: TextView = binding.sectionLabel
        // The observer is tied to viewLifecycleOwner, so it stops updating once this view is
        // destroyed.
        pageViewModel.text.observe(viewLifecycleOwner, Observer {
            textView.text = it
        })

        recyclerview = binding.quranRv
        recyclerview?.layoutManager = LinearLayoutManager(requireContext())

        val mList = ArrayList<QuranItem>()
        var isFav = false
        var isJuzu = false
        val db = DBHelper(requireContext())
        // Any index other than 1, 2 or 3 matches no branch below, which leaves mList empty and the
        // list blank.
        val indx = pageViewModel._index.value
        val mData = db.getAllSuras()
        val mJozData = InfoArrays().allJozos
        if (indx == 1){
            for (i in 0 until Globals.getInstance().bookMarksFull.size) {
                mList.add(QuranItem(
                        surahIndex = (Globals.getInstance().bookMarksFull[i]).suraIndex.toInt(),
                        title = (Globals.getInstance().bookMarksFull[i]).ayaText,
                        ayIndex = (Globals.getInstance().bookMarksFull[i]).ayaIndex.toInt()
                ))
            }
            // This flag switches the adapter to the favourite layout, the sura-name header and
            // delete on long press.
            isFav = true
        }else if (indx == 2){
            for (i in 0 until mJozData.size) {
                mList.add(QuranItem(
                        surahIndex = mJozData[i].surahIndex,
                        title = mJozData[i].title,
                        ayIndex = mJozData[i].ayIndex
                ))

            }
            isJuzu = true
        }else if (indx == 3){
            // Sura rows are the only ones given numAyas here, and the click handler later uses
            // numAyas to tell sura rows from other rows.
            for (i in 0 until mData.size) {
                mList.add(QuranItem(
                        surahIndex = mData[i].surahIndex,
                        title = mData[i].surahName,
                        numAyas =  mData[i].numAyas
                ))

            }
        }



        // Both flags stay false for the sura list, so it gets the default layout and plain row
        // clicks.
        val myAdapter = AyatAdapter(mList, requireContext(), isFav, isJuzu)
        recyclerview?.adapter = myAdapter


        return root
    }

    override fun onResume() {
        super.onResume()
        Log.i(TAG, "Resumed")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Binds QuranItem rows and builds the QuranDetails launch for each one; isFavourite and isJuzu
     * pick which of three row behaviours applies.
     */
    class AyatAdapter(private val mList: ArrayList<QuranItem>, private val context: Context, private val isFavourite : Boolean, private val isJuzu : Boolean) : RecyclerView.Adapter<AyatAdapter.ViewHolder>() {

        // create new views
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // inflates the item layout that is used to hold list item
            var view = LayoutInflater.from(parent.context).inflate(R.layout.item_quran, parent, false)
            // For bookmarks the favourite layout replaces the default view inflated on the line
            // above.
            if (isFavourite) {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_quran_favourie, parent, false)
            }

            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            // sets the text to the textview from our itemHolder class
            val ItemsViewModel = mList[position]
            holder.titleText.text = ItemsViewModel.title
            // This label shows the 1-based row number, not the stored ayIndex; position 0 shows
            // "1".
            holder.ayaIndex.text = ((position + 1).toString())

            // For a bookmark the title field holds the aya text, so the header shows the sura name
            // looked up by surahIndex, and the text moves to the content views. Those views are
            // null-safe because only some layouts have them.
            if (isFavourite) {
                holder.ayasNumberText.visibility = View.GONE
                val dbContent = DBHelper(context)
                val currentTitle : String = dbContent.getSoraNameByIndex(ItemsViewModel.surahIndex)
                val currentContent : String = ItemsViewModel.title
                holder.titleText.text = currentTitle
                holder.ayaContent?.text = currentContent
                holder.contentText?.text = currentContent

            }else{
                if (isJuzu){
                    // INVISIBLE keeps the view's space in the row, while bookmarks use GONE and
                    // drop it.
                    holder.ayasNumberText.visibility = View.INVISIBLE
                }
            }



            // This is set even when the view is hidden; a sura with 7 ayas shows 7, converted by
            // toArabicNumbers, followed by the word for aya.
            holder.ayasNumberText.text =
                    ItemsViewModel.numAyas.toString().toArabicNumbers() + " آية "

            if (isFavourite) {
                holder.itemView.setOnLongClickListener {
                    // The position is captured at bind time; the rebind after a delete keeps it in
                    // step for the rows below.
                    val favouriteIndex = position
                    favouriteDeleting(context, favouriteIndex)
                    true
                }
            }

            if (isFavourite) {
                (holder.titleText.parent as ViewGroup).setOnClickListener {
                   // Tapping the header toggles the aya text, and the arrow rotates to 90 when
                   // expanded and to -90 when collapsed.
                   if (holder.ayaContent?.visibility == View.VISIBLE){
                       holder.ayaContent?.visibility = View.GONE
                       holder.leftArrowImageView.rotation = -90f
                   }else{
                       holder.ayaContent?.visibility = View.VISIBLE
                       holder.leftArrowImageView.rotation = 90f
                   }
                }

                (holder.ayaContent?.parent as ViewGroup).setOnClickListener {
                    // The bookmark path turns the 1-based surahIndex into a zero-based indx; a
                    // bookmark in sura 2 at aya 255 sends indx 1 and ayaIndex 255.
                    val intent = Intent(context,QuranDetails::class.java)
                    intent.putExtra("type",ItemsViewModel.numAyas)
                    intent.putExtra("ayaInQuranIndex",0)
                    intent.putExtra("indx",ItemsViewModel.surahIndex-1)
                    intent.putExtra("ayaIndex",ItemsViewModel.ayIndex)
                    context.startActivity(intent)
                }


            }else{

                holder.itemView.setOnClickListener {
                    val intent = Intent(context,QuranDetails::class.java)
                    intent.putExtra("type",ItemsViewModel.numAyas)
                    // The juz number sent is the row position plus one, so the first row is juz 1.
                    if (isJuzu){
                        intent.putExtra("juzu",(position+1))
                    }
                    // A numAyas of 0 marks a row that is not a sura row, such as a juz entry, and
                    // its ayIndex is sent as ayaInQuranIndex; sura rows send 0.
                    if (ItemsViewModel.numAyas ==0){
                        intent.putExtra("ayaInQuranIndex",ItemsViewModel.ayIndex)
                    }else{
                        intent.putExtra("ayaInQuranIndex",0)
                    }
                    // Juz and sura rows both send the row position as indx, unlike the bookmark
                    // path, which derives it from surahIndex.
                    intent.putExtra("indx",position)
                    context.startActivity(intent)
                }
            }




        }

        // return the number of the items in the list
        override fun getItemCount(): Int {
            return mList.size

        }


        // Holds the views for adding it to image and text
        class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {

            val titleText: TextView = itemView.findViewById(R.id.title_txt) as TextView
            /**
             * These two are cast as nullable because a layout may lack them; the non-null casts
             * beside them throw if their id is missing.
             */
            val contentText: TextView? = itemView.findViewById(R.id.content_txt) as TextView?
            val ayaIndex: TextView = itemView.findViewById(R.id.aya_num_txt) as TextView
            val ayasNumberText: TextView = itemView.findViewById(R.id.ayas_num_txt) as TextView
            val leftArrowImageView: ImageView = itemView.findViewById(R.id.left_arrow) as ImageView
            val ayaContent: TextView? = itemView.findViewById(R.id.aya_content) as TextView?

        }

        /**
         * Shows a confirm dialog, and on yes removes bookmark favIndex from the saved lists and
         * from memory, then updates the list.
         */
        private fun favouriteDeleting(context: Context, favIndex: Int) {

            val inflater = LayoutInflater.from(context)
            // The view is inflated with no parent because the dialog becomes its host through
            // setView.
            val view = inflater.inflate(iq.alkafeel.shareefabintalhasan.R.layout.alert_fav_delete, null)

            val myDialog = AlertDialog.Builder(context).setView(view)

            val title_txt = view.findViewById<TextView>(R.id.alert_title_txt)
            val info_txt = view.findViewById<TextView>(R.id.alert_info_txt)
            val yes_txt = view.findViewById<TextView>(R.id.alert_yes_txt)
            val no_txt = view.findViewById<TextView>(R.id.alert_no_txt)

            title_txt.text = context.getString(R.string.delete_favourite)
            info_txt.text = context.getString(R.string.sure_to_delete_favourite)

            // show() returns the dialog, which both button listeners need in order to dismiss it.
            val alertDialog = myDialog.show()

            yes_txt.setOnClickListener {

                //Values to be filled
                var suraItems = ArrayList<String>()
                var suraIndexItems = ArrayList<String>()
                var ayaIndexItems = ArrayList<String>()
                var ayaInQuranIndexes = ArrayList<String>()

                // If no bookmark texts are saved, nothing is removed and the dialog just closes.
                if (Globals.getInstance().loadArrayList(context, "bookMarkAyaTexts").isNotEmpty()) {
                    //All Values that should be updated at last;
                    suraItems.addAll(Globals.getInstance().loadArrayList(context, "bookMarkAyaTexts"))
                    suraIndexItems.addAll(Globals.getInstance().loadArrayList(context, "bookMarksoraIndex"))
                    ayaIndexItems.addAll(Globals.getInstance().loadArrayList(context, "bookMarkAyaIndex"))
                    ayaInQuranIndexes.addAll(Globals.getInstance().loadArrayList(context, "bookMarkAyaInQuranIndex"))

                    // The same index is removed from four parallel lists, which must therefore
                    // have equal length; removeAt throws if favIndex is outside any of them.
                    suraItems.removeAt(favIndex)
                    suraIndexItems.removeAt(favIndex)
                    ayaIndexItems.removeAt(favIndex)
                    ayaInQuranIndexes.removeAt(favIndex)
                    Globals.getInstance().saveArrayList(suraItems, "bookMarkAyaTexts", context)
                    Globals.getInstance().saveArrayList(suraIndexItems, "bookMarksoraIndex", context)
                    Globals.getInstance().saveArrayList(ayaIndexItems, "bookMarkAyaIndex", context)
                    Globals.getInstance().saveArrayList(ayaInQuranIndexes, "bookMarkAyaInQuranIndex", context)
                    // The adapter's list and Globals.bookMarksFull are removed at the same index
                    // as the saved lists, so all the copies stay matched.
                    mList.removeAt(favIndex)
                    Globals.getInstance().bookMarksFull.removeAt(favIndex)
                    notifyItemRemoved(favIndex)
                    // Rebind the following rows so their captured positions stay current
                    notifyItemRangeChanged(favIndex, mList.size - favIndex)

                    Toast.makeText(context, context.getString(R.string.the_favourite_was_deleted), Toast.LENGTH_SHORT).show()
                }
                alertDialog.dismiss()
            }

            no_txt.setOnClickListener {
                alertDialog.dismiss()
            }
        }
    }


    /**
     * Keeps the argument key private, so other code can pass the section number only through
     * newInstance.
     */
    companion object {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private const val ARG_SECTION_NUMBER = "section_number"

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        @JvmStatic
        fun newInstance(sectionNumber: Int): PlaceholderFragment {
            // The section number is put in the fragment's arguments Bundle rather than a field, so
            // the fragment can still read it when the system recreates it.
            return PlaceholderFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, sectionNumber)
                }
            }
        }
    }
}
