/*
 * Builds FetchQrCodeWorker instances by pairing the three per-call arguments with dependencies
 * taken from providers. get calls each provider on every call, so each worker receives whatever
 * its providers return at that moment. create only stores the providers, and newInstance calls the
 * worker's constructor directly with the arguments in the same order.
 */
package com.squareup.qrpushpayments.qrcode

import com.squareup.protos.common.Money
import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.qrpushpayments.PushPaymentTypePropertiesFactory
import com.squareup.time.CurrentTime
import javax.inject.Provider

internal class FetchQrCodeWorker_Factory(
  private val requestFactory: Provider<PushPaymentServiceRequestFactory>,
  private val propertiesFactory: Provider<PushPaymentTypePropertiesFactory>,
  private val currentTime: Provider<CurrentTime>,
) {
  public fun get(
    paymentType: PushPaymentType,
    amountDue: Money?,
    schedule: FetchQrCodeWorker.Schedule,
  ): FetchQrCodeWorker = newInstance(
    paymentType, amountDue, schedule, requestFactory.get(), propertiesFactory.get(),
        currentTime.get())

  public companion object {
    // Only wraps the providers; none is called until get.
    @JvmStatic
    public fun create(
      requestFactory: Provider<PushPaymentServiceRequestFactory>,
      propertiesFactory: Provider<PushPaymentTypePropertiesFactory>,
      currentTime: Provider<CurrentTime>,
    ): FetchQrCodeWorker_Factory = FetchQrCodeWorker_Factory(requestFactory, propertiesFactory,
        currentTime)

    // Skips the providers, for callers that already hold the dependencies.
    @JvmStatic
    public fun newInstance(
      paymentType: PushPaymentType,
      amountDue: Money?,
      schedule: FetchQrCodeWorker.Schedule,
      requestFactory: PushPaymentServiceRequestFactory,
      propertiesFactory: PushPaymentTypePropertiesFactory,
      currentTime: CurrentTime,
    ): FetchQrCodeWorker = FetchQrCodeWorker(
      paymentType,
      amountDue,
      schedule,
      requestFactory,
      propertiesFactory,
      currentTime
    )
  }
}
