/*
 * Wraps the push payment endpoints in RxJava Singles that emit a SuccessOrFailure instead of the
 * raw reply. The auth URL can be requested for a given PushPaymentType or in a legacy form.
 */
package com.squareup.qrpushpayments.service

import com.squareup.protos.client.push.GetBuyerAuthUrlResponse
import com.squareup.protos.clientnotifier.service.PushPaymentStatusResponse
import com.squareup.protos.clientnotifier.service.PushPaymentStatusSettingsResponse
import com.squareup.protos.common.Money
import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.receiving.SuccessOrFailure
import io.reactivex.Single

interface PushPaymentServiceHelper {
  /**
   * Implementations inherit this null default for amountDue and may not declare their own.
   */
  fun getBuyerAuthUrl(
    transactionId: String,
    amountDue: Money? = null,
    type: PushPaymentType
  ): Single<SuccessOrFailure<GetBuyerAuthUrlResponse>>

  fun getLegacyCashAppBuyerAuthUrl(
    transactionId: String,
    amountDue: Money? = null
  ): Single<SuccessOrFailure<GetBuyerAuthUrlResponse>>

  fun pushPaymentStatus(transactionId: String): Single<SuccessOrFailure<PushPaymentStatusResponse>>

  fun getPushPaymentStatusSettings():
    Single<SuccessOrFailure<PushPaymentStatusSettingsResponse>>
}
