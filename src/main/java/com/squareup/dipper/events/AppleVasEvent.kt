/*
 * Converts a card reader's Apple VAS protocol and loyalty result into one of three event types,
 * each carrying a finished flag. The makeEvent factory chooses the type. Only FULL with SUCCESS
 * keeps the merchant and buyer loyalty bytes, and URL with SUCCESS carries nothing extra.
 */
package com.squareup.dipper.events

import com.squareup.cardreader.lcr.CrPaymentLoyaltyResult
import com.squareup.cardreader.lcr.CrPaymentLoyaltyResult.CR_PAYMENT_LOYALTY_RESULT_SUCCESS
import com.squareup.cardreader.lcr.CrPaymentVasProtocol
import com.squareup.cardreader.lcr.CrPaymentVasProtocol.CR_PAYMENT_VAS_PROTOCOL_FULL
import com.squareup.cardreader.lcr.CrPaymentVasProtocol.CR_PAYMENT_VAS_PROTOCOL_URL

sealed class AppleVasEvent(val finished: Boolean) {
  companion object {
    fun makeEvent(
      merchantLoyaltyId: ByteArray,
      buyerLoyaltyData: ByteArray,
      vasProtocol: CrPaymentVasProtocol,
      loyaltyResult: CrPaymentLoyaltyResult,
      finished: Boolean
   ): AppleVasEvent {
      // The === operator compares enum identity, and both protocol flags also require SUCCESS.
      val fullSuccessCase = vasProtocol === CR_PAYMENT_VAS_PROTOCOL_FULL &&
          loyaltyResult === CR_PAYMENT_LOYALTY_RESULT_SUCCESS
      val urlPushSuccessCase = vasProtocol === CR_PAYMENT_VAS_PROTOCOL_URL &&
          loyaltyResult === CR_PAYMENT_LOYALTY_RESULT_SUCCESS
      // For example, FULL with SUCCESS yields OnAppleVasTransactionSuccess. URL with SUCCESS
      // yields OnAppleVasUrlPushSuccess. FULL or URL with any non-success result, or any other
      // protocol, falls to OnAppleVasFailure.
      return if (fullSuccessCase) {
        OnAppleVasTransactionSuccess(
            merchantLoyaltyId,
            buyerLoyaltyData,
            finished
        )
      } else if (urlPushSuccessCase) {
        OnAppleVasUrlPushSuccess(finished)
      } else {
        OnAppleVasFailure(finished)
      }
    }
  }

  /**
   * Plain class, not data, so equality is by reference and the byte arrays are not compared.
   */
  class OnAppleVasTransactionSuccess(
    val merchantLoyaltyId: ByteArray,
    val buyerLoyaltyData: ByteArray,
    finished: Boolean
  ) : AppleVasEvent(finished)

  class OnAppleVasUrlPushSuccess(finished: Boolean) : AppleVasEvent(finished)
  class OnAppleVasFailure(finished: Boolean) : AppleVasEvent(finished)
}
