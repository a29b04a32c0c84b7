/*
 * Wraps a screen as a cancellable overlay that shows as a popover dialog tied to an anchor view.
 * The dialog factory gets a popover runner from the environment's market context and builds the
 * dialog holder from the first rendering. Its update callback reads the anchor from each newer
 * rendering. map swaps only the content.
 */
package com.squareup.container.marketoverlay

import android.content.Context
import com.squareup.ui.market.modal.runnerForPopover
import com.squareup.ui.market.ui.mosaic.modals.AnchorReceiver
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder

class Popover<C : Screen>(
  private val anchorReceiver: AnchorReceiver,
  content: C,
  override val name: String? = null,
  onCancel: () -> Unit
) : CancellableOverlay<C>(content, onCancel), AndroidOverlay<Popover<C>>, Screen {
  override val dialogFactory: OverlayDialogFactory<Popover<C>> =
    object : OverlayDialogFactory<Popover<C>> {
      override val type = Popover::class

      override fun buildDialog(
        initialRendering: Popover<C>,
        initialEnvironment: ViewEnvironment,
        context: Context
      ): OverlayDialogHolder<Popover<C>> {
        val popover = initialRendering
        // The runner is created once per dialog and captured by the update lambda, so every later
        // rendering reuses it.
        val runner = initialEnvironment.marketContext(context).runnerForPopover()
        // Anchors the popover to the receiver's view on each update.
        return runner.createDialogInHolder(popover, initialEnvironment) { overlay, _ ->
          runner.setAnchorView(overlay.anchorReceiver.view)
        }
      }
    }

  override fun <U : Screen> map(transform: ((C) -> U)): Popover<U> {
    // The mapped popover shares this same AnchorReceiver instance, so it keeps anchoring to the
    // same receiver.
    return Popover<U>(anchorReceiver, transform(content), name, onCancel)
  }
}
