/*
 * Builds FindBuyerWorker instances by combining a caller-supplied transaction list with three
 * dependencies taken from providers. The instance method get resolves each provider at call time
 * and passes everything to the static newInstance. The static create only wraps the providers, so
 * no dependency is fetched until get runs.
 */
package com.squareup.qrpushpayments.qrcode

import com.squareup.qrpushpayments.state.FetchPushPaymentStatusRequester
import com.squareup.time.CurrentTime
import javax.inject.Provider

/**
 * Each provider's get is called once for every worker built, so whether workers share dependency
 * instances depends on how those providers are scoped.
 */
public class FindBuyerWorker_Factory(
  private val requestFactory: Provider<PushPaymentServiceRequestFactory>,
  private val currentTime: Provider<CurrentTime>,
  private val fetchRequester: Provider<FetchPushPaymentStatusRequester>
) {
    /**
     * Instantiates a new instance of [FindBuyerWorker] with the specified [transactions].
     */
    public fun get(transactions: List<Transaction>): FindBuyerWorker = newInstance(
        transactions,
        requestFactory.get(),
        currentTime.get(),
        fetchRequester.get()
    )

    public companion object {
        @JvmStatic
        public fun create(
            requestFactory: Provider<PushPaymentServiceRequestFactory>,
            currentTime: Provider<CurrentTime>,
            fetchRequester: Provider<FetchPushPaymentStatusRequester>
        ): FindBuyerWorker_Factory = FindBuyerWorker_Factory(requestFactory, currentTime,
                fetchRequester)

        @JvmStatic
        public fun newInstance(
            transactions: List<Transaction>,
            requestFactory: PushPaymentServiceRequestFactory,
            currentTime: CurrentTime,
            fetchRequester: FetchPushPaymentStatusRequester
        ): FindBuyerWorker = FindBuyerWorker(transactions, requestFactory, currentTime,
                fetchRequester)
    }
}
