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
import com.squareup.ui.market.core.theme.styles.ModalsPopoverStyle
import com.squareup.ui.model.resources.FourDimenModel
import kotlin.math.max

/**
 * Shows its [contentView] in a [TabletPopoverDialog]: a card of the style's background, at least
 * the style's minimum width and at most its maximum height, below its anchor and aligned with the
 * anchor's left edge, or above the anchor when it does not fit below.
 *
 * @param allowTouchBehind whether touches outside the popover reach the windows behind it (a
 * combobox keeps its field usable) instead of only dismissing it.
 */
@SuppressLint("ViewConstructor")
internal class TabletPopoverMarketDialogRunner private constructor(
  context: Context,
  private val allowTouchBehind: Boolean,
  private val popoverStyle: ModalsPopoverStyle,
  private val runner: Runner,
) : FrameLayout(context), MarketModalPaddings, MarketDialogRunner by runner {

  constructor(
    context: Context,
    allowTouchBehind: Boolean = false,
    popoverStyle: ModalsPopoverStyle,
  ) : this(context, allowTouchBehind, popoverStyle, Runner())

  /** Room around the card for its shadow. */
  private val shadowSpace = popoverStyle.shadowWidth.toSize(context)

  private val card = FrameLayout(context).apply {
    background = popoverStyle.background.toDrawable(context)
    elevation = Shadows.shadowWidthToElevation(shadowSpace)
    clipToOutline = true
  }

  override val modalPaddings: FourDimenModel = popoverStyle.padding

  /** True while the popover sits above its anchor (it did not fit below). */
  private var isAboveAnchor = false

  init {
    runner.decorView = this
    setPadding(shadowSpace, shadowSpace, shadowSpace, shadowSpace)
    clipToPadding = false
    addView(card, LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val horizontalSpace = paddingLeft + paddingRight
    val verticalSpace = paddingTop + paddingBottom
    val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - horizontalSpace
    val maxHeight = popoverStyle.maxHeight.toSize(context)
      .coerceAtMost(MeasureSpec.getSize(heightMeasureSpec) - verticalSpace)
    card.measure(
      MeasureSpec.makeMeasureSpec(maxWidth.coerceAtLeast(0), MeasureSpec.AT_MOST),
      MeasureSpec.makeMeasureSpec(maxHeight.coerceAtLeast(0), MeasureSpec.AT_MOST)
    )
    val width = max(card.measuredWidth, popoverStyle.minWidth.toSize(context)).coerceAtMost(maxWidth.coerceAtLeast(0))
    if (width != card.measuredWidth) {
      card.measure(
        MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(card.measuredHeight, MeasureSpec.EXACTLY)
      )
    }
    setMeasuredDimension(card.measuredWidth + horizontalSpace, card.measuredHeight + verticalSpace)
  }

  /** Grows the popover in from the style's appear size, from its edge next to the anchor. */
  fun startOpenAnimation() {
    pivotX = 0f
    pivotY = if (isAboveAnchor) measuredHeight.toFloat() else 0f
    val appearFactor = popoverStyle.appearSizeFactor.value
    alpha = 0f
    scaleX = appearFactor
    scaleY = appearFactor
    animate()
      .alpha(1f)
      .scaleX(1f)
      .scaleY(1f)
      .setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
      .start()
  }

  private class Runner : AnchoredMarketDialogRunnerImpl<TabletPopoverMarketDialogRunner, TabletPopoverDialog>(),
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
    ): TabletPopoverDialog = TabletPopoverDialog(context, decorView, decorView.allowTouchBehind)

    /**
     * Measures the popover within the usable screen area and moves its window below the anchor
     * (above it when it does not fit below), kept inside the usable area.
     */
    override fun updateDialogLocation(dialog: TabletPopoverDialog) {
      val usable = calculateUsableArea(dialog.context)
      decorView.measure(
        View.MeasureSpec.makeMeasureSpec(usable.width(), View.MeasureSpec.AT_MOST),
        View.MeasureSpec.makeMeasureSpec(usable.height(), View.MeasureSpec.AT_MOST)
      )
      val width = decorView.measuredWidth
      val height = decorView.measuredHeight
      val anchor: Rect = anchorLocation
      val space = decorView.shadowSpace
      decorView.isAboveAnchor =
        anchor.bottom + height - space > usable.bottom && anchor.top - height + space >= usable.top
      val left = (anchor.left - space)
        .coerceIn(usable.left, (usable.right - width).coerceAtLeast(usable.left))
      val top = if (decorView.isAboveAnchor) anchor.top - height + space else anchor.bottom - space
      dialog.window!!.apply {
        attributes = attributes.apply {
          gravity = Gravity.TOP or Gravity.START
          x = left
          y = top.coerceAtLeast(usable.top)
          this.width = WRAP_CONTENT
          this.height = WRAP_CONTENT
        }
      }
    }
  }
}
