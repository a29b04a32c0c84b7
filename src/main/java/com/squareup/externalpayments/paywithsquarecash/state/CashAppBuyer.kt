/*
 * Linked Cash App buyer's details, carried by PayWithCashAppState.BuyerLinked.
 */
package com.squareup.externalpayments.paywithsquarecash.state

import com.squareup.protos.clientnotifier.service.EntryMethod

data class CashAppBuyer(
  val cashTag: String,
  val transactionId: String,
  val authCode: String,
  val entryMethod: EntryMethod
)
