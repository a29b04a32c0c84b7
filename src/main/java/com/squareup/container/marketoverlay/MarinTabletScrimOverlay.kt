/*
 * Shows an empty scrim dialog for Marin screens, with no content view and nothing to update. The
 * window is made non-touch-modal, and its decor view is created as soon as the dialog is built.
 * The compatibility key is built from the instance itself plus the layer and name.
 */
package com.squareup.container.marketoverlay

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder

/**
 * An overlay for use by Marin screens, which shows a scrim dialog.
 */
class MarinTabletScrimOverlay(name: String?, layer: MarinCardLayer) : AndroidOverlay<MarinTabletScrimOverlay>, Compatible, ModalOverlay {
  /**
   * keyFor is given this, since the scrim has no content. A layer named TOP and a null name give
   * the suffix "TOP_null".
   */
  override val compatibilityKey = Compatible.keyFor(this, layer.name + "_" + name)

  override val dialogFactory: OverlayDialogFactory<MarinTabletScrimOverlay> =
    object : OverlayDialogFactory<MarinTabletScrimOverlay> {
      override val type = MarinTabletScrimOverlay::class

      override fun buildDialog(
        initialRendering: MarinTabletScrimOverlay,
        initialEnvironment: ViewEnvironment,
        context: Context
      ): OverlayDialogHolder<MarinTabletScrimOverlay> {
        val dialog = Dialog(
          context,
          R.style.ScrimDialog
        ).apply {
          // The mask equals the flag, so only that bit changes. Touches outside the window then go
          // to the windows behind it.
          window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
          // Makes sure the window's decor view is created.
          window?.decorView
        }

        // The runner ignores both rendering and environment, since the scrim has nothing to
        // redraw.
        return OverlayDialogHolder(initialEnvironment, dialog) { _, _ -> }
      }
    }
}
