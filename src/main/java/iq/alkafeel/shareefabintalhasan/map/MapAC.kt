package iq.alkafeel.shareefabintalhasan.map

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import iq.alkafeel.shareefabintalhasan.R
import iq.alkafeel.shareefabintalhasan.databinding.ActivityMapBinding

/**
 * Shrine map picture that can be pinched to zoom and dragged.
 */
class MapAC : AppCompatActivity() {
    private lateinit var binding: ActivityMapBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        binding.backBtnMap.setOnClickListener { finish() }
        ((binding.backBtnMap.parent as ViewGroup).background as? ColorDrawable)?.let {
            window.statusBarColor = it.color
        }

        binding.imageViewMain.setImageResource(R.drawable.map_img)
    }
}
