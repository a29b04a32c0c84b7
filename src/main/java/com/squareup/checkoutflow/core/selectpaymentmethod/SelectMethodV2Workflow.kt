package com.squareup.checkoutflow.core.selectpaymentmethod

import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

/**
 * Workflow for selecting a payment method.
 */
interface SelectMethodV2Workflow :
  Workflow<SelectPaymentMethodProps, SelectPaymentMethodOutput, Map<PosLayering, Screen<*, *>>>
