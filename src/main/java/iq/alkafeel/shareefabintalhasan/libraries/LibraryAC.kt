/*
 * Hosts a library screen where the image button and the video button each stack a LibraryFragment
 * over the container, passing 0 or 1 respectively, and set the page title to match. Each fragment
 * goes on the back stack, so back pops it and onBackPressed then sets the title to the libraries
 * string. All three lateinit view fields are bound in onCreate before any listener can touch them.
 */
package iq.alkafeel.shareefabintalhasan.libraries

import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import iq.alkafeel.shareefabintalhasan.R
import iq.alkafeel.shareefabintalhasan.libraries.ui.library.LibraryFragment

class LibraryAC : AppCompatActivity() {

    private lateinit var galaryBtn : ImageButton
    private lateinit var videosBtn : ImageButton
    private lateinit var pageTitleText : TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.library_activity)
        supportActionBar?.hide()
        galaryBtn = findViewById(R.id.img_library_btn)
        videosBtn = findViewById(R.id.video_library_btn)
        pageTitleText = findViewById(R.id.library_tile_txt)

        // Routed through onBackPressed so the title reset below also runs for this button.
        findViewById<ImageButton>(R.id.back_btn_lirary).setOnClickListener {
            onBackPressed()
        }
        window.statusBarColor = resources.getColor(R.color.app_prayers_text_green)

        galaryBtn.setOnClickListener {
            pageTitleText.text = resources.getString(R.string.galary)
            val ft = this.supportFragmentManager.beginTransaction()
            ft.setCustomAnimations(R.anim.enter_from_below, R.anim.exit_to_below)
            // Uses add rather than replace, so every tap stacks another fragment and needs its own
            // back press.
            ft.add(R.id.container, LibraryFragment.newInstance(0))
            ft.addToBackStack(null)
            ft.commit()
        }

        videosBtn.setOnClickListener {
            pageTitleText.text = resources.getString(R.string.video)
            val ft = this.supportFragmentManager.beginTransaction()
            ft.setCustomAnimations(R.anim.enter_from_below, R.anim.exit_to_below)
            ft.add(R.id.container, LibraryFragment.newInstance(1))
            ft.addToBackStack(null)
            ft.commit()
        }

    }

    override fun onBackPressed() {
        // Super pops the top back-stack entry, or finishes the activity when the stack is empty.
        super.onBackPressed()
        pageTitleText.text = (resources.getString(R.string.libraries))
    }
}
