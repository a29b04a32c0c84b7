/*
 * A FrameLayout that hands each measure call to a ResponsiveViewController before its own
 * measuring. The controller is configured with a responsive flag read from style attributes, which
 * defaults to false when unset.
 */
package com.squareup.noho

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.widgets.ResponsiveViewController

open class NohoResponsiveFrameLayout(
  context: Context,
  attrs: AttributeSet? = null
) : FrameLayout(context, attrs, R.attr.nohoResponsiveFrameLayoutStyle) {

  private val controller: ResponsiveViewController

  init {
    val attributes = context.obtainStyledAttributes(
        attrs, R.styleable.NohoResponseFrameLayout,
        R.attr.nohoResponsiveFrameLayoutStyle, R.style.Widget_Noho_ResponsiveFrameLayout
    )
        .run {
          // The finally block recycles the TypedArray even if reading the flag throws; only the
          // Boolean leaves this block.
          try {
            getBoolean(R.styleable.NohoResponseFrameLayout_sqIsResponsive, false)
          } finally {
            recycle()
          }
        }

    controller = ResponsiveViewController(context, attributes, this)
  }

  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int
  ) {
    // The controller runs first, and the superclass still receives the same two specs passed in
    // here.
    controller.measure(widthMeasureSpec, heightMeasureSpec)
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }
}
