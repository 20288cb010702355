package iq.alkafeel.shareefabintalhasan.news

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import iq.alkafeel.shareefabintalhasan.R
import iq.alkafeel.shareefabintalhasan.TAG

import java.net.URL

import org.json.JSONObject

class NewsAC : AppCompatActivity() {
    private lateinit var newsRV: RecyclerView
    private var newsProgg: ProgressBar? = null
    private val newsArr: ArrayList<NewsItem> = ArrayList()
    /**
     * The page the next fetch asks for. Starts at 1 because page 1 creates the adapter and later
     * pages only notify it; it moves on once a page has loaded.
     */
    private var pageNumber = 1
    /** Set while a page loads, so scrolls to the bottom meanwhile ask for no other page. */
    private var loading = false
    /** Set once a page comes back empty: the list has ended. */
    private var lastPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news)

        newsRV = findViewById(R.id.news_rv)
        newsProgg = findViewById(R.id.news_progbar)

        supportActionBar?.hide()

        // The button's parent must have a ColorDrawable background, since the status bar colour is
        // read from it below.
        val backBtn: ImageView = findViewById(R.id.back_btn_news)
        backBtn.setOnClickListener {
            finish()
        }

        // Changing the color of status bar according to the header
        window.statusBarColor = ((backBtn.parent as ViewGroup).background as ColorDrawable).color

        // Listing items on scroll
        newsRV.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // canScrollVertically(1) is false once the bottom is reached; a scroll event
                    // there requests the next page unless one is loading or the list has ended.
                    if (!recyclerView.canScrollVertically(1) && !loading && !lastPage) {
                        Log.i(TAG, "Loading More ${newsArr.size}")
                        newsGetting()
                    }
                }
            })
        }

        // Retrieving News List from API
        newsGetting()
    }

    private fun newsGetting() {
        loading = true
        newsProgg?.visibility = View.VISIBLE
        // The network read runs off the main thread because Android rejects network calls there,
        // so UI changes go through runOnUiThread.
        Thread {
            try {
                // For example, page 3 requests baseUrl + "news/3", so baseUrl must end with a
                // slash.
                val url = resources.getString(R.string.baseUrl) + "news/" + pageNumber
                val json = JSONObject(URL(url).readText(Charsets.UTF_8)) // retrieving content after API call
                val jsonArr = json.getJSONArray("items")
                val page = ArrayList<NewsItem>()

                for (i in 0 until jsonArr.length()) {
                    val item = jsonArr.getJSONObject(i)
                    val id = item.getInt("id")
                    val title = item.getString("title")
                    val image = item.getString("image")
                    page.add(NewsItem(id, title, image)) // adding items into the arrayList
                }

                runOnUiThread {
                    newsProgg?.visibility = View.GONE
                    // Items are appended on the main thread, where the adapter reads the list, so
                    // earlier pages stay and the list grows page by page.
                    newsArr.addAll(page)
                    if (pageNumber == 1) {
                        listing()
                    } else {
                        newsRV.adapter?.notifyDataSetChanged()
                    }
                    pageNumber++
                    lastPage = page.isEmpty()
                    loading = false
                }
            } catch (e: Exception) {
                // Network and JSON failures, such as a missing "items" key, drop the page; for a
                // later page the next scroll to the bottom asks for it again.
                Log.d(TAG, "Main News Exception   $e")
                runOnUiThread {
                    newsProgg?.visibility = View.GONE
                    loading = false
                    Toast.makeText(this, R.string.check_interner_availabality, Toast.LENGTH_SHORT).show()
                }
            }
        }.start()
    }

    // Working on News List
    private fun listing() {
        newsRV.layoutManager = LinearLayoutManager(this)
        // The adapter keeps newsArr by reference, so later appends appear after
        // notifyDataSetChanged.
        newsRV.adapter = NewsAdapter(newsArr, this, newsRV)
    }

    class NewsAdapter(
        private val theList: ArrayList<NewsItem>,
        private val activity: FragmentActivity,
        private val newsRV: RecyclerView
    ) : RecyclerView.Adapter<NewsAdapter.ViewHolder>() {

        companion object {}

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            // Create a new view, which defines the UI of the list item
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(
                    R.layout.item_news,
                    viewGroup,
                    false
                )
            return ViewHolder(view, activity, theList)
        }


        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

            val autoBaseUrl = activity.baseContext.getString(R.string.baseUrl)
            // Drops the last four characters, so "X/api/" becomes "X/" and images load from the
            // site root; baseUrl must be at least four characters long.
            val baseUrl = autoBaseUrl.substring(0, autoBaseUrl.length - 4)
            val imgSource = "${baseUrl}images/${theList[position].image}"

            // Setting action to the text
            viewHolder.titleTextx.text = theList[position].title
            // Setting actions to the image
            // Loading images by Picasso
            Picasso.get()
                .load(imgSource)
                .resize(120, 80)
                .centerCrop()
                .into(viewHolder.newsImg)
        }

        override fun getItemCount(): Int {
            return theList.size
        }

        class ViewHolder(
            view: View,
            val activity: FragmentActivity,
            val theList: ArrayList<NewsItem>
        ) :
            RecyclerView.ViewHolder(view), View.OnClickListener {

            val titleTextx: TextView = view.findViewById(R.id.news_item_txt)
            val newsImg: ImageView = view.findViewById(R.id.news_item_img)

            init {
                // Define click listener for the ViewHolder's View.
                view.setOnClickListener(this)
            }

            override fun onClick(v: View) {
                val position: Int = layoutPosition
                Intent(itemView.context, NewsDetailsAC::class.java).apply {
                    // The id is sent as a String extra under "id", so the receiver must read it as
                    // a String.
                    putExtra("id", theList[position].id.toString())
                    itemView.context.startActivity(this)
                }
            }
        }

    }

}
