/*
 * Workflow that turns OrderPaymentScreenProps into screens keyed by PosLayering, with only Unit as
 * output.
 */
package com.squareup.checkoutflow.core.orderpaymentui

import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

interface OrderPaymentScreenWorkflow : Workflow<
  OrderPaymentScreenProps,
  Unit,
  Map<PosLayering, Screen<*, *>>
  >
