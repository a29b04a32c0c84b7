/*
 * Turns the outcome of a settings request into a Boolean for an Rx stream: true on any success,
 * false on any failure.
 */
package com.squareup.onlinestore.repository

import com.squareup.onlinestore.api.squaresync.SocSettingsResponse
import com.squareup.receiving.SuccessOrFailure
import io.reactivex.functions.Function

internal object CustomerFacingNameSavedChecker : Function<SuccessOrFailure<SocSettingsResponse>,
    Boolean> {
  override fun apply(
    result: SuccessOrFailure<SocSettingsResponse>
  ): Boolean = when (result) {
    is SuccessOrFailure.HandleSuccess -> true
    is SuccessOrFailure.ShowFailure -> false
  }
}
