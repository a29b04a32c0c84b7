/*
 * Shows a screen as a modal card through a PartialModal in the root card container, delegating in
 * the same way as MarinCard. The dialog factory builds the PartialModal's holder and passes on its
 * dialog, environment and bounds callback. On each update it turns the new rendering into that
 * rendering's own PartialModal before running the inner runner. The name exposed on this overlay
 * is never handed to the PartialModal.
 */
package com.squareup.container.marketoverlay

import android.content.Context
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import shadow.com.squareup.workflow1.ui.WorkflowUiExperimentalApi
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder
import com.squareup.workflow1.ui.navigation.toDialogFactory

/**
 * Renders [content] as a card, configured like [MarinCard] except that its [PartialModal]
 * is built without a name.
 */
@Deprecated(message = "Use MarinCard instead, with a unique name parameter if needed")
class MarinOuterCard<C : Screen>(
  body: C,
  override val name: String? = null
) : MarketOverlay<C>(body), AndroidOverlay<MarinOuterCard<C>>, ModalOverlay {

  /**
   * Keeps name on the mapped card; the new PartialModal is still built without it.
   */
  override fun <U : Screen> map(transform: (C) -> U): MarinOuterCard<U> {
    return MarinOuterCard(transform(content), name)
  }

  // Unlike MarinCard, the PartialModal keeps its default name.
  private val asMarketOverlay = PartialModal(
    content,
    true,
    true,
    decorViewId = R.id.root_card_container
  )

  override val dialogFactory: OverlayDialogFactory<MarinOuterCard<C>> =
    object : OverlayDialogFactory<MarinOuterCard<C>> {
      // Ties this factory to MarinOuterCard renderings, whatever their content type.
      override val type = MarinOuterCard::class

      @OptIn(WorkflowUiExperimentalApi::class)
      override fun buildDialog(
        initialRendering: MarinOuterCard<C>,
        initialEnvironment: ViewEnvironment,
        context: Context
      ): OverlayDialogHolder<MarinOuterCard<C>> {
        // The real dialog comes from the factory that the initial environment resolves for the
        // PartialModal, so its styling and hosting decide how the card looks.
        val holder = initialRendering.asMarketOverlay.toDialogFactory(initialEnvironment)
          .buildDialog(initialRendering.asMarketOverlay, initialEnvironment, context)
        return object : OverlayDialogHolder<MarinOuterCard<C>> {
          override val dialog = holder.dialog
          override val environment: ViewEnvironment = holder.environment
          override val onUpdateBounds = holder.onUpdateBounds
          // Converts each update to that rendering's PartialModal, so changed content reaches the
          // existing dialog.
          override val runner = { rendering: MarinOuterCard<C>, environment: ViewEnvironment ->
            holder.runner(rendering.asMarketOverlay, environment)
          }
        }
      }
    }
}
