package com.squareup.container.inversion

import android.annotation.SuppressLint
import com.squareup.container.ExplodingDispatcher
import com.squareup.crash.Breadcrumb
import com.squareup.workflow1.LifecycleWorker
import com.squareup.workflow1.Worker
import shadow.mortar.MortarScope
import shadow.flow.Flow

/**
 * When stopped, destroys the given [workflowScope] (unless it is already destroyed) and
 * replaces [flow]'s dispatcher with [ExplodingDispatcher].
 *
 * Workers for the same [workflowScope] are considered to do the same work.
 */
@SuppressLint("BadIncompleteWorkerKotlinClass")
internal class DestroyScopeOnCancelWorker(
  private val workflowScope: MortarScope,
  private val flow: Flow,
  private val name: String
) : LifecycleWorker() {

  override fun onStopped() {
    // Stopping may happen after the scope was already torn down elsewhere, so destroy runs at most
    // once here.
    if (workflowScope.isDestroyed) {
      Breadcrumb.drop("MORTAR_WORKFLOW($name) -- DestroyScopeOnCancelWorker: $workflowScope already destroyed")
    } else {
      Breadcrumb.drop(
        "MORTAR_WORKFLOW($name) -- DestroyScopeOnCancelWorker: Destroying workflow scope $workflowScope"
      )
      workflowScope.destroy()
      // After the scope is gone, any further dispatch through this flow goes to
      // ExplodingDispatcher instead of a dead scope.
      flow.setDispatcher(ExplodingDispatcher, false)
    }
  }

  /**
   * Workers sharing a scope count as the same work, so a rerender with a new instance keeps the
   * running worker.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    (otherWorker as? DestroyScopeOnCancelWorker)?.workflowScope == workflowScope
}
