/*
 * Implements the helper for the logged-in scope. Both auth URL methods delegate to
 * PushPaymentServiceRequestFactory and differ only in the properties they pass: those mapped from
 * the PushPaymentType, or the fixed legacy set. The two status methods build their request protos
 * and call PushPaymentService directly. Every method ends by converting the call into a Single of
 * SuccessOrFailure.
 */
package com.squareup.qrpushpayments.service

import com.squareup.dagger.LoggedInScope
import com.squareup.protos.client.push.GetBuyerAuthUrlResponse
import com.squareup.protos.clientnotifier.service.PushPaymentStatusRequest
import com.squareup.protos.clientnotifier.service.PushPaymentStatusResponse
import com.squareup.protos.clientnotifier.service.PushPaymentStatusSettingsRequest
import com.squareup.protos.clientnotifier.service.PushPaymentStatusSettingsResponse
import com.squareup.protos.common.Money
import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.qrpushpayments.PushPaymentTypePropertiesFactory
import com.squareup.qrpushpayments.qrcode.PushPaymentServiceRequestFactory
import com.squareup.receiving.SuccessOrFailure
import io.reactivex.Single
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Bound as PushPaymentServiceHelper in LoggedInScope. pushPaymentService is used only by the two
 * status methods, because the auth URL calls go through the request factory.
 */
@ContributesBinding(LoggedInScope::class)
class RealPushPaymentServiceHelper @Inject constructor(
  private val pushPaymentService: PushPaymentService,
  private val pushPaymentServiceRequestFactory: PushPaymentServiceRequestFactory,
  private val propertiesFactory: PushPaymentTypePropertiesFactory
) : PushPaymentServiceHelper {

  override fun getBuyerAuthUrl(
    transactionId: String,
    amountDue: Money?,
    type: PushPaymentType
  ): Single<SuccessOrFailure<GetBuyerAuthUrlResponse>> {
    return pushPaymentServiceRequestFactory.getBuyerAuthUrl(
          transactionId, amountDue, propertiesFactory.propertiesFor(type))
        // Convert the network response into a SuccessOrFailure.
        .successOrFailure()
  }

  override fun getLegacyCashAppBuyerAuthUrl(
    transactionId: String,
    amountDue: Money?
  ): Single<SuccessOrFailure<GetBuyerAuthUrlResponse>> {
    return pushPaymentServiceRequestFactory.getBuyerAuthUrl(
        transactionId, amountDue, propertiesFactory.legacyCashAppProperties)
        // Convert the network response into a SuccessOrFailure.
        .successOrFailure()
  }

  override fun pushPaymentStatus(
    transactionId: String
  ): Single<SuccessOrFailure<PushPaymentStatusResponse>> {
    // The request carries only the transaction id, and the response wrapper's isSuccessful accepts
    // only a READY status.
    val requestBuilder = PushPaymentStatusRequest.Builder()
    requestBuilder.transaction_id(transactionId)
    return pushPaymentService.pushPaymentStatus(requestBuilder.build())
        // Convert the network response into a SuccessOrFailure.
        .successOrFailure()
  }

  override fun getPushPaymentStatusSettings():
      Single<SuccessOrFailure<PushPaymentStatusSettingsResponse>> {
    // Sends an empty request. The response wrapper accepts a reply only when polling_settings and
    // its delay, interval and duration values are all present.
    val requestBuilder = PushPaymentStatusSettingsRequest.Builder()
    return pushPaymentService.pushPaymentStatusSettings(requestBuilder.build())
        // Convert the network response into a SuccessOrFailure.
        .successOrFailure()
  }

}
