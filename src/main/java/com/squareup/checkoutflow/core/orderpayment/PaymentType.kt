package com.squareup.checkoutflow.core.orderpayment

import com.squareup.protos.client.bills.OtherTender
import com.squareup.protos.common.Money
import shadow.com.squareup.Card

/**
 * Sealed so a `when` over payment types must handle every case; adding a type breaks those matches
 * until handled.
 */
sealed class PaymentType {
  /**
   * Payment using CNP
   */
  data class ManualCardEntry(val card: Card) : PaymentType()

  /**
   * Payment using cash.
   */
  data class Cash(val tenderedAmount: Money) : PaymentType()

  /**
   * Payment using any other tender type, described by a note.
   */
  data class Other(val note: String, val type: OtherTender.OtherTenderType) : PaymentType()
}
