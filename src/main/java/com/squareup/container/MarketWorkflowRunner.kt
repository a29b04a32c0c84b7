/*
 * Base runner for Market-rendered workflows that take no props. Each rendering is a
 * MarketStackScreen, and renderingToLayering converts it to legacy layers named by serviceName.
 * Props are fixed to Unit at construction.
 */
package com.squareup.container

import com.squareup.container.inversion.MarketStackScreen
import com.squareup.workflow.pos.BasePosViewBuilder
import com.squareup.workflow.pos.PosViewBuilder
import com.squareup.workflow.pos.legacy.LayerRendering
import io.reactivex.Observable
import kotlin.coroutines.CoroutineContext
import shadow.flow.History

/**
 * Top level base class for a [LegacyWorkflowRunner] that renders using Market.
 */
abstract class MarketWorkflowRunner<OutputT : Any>(
  serviceName: String,
  nextHistory: Observable<History>,
  mainContext: CoroutineContext,
  protected final override val viewBuilder: PosViewBuilder = BasePosViewBuilder(),
  cancelAfterOneResult: Boolean = false,
  useScreenHintMap: Boolean
) : BaseLegacyWorkflowRunner<Unit, OutputT, MarketStackScreen<*, *>>(
  serviceName, nextHistory, cancelAfterOneResult, mainContext, useScreenHintMap
) {
  /**
   * Final, so subclasses cannot change the mapping. serviceName replaces the screen's own
   * layerName default as the layer name.
   */
  final override fun renderingToLayering(
    rendering: MarketStackScreen<*, *>
  ): Map<PosLayering, LayerRendering>? {
    return rendering.toLegacyRootStack(serviceName)
  }

  init {
    // Unit is the only possible props value here, so it is assigned once when the runner is
    // constructed.
    props = Unit
  }
}
