/*
 * Workflow taking OrderPaymentProps, emitting OrderPaymentOutput and rendering screens keyed by
 * PosLayering. OrdersSpikeNoopModule binds a version whose render throws.
 */
package com.squareup.checkoutflow.core.ordersspike

import com.squareup.checkoutflow.core.orderpayment.OrderPaymentOutput
import com.squareup.checkoutflow.core.orderpayment.OrderPaymentProps
import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

interface OrderPaymentRunnerWorkflow : Workflow<
  OrderPaymentProps,
  OrderPaymentOutput,
  Map<PosLayering, Screen<*, *>>
  >
