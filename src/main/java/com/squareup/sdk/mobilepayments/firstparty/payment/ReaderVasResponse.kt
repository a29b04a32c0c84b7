/*
 * Either loyalty bytes came back from the buyer, or a pass was sent to the buyer.
 */
package com.squareup.sdk.mobilepayments.firstparty.payment

import com.squareup.util.ComparableByteArray

sealed interface ReaderVasResponse {
  data class ReaderVasResponseReceivedDataFromBuyer(val buyerLoyaltyData: ComparableByteArray) :
    ReaderVasResponse

  data object ReaderVasResponsePassSentToBuyer : ReaderVasResponse
}
