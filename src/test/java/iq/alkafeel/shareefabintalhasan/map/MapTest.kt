/*
 * Checks in Robolectric that the map screen puts a picture into its ZoomClass view, and that a
 * synthetic two-finger pinch raises the view's horizontal matrix scale by more than half. The test
 * starts the app host, builds the activity and idles it, and reads the scale from the image
 * matrix. It then sends a first finger down, a second-pointer down and six moves that widen the
 * gap between the fingers. Finally it reads the scale again and compares it with the first value.
 */
package iq.alkafeel.shareefabintalhasan.map

import android.graphics.Matrix
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import iq.alkafeel.shareefabintalhasan.AppHost
import iq.alkafeel.shareefabintalhasan.R
import iq.alkafeel.shareefabintalhasan.libraries.ZoomClass
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Map (job 18): the map picture in the zoomable view, and a two-finger pinch enlarging it. */
@RunWith(RobolectricTestRunner::class)
class MapTest {
    @Before
    fun setUp() {
        AppHost.start()
    }

    @Test
    fun pinchZoomsTheMapPicture() {
        val activity = Robolectric.buildActivity(MapAC::class.java).setup().get()
        // Runs pending main-looper work so that layout and image setup finish before the view's
        // size and drawable are read.
        shadowOf(Looper.getMainLooper()).idle()
        val map = activity.findViewById<ZoomClass>(R.id.imageViewMain)
        assertNotNull(map.drawable)
        // Copies the nine matrix values into a fresh array and takes the X scale; it is re-read on
        // each call, so the value after the pinch can differ from the one taken before.
        fun scale() = FloatArray(9).also { map.imageMatrix.getValues(it) }[Matrix.MSCALE_X]
        val before = scale()

        // Two fingers on a vertical line through the middle move apart.
        val x = map.width / 2f
        val y = map.height / 2f
        val down = SystemClock.uptimeMillis()
        var time = down
        // Places the first finger at y minus gap and any other finger at y plus gap, all at the
        // same x, so two fingers are 2 × gap apart. Every event shares the same down time and is
        // stamped 20 ms after the previous one.
        fun event(action: Int, gap: Float, count: Int): MotionEvent {
            val props = Array(count) { i -> MotionEvent.PointerProperties().apply { id = i; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            val coords = Array(count) { i -> MotionEvent.PointerCoords().apply { this.x = x; this.y = if (i == 0) y - gap else y + gap; pressure = 1f; size = 1f } }
            time += 20
            return MotionEvent.obtain(down, time, action, count, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
        }
        // Pointer-down for pointer index 1, with the index packed into the action's index bits.
        val pointer1Down = MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
        map.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 150f, 1))
        map.dispatchTouchEvent(event(pointer1Down, 150f, 2))
        // The gap grows from 150 to 360, so the finger distance goes from 300 to 720 pixels, a
        // ratio of 2.4 against the 1.5 required below.
        for (gap in listOf(160f, 200f, 240f, 280f, 320f, 360f)) map.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, gap, 2))

        // Requires the scale to exceed 1.5 times its starting value; the message carries both
        // values for a failing run.
        assertTrue("scale $before -> ${scale()}", scale() > before * 1.5f)
    }
}
