/*
 * Workflow state holding only an arbitrary-precision counter of state changes.
 */
package com.squareup.ui.buyer.checkoutcomplete

import java.math.BigInteger

data class BillCheckoutCompleteState(
  val stateChangeCounter: BigInteger
)
