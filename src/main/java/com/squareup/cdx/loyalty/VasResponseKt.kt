/*
 * Maps a reader's OnVasResponse to a VasResponse by checking the protocol and loyalty result in a
 * fixed order. Successes map to their own types, and a URL data-not-found maps to a transient
 * error. Any other response marked finished becomes a fatal error that carries the raw fields, and
 * the rest are transient.
 */
package com.squareup.cdx.loyalty

import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnVasResponse
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasLoyaltyResult.VasDataNotFound
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasLoyaltyResult.VasSuccess
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasProtocol.VasProtocolFull
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasProtocol.VasProtocolUrl
import com.squareup.cdx.loyalty.VasResponse.VasFatalErrorResponse
import com.squareup.cdx.loyalty.VasResponse.VasResponsePassSentToBuyer
import com.squareup.cdx.loyalty.VasResponse.VasResponseReceivedDataFromBuyer
import com.squareup.cdx.loyalty.VasResponse.VasTransientErrorResponse
import com.squareup.util.ComparableByteArray

internal fun OnVasResponse.toVasResponse(): VasResponse {
  // The order of the branches matters, because the finished check only runs after the success
  // cases, so a success that is also finished still maps to a success type.
  return when {
    // Full protocol success case.
    vasProtocol == VasProtocolFull && loyaltyResult == VasSuccess -> {
      VasResponseReceivedDataFromBuyer(
        buyerLoyaltyData = ComparableByteArray(buyerLoyaltyData)
      )
    }

    vasProtocol == VasProtocolUrl && loyaltyResult == VasSuccess -> {
      VasResponsePassSentToBuyer
    }

    // Non-terminal errors.
    vasProtocol == VasProtocolUrl && loyaltyResult == VasDataNotFound -> {
      VasTransientErrorResponse
    }

    // For example, a full-protocol VasDataNotFound with finished set ends up here, while the same
    // response without finished falls to the else branch.
    finished -> {
      VasFatalErrorResponse(
        vasProtocol = vasProtocol,
        loyaltyResult = loyaltyResult,
        merchantLoyaltyData = ComparableByteArray(merchantLoyaltyData),
        buyerLoyaltyData = ComparableByteArray(buyerLoyaltyData)
      )
    }

    else -> VasTransientErrorResponse
  }
}
