/*
 * Displays the activity_waqaee layout as this activity's screen when it is created, and keeps no
 * state of its own.
 */
package iq.alkafeel.shareefabintalhasan.waqaee

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import iq.alkafeel.shareefabintalhasan.R

class WaqaeeAC : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The AppCompat base setup runs first, before the layout is set.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_waqaee)
    }
}
