package iq.alkafeel.shareefabintalhasan.quran

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import iq.alkafeel.shareefabintalhasan.databinding.ActivityQuranBinding
import iq.alkafeel.shareefabintalhasan.ui.main.SectionsPagerAdapter

/**
 * Quran index: tabs for bookmarks, juz and surahs, each a PlaceholderFragment page.
 */
class QuranAC : AppCompatActivity() {
    private lateinit var binding: ActivityQuranBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuranBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        binding.backBtn.setOnClickListener { finish() }
        // Status bar takes the header colour when the header has a plain colour background.
        ((binding.backBtn.parent as ViewGroup).background as? ColorDrawable)?.let {
            window.statusBarColor = it.color
        }

        binding.viewPager.adapter = SectionsPagerAdapter(this, supportFragmentManager)
        binding.tabs.setupWithViewPager(binding.viewPager)
    }
}
