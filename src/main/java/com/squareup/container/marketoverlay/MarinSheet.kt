/*
 * Shows a Marin screen through the full-modal machinery. Each sheet builds one FullModal around
 * its content, and its dialog factory hands dialog creation to that FullModal's own factory. The
 * returned holder passes on the delegate's dialog, environment and bounds callback unchanged. Its
 * runner swaps each new MarinSheet rendering for that rendering's FullModal before calling the
 * delegate, so updates arrive with the type the delegate was built for.
 */
package com.squareup.container.marketoverlay

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder
import com.squareup.workflow1.ui.navigation.toDialogFactory

/**
 * An overlay for use by Marin screens, which maps to a [FullModal] on the Market side.
 */
class MarinSheet<C : Screen>(
  body: C,
  override val name: String? = null
) : MarketOverlay<C>(body),
    AndroidOverlay<MarinSheet<C>>,
    ModalOverlay {

  /**
   * Built once per sheet instance. Both buildDialog and the runner read it, so each new rendering
   * brings its own FullModal rather than reusing the first one.
   */
  internal val asMarketOverlay =
    FullModal(content, marinSupport = true, decorViewId = R.id.root_fullsheet_container)

  override val dialogFactory: OverlayDialogFactory<MarinSheet<C>> =
    object : OverlayDialogFactory<MarinSheet<C>> {
      override val type = MarinSheet::class

      override fun buildDialog(
        initialRendering: MarinSheet<C>,
        initialEnvironment: ViewEnvironment,
        context: Context
      ): OverlayDialogHolder<MarinSheet<C>> {
        // The delegate factory is looked up and called with the same FullModal, so the dialog's
        // build and later updates go through one factory.
        val holder = initialRendering.asMarketOverlay.toDialogFactory(initialEnvironment)
          .buildDialog(initialRendering.asMarketOverlay, initialEnvironment, context)

        return object : OverlayDialogHolder<MarinSheet<C>> {
          override val dialog: Dialog = holder.dialog
          override val environment: ViewEnvironment = holder.environment
          override val onUpdateBounds: ((Rect) -> Unit)? = holder.onUpdateBounds
          override val runner: (MarinSheet<C>, ViewEnvironment) -> Unit =
            { rendering: MarinSheet<C>, latestEnvironment: ViewEnvironment ->
              holder.runner(rendering.asMarketOverlay, latestEnvironment)
            }
        }
      }

    }

  override fun <U : Screen> map(transform: (C) -> U): MarinSheet<U> {
    // The name is carried over unchanged. The new instance's constructor rebuilds the FullModal
    // around the transformed content.
    return MarinSheet(transform(content), name)
  }
}
