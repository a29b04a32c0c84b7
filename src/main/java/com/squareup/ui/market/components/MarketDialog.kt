/*
 * Builds a dialog by passing the visibility flag, dismiss callback, content and a runner factory
 * to rememberMarketModal.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.internal.utils.calculateUsableArea
import com.squareup.ui.market.components.modal.rememberMarketModal
import com.squareup.ui.market.modal.compose.asComposeMarketDialogRunner
import com.squareup.ui.market.modal.runnerForDialog

@Composable
public fun rememberMarketDialog(
  visible: Boolean,
  dismissHandler: () -> Unit,
  content: @Composable (PaddingValues) -> Unit
): MarketDialogRunnerLink? {
  // The context is read during composition because it is needed both to build the runner and as
  // the remember key.
  val context = LocalContext.current

  // The factory lambda is remembered per context, so a new factory is made only when the context
  // changes.
  return rememberMarketModal(
    visible,
    dismissHandler,
    content,
    remember(context) {
      {
        runnerForDialog(context).asComposeMarketDialogRunner(
          context
        ).apply {
          // Gives the runner a cover area equal to the usable area calculated for this context.
          setCoverAreaLocation(calculateUsableArea(context))
        }
      }
    }
  )
}
