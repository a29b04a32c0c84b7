/*
 * Sizes and places the first two children side by side, or only the second when the first is
 * hidden, and paints a divider in the gap between them. The init block reads the ratio, divider
 * width and top offset from XML attributes, onMeasure splits the width, onLayout places children
 * from their measured widths, and onDraw fills the gap.
 */
package com.squareup.marin.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.Views

/**
 * Two column layout: a master column and a detail column, separated by a divider.
 *
 * When the master view isn't visible, the detail view fills the whole layout.
 */
class MarinAppletTabletLayout(
  context: Context,
  attrs: AttributeSet
) : ViewGroup(context, attrs) {
  /**
   * Share of the total width, divider included, given to the master column; 0.3 when the attribute
   * is absent.
   */
  private val masterColumnRatio: Float
  private val dividerWidth: Int
  /**
   * Pixels from the top where the divider starts; 0 draws it full height.
   */
  private val dividerOffsetFromTop: Int
  private val dividerPaint = Paint()
  private lateinit var masterView: View
  private lateinit var detailView: View

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Children are taken by position, index 0 as master and 1 as detail; any further children are
    // neither measured nor laid out.
    masterView = getChildAt(0)
    detailView = getChildAt(1)
  }

  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int
  ) {
    val totalWidth = MeasureSpec.getSize(widthMeasureSpec)
    val totalHeight = MeasureSpec.getSize(heightMeasureSpec)
    if (!Views.isVisible(masterView)) {
      detailView.measure(
        MeasureSpec.makeMeasureSpec(totalWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(
          totalHeight, MeasureSpec.EXACTLY
        )
      )
    } else {
      // The divider comes out of the master share: with totalWidth 1000, ratio 0.3 and
      // dividerWidth 2, master is measured 298 wide and detail 700.
      val masterWidth = (totalWidth * masterColumnRatio).toInt()
      masterView.measure(
        MeasureSpec.makeMeasureSpec(masterWidth - dividerWidth, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(totalHeight, MeasureSpec.EXACTLY)
      )
      val detailWidth = (totalWidth * (1 - masterColumnRatio)).toInt()
      detailView.measure(
        MeasureSpec.makeMeasureSpec(detailWidth, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(totalHeight, MeasureSpec.EXACTLY)
      )
    }
    setMeasuredDimension(totalWidth, totalHeight)
  }

  override fun onLayout(
    changed: Boolean,
    l: Int,
    t: Int,
    r: Int,
    b: Int
  ) {
    val width = measuredWidth
    val height = measuredHeight
    if (!Views.isVisible(masterView)) {
      detailView.layout(0, 0, width, height)
    } else {
      val masterWidth = masterView.measuredWidth
      masterView.layout(0, 0, masterWidth, height)
      // Detail starts past the master plus the divider gap, so in that example master spans 0 to
      // 298, the gap 298 to 300 and detail 300 to 1000.
      detailView.layout(masterWidth + dividerWidth, 0, width, height)
    }
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    if (Views.isVisible(masterView)) {
      // Fills exactly the gap left by onLayout, from the master's right edge, starting at the top
      // offset and running to the bottom.
      canvas.drawRect(
        masterView.width.toFloat(), dividerOffsetFromTop.toFloat(),
        (masterView.width + dividerWidth).toFloat(), height.toFloat(), dividerPaint
      )
    }
  }

  private companion object {
    /** Default share of the width taken by the master column. */
    @Deprecated("Default for the ratio attribute.")
    const val MASTER_COLUMN_RELATIVE_WIDTH = 0.3f
  }

  init {
    val array = context.obtainStyledAttributes(attrs, R.styleable.MarinAppletTabletLayout)
    masterColumnRatio =
      array.getFloat(R.styleable.MarinAppletTabletLayout_ratio, MASTER_COLUMN_RELATIVE_WIDTH)
    dividerWidth =
      array.getDimensionPixelSize(
        R.styleable.MarinAppletTabletLayout_dividerWidth,
        resources.getDimensionPixelSize(R.dimen.marin_divider_width_1dp)
      )
    dividerOffsetFromTop =
      array.getDimensionPixelSize(R.styleable.MarinAppletTabletLayout_dividerOffsetFromTop, 0)
    array.recycle()
    dividerPaint.color = resources.getColor(R.color.marin_light_gray)
    // ViewGroup skips onDraw by default; without this the divider is never painted.
    setWillNotDraw(false)
  }
}
