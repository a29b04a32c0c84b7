/*
 * Activity-scoped runner that hosts the checkout workflow in the POS container. It wraps the
 * injected CheckoutWorkflow in CancelAfterOneOutputWorkflow. Each run therefore ends with a single
 * CheckoutResult and then shows no screens. start first reports to the event sink that a payment
 * began, then sets the props, and then calls ensureWorkflow. Each stack of screens from the base
 * runner is reparented under the checkout scope parent before it is used.
 */
package com.squareup.checkoutflow.workflowrunner

import com.squareup.checkoutflow.CheckoutResult
import com.squareup.checkoutflow.CheckoutWorkflow
import com.squareup.checkoutflow.CheckoutWorkflow.CheckoutflowConfig
import com.squareup.checkoutflow.PaymentProcessingEventSink
import com.squareup.container.ContainerTreeKey
import com.squareup.container.DynamicPropsWorkflowV2Runner
import com.squareup.container.PosLayering
import com.squareup.container.WorkflowTreeKey
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import com.squareup.tenderpayment.PaymentViewFactory
import com.squareup.ui.main.PosContainer
import io.reactivex.Observable
import javax.inject.Inject
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

/**
 * There is one instance per activity scope, so every start call in that scope goes through the
 * same runner and props.
 */
@SingleIn(ActivityScope::class)
class RealCheckoutWorkflowRunner
@Inject constructor(
  checkoutWorkflow: CheckoutWorkflow,
  private val paymentViewFactory: PaymentViewFactory,
  private val checkoutScopeParentProvider: CheckoutWorkflowRunner.CheckoutScopeParentProvider,
  container: PosContainer,
  private val paymentProcessingEventSink: PaymentProcessingEventSink
) : DynamicPropsWorkflowV2Runner<CheckoutflowConfig, CheckoutResult>(
  serviceName = CheckoutWorkflowRunner.NAME,
  nextHistory = container.nextHistory(),
  viewFactory = paymentViewFactory
),
  CheckoutWorkflowRunner {

  // Because of this wrapper, the first CheckoutResult from the checkout workflow ends the run, and
  // later renders give an empty layer map.
  override val workflow: CancelAfterOneOutputWorkflow<CheckoutflowConfig, CheckoutResult> =
    CancelAfterOneOutputWorkflow(
        checkoutWorkflow as Workflow<CheckoutflowConfig, CheckoutResult, Map<PosLayering, Screen<*, *>>>
    )

  @Suppress("OVERRIDE_DEPRECATION")
  override fun isSelectMethodScreen(
    screen: ContainerTreeKey?
  ): Boolean {
    if (screen == null) return false
    // A key that is not a workflow key gives false. Otherwise, the key's type name is rebuilt as a
    // Screen.Key and the view factory decides whether it matches.
    return screen is WorkflowTreeKey && paymentViewFactory.matchesSelectMethodKey(Screen.Key<Any, Any>(screen.screenKey.typeName))
  }

  /**
   * Reparents every screen of the stack under the checkout scope parent.
   */
  override fun onUpdateScreens(): Observable<List<WorkflowTreeKey>> {
    // The parent is read from the provider on each emission, so every stack update uses the
    // provider's current value.
    return super.onUpdateScreens()
        .map { stack -> stack.map { it.reparent(checkoutScopeParentProvider.checkoutScopeParent) } }
  }

  /**
   * Start the workflow flow runner with the given [CheckoutflowConfig].
   */
  override fun start(startArg: CheckoutflowConfig) {
    // The sink hears about the payment before the props change or the workflow is ensured.
    paymentProcessingEventSink.paymentStarted()
    // Props are assigned before ensureWorkflow, so this config is already in place when it runs.
    props = startArg
    ensureWorkflow()
  }
}
