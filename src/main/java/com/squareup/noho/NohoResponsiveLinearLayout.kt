/*
 * A NohoLinearLayout that hands each measure call to a ResponsiveViewController before its own
 * measuring. The controller is set up with a responsive flag read from style attributes, which
 * defaults to false.
 */
package com.squareup.noho

import android.content.Context
import android.util.AttributeSet

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.widgets.ResponsiveViewController

/**
 * Unlike the frame layout variant, the AttributeSet here is non-null with no default, so a Kotlin
 * caller must always pass one.
 */
open class NohoResponsiveLinearLayout(context: Context, attrs: AttributeSet) :
  NohoLinearLayout(context, attrs, R.attr.nohoResponsiveLinearLayoutStyle) {

  private val controller: ResponsiveViewController

  init {
    val attributes = context.obtainStyledAttributes(
        attrs, R.styleable.NohoResponseLinearLayout, R.attr.nohoResponsiveLinearLayoutStyle,
        R.style.Widget_Noho_ResponsiveLinearLayout
    )
        .run {
          // Recycling in finally frees the TypedArray even if the read throws.
          try {
            getBoolean(R.styleable.NohoResponseLinearLayout_sqIsResponsive, false)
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
    // The controller sees the specs before the superclass measures with those same specs.
    controller.measure(widthMeasureSpec, heightMeasureSpec)
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }
}
