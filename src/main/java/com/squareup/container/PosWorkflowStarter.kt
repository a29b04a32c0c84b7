package com.squareup.container

import shadow.com.squareup.workflow.ScreenState
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.Workflow

/**
 * A factory which starts a top-level workflow with this container's output type at its root.
 */
interface PosWorkflowStarter<out E, out O> {
  /**
   * A null snapshot starts the workflow fresh; a non-null one restores it.
   */
  fun start(snapshot: Snapshot? = null): Workflow<ScreenState<Map<PosLayering, Screen<*, *>>>, E, O>
}
