/*
 * Adapts a view-based MarketDialogRunner into a Compose runner. It installs a ComposeView as the
 * runner's content view and forwards every other BaseMarketDialogRunner call to the original
 * runner. The anchored variant wraps that adapter and passes anchor options on only when the
 * receiver is an AnchoredDialogRunner.
 */
package com.squareup.ui.market.modal.compose

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modal.AnchorDialog
import com.squareup.ui.market.modal.AnchoredDialogRunner
import com.squareup.ui.market.modal.BaseMarketDialogRunner
import com.squareup.ui.market.modal.MarketDialogRunner
import com.squareup.ui.market.modal.findModalPaddings

public fun MarketDialogRunner.asComposeMarketDialogRunner(context: Context): ComposeMarketDialogRunner {
  val runner = this
  return ComposeView(context).run {
    // The composition is disposed when the view is detached from its window.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
    // The ComposeView is made the dialog's content first, so setContent can be called at any later
    // point.
    runner.contentView = this

    object : ComposeMarketDialogRunner, BaseMarketDialogRunner by runner {
      override fun setContent(content: @Composable (PaddingValues) -> Unit) {
        this@run.setContent {
          // Hands the modal's paddings to the content
          val paddings = LocalView.current.findModalPaddings().toComposePaddingValues()
          content(paddings)
        }
      }
    }
  }
}

public fun MarketDialogRunner.asComposeMarketAnchoredDialogRunner(context: Context): ComposeMarketAnchoredDialogRunner {
  val runner = asComposeMarketDialogRunner(context)

  return object : ComposeMarketAnchoredDialogRunner, ComposeMarketDialogRunner by runner {
    // If the receiver is not an AnchoredDialogRunner, the call is ignored.
    override fun setAnchorOptions(anchorOptions: AnchorDialog.AnchorOptions?) {
      (this@asComposeMarketAnchoredDialogRunner as? AnchoredDialogRunner)?.setAnchorOptions(
        anchorOptions
      )
    }
  }
}
