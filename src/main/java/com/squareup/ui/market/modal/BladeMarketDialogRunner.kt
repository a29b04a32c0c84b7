/*
 * Serves as the decor view of a blade dialog: it is a FrameLayout whose MarketDialogRunner
 * behaviour is delegated to a private BladeRunner, which builds the BladeDialog around this view
 * and positions its window. The public constructor creates the BladeRunner from the style, and
 * init then sets this view as the runner's decorView, so the runner's contentView and window
 * positioning operate on the container built here. Content sits inside container, a full-height
 * column of blade width pinned to the end edge. Later window insets replace the padding with a
 * bottom inset for system bars and the keyboard.
 */
package com.squareup.ui.market.modal

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.activity.ComponentDialog
import androidx.core.view.WindowInsetsCompat
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.Shadows
import com.squareup.ui.internal.utils.calculateUsableArea
import com.squareup.ui.market.core.theme.styles.ModalsBladeStyle
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Blade-style [MarketDialogRunner] built with Market UI.
 */
@SuppressLint("ViewConstructor")
internal class BladeMarketDialogRunner private constructor(
  context: Context,
  style: ModalsBladeStyle,

  delegate: BladeRunner,
) :
  FrameLayout(context),
  MarketModalPaddings,
  MarketDialogRunner by delegate {

  override val modalPaddings: FourDimenModel = style.padding
  private val bladeWidth = context.getBladeWidth(style)
  internal val container: FrameLayout

  constructor(context: Context, style: ModalsBladeStyle) : this(
    context = context,
    style = style,
    delegate = BladeRunner(style)
  )

  private class BladeRunner(style: ModalsBladeStyle) :
    MarketDialogRunnerImpl<BladeMarketDialogRunner, BladeDialog>(), MarketDialogRunner {

    // Window width is the blade width plus the shadow width in pixels, e.g. 400 + 16 = 416. It is
    // lazy because decorView is only assigned in the outer init, after this runner exists.
    private val bladeWidth by lazy { decorView.context.getBladeWidth(style).plus(style.shadowWidth.toSize(context = decorView.context)) }

    override fun doCreateDialog(
      context: Context,
      onDismiss: () -> Unit
    ): BladeDialog {
      return BladeDialog(decorView)
    }

    override var contentView: View
      get() {
        // The content is always the container's single child; !! throws if no content has been set
        // yet.
        return decorView.container.getChildAt(0)!!
      }
      set(value) {
        // Clearing first keeps exactly one child, which the getter relies on.
        decorView.container.removeAllViews()
        decorView.container.addView(value, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
      }

    override fun updateDialogLocation(dialog: BladeDialog) {
      val layoutParams = dialog.window!!.attributes

      // Attempt to fill the size of the window.
      // Start with all available window area.
      val availableBounds = calculateUsableArea(dialog.context, false)

      // Reduce to the cover area if necessary.
      if (!coverArea.isEmpty) {
        // Rect.intersect leaves availableBounds unchanged when the two rects do not overlap.
        availableBounds.intersect(coverArea)
      }

      // Position relative to the top-left corner; x and y below place the blade on the right edge.
      layoutParams.gravity = Gravity.TOP or Gravity.START

      // Fill vertically and align to the right edge of the available area:
      layoutParams.width = bladeWidth.coerceAtMost(availableBounds.width())
      // With available bounds 0..1080 by 0..1920 and a window width of 416, the result is width
      // 416, x 664, y 0 and height 1920. If the available width is only 300, the width becomes 300
      // and x equals the left edge.
      layoutParams.x = (availableBounds.right - layoutParams.width)
      layoutParams.y = availableBounds.top
      layoutParams.height = availableBounds.height()
      // Reassigning the attributes is what pushes the new size and position to the window.
      dialog.window!!.attributes = layoutParams
    }
  }

  init {
    delegate.decorView = this
    id = R.id.market_modal_sheet_phone_decor
    val shadowWidth = style.shadowWidth.toSize(context)
    container = FrameLayout(context).apply {
      background = style.background.toDrawable(context)
      elevation = Shadows.shadowWidthToElevation(style.shadowWidth.toSize(context))
      layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
    }
    addView(
      FrameLayout(context).apply {
        // The container uses the blade width without the shadow and is aligned to the end of a
        // full-width wrapper.
        addView(container, FrameLayout.LayoutParams(bladeWidth, MATCH_PARENT, Gravity.END))
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
      },
      FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT, Gravity.START)
    )

    // Leave room on the left for the blade's shadow.
    setPadding(shadowWidth, 0, 0, 0)
    // Turning off clipping lets the elevation shadow draw into the left padding.
    clipChildren = false
    clipToPadding = false
  }

  override fun onApplyWindowInsets(insets: WindowInsets?): WindowInsets {
    val systemBars = insets?.let {
      WindowInsetsCompat.toWindowInsetsCompat(insets)
        .getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
    }
    // This sets all four paddings, so the left shadow padding from init becomes 0. The bottom uses
    // the larger of the system-bar and IME bottom insets, or 0 when insets are null.
    setPadding(0, 0, 0, systemBars?.bottom ?: 0)
    requestLayout()
    return super.onApplyWindowInsets(insets)
  }
}
