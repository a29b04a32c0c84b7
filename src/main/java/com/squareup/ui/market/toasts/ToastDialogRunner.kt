package com.squareup.ui.market.toasts

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import com.squareup.ui.internal.utils.calculateUsableArea
import com.squareup.ui.market.core.theme.styles.MarketToastServiceStyle
import com.squareup.ui.market.modal.AnchoredMarketDialogRunnerImpl
import com.squareup.ui.market.modal.MarketDialogRunner
import kotlin.math.min

/**
 * Manages placement of the dialog and the content. See [AnchoredMarketDialogRunnerImpl].
 */
internal class ToastDialogRunner(
  context: Context,
  private val toastServiceStyle: MarketToastServiceStyle
) : AnchoredMarketDialogRunnerImpl<FrameLayout, ToastDialog>(), MarketDialogRunner {
  init {
    // The decor view is set in init so it already exists when doCreateDialog passes it to the
    // ToastDialog.
    decorView = FrameLayout(context)
  }

  private val shadowWidthPx = toastServiceStyle.shadowWidth.toSize(context)
  private val toastWidthPx = toastServiceStyle.width.toSize(context)

  // Creates the dialog that hosts the decor view.
  override fun doCreateDialog(
    context: Context,
    onDismiss: () -> Unit
  ): ToastDialog =
    ToastDialog(context, decorView)

  override fun updateDialogLocation(dialog: ToastDialog) {
    // Compute the layout of the dialog
    val window = dialog.window!!
    val layoutParams = window.attributes.apply {
      // The window holds the toast and its shadow on both sides, but never exceeds the anchor width.
      width = min(
          anchorLocation.right - anchorLocation.left,
          toastWidthPx + shadowWidthPx * 2
      )
      height = WRAP_CONTENT
      gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
      x = 0
      val separation = toastServiceStyle.separation.toOffset(window.context)
      // The separation is measured between the toasts, so deduct the shadow of both toasts.
      val distanceToPaddingOutsideShadow = separation - shadowWidthPx * 2
      val anchorTop = anchorLocation.top - distanceToPaddingOutsideShadow

      // The y offset is measured from the bottom of the usable area of the screen.
      y = calculateUsableArea(window.context).bottom - anchorTop
    }
    window.attributes = layoutParams
  }

  override var contentView: View
    get() = decorView.getChildAt(0)
    set(value) {
      // The decor view holds at most one child, so getChildAt(0) always returns the current
      // content.
      decorView.removeAllViews()
      decorView.addView(value)
    }
}
