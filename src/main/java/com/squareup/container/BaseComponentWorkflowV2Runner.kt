/*
 * Builds a workflow runner whose view factory and workflow are made from a component looked up by
 * class in the Mortar scope it enters. On scope entry the component is fetched, both factory
 * functions are applied to it, and only then does the superclass's own scope entry run. The
 * viewFactory and workflow overrides simply read what was stored there. Renderings are already
 * maps of layer to screen, so they are passed on unchanged.
 */
package com.squareup.container

import com.squareup.dagger.Components
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.WorkflowViewFactory
import shadow.com.squareup.workflow.legacy.Screen
import shadow.flow.History
import shadow.mortar.MortarScope

/**
 * Base class of [ComponentWorkflowV2Runner] that allows access to the [WorkflowViewFactory].
 */
abstract class BaseComponentWorkflowV2Runner<C : Any, Input : Any, Output : Any>(
  serviceName: String,
  nextHistory: Observable<History>,
  private val componentClass: Class<C>,
  private val viewFactoryFactory: (C) -> WorkflowViewFactory,
  private val workflowFactory: (C) -> Workflow<Input, Output, Map<PosLayering, Screen<*, *>>>,
  cancelAfterOneResult: Boolean = false,
  mainDispatcher: CoroutineDispatcher = Dispatchers.Main.immediate
) : AbstractPosWorkflowRunner<Input, Output, Map<PosLayering, Screen<*, *>>>(
  serviceName,
  nextHistory,
  cancelAfterOneResult,
  mainDispatcher
) {
  /**
   * Assigned only in onEnterScope, like the two fields below; reading viewFactory or workflow
   * before a scope is entered throws UninitializedPropertyAccessException.
   */
  private lateinit var component: C
  private lateinit var componentViewFactory: WorkflowViewFactory
  private lateinit var componentWorkflow: Workflow<Input, Output,
      Map<PosLayering, Screen<*, *>>>

  final override val viewFactory: WorkflowViewFactory get() = componentViewFactory
  final override val workflow: Workflow<Input, Output, Map<PosLayering, Screen<*, *>>> get() = componentWorkflow

  /** Set up injection before we start dispatching to other overrides. */
  override fun onEnterScope(newScope: MortarScope) {
    component = Components.component(newScope, componentClass)
    componentViewFactory = viewFactoryFactory(component)
    componentWorkflow = workflowFactory(component)
    // Comes after the three assignments, so any override the superclass calls during its scope
    // entry already finds the component, view factory and workflow set.
    super.onEnterScope(newScope)
  }

  final override fun renderingToLayering(rendering: Map<PosLayering, Screen<*, *>>): Map<PosLayering,
      Screen<*, *>> =
    rendering
}
