/*
 * Ties a FlowRunner's lifetime to a Mortar scope. Entering the scope does nothing. On exit, a
 * breadcrumb is logged, the runner is stopped, and only after that is the callback run.
 */
package com.squareup.container.inversion

import com.squareup.crash.Breadcrumb
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * Stops [flowRunner] when its scope exits, then calls [onFlowRunnerStopped].
 */
class StopFlowRunnerOnExitScope(
  private val flowRunner: FlowRunner,
  private val onFlowRunnerStopped: () -> Unit
) : Scoped {
  override fun onEnterScope(scope: MortarScope) {}

  override fun onExitScope() {
    Breadcrumb.drop("STOP_FLOW_RUNNER_ON_EXIT_SCOPE -- Stopping FlowRunner(${flowRunner.name})")
    flowRunner.stop()
    onFlowRunnerStopped.invoke()
  }
}
