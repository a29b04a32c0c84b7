/*
 * Converts card-reader and refund-engine values into the service and protocol types used to send a
 * refund. Reader hardware variants collapse into reader families, and local Money becomes Connect
 * Money. A refund destination becomes a RefundPaymentRequest, reusing that money conversion for
 * both amounts.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.cardreader.CardreaderType
import com.squareup.protos.connect.v2.RefundPaymentRequest
import com.squareup.protos.connect.v2.common.Currency
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.services.payment.ReaderType
import com.squareup.protos.connect.v2.common.Money as ConnectMoney

/**
 * Convert the reader type to [ReaderType]
 */
fun CardreaderType.toReaderType(): ReaderType {
  // The when has no else, so adding a CardreaderType constant fails compilation until it is mapped
  // here.
  return when (this) {
    // This throws instead of returning a default, so callers must only convert known reader types.
    CardreaderType.UNKNOWN_OR_NOT_SUPPORTED -> throw UnsupportedOperationException(
      "Unknown or unsupported reader $this"
    )

    CardreaderType.R4,
    CardreaderType.R41,
    CardreaderType.R42 -> ReaderType.R4

    CardreaderType.R6 -> ReaderType.R6

    CardreaderType.R12,
    CardreaderType.R12C,
    CardreaderType.R12D -> ReaderType.R12

    CardreaderType.T2,
    CardreaderType.T2B -> ReaderType.T2

    CardreaderType.T3A -> ReaderType.T3

    CardreaderType.X2,
    CardreaderType.X2B -> ReaderType.X2

    CardreaderType.ECR -> ReaderType.MCR
  }
}

/**
 * Convert the [Money] to [com.squareup.protos.connect.v2.common.Money]
 */
fun Money.toConnectMoney(): ConnectMoney {
  // Currency is matched by constant name, and a code with no same-named Currency makes valueOf
  // throw IllegalArgumentException.
  return ConnectMoney.Builder()
    .amount(amount)
    .currency(Currency.valueOf(currencyCode.name))
    .build()
}

/**
 * Convert the [RefundEngineState.RefundDestination] to [RefundPaymentRequest]
 */
internal fun RefundEngineState.RefundDestination.toRefundPaymentRequest(): RefundPaymentRequest {
  // A null app fee stays null through the safe call, while amount money is always converted.
  return RefundPaymentRequest.Builder()
    .idempotency_key(apiParams.idempotencyKey)
    .amount_money(apiParams.amountMoney.toConnectMoney())
    .app_fee_money(apiParams.appFeeMoney?.toConnectMoney())
    .payment_id(apiParams.paymentId)
    .location_id(apiParams.locationId)
    .customer_id(apiParams.customerId)
    .order_id(apiParams.orderId)
    .reason(apiParams.reason)
    .payment_version_token(apiParams.paymentVersionToken)
    .team_member_id(apiParams.teamMemberId)
    .destination_id(destinationId)
    .build()
}
