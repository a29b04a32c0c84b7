package com.squareup.ui.market.ui.extensions

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Re-measures [child] to this layout's full height, minus padding and the child's vertical
 * margins, when the child came back shorter than that.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
internal fun FrameLayout.onMeasureAdjustment(child: View, widthMeasureSpec: Int) {
  // Throws unless the child's layout params are FrameLayout params.
  val layoutParams = child.layoutParams as FrameLayout.LayoutParams

  val horizontalSpace = paddingLeft
      .plus(paddingRight)
      .plus(layoutParams.leftMargin)
      .plus(layoutParams.rightMargin)

  val verticalSpace = paddingTop
      .plus(paddingBottom)
      .plus(layoutParams.topMargin)
      .plus(layoutParams.bottomMargin)

  // Example: measured height 100, padding 8 and 8, margins 4 and 0 gives an expected height of 80.
  val expectedHeight = measuredHeight - verticalSpace

  // Only a child shorter than the space is stretched; a taller one keeps its size.
  if (child.measuredHeight < expectedHeight) {
    // The width follows the child's own layout width; the height is forced with EXACTLY.
    child.measure(
        ViewGroup.getChildMeasureSpec(
            widthMeasureSpec,
            horizontalSpace,
            layoutParams.width
        ),
        View.MeasureSpec.makeMeasureSpec(
            expectedHeight,
            View.MeasureSpec.EXACTLY
        )
    )
  }
}
