/*
 * Lists the three kinds of tender a payment can use.
 */
package com.squareup.checkoutflow.orderbillpaymentfork

enum class TenderType {
  CARD_NOT_PRESENT,
  CASH,
  OTHER
}
