/*
 * Builds request protos keyed only by transaction ID and passes them to PushPaymentService. Each
 * raw response is converted into a Single of SuccessOrFailure by successOrFailure(). Both methods
 * follow the same path: build the request, call the service, then convert the response.
 */
package com.squareup.externalpayments.paywithsquarecash.service

import com.squareup.protos.client.push.GetBuyerAuthUrlRequest
import com.squareup.protos.client.push.GetBuyerAuthUrlResponse
import com.squareup.protos.clientnotifier.service.PushPaymentStatusRequest
import com.squareup.protos.clientnotifier.service.PushPaymentStatusResponse
import com.squareup.receiving.SuccessOrFailure

import io.reactivex.Single

import javax.inject.Inject

class PushPaymentServiceHelper @Inject constructor(
  private val pushPaymentService: PushPaymentService
) {
  fun getBuyerAuthUrl(
    transactionId: String
  ): Single<SuccessOrFailure<GetBuyerAuthUrlResponse>> {
    val getBuyerAuthUrlRequest = GetBuyerAuthUrlRequest.Builder()
        .transaction_id(transactionId)
        .build()
    return pushPaymentService.getBuyerAuthUrl(getBuyerAuthUrlRequest)
        .successOrFailure()
  }

  fun pushPaymentStatus(
    transactionId: String
  ): Single<SuccessOrFailure<PushPaymentStatusResponse>> {
    val pushPaymentStatusRequest = PushPaymentStatusRequest.Builder()
        .transaction_id(transactionId)
        .build()
    // Success here comes from PushPaymentStatusStandardResponse, so a non-READY status surfaces as
    // failure.
    return pushPaymentService.pushPaymentStatus(pushPaymentStatusRequest)
        .successOrFailure()
  }
}
