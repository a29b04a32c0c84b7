/*
 * Describes warnings as data classes that hold a workflow name and a duration string, which each
 * subclass wraps into its name.
 */
package com.squareup.workflow.strictmode

/**
 * Defines a specific StrictMode warning message.
 */
sealed class StrictModeWarning {
  abstract val name: String
  abstract val workflowName: String

  data class SlowSnapshot(val duration: String, override val workflowName: String) : StrictModeWarning() {
    /**
     * Recomputed on each read: a duration of "2s" gives "Slow Snapshot (2s)".
     */
    override val name: String
      get() = "Slow Snapshot ($duration)"
  }

  data class SlowRender(val durationString: String, override val workflowName: String) : StrictModeWarning() {
    override val name: String
      get() = "Slow Render ($durationString)"
  }
}
