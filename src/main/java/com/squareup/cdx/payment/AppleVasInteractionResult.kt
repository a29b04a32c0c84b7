/*
 * Closed set of Apple VAS interaction outcomes that also serve as interaction events; only the
 * fatal error keeps the VAS protocol and loyalty result, along with both merchant and buyer
 * loyalty data.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.util.ComparableByteArray

sealed interface AppleVasInteractionResult : InteractionEventApi {
  data object Cancelled : AppleVasInteractionResult
  data object PassSentToBuyer : AppleVasInteractionResult
  data class ReceivedDataFromBuyer(val buyerLoyaltyData: ComparableByteArray) : AppleVasInteractionResult
  data class VasFatalError(
    val vasProtocol: PaymentFeatureOutput.EmvPaymentFeatureOutput.VasProtocol,
    val loyaltyResult: PaymentFeatureOutput.EmvPaymentFeatureOutput.VasLoyaltyResult,
    val merchantLoyaltyData: ComparableByteArray,
    val buyerLoyaltyData: ComparableByteArray,
  ) : AppleVasInteractionResult
}
