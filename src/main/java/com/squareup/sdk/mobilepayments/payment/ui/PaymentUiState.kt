/*
 * Holds the payment engine properties along with whether the buyer language selector modal is
 * shown.
 */
package com.squareup.sdk.mobilepayments.payment.ui

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties

internal data class PaymentUiState(
  val engineProps: PaymentEngineProperties,
  val shouldShowBuyerLanguageSelectorModal: Boolean,
)
