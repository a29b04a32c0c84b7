/*
 * Declares the runner that drives the checkout flow, along with helpers for finding it. The
 * companion's NAME is the interface's class name. NAME is used both to fetch the runner from a
 * Mortar scope and to tell which screens belong to it. ParentComponent exposes the runner and a
 * money formatter to dependent components.
 */
package com.squareup.checkoutflow.workflowrunner

import com.squareup.checkoutflow.CheckoutResult
import com.squareup.checkoutflow.CheckoutWorkflow.CheckoutflowConfig
import com.squareup.container.ContainerTreeKey
import com.squareup.container.PosWorkflowRunner
import com.squareup.container.WorkflowTreeKey
import com.squareup.container.getWorkflowRunner
import com.squareup.protos.common.Money
import com.squareup.text.Formatter
import com.squareup.ui.main.RegisterTreeKey
import shadow.mortar.MortarScope

interface CheckoutWorkflowRunner : PosWorkflowRunner<CheckoutResult> {
  fun start(startArg: CheckoutflowConfig)
  interface CheckoutScopeParentProvider {
    // This key is the parent that checkout screens are placed under.
    val checkoutScopeParent: RegisterTreeKey
  }
  interface ParentComponent {
    fun checkoutWorkflowRunner(): CheckoutWorkflowRunner
    fun moneyFormatter(): Formatter<Money>
  }

  /**
   * The shown implementation returns true only for a workflow key whose screen the payment view
   * factory matches as the select method screen.
   */
  @Deprecated("shameful hook solely for use by the first payment tutorial v1 ")
  fun isSelectMethodScreen(
    screen: ContainerTreeKey?
  ): Boolean

  companion object {
    /** Service name under which the [CheckoutWorkflowRunner] is registered. */
    val NAME: String = CheckoutWorkflowRunner::class.java.name

    operator fun get(scope: MortarScope): CheckoutWorkflowRunner {
      return scope.getWorkflowRunner<CheckoutWorkflowRunner>(NAME) as CheckoutWorkflowRunner
    }

    fun isInCheckoutWorkflowRunner(screen: ContainerTreeKey): Boolean {
      // A key counts as belonging to this runner only if it is a workflow key and its runner
      // service name equals NAME; every other key gives false.
      return (screen is WorkflowTreeKey && screen.runnerServiceName == NAME)
    }
  }
}
