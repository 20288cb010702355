package iq.alkafeel.shareefabintalhasan.settings

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import iq.alkafeel.shareefabintalhasan.databinding.ActivityAboutAppBinding

/**
 * About the app. The text itself lives in the layout.
 */
class AboutAppAC : AppCompatActivity() {
    private lateinit var binding: ActivityAboutAppBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutAppBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        binding.backBtnAbout.setOnClickListener { finish() }
        ((binding.backBtnAbout.parent as ViewGroup).background as? ColorDrawable)?.let {
            window.statusBarColor = it.color
        }
    }
}
