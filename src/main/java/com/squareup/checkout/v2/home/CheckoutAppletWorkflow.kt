package com.squareup.checkout.v2.home

import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

/**
 * Workflow responsible for the top level flow of the Checkout Applet.
 */
interface CheckoutAppletWorkflow : Workflow<Unit, CheckoutAppletWorkflowOutput, Map<PosLayering, Screen<*, *>>> {
  /**
   * NAME_FOR_RUNNER is the class name, so the runner lookup key stays in step if the interface is
   * renamed.
   */
  companion object {
    @JvmStatic
    val NAME_FOR_RUNNER: String = CheckoutAppletWorkflow::class.java.name
  }
}
