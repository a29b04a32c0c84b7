/*
 * Wraps a workflow Screen as a cancellable modal overlay that can be shown two ways: as an Android
 * dialog through its dialog factory, or as a Compose sheet through createSheet. Both ways render
 * the wrapped content with PosWorkflowRendering.
 */
package com.squareup.container.marketoverlay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.market.workflow.PosWorkflowRendering
import com.squareup.ui.market.compose.overlays.ComposeOverlay
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.ModalOverlay

internal class ComposeBasedSheetModal<M : Screen>(
  internal: Boolean,
  content: M,
  override val name: String? = null,
  onCancel: () -> Unit,
) : CancellableOverlay<M>(content, onCancel),
  AndroidOverlay<ComposeBasedSheetModal<M>>,
  Screen,
  ModalOverlay,
  ComposableSheetOverlay {
  /**
   * Each instance gets its own factory, bound to this overlay's onCancel; the factory compares
   * that handler with noOpOnCancel to choose its fallback dismiss behavior.
   */
  override val dialogFactory =
    ComposeBasedSheetModalDialogFactory<M>(
      onCancel = onCancel,
    )

  override fun <U : Screen> map(transform: (M) -> U): ComposeBasedSheetModal<U> {
    // The copy keeps name and onCancel, so the mapped overlay cancels the same way.
    return ComposeBasedSheetModal(true, transform(content), name, onCancel)
  }

  /**
   * When showing turns false, the sheet starts its exit animation; once it has dismissed, it calls
   * onDismissed and then onCancel, in that order.
   */
  @Composable
  override fun createSheet(
    showing: Boolean,
    onRequestDismiss: () -> Unit,
    onDismissed: () -> Unit,
  ): ComposeOverlay =
    ComposeOverlay.SheetOverlay(
      startExitAnimation = !showing,
      onSheetDismissed = {
        onDismissed()
        onCancel()
      },
      onRequestDismiss = remember(onRequestDismiss) { { onRequestDismiss() } },
      overlayContent = { PosWorkflowRendering(content) }
    )
}
