/*
 * Classifies an ordered list of payment requests by its shape: a single remainder, a deposit then
 * a remainder, a deposit then installments, or installments only. Each check tests the list size
 * first and then the request at each position, so the order of the list decides the result.
 */
@file:JvmName("PaymentRequestsConfigKt")

package com.squareup.invoices

import com.squareup.protos.client.invoice.PaymentRequest

fun List<PaymentRequest>.isDepositRemainder(): Boolean {
  val depositRemainderCount = 2
  return this.size == depositRemainderCount &&
      this[0].isDepositRequest() &&
      this[1].amount_type == PaymentRequest.AmountType.REMAINDER
}

fun List<PaymentRequest>.isFull(): Boolean {
  val fullRequestCount = 1
  return this.size == fullRequestCount &&
      this[0].amount_type == PaymentRequest.AmountType.REMAINDER
}

fun List<PaymentRequest>.isDepositInstallment(): Boolean {
  val minDepositInstallments = 3
  // The size check runs first, so reduce never sees an empty list, which would throw.
  return this.size >= minDepositInstallments &&
      this.mapIndexed { index, it ->
        when (index) {
          0 -> it.isDepositRequest()
          else -> { it.isInstallment() }
        }
      }.reduce { acc, it -> acc.and(it) }
}

fun List<PaymentRequest>.isInstallments(): Boolean {
  val minDepositInstallments = 2
  // A single installment fails here.
  return this.size >= minDepositInstallments &&
      this.all { it.isInstallment() }
}

// If at least one request is an installment.
fun List<PaymentRequest>.containsInstallments(): Boolean {
  return this.any { it.isInstallment() }
}
