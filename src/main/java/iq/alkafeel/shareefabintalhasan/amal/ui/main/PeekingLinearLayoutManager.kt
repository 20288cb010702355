/*
 * A LinearLayoutManager that sizes each child along its scroll axis to a fraction of the
 * RecyclerView's inner space. Every layout-params factory passes its result through
 * scaledLayoutParams, which sets the width in horizontal mode or the height in vertical mode from
 * ratio.
 */
package iq.alkafeel.shareefabintalhasan.amal.ui.main

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PeekingLinearLayoutManager : LinearLayoutManager {

    /**
     * Fraction of the padded inner space given to each child; at .3, a 1000 px inner width gives
     * 300 px items.
     */
    var ratio = .3f

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout) {

    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    constructor(context: Context?) : this(context, RecyclerView.VERTICAL,false)

    constructor(context: Context?,orientation: Int) : this(context, orientation,false)


    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        val defaultLp = super.generateDefaultLayoutParams()
        return scaledLayoutParams(defaultLp)
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        val superLp = super.generateLayoutParams(lp)
        return scaledLayoutParams(superLp)
    }

    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        val superLp = super.generateLayoutParams(c,attrs)
        return scaledLayoutParams(superLp)
    }

    /**
     * Overwrites only the dimension along the orientation; the cross dimension keeps whatever the
     * super call produced.
     */
    private fun scaledLayoutParams(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        when(orientation){
            HORIZONTAL -> { layoutParams.width = (horizontalSpace * ratio).toInt() }
            VERTICAL -> { layoutParams.height = (verticalSpace * ratio).toInt() }
        }
        return layoutParams
    }

    /**
     * Width minus start and end padding, the space that ratio scales in horizontal mode.
     */
    private val horizontalSpace: Int
        get() = width - paddingStart - paddingEnd

    private val verticalSpace: Int
        get() = height - paddingTop - paddingBottom

}
