/*
 * Results the pay-other workflow emits: record the payment with the entered note, or cancel.
 */
package com.squareup.checkoutflow.payother

sealed class PayOtherOutput {
  data class RecordPayment(val note: String) : PayOtherOutput()
  object Cancel : PayOtherOutput()
}
