/*
 * Maps the public payment request into the internal parameter type used by the payment engine,
 * converting each money amount to the Connect money type and the delay action to its name, while
 * every other field is copied across as is.
 */
package com.squareup.sdk.mobilepayments.payment.orchestrator

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CreatePaymentProperties.InternalPaymentParameters
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.shared.toConnectMoney

/**
 * Converts [PaymentParameters] to [InternalPaymentParameters] that takes the Connect domain types to
 * be used internally in the SDK.
 */
internal fun PaymentParameters.toInternalPaymentParameters(): InternalPaymentParameters {
  // Tip and app fee are converted only when present, so an absent value stays null rather than
  // failing; delayAction likewise becomes a null name when unset.
  return InternalPaymentParameters(
      amountMoney = amountMoney.toConnectMoney(),
      idempotencyKey = idempotencyKey,
      tipMoney = tipMoney?.toConnectMoney(),
      acceptPartialAuthorization = acceptPartialAuthorization,
      appFeeMoney = appFeeMoney?.toConnectMoney(),
      orderId = orderId,
      autocomplete = autocomplete,
      delayDuration = delayDuration,
      delayAction = delayAction?.name,
      teamMemberId = teamMemberId,
      customerId = customerId,
      locationId = locationId,
      referenceId = referenceId,
      note = note,
      statementDescription = statementDescription,
  )
}
