/*
 * Models the input for processing one payment as a cash, manually entered card or other tender
 * variant, each carrying the amount due and an optional auto gratuity.
 */
package com.squareup.checkoutflow.orderbillpaymentfork

import com.squareup.protos.client.bills.OtherTender
import com.squareup.protos.common.Money
import shadow.com.squareup.Card

sealed class PaymentProcessingInput {
  abstract val amountDue: Money
  /**
   * Null means no auto gratuity; ManualCardEntry is the only variant without a null default, so
   * callers must pass it.
   */
  abstract val autoGratuityAmount: Money?

  data class Cash(
    override val amountDue: Money,
    override val autoGratuityAmount: Money? = null,
    val tenderedAmount: Money
  ) : PaymentProcessingInput()

  data class ManualCardEntry(
    override val amountDue: Money,
    override val autoGratuityAmount: Money?,
    val card: Card
  ) : PaymentProcessingInput()

  data class Other(
    override val amountDue: Money,
    override val autoGratuityAmount: Money? = null,
    val note: String,
    val type: OtherTender.OtherTenderType
  ) : PaymentProcessingInput()
}
