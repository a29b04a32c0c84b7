package com.squareup.container.inversion

import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * Event-based back channel to interacting with Mortar.
 */
sealed class MortarAndFlowRendering {
  /**
   * Both cases carry the scope, so a consumer can reach it without checking which case arrived.
   */
  abstract val workflowScope: MortarScope

  data class WorkflowScopeCreated(
    override val workflowScope: MortarScope,
    private val doContainerBuilt: (Scoped?) -> Unit
  ) : MortarAndFlowRendering() {
    /**
     * Callback indicating that the container for the workflow is ready.
     *
     * @param scopedServices services handed on to the callback, if any.
     */
    fun onContainerBuilt(scopedServices: Scoped? = null) {
      // A null argument is passed through unchanged when the container has no services to hand on.
      doContainerBuilt(scopedServices)
    }
  }

  /**
   * The rendering is typed as Any, so whoever shows it must resolve its view by its runtime class.
   */
  data class ShowScreen(
    override val workflowScope: MortarScope,
    val rendering: Any
  ) : MortarAndFlowRendering()
}
