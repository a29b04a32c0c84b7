/*
 * Shows a screen as a modal card by wrapping it in a PartialModal placed in the root card
 * container, built once per instance from the same content and name. The dialog factory builds the
 * PartialModal's own dialog holder and passes on its dialog, environment and bounds callback. It
 * also turns every later MarinCard update into that update's PartialModal before calling the inner
 * runner.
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
 * Renders [content] as a card by delegating to a [PartialModal] that carries this card's [name]
 * and is hosted in R.id.root_card_container.
 */
class MarinCard<C : Screen>(
  body: C,
  override val name: String? = null
) : MarketOverlay<C>(body), AndroidOverlay<MarinCard<C>>, ModalOverlay {

  /**
   * Passes name through, so the mapped card's PartialModal gets the same name around the
   * transformed content.
   */
  override fun <U : Screen> map(transform: (C) -> U): MarinCard<U> {
    return MarinCard(transform(content), name)
  }

  // Only the arguments given here differ from PartialModal's defaults.
  private val asMarketOverlay = PartialModal(
    content,
    true,
    true,
    name = name,
    decorViewId = R.id.root_card_container
  )

  override val dialogFactory: OverlayDialogFactory<MarinCard<C>> =
    object : OverlayDialogFactory<MarinCard<C>> {
      // Ties this factory to MarinCard renderings, whatever their content type.
      override val type = MarinCard::class

      @OptIn(WorkflowUiExperimentalApi::class)
      override fun buildDialog(
        initialRendering: MarinCard<C>,
        initialEnvironment: ViewEnvironment,
        context: Context
      ): OverlayDialogHolder<MarinCard<C>> {
        // Looks up the PartialModal's factory in the initial environment and builds the real
        // dialog with it; this wrapper only adapts the rendering type.
        val holder = initialRendering.asMarketOverlay.toDialogFactory(initialEnvironment)
          .buildDialog(initialRendering.asMarketOverlay, initialEnvironment, context)
        return object : OverlayDialogHolder<MarinCard<C>> {
          override val dialog = holder.dialog
          override val environment: ViewEnvironment = holder.environment
          override val onUpdateBounds = holder.onUpdateBounds
          // Each update hands the new rendering's own PartialModal to the inner runner, so new
          // content reaches the dialog rather than the content from the first build.
          override val runner = { rendering: MarinCard<C>, environment: ViewEnvironment ->
            holder.runner(rendering.asMarketOverlay, environment)
          }
        }
      }
    }
}
