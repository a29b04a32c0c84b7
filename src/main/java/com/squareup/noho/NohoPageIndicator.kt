/*
 * Draws a row of equal dots, one per page, plus a highlight dot that follows the scroll position.
 * A caller sets the page count, then feeds currentPage and a fractional pageOffset, and each
 * setter triggers a redraw. onDraw centers the row inside the padding and paints the matte dots.
 * It then shrinks the highlight on the current dot until the offset reaches one half, and past
 * that grows it on the next dot. Measurement fits the row and the highlighted diameter unless the
 * parent fixes the size, and only currentPage is kept across instance-state save and restore.
 */
package com.squareup.noho

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.Style.FILL
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import androidx.annotation.ColorInt

import com.squareup.sdk.mobilepayments.builder.R
import kotlin.math.min

/**
 * A Noho-styled view that displays dots corresponding to a page position.
 * Intended to be used with ViewPager2.
 *
 * See [hookToViewPager2].
 */
public class NohoPageIndicator @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = R.attr.nohoPageIndicatorStyle
) : View(context, attrs, defStyle) {
  private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG)

  private val mattePaint = Paint(Paint.ANTI_ALIAS_FLAG)

  /**
   * Default-factor interpolators: decelerate maps t to 1-(1-t)^2, which is used while shrinking;
   * accelerate maps t to t^2, which is used while growing.
   */
  private val shrinkInterpolator: Interpolator = DecelerateInterpolator()
  private val growInterpolator: Interpolator = AccelerateInterpolator()

  /**
   * Pixel sizes come from style attributes, with dimension resources as the fallbacks.
   */
  private var diameter: Int
  private var highlightedDiameter: Int
  private var spacing: Int

  private var pageCount = 0
  private var currentPage = 0
  /**
   * How far the scroll has moved from currentPage toward the next page.
   */
  private var pageOffset = 0f

  init {
    // Attributes set on the view override those from the defStyle theme attribute, and each one
    // falls back to a resource default; the array is recycled once all values are read.
    val a = context.obtainStyledAttributes(
        attrs,
        R.styleable.NohoPageIndicator,
        defStyle,
        0 /* defStyleRes */
    )

    mattePaint.style = FILL
    mattePaint.color = a.getColor(
        R.styleable.NohoPageIndicator_nohoPageIndicatorMatteColor,
        a.resources.getColor(R.color.noho_page_indicator_matte)
    )
    highlightPaint.style = FILL
    highlightPaint.color = a.getColor(
        R.styleable.NohoPageIndicator_nohoPageIndicatorHighlightColor,
        a.resources.getColor(R.color.noho_page_indicator_highlighted)
    )
    diameter = a.getDimensionPixelSize(
        R.styleable.NohoPageIndicator_nohoPageIndicatorDiameter,
        a.resources.getDimensionPixelSize(R.dimen.noho_page_indicator_diameter)
    )
    highlightedDiameter = a.getDimensionPixelSize(
        R.styleable.NohoPageIndicator_nohoPageIndicatorHighlightedDiameter,
        a.resources.getDimensionPixelSize(R.dimen.noho_page_indicator_highlighted_diameter)
    )
    spacing = a.getDimensionPixelSize(
        R.styleable.NohoPageIndicator_nohoPageIndicatorSpacing,
        a.resources.getDimensionPixelSize(R.dimen.noho_page_indicator_spacing)
    )

    a.recycle()
  }

  /**
   * Called on each scroll step; it only triggers a redraw, because width does not depend on
   * position.
   */
  fun setCurrentPageAndOffset(
    currentPage: Int,
    pageOffset: Float
  ) {
    this.currentPage = currentPage
    this.pageOffset = pageOffset

    invalidate()
  }

  /**
   * Redraws with the new count; if currentPage is now out of range, the next draw clamps it.
   */
  fun setPageCount(count: Int) {
    this.pageCount = count
    invalidate()
  }

  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int
  ) {
    setMeasuredDimension(
        measureWidth(widthMeasureSpec),
        measureHeight(heightMeasureSpec)
    )
  }

  fun setHighlightColor(@ColorInt colorInt: Int) {
    highlightPaint.color = colorInt
  }

  fun setMatteColor(@ColorInt colorInt: Int) {
    mattePaint.color = colorInt
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    // With no pages there is nothing to draw.
    if (pageCount == 0) {
      return
    }

    // Clamps to the last page after the count shrinks. The setter invalidates, so the clamped
    // state is painted on the following draw pass rather than this one.
    if (currentPage >= pageCount) {
      setCurrentPageAndOffset(pageCount - 1, 0f)
      return
    }

    val cy = height / 2
    val horizontalPadding = paddingLeft + paddingRight

    // Example: with diameter 8, spacing 4, 3 pages, width 100 and no padding, totalWidth is 32,
    // startLeft is 34 and offset is 12, so the dot centers are at 38, 50 and 62.
    val totalWidth = diameter * pageCount + spacing * (pageCount - 1)
    val startLeft = (width - horizontalPadding - totalWidth) / 2
    val offset = diameter + spacing.toFloat()
    val radius = diameter / 2f
    val highlightedRadius = highlightedDiameter / 2f
    var cx = paddingLeft + startLeft + radius
    // The center of the current page's dot, captured before the matte loop moves cx past it.
    val startCX = cx + offset * currentPage

    // Draw the idle, matte (where smaller highlight will appear) circles
    if (mattePaint.alpha > 0) {
      // This loop runs only when the matte color is not fully transparent, and it advances cx
      // across every dot; that is why cx is reset to startCX afterward.
      for (i in 0 until pageCount) {
        canvas.drawCircle(cx, cy.toFloat(), radius, mattePaint)
        cx += offset
      }
    }

    // Draw the highlighted circle, moved to the next page once the offset passes the halfway point
    cx = startCX
    val scale: Float
    // Example: an offset of 0.25 gives factor 0.5 and scale 0.75 on the current dot. An offset of
    // 0.5 gives scale 0, and 0.75 gives fract 0.5 and scale 0.25 on the next dot. An offset of 1.0
    // restores full size.
    if (pageOffset <= 0.5f) {
      val factor = 1 - pageOffset / 0.5f
      scale = shrinkInterpolator.getInterpolation(factor)
    } else {
      val fract = pageOffset / 0.5f - 1
      scale = growInterpolator.getInterpolation(fract)
      // Past the halfway point, the highlight is drawn on the next page's dot.
      cx += offset
    }

    // The highlight shrinks to nothing at the halfway point and grows back on the next dot.
    canvas.drawCircle(cx, cy.toFloat(), highlightedRadius * scale, highlightPaint)
  }

  /**
   * Restores only currentPage; pageCount and pageOffset keep their in-memory values, and a layout
   * pass is requested.
   */
  public override fun onRestoreInstanceState(state: Parcelable) {
    val savedState = state as SavedState
    super.onRestoreInstanceState(savedState.superState)
    currentPage = savedState.currentPage
    requestLayout()
  }

  public override fun onSaveInstanceState(): Parcelable {
    val superState = super.onSaveInstanceState()
    val savedState = SavedState(superState)
    savedState.currentPage = currentPage
    return savedState
  }

  /**
   * Example: with no padding, diameter 8, spacing 4 and 3 pages, the row needs 32. An AT_MOST spec
   * of 20 yields 20, and UNSPECIFIED yields 32.
   */
  private fun measureWidth(measureSpec: Int): Int {
    val mode = MeasureSpec.getMode(measureSpec)
    val size = MeasureSpec.getSize(measureSpec)
    var result = size

    // An EXACTLY spec is returned as is, and with no pages the spec size is returned in any mode.
    if (mode == MeasureSpec.EXACTLY || pageCount == 0) {
      return result
    }

    result = paddingLeft + paddingRight + diameter * pageCount + (pageCount - 1) * spacing
    if (mode == MeasureSpec.AT_MOST) {
      result = min(result, size)
    }

    return result
  }

  private fun measureHeight(measureSpec: Int): Int {
    val mode = MeasureSpec.getMode(measureSpec)
    val size = MeasureSpec.getSize(measureSpec)
    var result = size

    if (mode == MeasureSpec.EXACTLY) {
      return result
    }

    // Height is highlightedDiameter plus vertical padding, not the matte diameter.
    result = paddingTop + highlightedDiameter + paddingBottom
    if (mode == MeasureSpec.AT_MOST) {
      result = min(result, size)
    }

    return result
  }

  /**
   * Writes currentPage after the superclass state, and the private parcel constructor reads it
   * back in the same order.
   */
  internal class SavedState : BaseSavedState {
    var currentPage: Int = 0

    constructor(superState: Parcelable?) : super(superState)

    private constructor(parcel: Parcel) : super(parcel) {
      currentPage = parcel.readInt()
    }

    override fun writeToParcel(
      dest: Parcel,
      flags: Int
    ) {
      super.writeToParcel(dest, flags)
      dest.writeInt(currentPage)
    }

    companion object {
      /**
       * The framework uses this creator to rebuild SavedState from a parcel.
       */
      @JvmField @Suppress("unused") val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
        override fun createFromParcel(parcel: Parcel): SavedState {
          return SavedState(parcel)
        }

        override fun newArray(size: Int): Array<SavedState?> {
          return arrayOfNulls(size)
        }
      }
    }
  }
}
