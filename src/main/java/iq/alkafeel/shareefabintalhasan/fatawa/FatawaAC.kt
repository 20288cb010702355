package iq.alkafeel.shareefabintalhasan.fatawa

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import iq.alkafeel.shareefabintalhasan.R
import iq.alkafeel.shareefabintalhasan.TAG

import java.net.URL
import java.nio.charset.Charset

import org.json.JSONObject

class FatawaAC : AppCompatActivity() {

    private var fatawaRV: RecyclerView? =null
    private var progBAr: ProgressBar? =null
    private val fatawaListArr = ArrayList<FatwaItem>()
    /** The page the next fetch asks for; it moves on once a page has loaded. */
    private var pageNumber = 1
    /** Set while a page loads, so scrolls to the bottom meanwhile ask for no other page. */
    private var loading = false
    /** Set once a page comes back empty: the list has ended. */
    private var lastPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fatawa)

        supportActionBar?.hide()
        val bckBtn = findViewById<ImageButton>(R.id.back_btn_fatawa)
        bckBtn.setOnClickListener {
            onBackPressed()
        }
        val layout: ViewGroup = bckBtn.parent as ViewGroup
        // Requires the back button's parent to have a ColorDrawable background; the status bar
        // takes that same colour.
        window.statusBarColor = ((layout.background) as ColorDrawable).color
        fatawaRV =findViewById(R.id.fatawa_rv)
        progBAr =findViewById(R.id.fatawa_prog)
        // Listing the next page on scroll, as the news list does
        fatawaRV?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!recyclerView.canScrollVertically(1) && !loading && !lastPage) {
                    fatawaGetting()
                }
            }
        })

        fatawaGetting()
    }


    // Loads the current page of fatawa on a background thread
    private fun fatawaGetting() {
        loading = true
        progBAr?.visibility = View.VISIBLE
        Thread{
            try {
                val base = resources.getString(R.string.baseUrl)
                // baseUrl must end with a slash; with pageNumber 1 this gives "<baseUrl>fatawa/1".
                val urli = "${base}fatawa/${pageNumber}"
                val url = URL(urli)
                val stringRead = String(url.readBytes(), Charset.forName("UTF-8"))
                val jsonFatawa = JSONObject(stringRead)
                val fatawa = jsonFatawa.getJSONArray("items")
                val page = ArrayList<FatwaItem>()
                for (i in 0 until fatawa.length()) {
                    val item = fatawa.getJSONObject(i)
                    val id = item.getInt("id")
                    val title = item.getString("title")
                    val content = item.getString("content")
                    page.add(FatwaItem(id, title, content))
                }


                runOnUiThread {
                    progBAr?.visibility = View.GONE
                    // Items are appended, not replaced, to the list the adapter holds, on the main
                    // thread where the adapter reads it, so each page adds to the rows already shown.
                    fatawaListArr.addAll(page)
                    // The first page creates the adapter over fatawaListArr; later pages only
                    // refresh the existing adapter.
                    if (pageNumber == 1) {
                        listing()
                    }
                    else
                        fatawaRV?.adapter?.notifyDataSetChanged()
                    pageNumber++
                    lastPage = page.isEmpty()
                    loading = false
                }
            } catch (e: Exception) {
                // Any network, JSON or missing-key failure drops the page; for a later page the
                // next scroll to the bottom asks for it again.
                Log.d(TAG, "Main News Exception   " + e)
                runOnUiThread {
                    progBAr?.visibility = View.GONE
                    loading = false
                    Toast.makeText(this, R.string.check_interner_availabality, Toast.LENGTH_SHORT).show()
                }
            }
        }.start()
    }


    private fun listing() {

        fatawaRV?.layoutManager = LinearLayoutManager(this)
        fatawaRV?.adapter = FatawaListAdapter(fatawaListArr, this)


    }


    /**
     * Reads the activity's list directly rather than a copy, so rows reflect whatever has been
     * appended.
     */
    class FatawaListAdapter(
        private val mList: ArrayList<FatwaItem>,
        private val activity: FragmentActivity
    ) : RecyclerView
    .Adapter<FatawaListAdapter.ViewHolder>() {



        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val listV = LayoutInflater.from(parent.context).inflate(R.layout.item_amal, parent, false)
            return ViewHolder(listV, mList, activity)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.titleText.text = mList[position].title

        }

        override fun getItemCount(): Int {
            return mList.size
        }

        class ViewHolder(ItemView: View, mList: ArrayList<FatwaItem>, activity: FragmentActivity) : RecyclerView.ViewHolder(ItemView) {

            val titleText: TextView = itemView.findViewById(R.id.amal_title_txt)

            init {

                itemView.setOnClickListener {

                    val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
                    // layoutPosition is read at click time, so the tapped row's current item is
                    // opened.
                    fragmentTransaction.setCustomAnimations(R.anim.enter_from_below, R.anim.exit_to_below)
                        .add(R.id.fatawa_container, FatawaDetailsFragment.newInstance(mList[layoutPosition].title, mList[layoutPosition].content))
                    // With the back stack entry, the back button removes the details fragment
                    // before leaving the activity.
                    fragmentTransaction.addToBackStack(null)
                    fragmentTransaction.commit()

                }
            }
        }
    }


}
