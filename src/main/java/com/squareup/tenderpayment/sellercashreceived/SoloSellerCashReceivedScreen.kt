/*
 * Rendering data for the cash-received view; onContinue runs when the seller taps continue.
 */
package com.squareup.tenderpayment.sellercashreceived

import com.squareup.protos.common.Money
import shadow.com.squareup.workflow.legacy.V2Screen

data class SoloSellerCashReceivedScreen(
  val hasChange: Boolean,
  val total: Money,
  val changeAmount: Money,
  val onContinue: () -> Unit
) : V2Screen
