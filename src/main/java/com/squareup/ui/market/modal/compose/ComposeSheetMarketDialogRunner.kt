package com.squareup.ui.market.modal.compose

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.calculateUsableArea
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle
import com.squareup.ui.market.modal.BaseMarketDialogRunner
import com.squareup.ui.market.modal.MarketDialogRunnerImpl
import com.squareup.ui.market.modal.MarketModalPaddings
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Takes style and content and
 * overrides runner to show Compose content in a [SheetDialog]
 *
 * Currently this only supports edge-to-edge sheets.
 * See [MarketModalPaddings]
 */
internal class ComposeSheetMarketDialogRunner private constructor(
  context: Context,
  private val style: ModalSheetStyle,
  runnerDelegate: DialogRunner, // Primary class conform to API through delegation
) : FrameLayout(context), MarketModalPaddings,
  BaseMarketDialogRunner by runnerDelegate,
  ComposeMarketDialogRunner {

  /**
   * Secondary constructor is needed to avoid the reference of uninitialized property before the
   * super call.
   */
  constructor(context: Context, style: ModalSheetStyle) :
    this(context, style, DialogRunner())

  /**
   * The composition is disposed when this view leaves the window, so dismissing the dialog
   * releases the sheet content.
   */
  private val composeView = ComposeView(context).apply {
    setViewCompositionStrategy(
      ViewCompositionStrategy.DisposeOnDetachedFromWindow
    )
  }

  init {
    // The delegate needs this view as its decor view before any dialog is created, because
    // doCreateDialog places that view into the SheetDialog.
    runnerDelegate.setDecorView(this)
    id = R.id.market_modal_sheet_phone_decor
    addView(composeView)
  }

  override fun getModalPaddings(): FourDimenModel {
    return style.padding
  }

  /**
   * Each call replaces the whole composition; the sheet forwards its dismiss requests to the
   * runner's onDismiss.
   */
  override fun setContent(content: @Composable ((PaddingValues) -> Unit)) {
    composeView.setContent {
      Sheet(
        onDismissRequested = onDismiss,
        style = style,
        content = content
      )
    }
  }

  private class DialogRunner :
    MarketDialogRunnerImpl<ComposeSheetMarketDialogRunner, SheetDialog>(), BaseMarketDialogRunner {
    override fun doCreateDialog(
      context: Context,
      onDismiss: () -> Unit
    ): SheetDialog {
      return SheetDialog(context, decorView)
    }

    /**
     * Pins the window's top-left corner to the usable area and sizes it to fill that area, giving
     * an edge-to-edge sheet. The window is expected to exist here, since the non-null assertion
     * throws otherwise.
     */
    override fun updateDialogLocation(dialog: SheetDialog) {
      with(dialog.window!!) {
        val lp = attributes
        lp.gravity = Gravity.TOP or Gravity.START

        val usableArea = calculateUsableArea(dialog.context)
        lp.x = usableArea.left
        lp.y = usableArea.top
        lp.width = usableArea.width()
        lp.height = usableArea.height()
        attributes = lp
      }
    }
  }
}
