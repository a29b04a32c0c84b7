/*
 * Maps a settings lookup result to a Maybe holding the checkout title, for use as an Rx mapper.
 */
package com.squareup.onlinestore.repository

import com.squareup.onlinestore.api.squaresync.SocSettingsResponse
import com.squareup.receiving.SuccessOrFailure
import io.reactivex.Maybe
import io.reactivex.functions.Function

object CheckoutTitleMapper : Function<SuccessOrFailure<SocSettingsResponse>, Maybe<String>> {
  override fun apply(res: SuccessOrFailure<SocSettingsResponse>): Maybe<String> {
    // A success with a null title still emits an empty string; only a failure completes with no
    // value.
    return when (res) {
      is SuccessOrFailure.HandleSuccess<SocSettingsResponse> ->
        Maybe.just(res.response.checkoutTitle.orEmpty())
      is SuccessOrFailure.ShowFailure -> Maybe.empty()
    }
  }
}
