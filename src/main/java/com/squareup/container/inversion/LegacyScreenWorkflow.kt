/*
 * Marks the Mortar scope for key as the current screen while this workflow runs, and renders a
 * MortarLayoutScreen for that key. A lifecycle worker started during render sets the flag when it
 * starts and clears it when it stops.
 */
package com.squareup.container.inversion

import com.squareup.container.ContainerTreeKey
import com.squareup.container.findScope
import com.squareup.container.requireScope
import com.squareup.container.setCurrentScreen
import com.squareup.workflow1.LifecycleWorker
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.runningWorker
import shadow.mortar.MortarScope

/**
 * Each instance runs [key]'s corresponding scope as the current scope
 * for the lifetime of this workflow.
 */
internal class LegacyScreenWorkflow(
  private val workflowScope: MortarScope,
  private val key: ContainerTreeKey
) : StatelessWorkflow<Unit, Nothing, MortarLayoutScreen>() {

  private val lifecycleWorker = object : LifecycleWorker() {
    override fun onStarted() {
      workflowScope.requireScope(key).setCurrentScreen(true)
    }

    override fun onStopped() {
      // A destroyed workflowScope, or a missing child scope, skips the reset, unlike onStarted,
      // which requires the scope.
      workflowScope.takeUnless { it.isDestroyed }
          ?.let { it.findScope(key) }
          ?.let { it.setCurrentScreen(false) }
    }
  }

  override fun render(
    props: Unit,
    context: RenderContext<Unit, Nothing>
  ): MortarLayoutScreen {
    // Passing the same worker instance on every render keeps one worker running; it emits nothing,
    // so the handler takes no action.
    context.runningWorker(lifecycleWorker) {
      WorkflowAction.noAction()
    }
    return MortarLayoutScreen(key, workflowScope)
  }
}
