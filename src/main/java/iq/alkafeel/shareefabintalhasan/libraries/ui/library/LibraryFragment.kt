/*
 * Shows a paged, two-per-row list of gallery images (section id 0) or videos (any other section
 * id), where the id is passed in through newInstance. onViewCreated fetches page 1 on a worker
 * thread and parses the JSON "items" into LibraryItem rows. Back on the main thread, the first
 * page builds the adapter around the shared libraryArr and later pages are appended to it.
 * Scrolling to the bottom requests the next page, guarded by the loading and lastPage flags. The
 * adapter binds thumbnails with Picasso. Tapping an image either opens a dialog that reports the
 * view, downloads the full picture and offers sharing and a like toggle, or opens the video in
 * YouTube.
 */
package iq.alkafeel.shareefabintalhasan.libraries.ui.library

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import iq.alkafeel.shareefabintalhasan.R
import iq.alkafeel.shareefabintalhasan.TAG
import iq.alkafeel.shareefabintalhasan.libraries.ZoomClass

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

import org.json.JSONArray
import org.json.JSONObject

/**
 * Bundle key under which newInstance stores the section id and onCreate reads it back.
 */
private const val ARG_PARAM1 = "param1"

class LibraryFragment : Fragment() {


    companion object {
        /**
         * A section id of 0 makes the fragment fetch galleries and open images in a dialog; any
         * other value fetches videos and opens them in YouTube.
         */
        @JvmStatic
        fun newInstance(sectionId: Int): LibraryFragment {
            return LibraryFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, sectionId)
                }
            }
        }
    }


    private var libraryRV : RecyclerView? = null
    private var libraryProgg : ProgressBar? = null
    private var sectionId: Int = 0
    /**
     * 1-based. The first fetch uses page 1, and each page that loads moves this to the next.
     */
    private var pageNumber : Int = 1
    /** Set while a page loads, so scrolls to the bottom meanwhile ask for no other page. */
    private var loading = false
    /** Set once a page comes back empty: the list has ended. */
    private var lastPage = false
    /**
     * The adapter holds this same list as theList, so rows show only after pages are appended here
     * on the main thread and the adapter is told.
     */
    private var libraryArr :ArrayList<LibraryItem> = ArrayList()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments sectionId stays 0, the gallery section.
        arguments?.let {
            sectionId = it.getInt(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.library_main_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        libraryRV = requireView().findViewById(R.id.library_rv)
        libraryProgg = requireView().findViewById(R.id.library_progbar)


        // Reaching the bottom (canScrollVertically(1) is false) asks for the next page, unless one
        // is already loading or an empty page has ended the list.
        libraryRV?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!recyclerView.canScrollVertically(1) && !loading && !lastPage) {
                    Log.i(TAG, "Loading More ")
                    // More pages are requested only once the list holds more than four rows, so a
                    // first page of four rows or fewer never leads to a second fetch from
                    // scrolling.
                    if(libraryRV!!.adapter!!.itemCount > 4) {
                        libraryGetting()
                    }
                }
            }
        })

        // The first page loads as soon as the view exists; pageNumber still holds 1 here.
        libraryGetting()

    }


    /**
     * Sets loading before the thread starts, so scroll events during the fetch do nothing. The
     * result is published only through runOnUiThread, because the adapter and its list are touched
     * only on the main thread.
     */
    private fun libraryGetting(){
        loading = true
        libraryProgg?.visibility = View.VISIBLE

        // The network read runs on a worker thread because Android rejects network calls on the
        // main thread. If the fragment has been detached, resources or requireActivity throw, and
        // the catch below handles it.
        Thread{
            try{
                var jsonResult : String
                // Section 0 reads galaries/<page> and other sections read videos/<page>, both
                // appended to the baseUrl resource.
                if (sectionId == 0) {
                    jsonResult = URL(resources.getString(R.string.baseUrl)+"galaries/" + pageNumber).readText(Charsets.UTF_8)
                }
                else{
                    jsonResult = URL(resources.getString(R.string.baseUrl)+"videos/" + pageNumber).readText(Charsets.UTF_8)
                }

                // The response must be an object with an "items" array. A missing key, or a
                // missing field in any item, throws JSONException and the whole page is dropped.
                var resultObj = JSONObject(jsonResult)

                var itemsArr: JSONArray = resultObj.getJSONArray("items")
                val page = ArrayList<LibraryItem>()


                // Each list row holds two items; an odd last item gets a row of its own below
                for(i in 0 until (itemsArr.length()-1) step 2){
                    // With 5 items the loop runs for i = 0 and 2 (0 until 4 step 2), pairing items
                    // 0–1 and 2–3 and leaving item 4 for the branch below. With 4 items it also
                    // runs for i = 0 and 2, and nothing is left over.
                    val itemObj1 = itemsArr.getJSONObject(i)
                    val id1: Int = itemObj1.getInt("id")
                    val title1: String = itemObj1.getString("title")
                    val cameraman1: String = itemObj1.getString("cameraman")
                    val image1: String = itemObj1.getString("image")
                    val link1: String = itemObj1.getString("link") ?: ""
                    val views1: String = itemObj1.getString("views")

                    val itemObj2 = itemsArr.getJSONObject(i+1)
                    val id2: Int = itemObj2.getInt("id")
                    val title2: String = itemObj2.getString("title") ?: ""
                    val cameraman2: String = itemObj2.getString("cameraman") ?: ""
                    val image2 : String = itemObj2.getString("image") ?: ""
                    val link2: String = itemObj2.getString("link") ?: ""
                    val views2: String = itemObj2.getString("views")

                    page.add(LibraryItem(id1,id2,title1,title2,cameraman1,cameraman2,image1,image2,link1,link2,views1,views2))

                }

                // The leftover item fills the first slot; the second slot gets id 0 and empty
                // strings, and the adapter still binds it. With 0 items neither the loop nor this
                // branch runs, so the page is empty and lastPage is set.
                if(itemsArr.length() % 2 != 0){
                    val itemObjlast = itemsArr.getJSONObject(itemsArr.length()-1)
                    val id1last: Int = itemObjlast.getInt("id")
                    val title1last: String = itemObjlast.getString("title")
                    val cameraman1last: String = itemObjlast.getString("cameraman")
                    val image1last: String = itemObjlast.getString("image")
                    val link1last: String = itemObjlast.getString("link") ?: ""
                    val views1last: String = itemObjlast.getString("views") ?: ""

                    page.add(LibraryItem(id1last,0,title1last,"",cameraman1last,"",image1last,"",link1last,"",views1last,""))


                }

                requireActivity().runOnUiThread {
                    libraryProgg?.visibility = View.GONE

                    // The page joins libraryArr here, on the main thread where the adapter reads it.
                    // The first page creates the adapter around libraryArr. Later pages append to
                    // the same list, so notifying the existing adapter is enough.
                    libraryArr.addAll(page)
                    // pageNumber is 1 only until the first successful page, so the layout manager
                    // and adapter are created once; if the first page fails, no adapter is set.
                    if(pageNumber == 1) {
                        listing()
                    }
                    else{
                        libraryRV?.adapter?.notifyDataSetChanged()
                    }
                    // pageNumber moves on only after a success, so a failed page is requested
                    // again under the same number.
                    pageNumber++
                    lastPage = page.isEmpty()
                    loading = false

                }
            }catch (e :Exception){
                // Any network or JSON error drops the page; for a later page the next scroll to the
                // bottom asks for it again.
                Log.d(TAG,"Main Library Exception   "+e)
                // If the fragment is no longer attached to an activity, the error is only logged.
                activity?.let { a ->
                    a.runOnUiThread {
                        libraryProgg?.visibility = View.GONE
                        loading = false
                        Toast.makeText(a, R.string.check_interner_availabality, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }.start()
    }

    /**
     * Sets a vertical LinearLayoutManager and an adapter that wraps libraryArr itself rather than
     * a copy. sectionId is passed on to decide what a tap does.
     */
    private fun listing(){

        val linearLayoutManager = LinearLayoutManager(requireContext())
        libraryRV?.layoutManager = linearLayoutManager
        val libraryAdapter = LibraryAdapter(libraryArr,requireActivity(),libraryRV,sectionId)
        libraryRV?.adapter = libraryAdapter




    }

    /*Nested Class Adapter*/
    class LibraryAdapter(private val theList : ArrayList<LibraryItem>,private val activity : FragmentActivity,private val libraryRV : RecyclerView?
    ,private val sectionId : Int)
        : RecyclerView.Adapter<LibraryAdapter.ViewHolder>(){

        companion object

        /**
         * Holds the two slots of one row. Its click listeners look up theList at layoutPosition at
         * tap time, so they follow whichever row the holder is bound to at that moment.
         */
        class ViewHolder(view: View,
                         val activity : FragmentActivity,
                         val theList: ArrayList<LibraryItem>,
                         val sectionId : Int) : RecyclerView.ViewHolder(view){

            val image1 : ImageView = view.findViewById(R.id.library_img1)
            val image2 : ImageView = view.findViewById(R.id.library_img2)
            val videoIcon1: ImageView =  view.findViewById(R.id.video_play_icon1)
            val videoIcon2: ImageView = view.findViewById(R.id.video_play_icon2)

            val cameramanText1 : TextView = view.findViewById(R.id.cameraman_txt1)
            val cameramanText2 : TextView = view.findViewById(R.id.cameraman_txt2)


            init {
                image1.setOnClickListener {
                    // Section 0 opens the picture in a dialog; otherwise link1 is passed to
                    // watchYoutubeVideo as a video id.
                    if (sectionId == 0) {
                        showDialogg(theList[layoutPosition].image1,activity,theList[layoutPosition].views1,theList[layoutPosition].id1,theList[layoutPosition].cameraman1)
                    }
                    else
                    {
                         watchYoutubeVideo(activity,theList[layoutPosition].link1)
                    }

                }

                image2.setOnClickListener {
                    if (sectionId == 0) {
                        showDialogg(theList[layoutPosition].image2,activity,theList[layoutPosition].views2,theList[layoutPosition].id2,theList[layoutPosition].cameraman2)
                    }
                    else
                    {
                        watchYoutubeVideo(activity,theList[layoutPosition].link2)
                    }

                }
            }


            /**
             * Builds a cancelable, titleless dialog that shows the given views and cameraman text.
             * It reports the view for imgId on a worker thread and starts loading imageUrl +
             * imageLink into the zoom view, whose progress bar hides once the load ends.
             */
            @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
            private fun showDialogg(imageLink : String, context: FragmentActivity, views: String, imgId: Int,cameraman: String){

                // The like state exists only for this dialog: it starts false each time the dialog
                // opens, and toggling it only swaps the heart icon; nothing is sent anywhere.
                var likeisLiked : Boolean = false
                val wholeLink = context.resources.getString(R.string.imageUrl)+imageLink

                val dialogg = Dialog(context, R.style.DialogTheme2)
                dialogg.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialogg.setCancelable(true)
                dialogg.setContentView(R.layout.alert_image_layout)

                val zc = dialogg.findViewById<ZoomClass>(R.id.imageViewMain2)
                val shareBnt = dialogg.findViewById<ImageButton>(R.id.alert_share_bnt)
                val exitBnt = dialogg.findViewById<ImageButton>(R.id.alert_exit_btn)
                val likeBnt = dialogg.findViewById<ImageButton>(R.id.alert_like_bnt)
                val progbarr = dialogg.findViewById<ProgressBar>(R.id.alert_progbar)
                val viewsTxt  = dialogg.findViewById<TextView>(R.id.alert_views_txt)
                val cameramanTxt  = dialogg.findViewById<TextView>(R.id.alert_cameraman_txt)

                // Reports the image view to the server
                Thread {
                    // A failed report (e.g. 404 for the empty slot's id 0) is only logged; uncaught it
                    // would end the app's process.
                    try {
                        val jsonResult = URL(context.resources.getString(R.string.baseUrl)+"galaries/viewing/" + imgId).readText(Charsets.UTF_8)
                        Log.i(TAG, "result = $jsonResult")
                    } catch (e: Exception) {
                        Log.d(TAG, "Library Viewing Exception   $e")
                    }
                }.start()

                viewsTxt.text = views
                cameramanTxt.text = cameraman

                // The full picture comes from the imageUrl resource, not from the baseUrl-derived
                // path used for thumbnails.
                DownloadImageTask(zc,progbarr,context).execute(wholeLink)

                dialogg.show()

                exitBnt.setOnClickListener {
                    Log.i(TAG,"CLOSING")
                    dialogg.dismiss()
                }

                shareBnt.setOnClickListener {
                    Log.i(TAG,"SHARING")
                    sharingImage(zc)
                }

                likeBnt.setOnClickListener {
                    Log.i(TAG,"LIKING")
                    likeisLiked = !likeisLiked

                    if (likeisLiked) {
                        likeBnt.setBackgroundResource(R.drawable.heart_full_icon)
                    } else{
                        likeBnt.setBackgroundResource(R.drawable.heart_empty_icon)
                    }
                }

                // likeisLiked is still false at this point, so the dialog always opens with the
                // empty heart.
                if (likeisLiked) {
                    likeBnt.setBackgroundResource(R.drawable.heart_full_icon)
                } else{
                    likeBnt.setBackgroundResource(R.drawable.heart_empty_icon)
                }

            }

            /**
             * Shares what the zoom view currently draws, not the downloaded file. The view is
             * rendered to a bitmap, saved as a quality-100 JPEG and offered through a chooser with
             * the app name as text.
             */
            private fun sharingImage(imageview: ImageView)
            {
                val bitmap = getBitmapFromView(imageview)!!

                val baos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)

                val imageFile: File

                // The fixed name means each share overwrites the previous file in the external
                // storage root.
                imageFile = File(Environment.getExternalStorageDirectory().absolutePath + File.separator + "mazar.jpg")
                try {
                    imageFile.createNewFile()
                    FileOutputStream(imageFile).use { it.write(baos.toByteArray()) }
                } catch (e: IOException) {
                    // Without the file the share would send a missing or an earlier picture.
                    return
                }

                // This must match the authority of a FileProvider the app declares, with paths
                // covering this file; otherwise getUriForFile throws IllegalArgumentException.
                val providerLink = "iq.alkafeel.shareefabintalhasan.fileprovider"

                Log.i(TAG,"providerLink = "+providerLink)

                val uri = FileProvider.getUriForFile(this.activity, providerLink, imageFile)

                val txt = this.activity.resources.getString(R.string.app_name)

                val i = Intent()
                i.action = Intent.ACTION_SEND
                i.putExtra(Intent.EXTRA_STREAM, uri)
                i.putExtra(Intent.EXTRA_TEXT, txt)
                i.type = "image/jpeg"
                this.activity.startActivity(Intent.createChooser(i, this.activity.resources.getText(R.string.send_to)))


            }

            /**
             * Renders the view at its current width and height into a new ARGB_8888 bitmap. A view
             * that has not been laid out has zero size, and createBitmap throws for that.
             */
            fun getBitmapFromView(view: View): Bitmap? {

                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                view.draw(canvas)

                return bitmap

            }

            /**
             * Tries the YouTube app's vnd.youtube scheme first and falls back to the watch page in
             * a browser when no app handles it; id is the item's link string.
             */
            @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
            private fun watchYoutubeVideo(context: Context, id: String) {
                val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$id"))
                val webIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://www.youtube.com/watch?v=$id")
                )
                try {
                    context.startActivity(appIntent)
                } catch (ex: ActivityNotFoundException) {
                    context.startActivity(webIntent)
                }

            }

            /**
             * Decodes the picture from the URL in the background and returns null on any failure.
             * onPostExecute then sets that null, clearing the image, and still hides the progress
             * bar.
             */
            @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
            private class DownloadImageTask(val bmImage: ImageView,val progBar: ProgressBar,val activity : FragmentActivity) : AsyncTask<String, Void, Bitmap>() {
                override fun doInBackground(vararg urls: String): Bitmap? {
                    val urlDisplay = urls[0]
                    @Suppress("DEPRECATION")
                    var mIcon11: Bitmap? = null
                    try {
                        val `in` = java.net.URL(urlDisplay).openStream()
                        mIcon11 = `in`.use { BitmapFactory.decodeStream(it) }
                    } catch (e: Exception) {
                        Log.e("Error", e.message!!)
                        e.printStackTrace()
                    }

                    return mIcon11
                }

                /**
                 * onPostExecute already runs on the main thread, so the runOnUiThread block runs
                 * immediately.
                 */
                override fun onPostExecute(result: Bitmap?) {
                    bmImage.setImageBitmap(result)
                    activity.runOnUiThread{
                        progBar.visibility = View.GONE
                    }
                }
            }
        }

        /**
         * Every row uses item_galary and receives the adapter's list, activity and section, so its
         * click listeners work on their own.
         */
        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): LibraryAdapter.ViewHolder {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_galary,viewGroup,false)
            return ViewHolder(view,activity,theList,sectionId)
        }

        override fun onBindViewHolder(viewHolder: LibraryAdapter.ViewHolder, position: Int) {

             // Thumbnail URLs drop the last four characters of baseUrl, then append "images/" and
             // the file name.
             val imageUrl1 = activity.baseContext.getString(R.string.baseUrl).substring(0,
                activity.baseContext.getString(R.string.baseUrl).length - 4) + "images/" +theList[position].image1

            val imageUrl2 = activity.baseContext.getString(R.string.baseUrl).substring(0,
                activity.baseContext.getString(R.string.baseUrl).length - 4) + "images/" +theList[position].image2


            viewHolder.cameramanText1.text = theList[position].cameraman1
            viewHolder.cameramanText2.text = theList[position].cameraman2
            // Picasso loads asynchronously into the target; resize(140, 90) with centerCrop scales
            // each image to fill 140×90 and crops the overflow.
            Picasso.get().load(imageUrl1).resize(140, 90).centerCrop().into(viewHolder.image1)
            Picasso.get().load(imageUrl2).resize(140,90).centerCrop().into(viewHolder.image2)

            // sectionId is fixed for the adapter, so every holder gets the same visibility and
            // nothing has to be reset when it is rebound.
            if (sectionId == 0) {
                viewHolder.videoIcon1.visibility = View.GONE
                viewHolder.videoIcon2.visibility = View.GONE
            }
            else
            {
                viewHolder.cameramanText1.visibility = View.GONE
                viewHolder.cameramanText2.visibility = View.GONE
            }

        }


        /**
         * Counts rows, each holding up to two items, rather than items.
         */
        override fun getItemCount() = theList.size

    }




}
