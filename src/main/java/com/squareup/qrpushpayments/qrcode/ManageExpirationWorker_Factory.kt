/*
 * Builds ManageExpirationWorker instances from a caller-supplied transaction list plus a
 * CurrentTime taken from a provider. get resolves the provider on every call and forwards to the
 * static newInstance. create only stores the provider, so resolution waits until a worker is
 * requested.
 */
package com.squareup.qrpushpayments.qrcode

import com.squareup.time.CurrentTime
import javax.inject.Provider

public class ManageExpirationWorker_Factory(
  private val currentTime: Provider<CurrentTime>
) {
    /**
     * Instantiates a new instance of [ManageExpirationWorker] with the specified [transactions].
     */
    public fun get(transactions: List<Transaction>): ManageExpirationWorker = newInstance(
        transactions,
        currentTime.get()
    )

    public companion object {
        @JvmStatic
        public fun create(currentTime: Provider<CurrentTime>): ManageExpirationWorker_Factory =
                ManageExpirationWorker_Factory(currentTime)

        @JvmStatic
        public fun newInstance(
            transactions: List<Transaction>,
            currentTime: CurrentTime
        ): ManageExpirationWorker = ManageExpirationWorker(transactions, currentTime)
    }
}
