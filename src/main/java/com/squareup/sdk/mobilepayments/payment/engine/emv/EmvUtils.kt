/*
 * Turns a card reader's EMV authorization request into the create-payment parameters sent for
 * tokenizing, adjusting the stored payment properties first. toCreatePaymentParameters calls
 * maybeReplaceProperties, which swaps in a fallback idempotency key after a failed first attempt
 * and, for chip reads, turns autocomplete into a delayed capture. A separate readiness check
 * covers the case where readers are not to be started for ECR and only tap is ready.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness.Ready
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.EmvAuthRequest
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AuthorizingWithServer.EcrPaymentDetails
import com.squareup.sdk.mobilepayments.payment.engine.emvReaderReady
import com.squareup.sdk.mobilepayments.payment.engine.toPaymentSourceReaderType
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.CardPresentOptions
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.FallbackType
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.SourceDataParameters

/**
 * Creates the [CreatePaymentParameters] to tokenize. These differ for chip vs contactless cards.
 */
internal fun PaymentEngineProperties.CreatePaymentProperties.toCreatePaymentParameters(
  emvAuthRequest: EmvAuthRequest,
  firstPaymentAttemptFailed: Boolean,
  ecrPaymentDetails: EcrPaymentDetails? = null,
  cardreaderPayments: CardreaderPayments
): CreatePaymentParameters {
  // Properties are adjusted first so processOffline and paymentParameters below come from the
  // adjusted copy, not the receiver; the other fields come from the receiver.
  val properties = maybeReplaceProperties(emvAuthRequest.contactless, firstPaymentAttemptFailed)
  return CreatePaymentParameters(
    properties.processOffline,
    properties.paymentParameters,
    attribution,
    CardPresentOptions(
      emvReaderReady(firstPartyParameters != null, cardreaderPayments),
      FallbackType.NONE
    ),
    SourceDataParameters.forEmv(
      if (emvAuthRequest.contactless) InputMethod.CONTACTLESS else InputMethod.CHIP,
      emvAuthRequest.requestData.toByteArray(),
      emvAuthRequest.cardreaderType.toPaymentSourceReaderType(),
      ecrPaymentDetails?.encryptedPanData,
      ecrPaymentDetails?.encryptedPinData
    ),
    firstPartyParameters?.cardSurchargeMoney,
    location
  )
}

internal fun PaymentEngineProperties.CreatePaymentProperties.maybeReplaceProperties(
  contactless: Boolean,
  firstPaymentAttemptFailed: Boolean
): PaymentEngineProperties.CreatePaymentProperties {
  // On a retry the saved fallback key replaces the current idempotency key when one exists;
  // otherwise the current key is kept.
  val paymentParams = if (firstPaymentAttemptFailed) {
    this.paymentParametersBuilderWithIdempotencyKey()
  } else {
    paymentParameters
  }

  // Chip payments are never autocompleted: an autocomplete request becomes a delayed capture
  // that is canceled after the delay expires.
  return when (contactless) {
    // Contactless keeps its autocomplete and delay settings as they are; at most the idempotency
    // key differs.
    true -> copy(paymentParameters = paymentParams)
    else -> copy(
      paymentParameters = paymentParams.copy(
        autocomplete = false,
        delayDuration = if (paymentParameters.autocomplete) {
          // For example, a chip payment with autocomplete=true yields autocomplete=false,
          // delayDuration=600000 and delayAction "CANCEL"; with autocomplete=false the existing
          // delay fields are kept.
          600000L
        } else {
          paymentParameters.delayDuration
        },
        delayAction = if (paymentParameters.autocomplete) "CANCEL" else paymentParameters.delayAction
      )
    )
  }
}

/**
 * True only when readers are not to be started for ECR, tap is Ready and dip is not Ready.
 */
internal fun InteractionReadiness.isEcrFlagDisabledAndOnlyEcrReady(shouldStartReadersForECR: Boolean) =
  !shouldStartReadersForECR && this.emvTapReady is Ready && this.emvDipReady !is Ready

private fun PaymentEngineProperties.CreatePaymentProperties.paymentParametersBuilderWithIdempotencyKey():
  PaymentEngineProperties.CreatePaymentProperties.InternalPaymentParameters {
  /**
   * Reuses the fallBackIdempotencyKey saved in firstPartyParameters, falling back to the
   * idempotency key of the current payment parameters when there is none.
   */
  val fallBackIdempotencyKey = firstPartyParameters?.fallBackIdempotencyKey
    ?: paymentParameters.idempotencyKey

  // Only the idempotency key changes; every other field is copied from paymentParameters.
  return paymentParameters.copy(idempotencyKey = fallBackIdempotencyKey)
}
