package com.squareup.checkout.v2.launcher

import com.squareup.checkout.v2.home.CheckoutAppletWorkflow
import com.squareup.checkout.v2.home.CheckoutAppletWorkflowOutput
import com.squareup.container.PosWorkflowRunner
import com.squareup.container.getWorkflowRunner
import shadow.mortar.MortarScope

/**
 * Starts the [CheckoutAppletWorkflow].
 *
 * Clients request the runner via [CheckoutAppletWorkflowRunner.get].
 */
interface CheckoutAppletWorkflowRunner : PosWorkflowRunner<CheckoutAppletWorkflowOutput> {
  /**
   * The bootstrap screen calls this when its scope is registered.
   */
  fun startWorkflow()

  companion object {
    /** Looks up the actual runner in scope. */
    fun get(scope: MortarScope): CheckoutAppletWorkflowRunner {
      // This lookup is keyed by NAME, so it only finds the runner that was registered under that
      // same name.
      return scope.getWorkflowRunner<CheckoutAppletWorkflowRunner>(NAME)
    }
    // NAME is shared with the applet's runnerName and must stay equal to the key used when the
    // runner is registered.
    val NAME: String = CheckoutAppletWorkflow.NAME_FOR_RUNNER
  }
}
