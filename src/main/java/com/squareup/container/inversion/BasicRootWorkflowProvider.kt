/*
 * Supplies the simplest root workflow. It keeps the legacy root workflow and only maps each
 * rendering's legacy screens into a MarketStackScreen body, carrying the legacy dialogs along
 * unchanged in a BodyAndLegacyDialogsScreen.
 */
package com.squareup.container.inversion

import com.squareup.workflow1.Workflow
import com.squareup.workflow1.mapRendering
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment

object BasicRootWorkflowProvider : LegacyRootWorkflowProvider<BodyAndLegacyDialogsScreen<MarketStackScreen<Screen, Screen>>> {
  /**
   * Renderings from this provider are shown with PosViewEnvironment.
   */
  override val rootEnvironment: ViewEnvironment = PosViewEnvironment

  override fun buildRootWorkflow(
    legacyRootWorkflow: Workflow<Unit, Exit, LegacyRootRendering<LegacyScreens>>
  ): Workflow<Unit, Exit, LegacyRootRendering<BodyAndLegacyDialogsScreen<MarketStackScreen<Screen, Screen>>>> =
    legacyRootWorkflow.mapRendering { rootRendering ->
      rootRendering.mapRendering { it.toBasicRootStack() }
    }
}

/**
 * Wraps the legacy screens in a [MarketStackScreen], keeping the legacy dialogs alongside.
 */
fun LegacyScreens.toBasicRootStack(): BodyAndLegacyDialogsScreen<MarketStackScreen<Screen, Screen>> {
  // The stack's layerName reuses the legacy screens' name, and the legacy dialogs sit beside the
  // stack rather than inside it.
  return BodyAndLegacyDialogsScreen(
    body = MarketStackScreen(
    body = toBody(),
    overlays = allOverlaysAsMarketOverlays { it },
    layerName = name,
  ),
    dialogs = legacyDialogs
  )
}
