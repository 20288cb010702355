/*
 * Reads a JSON list of categories from the app assets, turns each into a DoaItem with its
 * SubDoaItems, reverses the list and hands it to a SectionsPagerAdapter shown in a ViewPager with
 * linked tabs. onCreate stores the "id" extra in pageContentType before loading starts. After
 * loading, the last page is selected. When the extra is positive, pageConditioning hides the tabs
 * and getPageDetails sets the header title and the page. viewPager is assigned only inside
 * jsonParsing, so both of those must run after it succeeds; any read or parse failure is only
 * logged.
 */
package iq.alkafeel.shareefabintalhasan.amal

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import iq.alkafeel.shareefabintalhasan.R
import iq.alkafeel.shareefabintalhasan.TAG
import iq.alkafeel.shareefabintalhasan.amal.ui.main.SectionsPagerAdapter
import iq.alkafeel.shareefabintalhasan.databinding.ActivityAdiaAndZyaratBinding
import org.json.JSONArray

class AdiaAndZyarat : AppCompatActivity() {

    private lateinit var binding: ActivityAdiaAndZyaratBinding
    /**
     * Zero, the default when the extra is absent, keeps the tabs visible; a positive value fixes
     * one page and hides the tabs.
     */
    private var pageContentType = 0
    private var doas:ArrayList<DoaItem> = ArrayList()
    private lateinit var viewPager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdiaAndZyaratBinding.inflate(layoutInflater)
        setContentView(binding.root)
        pageContentType = intent.getIntExtra("id", 0)
        supportActionBar?.hide()
        val back_btn: ImageButton = findViewById(R.id.back_btn_adia)
        back_btn.setOnClickListener { finish() }

        /* set the status bar color

         to match the header background */
        val parent = back_btn.parent as ViewGroup
        // The back button's parent must have a plain ColorDrawable background, or this cast throws
        // during onCreate.
        val color = (parent.background as ColorDrawable).color
        window.statusBarColor = color

        loadingDoasTitles()




    }

    private fun loadingDoasTitles() {
        try {
            val ins = assets.open("jsons/lists.json")
            // use closes the stream after the whole file has been read into one string.
            val strResponse = ins.bufferedReader().use { it.readText() }
            jsonParsing(strResponse)
        } catch (e: Exception) {
            // On a missing asset or a read error the adapter is never set and the pager stays
            // empty.
            Log.i(TAG,e.toString())
        }
    }

    private fun jsonParsing(strResponse: String) {
        try {
            val jsonArray = JSONArray(strResponse)
            // Each element needs an int "id", a string "title" and a "subs" array whose objects
            // hold "id" and "title"; any missing key throws and stops the whole parse.
            for (i in 0 until jsonArray.length()) {
                val subDoas: ArrayList<SubDoaItem> = ArrayList()
                val categoryObject = jsonArray.getJSONObject(i)
                val id = categoryObject.getInt("id")
                val title = categoryObject.getString("title")
                val subArray = categoryObject.getJSONArray("subs")
                for (j in 0 until subArray.length()) {
                    val subObject = subArray.getJSONObject(j)
                    val sId = subObject.getInt("id")
                    val sTitle = subObject.getString("title")
                    // The sub's JSON id goes into cat and its position j within "subs" into
                    // subCat.
                    subDoas.add(SubDoaItem(sId,j,sTitle))
                }
                doas.add(DoaItem(id,title,subDoas))

            }
            // After reversal the first JSON category becomes the last page; for example, with five
            // categories JSON index 0 ends up at page 4.
            doas.reverse()
            val sectionsPagerAdapter =
                SectionsPagerAdapter(this, supportFragmentManager, doas)
            viewPager = binding.viewPager
            viewPager.isHorizontalScrollBarEnabled = false
            viewPager.adapter = sectionsPagerAdapter
            val tabs: TabLayout = binding.tabs
            tabs.setupWithViewPager(viewPager)
            // Opens on the last page, which is the first category in the JSON.
            viewPager.currentItem = doas.size-1
            // Placed after viewPager is assigned because getPageDetails changes its currentItem.
            if(pageContentType > 0){ pageConditioning() }

        }catch (e:Exception){
            Log.d(TAG, "Exception 101 $e")
        }

    }

    private fun pageConditioning(){
        val pageTitleTxt = findViewById<TextView>(R.id.page_title_txt)
        val tabs: TabLayout = findViewById(R.id.tabs)
        tabs.visibility = View.GONE
        pageTitleTxt.text = getPageDetails(pageContentType)

    }

    /**
     * Maps a page type to the header title and a tab index within the reversed list. An unknown
     * type returns an empty title and leaves the page unchanged.
     */
    private fun getPageDetails(page: Int) : String{
        var title: String = ""
        when(page){
            1 -> {
                title = resources.getString(R.string.ziarat)
                // These indexes count pages in the reversed list, so with five categories page 4
                // holds the first JSON category.
                viewPager.currentItem = 4
            }
            2 -> {
                title = resources.getString(R.string.days)
                viewPager.currentItem = 1
            }
            3 -> {
                title = resources.getString(R.string.title_activity_adia)
                viewPager.currentItem = 2
            }
            4 -> {
                title = resources.getString(R.string.monajat)
                viewPager.currentItem = 0
            }
            5 -> {
                title = resources.getString(R.string.amal)
                viewPager.currentItem = 3
            }
        }
        return title
    }

}
