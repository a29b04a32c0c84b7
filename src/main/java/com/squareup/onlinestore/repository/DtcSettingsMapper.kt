/*
 * Maps a settings request's outcome into DTCSettingsResult: a success copies four response fields
 * into Success, and every failure collapses into the single Error value.
 */
package com.squareup.onlinestore.repository

import com.squareup.onlinestore.api.squaresync.DTCSettingsResponse
import com.squareup.onlinestore.repository.CheckoutLinksRepository.DTCSettingsResult
import com.squareup.receiving.SuccessOrFailure
import io.reactivex.functions.Function

internal object DtcSettingsMapper : Function<
    SuccessOrFailure<DTCSettingsResponse>,
    CheckoutLinksRepository.DTCSettingsResult> {
  override fun apply(
    result: SuccessOrFailure<DTCSettingsResponse>
  ): CheckoutLinksRepository.DTCSettingsResult = when (result) {
    is SuccessOrFailure.HandleSuccess -> {
      val settingsResponse = result.response
      // The address flag is read from the nested validations object, not from the response itself.
      DTCSettingsResult.Success(
          settingsResponse.chargeUsTaxes,
          settingsResponse.flatShippingFee,
          settingsResponse.locationId,
          settingsResponse.validations.hasValidAddress
      )
    }
    is SuccessOrFailure.ShowFailure -> DTCSettingsResult.Error
  }
}
