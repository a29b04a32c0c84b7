/*
 * Declares the runner for the buyer-scope workflow, which is started with a BuyerScopeInput and
 * can be asked whether it is running; the companion finds the runner in a Mortar scope under the
 * interface's class name.
 */
package com.squareup.ui.buyer.workflow

import com.squareup.container.PosWorkflowRunner
import com.squareup.container.getWorkflowRunner
import com.squareup.ui.buyer.BuyerScopeInput
import shadow.mortar.MortarScope

/**
 * Runs the buyer-scope workflow.
 */
interface BuyerFlowWorkflowRunner : PosWorkflowRunner<BuyerWorkflowResult> {
  fun isWorkflowRunning(): Boolean
  fun start(initEvent: BuyerScopeInput)

  interface ParentComponent {
    fun buyerScopeWorkflowRunner(): BuyerFlowWorkflowRunner
  }

  companion object {
    val NAME: String = BuyerFlowWorkflowRunner::class.java.name

    /**
     * The as cast throws if the runner registered under NAME has another type.
     */
    operator fun get(scope: MortarScope) = scope.getWorkflowRunner(NAME) as BuyerFlowWorkflowRunner
  }
}
