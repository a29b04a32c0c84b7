/*
 * Draws a circular points-progress ring with a points bubble and a star overlay, and fills the
 * ring toward the ratio of current points to first-tier points. Colors are read once from styled
 * attributes in init and built into two stroke paints and the bubble backgrounds. onMeasure
 * squares the view and sets the arc bounds, and onDraw paints the full track and then the progress
 * arc. startPointsAnimation sets progress through an animator or directly and invalidates to
 * redraw. Progress is kept between calls, so a later animation starts from the current fill.
 */
package com.squareup.loyalty.enrollment

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.squareup.register.widgets.Animations
import com.squareup.sdk.reader.api.R
import com.squareup.util.Views
import kotlinx.android.parcel.Parcelize

private const val BUBBLE_DURATION_MS = 450
private const val CIRCLE_DURATION_MS = 900

class RewardProgressView constructor(
  context: Context,
  attrs: AttributeSet
) : FrameLayout(context, attrs) {

  private val progressPaint: Paint
  private val bubbleText: TextView
  private val bubbleBase: TextView
  private val starImage: ImageView
  private val circlePaint: Paint
  private val rectangle = RectF()
  private val thickness: Float = resources.getDimension(R.dimen.reward_progress_thickness)
  /**
   * Fraction of the ring filled, from 0 to 1; for example, 0.5 draws a 180-degree arc. Any value
   * above 0 makes isAnimatingOrAnimated return true.
   */
  private var progress: Float = 0f
  private var animator: ValueAnimator? = null

  init {
    inflate(context, R.layout.reward_progress_view, this)
    // FrameLayout skips onDraw by default, so without this call the ring would never be painted.
    setWillNotDraw(false)

    bubbleBase = findViewById(R.id.loyalty_reward_progress_points_bubble_base)
    bubbleText = findViewById(R.id.loyalty_reward_progress_points_bubble_text)
    starImage = findViewById(R.id.loyalty_reward_progress_star)

    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RewardProgressView)
    val circleColor = typedArray.getColor(
        R.styleable.RewardProgressView_circleColor, resources.getColor(android.R.color.darker_gray)
    )
    val progressColor = typedArray.getColor(
        R.styleable.RewardProgressView_progressColor,
        resources.getColor(android.R.color.black)
    )
    val bubbleBackgroundColor = typedArray.getColor(
        R.styleable.RewardProgressView_bubbleBackgroundColor,
        resources.getColor(android.R.color.black)
    )
    typedArray.recycle()

    circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = circleColor
      style = Paint.Style.STROKE
      strokeWidth = thickness
    }

    progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = progressColor
      style = Paint.Style.STROKE
      strokeWidth = thickness
    }

    bubbleBase.background = createBubbleDrawableBackground(
        resources.getColor(R.color.bubble_base_fill), bubbleBackgroundColor
    )
    bubbleText.background = createBubbleDrawableBackground(progressColor, bubbleBackgroundColor)
  }

  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int
  ) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    val measuredWidth = measuredWidth
    val measuredHeight = measuredHeight
    // A measured size of 300 by 200 becomes 200 by 200, which keeps the arc circular.
    val min = if (measuredWidth < measuredHeight) measuredWidth else measuredHeight
    setMeasuredDimension(min, min)
    // This local shadows the field: the arc inset is half the bubble text size, not the stroke
    // width. With a text size of 20 on a 200-pixel square, the arc box runs from 10 to 190.
    val thickness =
      resources.getDimension(R.dimen.reward_progress_bubble_text_size) * 0.5f
    rectangle.set(thickness, thickness, (min - thickness), (min - thickness))
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    canvas.drawArc(rectangle, 0f, 360f, false, circlePaint)
    // 270 degrees is the top of the circle on an Android canvas, so progress sweeps clockwise from
    // 12 o'clock.
    canvas.drawArc(rectangle, 270f, progress * 360f, false, progressPaint)
  }

  fun isAnimatingOrAnimated(): Boolean = progress > 0f

  @SuppressLint("ParcelCreator")
  @Parcelize
  data class ViewData(
    val currentPoints: Int,
    val pointsForThisTransaction: Int,
    val pointsForFirstTier: Int,
    val pointsBubbleText: String
  ) : Parcelable

  fun startPointsAnimation(data: ViewData) {
    // Cancelling the previous animator stops its update listener from overwriting the new
    // progress.
    animator?.cancel()
    animator = null

    bubbleBase.text = data.pointsBubbleText
    bubbleText.text = data.pointsBubbleText

    // For example, 30 of 100 points gives 0.3, and 150 of 100 clamps to 1.
    val endProgressPercent = (data.currentPoints.toFloat() / data.pointsForFirstTier)
        .coerceAtLeast(0f)
        .coerceAtMost(1f)

    val pulse = Animations.buildPulseAnimation(0.2f, BUBBLE_DURATION_MS)
    // Only points earned in this transaction animate the ring from its current fill. The pulse is
    // then delayed by BUBBLE_DURATION_MS so it follows the bubble and star fade-ins.
    if (data.pointsForThisTransaction > 0) {
      val circleAnimator = ValueAnimator.ofFloat(progress, endProgressPercent).apply {
        duration = CIRCLE_DURATION_MS.toLong()
        addUpdateListener { valueAnimator ->
          progress = valueAnimator.animatedValue as Float
          invalidate()
        }
        start()
      }
      animator = circleAnimator

      Views.fadeIn(bubbleText, BUBBLE_DURATION_MS, BUBBLE_DURATION_MS)
      Views.fadeIn(starImage, BUBBLE_DURATION_MS, BUBBLE_DURATION_MS)
      pulse.startOffset = BUBBLE_DURATION_MS.toLong()
    } else {
      // With no points earned, both bubbles are hidden and the ring jumps straight to its final
      // fill without animating.
      Views.setGone(bubbleText)
      Views.setGone(bubbleBase)
      Views.fadeIn(starImage, BUBBLE_DURATION_MS)
      progress = endProgressPercent
      invalidate()
    }

    // The pulse runs on the whole view in both branches.
    startAnimation(pulse)
  }

  private fun createBubbleDrawableBackground(
    fillColor: Int,
    backgroundColor: Int
  ): GradientDrawable {
    val drawable = GradientDrawable()
    drawable.shape = GradientDrawable.RECTANGLE
    // The corner radius uses the full progress-size dimension, giving the bubble rounded ends. The
    // stroke uses the ring thickness.
    drawable.cornerRadius = resources.getDimension(R.dimen.reward_progress_size)
    drawable.setColor(fillColor)
    drawable.setStroke(resources.getDimension(R.dimen.reward_progress_thickness).toInt(), backgroundColor)
    return drawable
  }
}
