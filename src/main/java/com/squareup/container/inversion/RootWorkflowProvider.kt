/*
 * Contract the container uses to get its root workflow, the ViewRegistry for its renderings and
 * layer placement for each ContainerTreeKey.
 */
package com.squareup.container.inversion

import com.squareup.container.ContainerTreeKey
import com.squareup.container.layer.Master
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.ui.ViewRegistry
import shadow.flow.path.Path
import shadow.mortar.MortarScope

/**
 * Supplies the root workflow, its layering and its [ViewRegistry] to the container.
 */
interface RootWorkflowProvider {
  fun buildRootWorkflow(workflowScope: MortarScope): Workflow<*, *, *>

  /**
   * Throws unless overridden, so implementations reached with a Master annotation must supply a
   * Path.
   */
  fun initialDetailScreenForAnnotation(masterAnnotation: Master): Path {
    throw UnsupportedOperationException()
  }

  fun layerIndex(key: ContainerTreeKey): Int

  fun getHasOverviewLayout(): Boolean

  val viewRegistry: ViewRegistry
}
