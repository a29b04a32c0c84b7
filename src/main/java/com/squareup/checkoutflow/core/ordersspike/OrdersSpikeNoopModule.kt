/*
 * Dagger module that satisfies the order payment bindings with do-nothing objects. It supplies a
 * runner workflow with Unit state that throws if rendered, and a view factory built from
 * AbstractWorkflowViewFactory with no arguments.
 */
package com.squareup.checkoutflow.core.ordersspike

import com.squareup.checkoutflow.core.orderpayment.OrderPaymentOutput
import com.squareup.checkoutflow.core.orderpayment.OrderPaymentProps
import com.squareup.checkoutflow.core.orderpaymentui.OrderPaymentViewFactory
import com.squareup.container.PosLayering
import dagger.Module
import dagger.Provides
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.legacy.Screen

/**
 * Noop bindings for the orders spike.
 */
@Module
class OrdersSpikeNoopModule {
  @Provides
  fun providesOrderPaymentRunnerWorkflow(): OrderPaymentRunnerWorkflow =
    object : OrderPaymentRunnerWorkflow {
      override fun asStatefulWorkflow():
        StatefulWorkflow<OrderPaymentProps, Unit, OrderPaymentOutput,
          Map<PosLayering, Screen<*, *>>> {
        // State is Unit, so there is nothing to set up, save or update when props change.
        return object : StatefulWorkflow<OrderPaymentProps, Unit, OrderPaymentOutput,
          Map<PosLayering, Screen<*, *>>>() {
          override fun render(
            props: OrderPaymentProps,
            state: Unit,
            context: RenderContext<Unit, OrderPaymentOutput>
          ): Map<PosLayering, Screen<*, *>> {
            // Any host that reaches render fails here with IllegalStateException, so this binding
            // works only where the workflow is never displayed.
            error("Noop workflow should never be rendered")
          }

          override fun initialState(
            props: OrderPaymentProps,
            snapshot: Snapshot?
          ) {
          }

          /**
           * Snapshot.EMPTY is enough because Unit state holds no data to restore.
           */
          override fun snapshotState(state: Unit): Snapshot {
            return Snapshot.EMPTY
          }

          override fun onPropsChanged(
            old: OrderPaymentProps,
            newProps: OrderPaymentProps,
            state: Unit
          ) {
          }
        }
      }
    }

  /**
   * Adds no view bindings beyond what AbstractWorkflowViewFactory() gives with no arguments.
   */
  @Provides
  fun providesOrderPaymentViewFactory(): OrderPaymentViewFactory =
    object : AbstractWorkflowViewFactory(), OrderPaymentViewFactory {}
}
