package com.squareup.ui.market.modal

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import com.squareup.ui.internal.utils.Shadows
import com.squareup.ui.internal.utils.calculateUsableArea
import com.squareup.ui.market.core.theme.styles.MarketAnchoredDialogStyle
import com.squareup.ui.market.modal.AnchorDialog.AnchorAlignment
import com.squareup.ui.market.modal.AnchorDialog.AnchorOptions
import com.squareup.ui.market.modal.AnchorDialog.AnchorPosition
import com.squareup.ui.market.modal.AnchorDialog.DialogPlacement
import com.squareup.ui.model.resources.FourDimenModel
import kotlin.math.max

/**
 * Shows its [contentView] in an [AnchoredDialog] next to the anchor, on a card of the style's
 * background with an arrow toward the anchor ([AnchorViewWithShadow]).
 *
 * The dialog goes where the [AnchorOptions] set by [setAnchorOptions] say, else above the anchor,
 * aligned with its left edge; a placement that does not fit in the usable screen area flips to
 * the other side of the anchor. Horizontal placements are taken only when the style allows them.
 */
@SuppressLint("ViewConstructor")
class AnchoredDialogRunner private constructor(
  context: Context,
  private val style: MarketAnchoredDialogStyle,
  private val runner: Runner,
) : FrameLayout(context), MarketModalPaddings, MarketDialogRunner by runner {

  constructor(context: Context, style: MarketAnchoredDialogStyle) : this(context, style, Runner())

  private var anchorOptions: AnchorOptions? = null

  /** Space around the card, for the arrow and the card's shadow. */
  private val outerSpace = max(style.anchorStyle.height.toSize(context), style.shadowWidth.toSize(context))

  private val card = FrameLayout(context).apply {
    background = style.background.toDrawable(context)
    elevation = Shadows.shadowWidthToElevation(style.shadowWidth.toSize(context))
  }

  internal val container = ContainerWithShadow(context, style.anchorStyle)

  override val modalPaddings: FourDimenModel = FourDimenModel.of(style.padding)

  init {
    runner.decorView = this
    container.contentView = card
    // The card is at least the style's minimum width and at most its maximum height.
    container.measureLambda = { measureAtMost ->
      val measured = measureAtMost(maxCardWidth, style.maxHeight.toSize(context))
      MeasuredSize(max(measured.width, style.minWidth.toSize(context)), measured.height)
    }
    setPadding(outerSpace, outerSpace, outerSpace, outerSpace)
    // The arrow is drawn outside the card, in this view's padding.
    clipChildren = false
    clipToPadding = false
    addView(container, LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
  }

  private val maxCardWidth: Int
    get() = (calculateUsableArea(context).width() - 2 * outerSpace).coerceAtLeast(0)

  /** Sets where the dialog goes relative to its anchor; null takes the default placement. */
  fun setAnchorOptions(anchorOptions: AnchorOptions?) {
    this.anchorOptions = anchorOptions
    runner.maybeUpdateDialogLocation()
  }

  /** Fades and grows the dialog in from its side toward the anchor, as the style says. */
  fun startOpenAnimation() {
    val animation = style.animationStyle
    pivotX = container.anchorPosition.pivotX
    pivotY = container.anchorPosition.pivotY
    alpha = animation.alphaStart
    scaleX = animation.sizeStart
    scaleY = animation.sizeStart
    animate()
      .alpha(animation.alphaEnd)
      .scaleX(animation.sizeEnd)
      .scaleY(animation.sizeEnd)
      .setDuration(animation.duration)
      .start()
  }

  /** Works out the dialog's window bounds, on screen, for a window of [width] by [height]. */
  private fun placeNextTo(anchor: Rect, usable: Rect, width: Int, height: Int): AnchorPosition {
    // A horizontal placement the style does not allow is taken as no wish at all (the null arm).
    val placement = when (val wanted = anchorOptions?.dialogPlacement
      ?.takeUnless { it is DialogPlacement.Horizontal && !style.allowHorizontalPlacement }) {
      DialogPlacement.Vertical.ABOVE ->
        if (anchor.top - height >= usable.top) wanted else DialogPlacement.Vertical.BELOW
      DialogPlacement.Vertical.BELOW ->
        if (anchor.bottom + height <= usable.bottom) wanted else DialogPlacement.Vertical.ABOVE
      DialogPlacement.Horizontal.LEFT -> when {
        anchor.left - width >= usable.left -> wanted
        else -> DialogPlacement.Horizontal.RIGHT
      }
      DialogPlacement.Horizontal.RIGHT -> when {
        anchor.right + width <= usable.right -> wanted
        else -> DialogPlacement.Horizontal.LEFT
      }
      null ->
        if (anchor.top - height >= usable.top) AnchorPosition.DefaultDialogPlacement
        else DialogPlacement.Vertical.BELOW
    }
    val wantedAlignment = anchorOptions?.anchorAlignment
    val builder = AnchorPosition.Builder().dialogPlacement(placement)
    when (placement) {
      is DialogPlacement.Vertical -> {
        val alignment = wantedAlignment as? AnchorAlignment.Horizontal ?: AnchorPosition.DefaultAnchorAlignment
        val left = when (alignment) {
          AnchorAlignment.Horizontal.LEFT -> anchor.left - outerSpace
          AnchorAlignment.Horizontal.RIGHT -> anchor.right - width + outerSpace
          AnchorAlignment.Horizontal.CENTER_HORIZONTAL -> anchor.centerX() - width / 2
        }.coerceIn(usable.left, (usable.right - width).coerceAtLeast(usable.left))
        val top = if (placement == DialogPlacement.Vertical.ABOVE) anchor.top - height else anchor.bottom
        builder.anchorAlignment(alignment)
          .left(left).top(top).right(left + width).bottom(top + height)
          .pivotX((anchor.centerX() - left).toFloat().coerceIn(0f, width.toFloat()))
          .pivotY(if (placement == DialogPlacement.Vertical.ABOVE) height.toFloat() else 0f)
      }
      is DialogPlacement.Horizontal -> {
        val alignment = wantedAlignment as? AnchorAlignment.Vertical ?: AnchorAlignment.Vertical.TOP
        val top = when (alignment) {
          AnchorAlignment.Vertical.TOP -> anchor.top - outerSpace
          AnchorAlignment.Vertical.BOTTOM -> anchor.bottom - height + outerSpace
          AnchorAlignment.Vertical.CENTER_VERTICAL -> anchor.centerY() - height / 2
        }.coerceIn(usable.top, (usable.bottom - height).coerceAtLeast(usable.top))
        val left = if (placement == DialogPlacement.Horizontal.LEFT) anchor.left - width else anchor.right
        builder.anchorAlignment(alignment)
          .left(left).top(top).right(left + width).bottom(top + height)
          .pivotX(if (placement == DialogPlacement.Horizontal.LEFT) width.toFloat() else 0f)
          .pivotY((anchor.centerY() - top).toFloat().coerceIn(0f, height.toFloat()))
      }
    }
    return builder.build()
  }

  private class Runner : AnchoredMarketDialogRunnerImpl<AnchoredDialogRunner, AnchoredDialog>(),
    MarketDialogRunner {

    override var contentView: View
      get() = decorView.card.getChildAt(0)!!
      set(value) {
        decorView.card.removeAllViews()
        decorView.card.addView(value, LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
      }

    override fun doCreateDialog(
      context: Context,
      onDismiss: () -> Unit
    ): AnchoredDialog = AnchoredDialog(context, decorView)

    /**
     * Measures the dialog within the usable screen area and moves its window next to the anchor;
     * the arrow follows the placement chosen.
     */
    override fun updateDialogLocation(dialog: AnchoredDialog) {
      val usable = calculateUsableArea(dialog.context)
      decorView.measure(
        View.MeasureSpec.makeMeasureSpec(usable.width(), View.MeasureSpec.AT_MOST),
        View.MeasureSpec.makeMeasureSpec(usable.height(), View.MeasureSpec.AT_MOST)
      )
      val position = decorView.placeNextTo(
        anchorLocation,
        usable,
        decorView.measuredWidth,
        decorView.measuredHeight
      )
      decorView.container.anchorPosition = position
      decorView.container.requestLayout()
      dialog.window!!.apply {
        attributes = attributes.apply {
          gravity = Gravity.TOP or Gravity.START
          x = position.rect.left
          y = position.rect.top
          width = WRAP_CONTENT
          height = WRAP_CONTENT
        }
      }
    }
  }
}
