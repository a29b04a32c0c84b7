/*
 * Maps a settings request's outcome into DTCSettingsResult with the same field mapping as
 * DtcSettingsMapper: a success copies four fields from the response, and any failure becomes
 * Error.
 */
package com.squareup.onlinestore.repository

import com.squareup.onlinestore.api.squaresync.DTCSettingsResponse
import com.squareup.onlinestore.repository.CheckoutLinksRepository.DTCSettingsResult
import com.squareup.receiving.SuccessOrFailure
import io.reactivex.functions.Function

internal object SetDtcSettingsMapper : Function<
    SuccessOrFailure<DTCSettingsResponse>,
    CheckoutLinksRepository.DTCSettingsResult> {
  override fun apply(
    result: SuccessOrFailure<DTCSettingsResponse>
  ): CheckoutLinksRepository.DTCSettingsResult {
    // The when has exactly one branch per SuccessOrFailure subtype, and each branch returns a
    // DTCSettingsResult directly.
    return when (result) {
      is SuccessOrFailure.HandleSuccess -> {
        val dtcSettingsResponse = result.response
        return DTCSettingsResult.Success(
            dtcSettingsResponse.chargeUsTaxes,
            dtcSettingsResponse.flatShippingFee,
            dtcSettingsResponse.locationId,
            dtcSettingsResponse.validations.hasValidAddress
        )
      }

      is SuccessOrFailure.ShowFailure -> return DTCSettingsResult.Error
    }
  }
}
