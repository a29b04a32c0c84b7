/*
 * Declares an abstract legacy workflow runner whose rendering is already a
 * PosLayering-to-LayerRendering map, so it needs no conversion; the view builder defaults to a new
 * BasePosViewBuilder.
 */
package com.squareup.container

import com.squareup.workflow.pos.BasePosViewBuilder
import com.squareup.workflow.pos.PosViewBuilder
import com.squareup.workflow.pos.legacy.LayerRendering
import io.reactivex.Observable
import kotlin.coroutines.CoroutineContext
import shadow.flow.History

@Deprecated("Use MarketWorkflowRunnerWithProps")
abstract class DynamicPropsWorkflow1Runner<P : Any, O : Any>(
  serviceName: String,
  nextHistory: Observable<History>,
  mainContext: @JvmSuppressWildcards CoroutineContext,
  final override val viewBuilder: PosViewBuilder = BasePosViewBuilder(),
  cancelAfterOneResult: Boolean = false,
  useScreenHintMap: Boolean
) : BaseLegacyWorkflowRunner<P, O, Map<PosLayering, LayerRendering>>(
  serviceName = serviceName,
  nextHistory = nextHistory,
  cancelAfterOneResult = cancelAfterOneResult,
  mainContext = mainContext,
  useScreenHintMap = useScreenHintMap
) {
  /**
   * Returns the rendering unchanged, and final keeps subclasses from replacing this identity step.
   */
  final override fun renderingToLayering(rendering: Map<PosLayering, LayerRendering>) = rendering
}
