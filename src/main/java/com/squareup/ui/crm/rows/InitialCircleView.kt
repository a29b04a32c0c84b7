package com.squareup.ui.crm.rows

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.squareup.marketfont.MarketFont
import com.squareup.marketfont.MarketTextView
import com.squareup.sdk.reader.api.R
import com.squareup.util.Views

/**
 * An Initial Circle shows a customer's initials, circled. Clients choose the parameters for
 * setText(): italic text is shown with a light weight, other text with a medium weight.
 */
class InitialCircleView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    init {
        // The layout has to be inflated before the property initializers below run, because they
        // look up views inside it. Kotlin runs init blocks and initializers in source order.
        inflate(context, R.layout.crm_v2_intial_circle_view, this)
    }

    private val textView: MarketTextView = Views.findById(this, R.id.crm_initial_circle_text)
    private val childFrame: FrameLayout = Views.findById(this, R.id.crm_initial_circle_frame_layout)

    fun setText(text: String, italic: Boolean) {
        textView.setText(text)
        val targetWeight = if (italic) MarketFont.Weight.REGULAR else MarketFont.Weight.MEDIUM
        textView.setWeight(targetWeight)
    }

    /**
     * This tints the child frame's GradientDrawable and leaves this view's own background as it
     * is. It does nothing if that background is not a GradientDrawable.
     */
    override fun setBackgroundColor(color: Int) {
        (childFrame.background as? GradientDrawable)?.setColor(color)
    }
}
