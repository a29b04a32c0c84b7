/*
 * Fixes the props of a component-built workflow runner to Unit, so callers never supply them. Also
 * offers a typed lookup for such a runner registered in a Mortar scope under a service name.
 */
package com.squareup.container

import com.squareup.workflow.pos.PosViewBuilder
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow
import io.reactivex.Observable
import kotlin.coroutines.CoroutineContext
import shadow.mortar.MortarScope
import shadow.flow.History

/**
 * A [BaseComponentWorkflow1Runner] whose props are always [Unit].
 */
@Deprecated(
    "Use MarketWorkflowRunner and stop injecting PosViewBuilder. If you really can't do the " +
        "latter, introduce BaseComponentMarketWorkflowRunner and ComponentMarketWorkflowRunner"
)
abstract class ComponentWorkflow1Runner<C : Any, O : Any>(
  serviceName: String,
  nextHistory: Observable<History>,
  componentClass: Class<C>,
  viewBuilderFactory: (C) -> PosViewBuilder,
  workflowFactory: (C) -> Workflow<Unit, O, Map<PosLayering, LayerRendering>>,
  mainContext: CoroutineContext,
  cancelAfterOneResult: Boolean = false,
  useScreenHintMap: Boolean
) : BaseComponentWorkflow1Runner<C, Unit, O>(
    serviceName,
    nextHistory,
    componentClass,
    viewBuilderFactory,
    workflowFactory,
    mainContext,
    cancelAfterOneResult,
    useScreenHintMap
) {
  init {
    // Props are set once at construction, since a Unit workflow takes no input that could change.
    props = Unit
  }

  companion object {
    /**
     * The cast to the requested generic types is unchecked; it relies on the service under name
     * really being such a runner.
     */
    @JvmStatic fun <C : Any, O : Any> get(
      scope: MortarScope,
      name: String
    ): ComponentWorkflow1Runner<C, O> = scope.getService(name)
  }
}
