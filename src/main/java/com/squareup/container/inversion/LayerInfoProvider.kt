package com.squareup.container.inversion

import com.squareup.container.ContainerTreeKey
import com.squareup.container.layer.CardOverSheetScreen
import com.squareup.container.layer.CardScreen
import com.squareup.container.layer.DialogCardScreen
import com.squareup.container.layer.DialogScreen
import com.squareup.container.layer.FullSheet
import com.squareup.container.layer.Master
import com.squareup.container.layer.WorkflowDialogScreen
import com.squareup.container.layer.WorkflowMaster
import com.squareup.container.layer.hasLayerAnnotation
import com.squareup.util.Objects
import shadow.flow.path.Path

/**
 * Provides layer information for container keys.
 */
interface LayerInfoProvider {
  /** Whether the top level overview+detail container should be constructed. */
  val hasOverviewLayout: Boolean

  /** Provides the default detail screen when this container has an overview/detail layout */
  fun initialDetailScreenForAnnotation(masterAnnotation: Master): Path {
    // Only containers whose hasOverviewLayout is true are expected to override this.
    throw UnsupportedOperationException()
  }

  /** Returns the layer index for the given key. Returns 0 if it's unlayered. */
  fun layerIndex(key: ContainerTreeKey): Int = when {
    // Dialogs take the highest index, 5, so they are checked first; the order of these branches
    // decides which index a key with several annotations gets.
    Objects.isAnnotated(key, DialogScreen::class.java) ||
      Objects.isAnnotated(key, WorkflowDialogScreen::class.java) -> 5
    Objects.isAnnotated(key, DialogCardScreen::class.java) -> 4
    Objects.isAnnotated(key, CardOverSheetScreen::class.java) -> 3
    Objects.isAnnotated(key, FullSheet::class.java) -> 2
    Objects.isAnnotated(key, CardScreen::class.java) -> 1
    // Master and WorkflowMaster carry a layer annotation but belong at index 0; any other layer
    // annotation not matched above throws.
    key.hasLayerAnnotation()
    && !Objects.isAnnotated(key, WorkflowMaster::class.java)
    && !Objects.isAnnotated(key, Master::class.java) ->
      error("$key is in unsupported layer.")
    else -> 0
  }

  companion object {
    const val CARD_LAYER_NAME = "CARD"
    const val SHEET_LAYER_NAME = "SHEET"
    const val CARD_OVER_SHEET_LAYER_NAME = "CARD_OVER_SHEET"

    /**
     * A separate layer name for market modal screens.
     */
    const val MARKET_MODAL_LAYER_NAME = "MARKET_MODAL"
  }
}
