package iq.alkafeel.shareefabintalhasan.waqaee

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import iq.alkafeel.shareefabintalhasan.AppHost
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 21, the events screen (WaqaeeAC) opens with its layout. */
@RunWith(RobolectricTestRunner::class)
class WaqaeeTest {
    @Test
    fun eventsScreenOpensWithItsLayout() {
        AppHost.start()
        val screen = Robolectric.buildActivity(WaqaeeAC::class.java).setup().get()
        assertTrue(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) is ConstraintLayout)
        assertFalse(screen.isFinishing)
    }
}
