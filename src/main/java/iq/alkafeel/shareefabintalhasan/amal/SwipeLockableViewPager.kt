/*
 * A ViewPager that ignores touch input while swipePagingEnabled is false, which is the default. In
 * that state both onTouchEvent and onInterceptTouchEvent return false. Calling
 * setSwipePagingEnabled(true) hands touches back to normal ViewPager swiping. Setting currentItem
 * from code still changes the page.
 */
package iq.alkafeel.shareefabintalhasan.amal

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SwipeLockableViewPager(context: Context, attrs: AttributeSet) :
    ViewPager(context, attrs) {
    private var swipePagingEnabled = false
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (swipePagingEnabled) {
            super.onTouchEvent(ev)
        } else false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (swipePagingEnabled) {
            super.onInterceptTouchEvent(ev)
        } else false
    }

    fun setSwipePagingEnabled(enabled: Boolean) {
        swipePagingEnabled = enabled
    }
}
