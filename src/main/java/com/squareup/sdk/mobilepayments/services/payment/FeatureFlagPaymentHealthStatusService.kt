/*
 * Reports the payment endpoint's health without any network call. checkPaymentEndpointStatus reads
 * the forceFailedPaymentServerHealthCheck offline feature flag and turns it into a
 * PaymentHealthStatus. It wraps that status in an AcceptedResponse whose factory answers every
 * RxJava, suspending and blocking accessor with the same status. The flag only changes the
 * payment_ok value; the response itself is always reported as a success.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.dagger.AppScope
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.sdk.mobilepayments.payment.offline.OfflineFeatures
import com.squareup.server.AcceptedResponse
import com.squareup.server.StandardResponse
import io.reactivex.Single
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * This implementation of [PaymentHealthStatusService] uses feature flags to check the health status
 * of the payment endpoint.
 */
@ContributesBinding(AppScope::class)
class FeatureFlagPaymentHealthStatusService
/**
 * Anvil binds this class as the app-scope PaymentHealthStatusService, so it is what injection
 * supplies for that interface.
 */
@Inject
internal constructor(
    private val offlineFeatures: OfflineFeatures
) : PaymentHealthStatusService {
    override fun checkPaymentEndpointStatus():
        AcceptedResponse<PaymentHealthStatusService.PaymentHealthStatus> {
        // The flag is read once per call, so the returned response keeps this status even if the
        // flag changes later. A true flag yields payment_ok = false, and a false flag yields
        // payment_ok = true.
        val status = when (offlineFeatures.forceFailedPaymentServerHealthCheck) {
            true -> PaymentHealthStatusService.PaymentHealthStatus(payment_ok = false)
            false -> PaymentHealthStatusService.PaymentHealthStatus(payment_ok = true)
        }
        // None of the overrides below consult the successOrFailure predicate. A payment_ok = false
        // status therefore still arrives as HandleSuccess or Okay.Accepted, and callers must
        // inspect payment_ok rather than the response kind.
        return AcceptedResponse(
            object : StandardResponse.Factory<PaymentHealthStatusService.PaymentHealthStatus> {
                override fun successOrFailure(
                    successOrFailure: (PaymentHealthStatusService.PaymentHealthStatus) -> Boolean
                ): Single<SuccessOrFailure<PaymentHealthStatusService.PaymentHealthStatus>> {
                    // fromCallable defers building the wrapper until subscription, but the status
                    // it carries was already fixed when checkPaymentEndpointStatus ran.
                    return Single.fromCallable { SuccessOrFailure.HandleSuccess(status) }
                }

                override fun receivedResponse(
                    successOrFailure: (PaymentHealthStatusService.PaymentHealthStatus) -> Boolean
                ): Single<ReceivedResponse<PaymentHealthStatusService.PaymentHealthStatus>> {
                    return Single.fromCallable { ReceivedResponse.Okay.Accepted(status) }
                }

                override suspend fun awaitSuccessOrFailure(
                    successOrFailure: (PaymentHealthStatusService.PaymentHealthStatus) -> Boolean
                ): SuccessOrFailure.HandleSuccess<PaymentHealthStatusService.PaymentHealthStatus> {
                    return SuccessOrFailure.HandleSuccess(status)
                }

                override suspend fun awaitReceivedResponse(
                    successOrFailure: (PaymentHealthStatusService.PaymentHealthStatus) -> Boolean
                ): ReceivedResponse.Okay.Accepted<PaymentHealthStatusService.PaymentHealthStatus> {
                    return ReceivedResponse.Okay.Accepted(status)
                }

                override fun blockingSuccessOrFailure(
                    successOrFailure: (PaymentHealthStatusService.PaymentHealthStatus) -> Boolean
                ): SuccessOrFailure<PaymentHealthStatusService.PaymentHealthStatus> {
                    return SuccessOrFailure.HandleSuccess(status)
                }

                override fun blocking(
                    successOrFailure: (PaymentHealthStatusService.PaymentHealthStatus) -> Boolean
                ): ReceivedResponse<PaymentHealthStatusService.PaymentHealthStatus> {
                    return ReceivedResponse.Okay.Accepted(status)
                }
            }
        )
    }
}
