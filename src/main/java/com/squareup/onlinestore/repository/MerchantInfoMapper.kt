/*
 * Wraps a successful sync-status response unchanged in MerchantInfoResult.Success and maps every
 * failure to NetworkError, whatever its cause.
 */
package com.squareup.onlinestore.repository

import com.squareup.onlinestore.api.squaresync.MerchantSquareSyncStatusResponse
import com.squareup.onlinestore.repository.CheckoutLinksRepository.MerchantInfoResult
import com.squareup.onlinestore.repository.CheckoutLinksRepository.MerchantInfoResult.NetworkError
import com.squareup.receiving.SuccessOrFailure
import io.reactivex.functions.Function

internal object MerchantInfoMapper : Function<SuccessOrFailure<MerchantSquareSyncStatusResponse>,
    CheckoutLinksRepository.MerchantInfoResult> {
  override fun apply(
    outcome: SuccessOrFailure<MerchantSquareSyncStatusResponse>
  ): CheckoutLinksRepository.MerchantInfoResult {
    // The when has one branch for each of the two SuccessOrFailure subtypes, so every ShowFailure
    // becomes NetworkError, not only network problems.
    return when (outcome) {
      is SuccessOrFailure.HandleSuccess -> MerchantInfoResult.Success(
          outcome.response
      )
      is SuccessOrFailure.ShowFailure -> NetworkError
    }
  }
}
