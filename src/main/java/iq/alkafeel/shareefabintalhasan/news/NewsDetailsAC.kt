/*
 * Shows one news item, chosen by the "id" intent extra, either fetched as JSON from the server or,
 * without a connection, read from values cached on an earlier fetch. onCreate picks the id and the
 * path. detailsGetting downloads on a background thread, caches each field under a key ending in
 * the id, and hands rendering back to the UI thread. offLineLoading reads those same keys. The
 * online path falls back to it on any exception, so both paths must agree on the key names.
 */
package iq.alkafeel.shareefabintalhasan.news

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.picasso.Picasso
import iq.alkafeel.shareefabintalhasan.Globals
import iq.alkafeel.shareefabintalhasan.R
import iq.alkafeel.shareefabintalhasan.TAG
import iq.alkafeel.shareefabintalhasan.isNetworkAvailable
import java.net.URL
import org.json.JSONObject

class NewsDetailsAC : AppCompatActivity() {
    /**
     * Shown while a load is running and hidden once either path has filled the views.
     */
    private var detailsProgg: ProgressBar? = null
    /**
     * Holds the item's views; both loading paths set it VISIBLE only after the text, date and
     * image have been set.
     */
    private var container: ConstraintLayout? = null
    /**
     * Id of the item to show; onCreate replaces it before any load, and it is appended to the
     * request URL and to every cache key.
     */
    private var theId ="0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_details)
        supportActionBar?.hide()


        findViewById<ImageView>(R.id.news_details_dack_btn).setOnClickListener {
            finish()
        }

        detailsProgg = findViewById(R.id.news_details_txt)
        container = findViewById(R.id.main_details_container)


        // With no "id" extra the screen falls back to item "1"; the notification path passes
        // the pushed item's id.
        if(intent.getStringExtra("id")==null){
            theId = "1"
        }else{
            theId = intent.getStringExtra("id")!!
        }


