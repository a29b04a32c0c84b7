package com.squareup.ui.market.modal

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * Container to measure the sheet in a larger context.
 *
 * Measurement takes an interesting turn for this dialog runner. Specifically, it wants to be
 * scrollable. In order to do this, it must allow the sheet to add virtual empty space above
 * the actual content visible to the user, in order to hide it.
 *
 * A spacing container will have double the height of the content embedded.
 */
class SpacingContainer(context: Context, val sheet: View) : ViewGroup(context) {
  var onContentHeightChanged: () -> Unit = {}
  var maximumSheetHeight: Int = Int.MAX_VALUE

  init {
    addView(sheet)
  }

  override fun onSizeChanged(
    w: Int,
    h: Int,
    oldw: Int,
    oldh: Int
  ) {
    // A first layout (oldh 0) is skipped; only real height changes re-align the scroll.
    if (oldh > 0 && oldh != h) onContentHeightChanged()
    super.onSizeChanged(w, h, oldw, oldh)
  }

  @Suppress("MagicNumber")
  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int
  ) {
    // The sheet is measured with at most maximumSheetHeight, so it never grows past the limit set
    // by the runner.
    sheet.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maximumSheetHeight, MeasureSpec.AT_MOST))
    val sheetWidth = sheet.measuredWidth
    val sheetHeight = sheet.measuredHeight

    // Double height: the top half is empty space, so scrolling from 0 to sheetHeight moves the
    // sheet from hidden to shown.
    setMeasuredDimension(sheetWidth, sheetHeight * 2)
  }

  override fun onLayout(
    changed: Boolean,
    l: Int,
    t: Int,
    r: Int,
    b: Int
  ) {
    // The sheet is placed in the lower half, below the empty space of the same height.
    val top = sheet.measuredHeight
    val sheetWidth = sheet.measuredWidth
    val sheetHeight = sheet.measuredHeight
    sheet.layout(0, top, sheetWidth, top + sheetHeight)
  }
}
