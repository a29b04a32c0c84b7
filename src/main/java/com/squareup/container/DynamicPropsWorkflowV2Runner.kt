/*
 * Adapts AbstractPosWorkflowRunner to workflows whose rendering is already a map from PosLayering
 * to Screen, with the view factory fixed by the constructor.
 */
package com.squareup.container

import io.reactivex.Observable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import shadow.com.squareup.workflow.WorkflowViewFactory
import shadow.com.squareup.workflow.legacy.Screen
import shadow.flow.History

/**
 * Extend this to make available a workflow.
 */
abstract class DynamicPropsWorkflowV2Runner<P : Any, O : Any>(
  serviceName: String,
  nextHistory: Observable<History>,
  final override val viewFactory: WorkflowViewFactory,
  cancelAfterOneResult: Boolean = false,
  mainDispatcher: CoroutineDispatcher = Dispatchers.Main.immediate
) : AbstractPosWorkflowRunner<P, O, Map<PosLayering, Screen<*, *>>>(
    serviceName,
    nextHistory,
    cancelAfterOneResult,
    mainDispatcher
) {
  /**
   * The rendering already has layering form, so it is returned unchanged; being final, subclasses
   * cannot reshape it.
   */
  final override fun renderingToLayering(rendering: Map<PosLayering, Screen<*, *>>): Map<PosLayering, Screen<*, *>> =
    rendering
}