        // isNetworkAvailable only decides the first attempt; a request that fails still ends in
        // offLineLoading through the catch in detailsGetting.
        if (this@NewsDetailsAC.isNetworkAvailable()) {
            detailsGetting()
        }
        else{
            offLineLoading()
        }
    }

    /**
     * Fetches on a plain Thread because URL.readText blocks and Android forbids network calls on
     * the main thread. Views are looked up here on the main thread, and every view update is
     * posted back with runOnUiThread.
     */
    private fun detailsGetting() {
        detailsProgg?.visibility = View.VISIBLE
        val titleTxt = findViewById<TextView>(R.id.news_details_title_txt)
        val contentTxt = findViewById<TextView>(R.id.news_details_content_txt)
        val dateTxt = findViewById<TextView>(R.id.news_details_date_txt)
        val imgiew = findViewById<ImageView>(R.id.news_details_image)
        var img: String
        val thread: Thread = object : Thread() {
            override fun run() {
                try {
                    // For theId "15" this requests baseUrl followed by "details/15"; readText
                    // reads the whole response as one string.
                    var url = URL(resources.getString(R.string.baseUrl)+"details/"+theId)
                    val text: String = url.readText()
                    val ja = JSONObject(text)
                    // getString throws JSONException when a key is missing, which lands in the
                    // catch below and switches to the cached copy.
                    val title = ja.getString("title")
                    val content = ja.getString("content")
                    img = ja.getString("image")
                    // getString gives "null" for a JSON null, so the fallback needs isNull.
                    var date = if (ja.isNull("created_at")) "2022 10 8  " else ja.getString("created_at")

                    // Cache the item so it can be shown when offline
                    Globals().saveString(this@NewsDetailsAC, title, "newsItemId"+theId);
                    Globals().saveString(this@NewsDetailsAC, title, "newsItemTitle"+theId);
                    Globals().saveString(this@NewsDetailsAC, title, "newsItemTitle"+theId);
                    // Keys are the field name plus the id, e.g. "newsItemContent15";
                    // offLineLoading reads these exact keys, so renaming one here breaks the
                    // offline view.
                    Globals().saveString(this@NewsDetailsAC, content, "newsItemContent"+theId);
                    Globals().saveString(this@NewsDetailsAC, img, "newsItemImage"+theId);
                    Globals().saveString(this@NewsDetailsAC, date, "newsItemDate"+theId);


                    // image holds a path relative to the imageUrl resource, so the two are joined
                    // into the URL Picasso loads.
                    val newsImgUrl = baseContext.getString(R.string.imageUrl) + img

                    runOnUiThread {

                                // In dark mode every 3c3c3c in the HTML is rewritten to ffffff
                                // before parsing; all other text passes through unchanged.
                                val htmlContent = if (Globals.getInstance().isDarkMode) {

                                    "<!DOCTYPE html>\n<html>\n<body>\n" + content.replace("3c3c3c", "ffffff")
                                }else{
                                    "<!DOCTYPE html>\n<html>\n<body>\n" + content
                                }
                        // The two-argument fromHtml exists from API 24 (N); older devices use the
                        // single-argument form.
                        contentTxt.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {Html.fromHtml(htmlContent,
                                Html.FROM_HTML_MODE_COMPACT)
                            } else {
                                Html.fromHtml(htmlContent)
                            }
                            titleTxt.text = title

                            // Keeps the first 10 characters, e.g. "2022-10-08T12:00:00" becomes
                            // "2022-10-08"; a shorter value is kept whole.
                            date = date.take(10)
                            dateTxt.text = date
                            // Picasso loads asynchronously and sets the bitmap when it arrives, so
                            // the container can become visible before the image appears.
                            Picasso.get().load(newsImgUrl)
                                .into(imgiew);
                        detailsProgg?.visibility = View.GONE
                        container?.visibility = View.VISIBLE
                    }


                } catch (e: Exception) {
                    // Network, JSON or missing-key failures show the item as offline: from its
                    // cache, or the check_interner_availabality text.
                    Log.d(TAG, "Detais News Exception   $e")
                    // The catch runs on the worker thread, so the offline fallback is posted to
                    // the UI thread, like the success path.
                    runOnUiThread { offLineLoading() }
                }
            }
        }
        // start returns at once; the progress bar stays visible until one of the runOnUiThread
        // blocks above hides it.
        thread.start()
    }

    /**
     * Fills the screen from the cache written by detailsGetting; each loadString falls back to the
     * check_interner_availabality text when nothing is stored for this id.
     */
    private fun offLineLoading() {
        val titleTxt = findViewById<TextView>(R.id.news_details_title_txt)
        val contentTxt = findViewById<TextView>(R.id.news_details_content_txt)
        val dateTxt = findViewById<TextView>(R.id.news_details_date_txt)
        val imgiew = findViewById<ImageView>(R.id.news_details_image)

        val title = Globals().loadString(this@NewsDetailsAC, "newsItemTitle"+theId, resources.getString(R.string.check_interner_availabality));
        val content = Globals().loadString(this@NewsDetailsAC, "newsItemContent"+theId, resources.getString(R.string.check_interner_availabality));
        // With no cached image, the fallback text is also appended to imageUrl, so Picasso is
        // given that text as the image path.
        val img = Globals().loadString(this@NewsDetailsAC, "newsItemImage"+theId, resources.getString(R.string.check_interner_availabality));
        var date = Globals().loadString(this@NewsDetailsAC, "newsItemDate"+theId, resources.getString(R.string.check_interner_availabality));


                            // Applies the same dark-mode rewrite as the online path, so cached and
                            // fresh content are rendered alike.
                            val htmlContent = if (Globals.getInstance().isDarkMode) {

                                    "<!DOCTYPE html>\n<html>\n<body>\n" + content.replace("3c3c3c", "ffffff")
                                        }else{
                                    "<!DOCTYPE html>\n<html>\n<body>\n" + content
                                }
        contentTxt.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {Html.fromHtml(htmlContent,
            Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(htmlContent)
        }
                        titleTxt.text = title

                    // Keeps the first 10 characters of the cached date or the fallback string.
                    date = date.take(10)
                        dateTxt.text = date
                        Picasso.get().load(getString(R.string.imageUrl) + img)
                            .into(imgiew);
                        // Runs on the UI thread in both callers: directly from onCreate, and
                        // through runOnUiThread from the failure branch.
                        detailsProgg?.visibility = View.GONE
                        container?.visibility = View.VISIBLE


    }


}
