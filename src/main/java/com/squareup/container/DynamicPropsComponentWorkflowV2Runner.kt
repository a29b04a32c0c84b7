/*
 * Passes every constructor argument unchanged to BaseComponentWorkflowV2Runner, fixing the
 * rendering type to a map from PosLayering to Screen, and adds a static lookup of a registered
 * runner by service name.
 */
package com.squareup.container

import io.reactivex.Observable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.WorkflowViewFactory
import shadow.com.squareup.workflow.legacy.Screen
import shadow.flow.History
import shadow.mortar.MortarScope

/**
 * Extend this to make available a workflow built by [workflowFactory] from a component of type [C].
 */
abstract class DynamicPropsComponentWorkflowV2Runner<C : Any, P : Any, O : Any>(
  serviceName: String,
  nextHistory: Observable<History>,
  componentClass: Class<C>,
  viewFactoryFactory: (C) -> WorkflowViewFactory,
  workflowFactory: C.() -> Workflow<P, O, Map<PosLayering, Screen<*, *>>>,
  cancelAfterOneResult: Boolean = false,
  mainDispatcher: CoroutineDispatcher = Dispatchers.Main.immediate
) : BaseComponentWorkflowV2Runner<C, P, O>(
    serviceName,
    nextHistory,
    componentClass,
    viewFactoryFactory,
    workflowFactory,
    cancelAfterOneResult,
    mainDispatcher
) {

  companion object {
    @JvmStatic fun <C : Any, P : Any, O : Any> get(scope: MortarScope, name: String) =
      scope.getService<DynamicPropsComponentWorkflowV2Runner<C, P, O>>(name)
  }
}
