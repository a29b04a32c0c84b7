/*
 * Applies styled content padding to a FrameLayout-based scroll view. setPadding builds a padding
 * delegate for the view, reads the padding type and alert flag from the NohoScrollView attributes
 * with a default style, and passes both to the delegate. NeedsMeasurementFix lists what a scroll
 * view exposes for measuring.
 */
package com.squareup.noho.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.squareup.noho.NohoPaddingDelegate
import com.squareup.sdk.mobilepayments.builder.R

class ScrollViewUtils {
  interface NeedsMeasurementFix {
    fun isFillViewport(): Boolean
    fun getChildCount(): Int
  }

  private lateinit var paddingDelegate: NohoPaddingDelegate

  fun setPadding(view: FrameLayout, context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
    paddingDelegate = NohoPaddingDelegate(view)

    val a = context.obtainStyledAttributes(
        attrs,
        R.styleable.NohoScrollView,
        defStyleAttr,
        R.style.Widget_Noho_ScrollView
    )

    val contentPaddingType = NohoPaddingDelegate.getEnum(
        a,
        R.styleable.NohoScrollView_sqContentPaddingType,
    )

    val isAlert = a.getBoolean(R.styleable.NohoScrollView_sqIsAlert, false)

    // Both values are copied out first, because the array must not be read after recycling.
    a.recycle()

    paddingDelegate.setContentPadding(contentPaddingType!!, isAlert)
  }
}
