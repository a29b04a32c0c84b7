/*
 * Returns a copy of a layer-to-rendering map in which every layer except PosLayering.DIALOG
 * (matched by identity) has its screen content wrapped with the given ViewEnvironment, so dialog
 * renderings pass through unchanged.
 */
package com.squareup.container.inversion

import com.squareup.container.PosLayering
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.EnvironmentScreen
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import shadow.com.squareup.workflow1.ui.WorkflowUiExperimentalApi

@OptIn(WorkflowUiExperimentalApi::class)
fun <T> Map<T, LayerRendering>.withEnvironment(
  viewEnvironment: ViewEnvironment
): Map<T, LayerRendering> =
  mapValues { (layer, rendering) ->
    if (layer !== PosLayering.DIALOG) {
      // Known wrapper types keep their own type and wrap only their content, while any other
      // rendering is cast to Screen and wrapped as AsLayerRendering, so a non-Screen rendering
      // throws ClassCastException.
      when (rendering) {
        is AsLayerRendering<*> ->
          AsLayerRendering(EnvironmentScreen(rendering.content, viewEnvironment))
        is OverviewDetailLayerRendering<*> ->
          OverviewDetailLayerRendering(
            rendering.wrapped.map { EnvironmentScreen(it, viewEnvironment) }
          )
        is MarketOverlayLayerRendering<*> -> rendering.map { EnvironmentScreen(it, viewEnvironment) }
        else -> AsLayerRendering(EnvironmentScreen(rendering as Screen, viewEnvironment))
      }
    } else rendering
  }
