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
 * Base class for runners that construct a [WorkflowViewFactory] and a [Workflow] from a
 * [Component] found in the entered scope.
 *
 * To use, subclass this and simply provide the appropriate parameters to the constructor.
 */
abstract class ComponentWorkflowV2Runner<Component : Any, Output : Any>(
  serviceName: String,
  nextHistory: Observable<History>,
  componentClass: Class<Component>,
  viewFactoryFactory: (Component) -> WorkflowViewFactory,
  workflowFactory: (Component) -> Workflow<Unit, Output, Map<PosLayering, Screen<*, *>>>,
  cancelAfterOneResult: Boolean = false,
  mainDispatcher: CoroutineDispatcher = Dispatchers.Main.immediate
) : BaseComponentWorkflowV2Runner<Component, Unit, Output>(
  serviceName,
  nextHistory,
  componentClass,
  viewFactoryFactory,
  workflowFactory,
  cancelAfterOneResult,
  mainDispatcher
) {
  // This runner takes no external input, so its props are set to Unit once here.
  init {
    // Input is fixed to Unit, so props are set once at construction and never change.
    props = Unit
  }

  companion object {
    @JvmStatic
    fun <Component : Any, Input : Any, Output : Any> get(
      scope: MortarScope,
      name: String
    ): ComponentWorkflowV2Runner<Component, Output> {
      // The cast is unchecked: a service of another runner type under this name fails only when
      // its members are used, not here.
      @Suppress("UNCHECKED_CAST")
      return scope.getService<Any>(name) as ComponentWorkflowV2Runner<Component, Output>
    }
  }
}
