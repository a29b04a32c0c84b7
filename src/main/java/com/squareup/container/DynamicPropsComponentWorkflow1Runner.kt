/*
 * Declares an abstract workflow runner whose props can change, passing its component class and its
 * view builder and workflow factories straight to BaseComponentWorkflow1Runner, with a companion
 * lookup that fetches an instance from a Mortar scope by service name.
 */
package com.squareup.container

import com.squareup.workflow.pos.PosViewBuilder
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow
import io.reactivex.Observable
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic
import shadow.mortar.MortarScope
import shadow.flow.History

@Deprecated(
  "Use MarketWorkflowRunnerWithProps and stop injecting PosViewBuilder. If you really " +
    "can't do the latter, introduce BaseComponentMarketWorkflowRunner and " +
    "ComponentMarketWorkflowRunnerWithProps"
)
/**
 * The workflow renders a map from PosLayering to LayerRendering; cancelAfterOneResult defaults to
 * false, while useScreenHintMap must be given.
 */
abstract class DynamicPropsComponentWorkflow1Runner<C : Any, P : Any, O : Any>(
  serviceName: String,
  nextHistory: Observable<History>,
  componentClass: Class<C>,
  viewBuilderFactory: (C) -> PosViewBuilder,
  workflowFactory: (C) -> Workflow<P, O, Map<PosLayering, LayerRendering>>,
  mainContext: CoroutineContext,
  cancelAfterOneResult: Boolean = false,
  useScreenHintMap: Boolean
) : BaseComponentWorkflow1Runner<C, P, O>(
  serviceName = serviceName,
  nextHistory = nextHistory,
  componentClass = componentClass,
  viewBuilderFactory = viewBuilderFactory,
  workflowFactory = workflowFactory,
  mainContext = mainContext,
  cancelAfterOneResult = cancelAfterOneResult,
  useScreenHintMap = useScreenHintMap,
) {
  companion object {
    @JvmStatic
    fun <C : Any, P : Any, O : Any> get(
      scope: MortarScope,
      name: String
    ): DynamicPropsComponentWorkflow1Runner<C, P, O> {
      // The type arguments come from the call site; this returns whatever service the scope holds
      // under name.
      return scope.getService(name)
    }
  }
}
