/*
 * Maps a set-transaction-status result to a Boolean for Rx chains, logging which branch was taken.
 */
package com.squareup.tmn

import com.squareup.protos.client.felica.SetTransactionStatusResponse
import com.squareup.receiving.SuccessOrFailure
import io.reactivex.functions.Function
import shadow.timber.log.Timber

internal object TransactionStatusResultMapper :
  Function<SuccessOrFailure<SetTransactionStatusResponse>, Boolean> {
  /**
   * HandleSuccess gives true and ShowFailure gives false; the failure details are dropped, so
   * callers learn only whether the update succeeded.
   */
  override fun apply(successOrFailure: SuccessOrFailure<SetTransactionStatusResponse>): Boolean =
    when (successOrFailure) {
      is SuccessOrFailure.HandleSuccess ->
        true.also { Timber.d("TMN: setTransactionStatus success") }
      is SuccessOrFailure.ShowFailure ->
        false.also { Timber.d("TMN: setTransactionStatus failure") }
    }
}
