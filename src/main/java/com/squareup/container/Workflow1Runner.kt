/*
 * Adapts the legacy workflow runner base to workflows that take no props and render a map of
 * layers keyed by PosLayering. The map is handed straight through as the layering, and the view
 * builder defaults to a BasePosViewBuilder that subclasses cannot replace.
 */
package com.squareup.container

import com.squareup.workflow.pos.BasePosViewBuilder
import com.squareup.workflow.pos.PosViewBuilder
import com.squareup.workflow.pos.legacy.LayerRendering
import io.reactivex.Observable
import shadow.flow.History
import kotlin.coroutines.CoroutineContext

/**
 * @param serviceName Human readable identifier for logging.
 * @param nextHistory Where to get the starting [History].
 */
@Deprecated("Use MarketWorkflowRunner")
abstract class Workflow1Runner<O : Any>(
  serviceName: String,
  nextHistory: Observable<History>,
  mainContext: CoroutineContext,
  final override val viewBuilder: PosViewBuilder = BasePosViewBuilder(),
  cancelAfterOneResult: Boolean = false,
  useScreenHintMap: Boolean
) : BaseLegacyWorkflowRunner<Unit, O, Map<PosLayering, out LayerRendering>>(
  serviceName,
  nextHistory,
  cancelAfterOneResult,
  mainContext,
  useScreenHintMap
) {
  init {
    // Props are fixed to Unit here to match this runner's Unit props type.
    props = Unit
  }

  /**
   * The cast only drops the out-projection, so the same map is returned without copying.
   */
  final override fun renderingToLayering(rendering: Map<PosLayering, out LayerRendering>) =
    @Suppress("UNCHECKED_CAST") (rendering as Map<PosLayering, LayerRendering>)
}
