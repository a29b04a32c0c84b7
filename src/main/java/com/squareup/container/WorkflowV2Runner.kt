package com.squareup.container

import io.reactivex.Observable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import shadow.com.squareup.workflow.WorkflowViewFactory
import shadow.com.squareup.workflow.legacy.Screen
import shadow.flow.History

/**
 * A [PosWorkflowRunner] backed by a [WorkflowViewFactory].
 *
 * @param mainDispatcher The dispatcher used to dispatch UI updates coming from workflows. Defaults
 * to the immediate variant of [Dispatchers.Main].
 */
abstract class WorkflowV2Runner<OutputT : Any>(
  serviceName: String,
  nextHistory: Observable<History>,
  final override val viewFactory: WorkflowViewFactory,
  enabled: Boolean = false,
  mainDispatcher: CoroutineDispatcher = Dispatchers.Main.immediate
) : AbstractPosWorkflowRunner<Unit, OutputT, Map<PosLayering, Screen<*, *>>>(
    serviceName, nextHistory, enabled, mainDispatcher
) {

  /**
   * The props are always Unit, so they are set once at construction.
   */
  init {
    props = Unit
  }

  /**
   * The rendering is already a layer-to-screen map, so it is passed through unchanged.
   */
  final override fun renderingToLayering(rendering: Map<PosLayering, Screen<*, *>>): Map<PosLayering, Screen<*, *>> = rendering
}
