package com.squareup.cdx.loyalty

import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasLoyaltyResult
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasProtocol
import com.squareup.util.ComparableByteArray

sealed class VasResponse {

  /**
   * Carries every raw field so the failure can be reported without the original reader output.
   */
  data class VasFatalErrorResponse(
    val vasProtocol: VasProtocol,
    val loyaltyResult: VasLoyaltyResult,
    val merchantLoyaltyData: ComparableByteArray,
    val buyerLoyaltyData: ComparableByteArray
  ) : VasResponse()

  // Full protocol succeeded and the buyer's loyalty data was received.
  data class VasResponseReceivedDataFromBuyer(
    val buyerLoyaltyData: ComparableByteArray
  ) : VasResponse()

  // URL protocol succeeded.
  data object VasResponsePassSentToBuyer : VasResponse()

  // Error that does not end the interaction.
  data object VasTransientErrorResponse : VasResponse()
}
