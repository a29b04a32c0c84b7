/*
 * Wraps payment prompt data and a workflow input in a Screen tagged with PaymentPrompt.KEY, so it
 * can be matched by that key.
 */
@file:JvmName("PaymentPromptScreenKt")

package com.squareup.buyercheckout

import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.WorkflowInput

fun PaymentPromptScreen(
  screenData: PaymentPrompt.ScreenData,
  workflow: WorkflowInput<BuyerCheckoutEvent>
): Screen<PaymentPrompt.ScreenData, BuyerCheckoutEvent> {
  return Screen(PaymentPrompt.KEY, screenData, workflow)
}
