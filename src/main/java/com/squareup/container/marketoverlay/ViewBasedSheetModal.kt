/*
 * Wraps a Screen as a cancellable modal sheet that can be shown in two ways. The view-based
 * overlay system uses dialogFactory, which builds a sheet runner from the environment's market
 * context and hosts the rendering in a dialog. Compose hosts call createSheet instead. map
 * rebuilds the overlay around transformed content and keeps the same name and cancel callback.
 */
package com.squareup.container.marketoverlay

import androidx.compose.runtime.Composable
import com.squareup.market.workflow.PosWorkflowRendering
import com.squareup.ui.market.compose.overlays.ComposeOverlay
import com.squareup.ui.market.modal.runnerForSheet
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory

/**
 * Overlay for showing modal sheets from Market. This is a view-based overlay implementation,
 * working within the boundaries of the view-based overlay system, using
 * [runnerForSheet].
 */
public class ViewBasedSheetModal<C : Screen>(
  `internal`: Boolean,
  content: C,
  override val name: String? = null,
  onCancel: () -> Unit = noOpOnCancel,
) : CancellableOverlay<C>(content, onCancel), AndroidOverlay<ViewBasedSheetModal<C>>,
  ModalOverlay,
  ComposableSheetOverlay {

  override fun <U : Screen> map(transform: (C) -> U): ViewBasedSheetModal<U> {
    return ViewBasedSheetModal(true, transform(content), name, onCancel)
  }

  override val dialogFactory: OverlayDialogFactory<ViewBasedSheetModal<C>> =
    OverlayDialogFactory<ViewBasedSheetModal<C>> { initialRendering, initialEnvironment, context ->
      runnerForSheet(initialEnvironment.marketContext(context))
        .createDialogInHolder(initialRendering, initialEnvironment)
    }

  @Composable
  override fun createSheet(
    isShowing: Boolean,
    onRequestDismiss: () -> Unit,
    onDismissed: () -> Unit
  ): ComposeOverlay {
    // When isShowing turns false, the exit animation starts. After the sheet reports it is
    // dismissed, onDismissed runs and then the overlay's own onCancel, so cancellation also fires
    // after a requested dismiss.
    return ComposeOverlay.SheetOverlay(
      startExitAnimation = !isShowing,
      onSheetDismissed = {
        onDismissed()
        onCancel()
      },
      onRequestDismiss = { onRequestDismiss() },
      overlayContent = { PosWorkflowRendering(rendering = content) }
    )
  }
}
