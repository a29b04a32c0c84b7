/*
 * Builds the Android dialog that shows a ComposeBasedSheetModal as a Compose sheet. Each built
 * dialog has its own back-press dispatcher and sheet runner. On each show, the overlay's content
 * is recomposed with that dispatcher and the current environment provided, and the dialog's back
 * presses are wired into the same dispatcher.
 */
package com.squareup.container.marketoverlay

import android.content.Context
import androidx.activity.ComponentDialog
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import com.squareup.market.workflow.LocalPosBackHandlerDispatcher
import com.squareup.market.workflow.PosWorkflowRendering
import com.squareup.mortar.android.scope
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import com.squareup.ui.market.modal.compose.composeRunnerForSheet
import com.squareup.util.Views
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.compose.LocalWorkflowEnvironment
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder

/**
 * The onCancel given here only decides the initial dismiss handler; handlers from later renderings
 * are applied when each one is shown.
 */
internal class ComposeBasedSheetModalDialogFactory<M : Screen>(
  private val onCancel: () -> Unit,
) : OverlayDialogFactory<ComposeBasedSheetModal<M>> {
  override val type = ComposeBasedSheetModal::class

  override fun buildDialog(
    initialRendering: ComposeBasedSheetModal<M>,
    initialEnvironment: ViewEnvironment,
    context: Context,
  ): OverlayDialogHolder<ComposeBasedSheetModal<M>> {
    // This market-styled context feeds both the sheet runner and the scope that wires back-press
    // handling below.
    val dialogContext = initialEnvironment.marketContext(context)

    // Shared by the composed content, through LocalPosBackHandlerDispatcher, and by the dialog's
    // back handling, so back presses reach the handlers the content registers.
    val backPressDispatcher = RealPosBackHandlerDispatcher()
    val dialogRunner = composeRunnerForSheet(dialogContext)
    // If we weren't given an onCancel handler, make it go
    // through Views.onBackPressed instead.
    if (onCancel === noOpOnCancel) {
      // With the no-op handler, dismissing is sent through Views.onBackPressed on the runner's
      // decor view.
      dialogRunner.onDismiss = {
        Views.onBackPressed(dialogRunner.decorView)
      }
    }
    return dialogRunner.createDialogInHolder<M, ComposeBasedSheetModal<M>>(
      initialRendering = initialRendering,
      initialEnvironment = initialEnvironment,
      onShow = { overlay, environment ->
        val overlayOnCancel = overlay.onCancel.takeUnless { it === noOpOnCancel }
        if (overlayOnCancel != null) {
          // A real onCancel replaces the dismiss handler on each show; a no-op one leaves the
          // earlier handler in place.
          dialogRunner.onDismiss = overlayOnCancel
        }
        dialogRunner.setContent { _ ->
          CompositionLocalProvider(
            LocalPosBackHandlerDispatcher provides backPressDispatcher,
            LocalWorkflowEnvironment provides environment,
          ) {
            PosWorkflowRendering(overlay.content, Modifier)
          }
        }
      },
    ).also {
      // Wire up the back button to the dispatcher.
      dialogContext.scope.initializeDialogBackPressHandling(
        it.dialog as ComponentDialog,
        backPressDispatcher,
        false,
        ViewEnvironment.EMPTY,
      )
    }
  }
}
