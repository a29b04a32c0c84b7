/*
 * A ScrollView that takes its default style from nohoScrollViewStyle, hands its padding setup to
 * ScrollViewUtils at construction, and carries the ScrollViewUtils.NeedsMeasurementFix marker.
 */
package com.squareup.noho

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ScrollView
import com.squareup.noho.utils.ScrollViewUtils
import com.squareup.sdk.mobilepayments.builder.R

class NohoScrollView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int = R.attr.nohoScrollViewStyle
) : ScrollView(context, attrs, defStyleAttr), ScrollViewUtils.NeedsMeasurementFix {

  private val scrollViewUtils = ScrollViewUtils()

  init {
    scrollViewUtils.setPadding(this as FrameLayout, context, attrs, defStyleAttr)
  }

}
