/*
 * Shows the entries of the bundled jsons/taqeebat.json asset as a list and opens a detail screen
 * for the tapped one. Once the view exists, onViewCreated sets up the back button and status bar
 * colour, then taqeebtLoading reads the asset text. jsonParsing turns each array element into an
 * AmalItem in mainList, and listing attaches an AmalAdapter that reads that same list. Tapping a
 * row starts AmalDetailsAC with fixed category extras and the row's 1-based position.
 */
package iq.alkafeel.shareefabintalhasan.amal

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import iq.alkafeel.shareefabintalhasan.R
import iq.alkafeel.shareefabintalhasan.TAG
import org.json.JSONArray

/**
 * Bundle keys shared by newInstance, which writes the arguments, and onCreate, which reads them
 * back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [TaqeebFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class TaqeebFragment : Fragment() {
    /**
     * Filled from the arguments in onCreate; both stay null when the fragment had no arguments.
     */
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Assigned in onViewCreated; listing reaches it only through safe calls, so it is null before
     * the view exists.
     */
    private var amalRV: RecyclerView? = null
    /**
     * The adapter is given this same list object, not a copy, so the rows show whatever
     * jsonParsing left here.
     */
    private var mainList = ArrayList<AmalItem>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when the fragment was built with the plain constructor instead of
        // newInstance.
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
        return inflater.inflate(R.layout.fragment_taqeeb, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        amalRV = requireView().findViewById(R.id.taqeebat_rv)

        // The layout must contain back_btn_prayers, otherwise findViewById gives null and the !!
        // below throws a NullPointerException.
        val backBtn: ImageView? = requireView().findViewById(R.id.back_btn_prayers)
        backBtn!!.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Status bar takes the colour of the header holding the back button
        val headerContainer = backBtn.parent as ViewGroup
        val window: Window = requireActivity().window
        // The cast requires the header's background to be a plain ColorDrawable; any other
        // drawable throws ClassCastException here.
        window.statusBarColor = (headerContainer.background as ColorDrawable).color


        // Loading runs last so that amalRV is already set when listing attaches the adapter.
        taqeebtLoading()
    }

    /**
     * Reads the whole asset as UTF-8 text, and use closes the reader even on failure. A missing or
     * unreadable file is only logged, and the list stays empty.
     */
    private fun taqeebtLoading() {
        try {
            val json = requireContext().assets.open("jsons/taqeebat.json")
                .bufferedReader(Charsets.UTF_8).use { it.readText() }

            jsonParsing(json)
        } catch (ex: Exception) {
            Log.i(TAG, ex.toString())
        }
    }

    /**
     * Expects a top-level JSON array whose objects each carry an int id and string title, file and
     * track. A missing key, a wrong type or malformed text throws into the catch below, which logs
     * it and skips listing, so nothing is shown even if earlier items were already added.
     */
    private fun jsonParsing(str_response: String) {
        try {
            val array = JSONArray(str_response)
            mainList.clear()

            for (i in 0 until array.length()) {
                val jsonObject = array.getJSONObject(i)

                val id = jsonObject.getInt("id")
                val title = jsonObject.getString("title")
                val file = jsonObject.getString("file")
                val track = jsonObject.getString("track")


                // mainList is cleared above, so a recreated view lists each entry once.
                mainList.add(AmalItem(id, title, file, track))
            }


            // Reached from onViewCreated on the main thread, so runOnUiThread runs the block at
            // once instead of posting it.
            requireActivity().runOnUiThread {
                Log.i(TAG, "-------- ${mainList.size}")
                listing()
            }

        } catch (ex: Exception) {
            Log.d(TAG, "Exception 101 $ex")
        }

    }

    /**
     * Each call makes a fresh layout manager and adapter and replaces any previous ones on the
     * RecyclerView.
     */
    private fun listing() {
        val layoutManager =
            LinearLayoutManager(context)
        amalRV?.layoutManager = layoutManager
        val listAdapter = AmalAdapter(
            mainList,
            requireActivity()
        )
        amalRV?.adapter = listAdapter
    }

    /**
     * Binds each AmalItem's title to an item_amal row and passes the list and activity on to every
     * ViewHolder.
     */
    class AmalAdapter(private val theList: ArrayList<AmalItem>, private val activity: FragmentActivity) :
        RecyclerView.Adapter<AmalAdapter.ViewHolder>() {
        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            val layoutView =
                LayoutInflater.from(viewGroup.context).inflate(R.layout.item_amal, viewGroup, false)
            return ViewHolder(layoutView, activity, theList)
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            viewHolder.titleTextx.text = theList[position].title
        }

        override fun getItemCount(): Int {
            return theList.size
        }

        companion object

        class ViewHolder
            (itemView: View, val activity: FragmentActivity, val theList: ArrayList<AmalItem>) : RecyclerView.ViewHolder(
            itemView
        ),
            View.OnClickListener {
            // Looked up once per holder, so binding only has to set the text.
            val titleTextx: TextView = itemView.findViewById(R.id.amal_title_txt)
            // layoutPosition is 0-based, so tapping the first row sends index 1 and the fourth row
            // sends 4; cat and subCat are the same for every row.
            override fun onClick(view: View) {
                val intent =
                    Intent(itemView.context, AmalDetailsAC::class.java)
                intent.putExtra("cat", 4)
                intent.putExtra("subCat", 1)
                intent.putExtra("index", layoutPosition + 1)
                itemView.context.startActivity(intent)
            }

            // The holder registers itself as the click listener of its whole row view.
            init {
                itemView.setOnClickListener(this)
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment TaqeebFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            TaqeebFragment().apply {
                // The arguments Bundle is kept when Android recreates the fragment, so onCreate
                // can read both strings back.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
