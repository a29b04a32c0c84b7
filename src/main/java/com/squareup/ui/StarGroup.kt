/*
 * A custom view that draws a row of circles for PIN-style entry. When an expected count is set, it
 * draws outlined circles for every expected slot and fills the first starCount of them; otherwise
 * it draws solid dots. onMeasure works out the drawing radius, gap, wiggle room and step, scaling
 * them down when the offered width is too small, and onDraw reads those values. Two animators
 * share the wiggle field, which shifts the whole row sideways. One of them also fades the fill and
 * then resets the count to zero. setStarCount ends any running animation before it applies the new
 * count.
 */
package com.squareup.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.vibrate
import kotlin.math.roundToInt

class StarGroup(context: Context, attributeSet: AttributeSet?) :
  View(context, attributeSet) {

  companion object {
    const val DURATION = 300
  }

  private val basePaint = Paint().apply {
    flags = Paint.ANTI_ALIAS_FLAG
    textAlign = Paint.Align.CENTER
  }

  private val fillPaint = Paint(basePaint)
  /**
   * circlePaint copies fillPaint, which copies the anti-alias flag and centre alignment from
   * basePaint; init then turns it into a stroke.
   */
  private val circlePaint = Paint(fillPaint)

  /**
   * The animators drive this between -1 and 1, and onDraw turns it into a horizontal offset.
   */
  private var wiggle: Float = 0.toFloat()

  private var drawingRadius = 0f
  private var drawingGap = 0f
  private var drawingWiggleRoom = 0f
  private var drawingStep = 0f

  private var emptyRadius = 0f

  private val strokeWidth = resources.getDimensionPixelSize(R.dimen.pin_star_stroke).toFloat()
  private var wiggleRoom = 0f

  private val starGroupAttributes =
    context.obtainStyledAttributes(attributeSet, R.styleable.StarGroup)

  var correctColor: Int = starGroupAttributes.getColor(
    R.styleable.StarGroup_starSuccessColor,
    ContextCompat.getColor(context, R.color.marin_blue)
  )
    set(value) {
      field = value
      fillPaint.color = value
      circlePaint.color = value
      invalidate()
    }

  var incorrectColor: Int = starGroupAttributes.getColor(
    R.styleable.StarGroup_starFailColor,
    ContextCompat.getColor(context, R.color.marin_red)
  )

  var starGap: Int = starGroupAttributes.getDimensionPixelSize(
    R.styleable.StarGroup_starGap,
    resources.getDimensionPixelSize(R.dimen.pin_star_gap)
  )

  var starRadius: Int = starGroupAttributes.getDimensionPixelSize(
    R.styleable.StarGroup_starRadius,
    resources.getDimensionPixelSize(R.dimen.pin_radius)
  )
    set(value) {
      field = value
      // Wiggle room stays at one star diameter on each side.
      wiggleRoom = (value * 2f)
    }

  var starCount: Int = 0
    private set
  var expectedStarCount: Int = 0

  var wiggleEndCallback: Runnable? = null

  private lateinit var wiggleAndClearAnimator: ValueAnimator
  private lateinit var wiggleOnlyAnimator: ValueAnimator

  init {
    wiggleRoom = (starRadius * 2f)
    setWillNotDraw(false)

    fillPaint.color = correctColor
    circlePaint.color = correctColor
    circlePaint.style = Paint.Style.STROKE
    circlePaint.strokeWidth = strokeWidth

    buildWiggleAndClearAnimation()
    buildWiggleOnlyAnimation()
    starGroupAttributes.recycle()
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val widthMode = MeasureSpec.getMode(widthMeasureSpec)
    var width = MeasureSpec.getSize(widthMeasureSpec)
    val heightMode = MeasureSpec.getMode(heightMeasureSpec)
    var height = MeasureSpec.getSize(heightMeasureSpec)

    // Space is reserved for whichever count is larger, so the expected slots show before they are
    // filled.
    val starCountForLayout = Math.max(starCount, expectedStarCount)
    val gapSpaceWidth = Math.max((starCountForLayout - 1) * starGap, 0).toFloat()
    val starWidth = starRadius * 2 * starCountForLayout + gapSpaceWidth
    // For example, 4 stars of radius 10 with gap 8 give 80 + 24 = 104, plus 2 × 20 of wiggle room,
    // so 144 is needed.
    val neededWidth = starWidth + wiggleRoom * 2

    // The view is cramped only when the spec sets a limit that is smaller than the needed width.
    val cramped = widthMode != MeasureSpec.UNSPECIFIED && neededWidth > width

    // The needed width is used when the mode is UNSPECIFIED, or AT_MOST with enough room. EXACTLY,
    // or a cramped AT_MOST, keeps the spec size.
    if (widthMode != MeasureSpec.EXACTLY && (widthMode != MeasureSpec.AT_MOST || !cramped)) {
      width = Math.ceil(neededWidth.toDouble()).toInt()
    }

    if (cramped) {
      // Scale everything down to fit the width offered by the spec.
      val ratio = MeasureSpec.getSize(widthMeasureSpec).toFloat() / neededWidth
      drawingRadius = starRadius * ratio
      drawingGap = starGap * ratio
      drawingWiggleRoom = wiggleRoom * ratio
    } else {
      drawingRadius = starRadius.toFloat()
      drawingGap = starGap.toFloat()
      drawingWiggleRoom = wiggleRoom
    }
    drawingStep = drawingGap + drawingRadius * 2

    // Height uses the unscaled radius and gap even when the width was scaled.
    val neededHeight = (starRadius + starGap) * 2
    when (heightMode) {
      MeasureSpec.AT_MOST -> height = Math.min(height, neededHeight)
      MeasureSpec.EXACTLY -> {
      }
      else -> height = neededHeight
    }

    // The radius is inset by half the stroke so the outline stays inside drawingRadius.
    emptyRadius = drawingRadius - strokeWidth / 2f
    setMeasuredDimension(width, height)
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    val starCountForLayout = Math.max(starCount, expectedStarCount)
    // At wiggle 0 the first centre sits one wiggle room plus one radius from the left. At -1 the
    // row touches the left edge, and at 1 it shifts right by another full wiggle room.
    var offsetX = drawingRadius + drawingWiggleRoom * (1 + wiggle)
    val offsetY = canvas.height / 2f

    for (i in 0 until starCountForLayout) {
      // Outlines use emptyRadius, while solid dots with no expected count use the full drawing
      // radius.
      if (expectedStarCount > 0) {
        if (i < starCount) {
          canvas.drawCircle(offsetX, offsetY, emptyRadius, fillPaint)
        }
        canvas.drawCircle(offsetX, offsetY, emptyRadius, circlePaint)
      } else {
        canvas.drawCircle(offsetX, offsetY, drawingRadius, fillPaint)
      }

      offsetX += drawingStep
    }
  }

  /**
   * The correctColor setter also recolours both paints, so setting it while showing the incorrect
   * colour switches the view back.
   */
  fun setCorrect(isCorrect: Boolean) {
    if (isCorrect) {
      fillPaint.color = correctColor
      circlePaint.color = correctColor
    } else {
      fillPaint.color = incorrectColor
      circlePaint.color = incorrectColor
    }
    invalidate()
  }

  fun wiggleClear() {
    context.vibrate()
    wiggleAndClearAnimator.start()
  }

  fun wiggle() {
    context.vibrate()
    wiggleOnlyAnimator.start()
  }

  fun setStarCount(starCount: Int) {
    // end() runs the end listener, so a wiggle-clear's reset to zero and its callback happen
    // before the new count is applied.
    if (wiggleAndClearAnimator.isRunning) wiggleAndClearAnimator.end()
    if (wiggleOnlyAnimator.isRunning) wiggleOnlyAnimator.end()
    setStarCountInternal(starCount)
  }

  private fun setStarCountInternal(starCount: Int) {
    // The check applies only when expectedStarCount is positive. With expected 4, a count of 5
    // throws; with expected 0, any count is accepted.
    if (expectedStarCount in 1..starCount - 1) {
      throw IllegalArgumentException("StarCount exceeds expectedStarCount")
    }
    this.starCount = starCount
    invalidate()
    // A layout pass is needed because the count can change the measured width.
    requestLayout()
  }

  private fun buildWiggleAndClearAnimation() {
    // The keyframes move the row right, then left, then back to rest over DURATION milliseconds.
    wiggleAndClearAnimator = ValueAnimator.ofFloat(0f, 1f, -1f, 0f)
    wiggleAndClearAnimator.duration = DURATION.toLong()
    wiggleAndClearAnimator.addUpdateListener { valueAnimator ->
      wiggle = valueAnimator.animatedValue as Float
      // The fill fades from opaque to transparent as the fraction goes from 0 to 1.
      fillPaint.alpha = ((1 - valueAnimator.animatedFraction) * 255).roundToInt()
      invalidate()
    }
    wiggleAndClearAnimator.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        // Alpha is restored before clearing so that stars filled later are visible again.
        fillPaint.alpha = 255
        setStarCountInternal(0)
        wiggleEndCallback?.run()
      }
    })
  }

  private fun buildWiggleOnlyAnimation() {
    wiggleOnlyAnimator = ValueAnimator.ofFloat(0f, 1f, -1f, 0f)
    wiggleOnlyAnimator.duration = DURATION.toLong()
    wiggleOnlyAnimator.addUpdateListener { valueAnimator ->
      wiggle = valueAnimator.animatedValue as Float
      invalidate()
    }
    wiggleOnlyAnimator.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        // This animator leaves the count alone and only notifies the callback.
        wiggleEndCallback?.run()
      }
    })
  }
}
