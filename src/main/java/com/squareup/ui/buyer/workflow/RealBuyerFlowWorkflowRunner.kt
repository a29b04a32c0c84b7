/*
 * Runs BuyerScopeWorkflow once per activity scope, with BuyerScopeInput as its props, and sends
 * its screens to the PosContainer. start replaces any run in progress with one driven by the new
 * input. On each scope entry, the stream of screen updates is pushed onto the container's stack,
 * and that subscription ends when the scope exits.
 */
package com.squareup.ui.buyer.workflow

import com.squareup.container.DynamicPropsWorkflowV2Runner
import com.squareup.container.PosLayering
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import com.squareup.ui.buyer.BuyerScopeInput
import com.squareup.ui.buyer.BuyerScopeWorkflow
import com.squareup.ui.main.PosContainer
import javax.inject.Inject
import shadow.com.squareup.mortar.disposeOnExit
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen
import shadow.mortar.MortarScope

@SingleIn(ActivityScope::class)
class RealBuyerFlowWorkflowRunner @Inject constructor(
  private val buyerScopeWorkflow: BuyerScopeWorkflow,
  private val container: PosContainer,
  viewFactory: BuyerScopeViewFactory
) : BuyerFlowWorkflowRunner,
    DynamicPropsWorkflowV2Runner<BuyerScopeInput, BuyerWorkflowResult>(
        BuyerFlowWorkflowRunner.NAME,
        container.nextHistory(),
        viewFactory
    ) {
  override val workflow: Workflow<BuyerScopeInput, BuyerWorkflowResult, Map<PosLayering, Screen<*, *>>>
    get() = buyerScopeWorkflow

  /**
   * stop comes before the props are set so that no running workflow sees the new input;
   * startOrRestart then begins a fresh run with it.
   */
  override fun start(initEvent: BuyerScopeInput) {
    stop()
    props = initEvent
    startOrRestart()
  }

  override fun isWorkflowRunning() = isRunning

  /**
   * The subscription is tied to newScope, so each scope entry gets its own subscription, and it is
   * disposed when that scope exits.
   */
  override fun onEnterScope(newScope: MortarScope) {
    super.onEnterScope(newScope)
    // Push each screen update onto the PosContainer.
    onUpdateScreens()
        .subscribe(container::pushStack)
        .disposeOnExit(newScope)
  }
}
