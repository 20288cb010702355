/*
 * Lists the entries of the bundled jsons/thikrs.json asset and opens a detail screen for the
 * tapped one, reusing the fragment_taqeeb layout with its header title changed. onViewCreated
 * raises Globals.instance.thereFragment, sets up the back button and status bar, relabels the
 * header and calls thikrsLoading. That method reads the asset and passes the text to jsonParsing,
 * which fills mainList with ThikrItem objects before listing attaches an AmalAdapter over the same
 * list. onDestroy lowers the flag again.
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
import iq.alkafeel.shareefabintalhasan.Globals
import iq.alkafeel.shareefabintalhasan.R
import iq.alkafeel.shareefabintalhasan.TAG
import org.json.JSONArray

/**
 * A simple [Fragment] subclass.
 * Use the [ThikrFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
private const val ARG_PARAM1 = "param1"
/**
 * Private top-level constants are visible only in this file, so these do not clash with the
 * same-named keys in TaqeebFragment.kt.
 */
private const val ARG_PARAM2 = "param2"

class ThikrFragment : Fragment() {
    /**
     * Read from the arguments in onCreate; they remain null if no arguments were set.
     */
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Only available after onViewCreated; listing uses it through safe calls.
     */
    private var amalRV: RecyclerView? = null
    /**
     * The adapter holds this same list object, so its rows reflect what jsonParsing stored.
     */
    private var mainList = ArrayList<ThikrItem>()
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
        return inflater.inflate(R.layout.fragment_taqeeb, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Raised on every view creation and lowered only in onDestroy, so it stays true from the
        // first view until the fragment itself is destroyed, even while no view exists.
        Globals.instance.thereFragment = true
        amalRV = requireView().findViewById(R.id.taqeebat_rv)
        val backBtn: ImageView? = requireView().findViewById(R.id.back_btn_prayers)
        // back_btn_prayers must exist in the layout, or the !! throws a NullPointerException.
        backBtn!!.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Status bar takes the colour of the header holding the back button
        val headerContainer = backBtn.parent as ViewGroup
        val window: Window = requireActivity().window
        // Throws ClassCastException unless the header background is a plain ColorDrawable.
        window.statusBarColor = (headerContainer.background as ColorDrawable).color

        // fragment_taqeeb is shared with TaqeebFragment, so its header title is replaced with the
        // thikrs string here.
        val taTitle = requireView().findViewById<TextView>(R.id.taqeeb_title_txt)
        taTitle.text = requireActivity().resources.getString(R.string.thikrs)
        // Runs after amalRV is assigned, so listing can attach the adapter to it.
        thikrsLoading()
    }

    /**
     * A missing or unreadable asset is logged at info level and nothing is listed; use closes the
     * reader either way.
     */
    private fun thikrsLoading() {
        try {
            val json = requireContext().assets.open("jsons/thikrs.json")
                .bufferedReader(Charsets.UTF_8).use { it.readText() }

            jsonParsing(json)
        } catch (ex: Exception) {
            Log.i(TAG, ex.toString())
        }
    }

    /**
     * Each array element needs an int id and string title, content and track. A failure on any
     * element jumps to the catch, which logs and skips listing even though earlier elements are
     * already in mainList. A valid empty array gives an empty list.
     */
    private fun jsonParsing(str_response: String) {
        try {
            val array = JSONArray(str_response)
            mainList.clear()

            for (i in 0 until array.length()) {
                val jsonObject = array.getJSONObject(i)

                val id = jsonObject.getInt("id")
                val title = jsonObject.getString("title")
                val content = jsonObject.getString("content")
                val track = jsonObject.getString("track")


                mainList.add(ThikrItem(id, title, content, track))
            }


            // When reached from onViewCreated this is already the main thread, so the block runs
            // before thikrsLoading returns.
            requireActivity().runOnUiThread {
                Log.i(TAG, "-------- ${mainList.size}")
                listing()
            }

        } catch (ex: Exception) {
            Log.d(TAG, "Exception 101 $ex")
        }

    }

    /**
     * Replaces any earlier layout manager and adapter on the RecyclerView each time it runs.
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
     * Pairs with the assignment in onViewCreated, so the flag is cleared when the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        Globals.instance.thereFragment = false
        super.onDestroy()
    }

    /**
     * Same row layout and tap behaviour as the adapter in TaqeebFragment, but over ThikrItem; only
     * the title is bound, while content and track are not shown in the list.
     */
    class AmalAdapter(private val theList: ArrayList<ThikrItem>, private val activity: FragmentActivity) :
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
            (itemView: View, val activity: FragmentActivity, val theList: ArrayList<ThikrItem>) : RecyclerView.ViewHolder(
            itemView
        ),
            View.OnClickListener {
            val titleTextx: TextView = itemView.findViewById(R.id.amal_title_txt)
            override fun onClick(view: View) {
                val intent =
                    Intent(itemView.context, AmalDetailsAC::class.java)
                // cat and subCat are the same for every row here, and index is layoutPosition + 1,
                // so the third row sends 3.
                intent.putExtra("cat", 5)
                intent.putExtra("subCat", 3)
                intent.putExtra("index", layoutPosition + 1)
                itemView.context.startActivity(intent)
            }

            // The holder listens for taps on its own root view.
            init {
                itemView.setOnClickListener(this)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ThikrFragment().apply {
                // The values go into arguments because the Bundle is restored when the fragment is
                // recreated.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
