package com.squareup.x2

import shadow.mortar.MortarScope

/**
 * Runs the monitor of the Square hardware (X2) link in the main activity's scope: the activity
 * asks its component for the runner and lets it register its services while the scope is built.
 * On devices that are not Square hardware, [NoX2MonitorWorkflowRunnerModule] provides a runner
 * that registers nothing.
 */
interface X2MonitorWorkflowRunner {
  /** Runs while the main activity's scope is built. */
  fun registerServices(scopeBuilder: MortarScope.Builder)

  /**
   * Parent component that provides the [X2MonitorWorkflowRunner].
   */
  interface ParentComponent {
    fun x2MonitorWorkflowRunner(): X2MonitorWorkflowRunner
  }
}
