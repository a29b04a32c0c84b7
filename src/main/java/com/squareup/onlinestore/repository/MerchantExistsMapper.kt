/*
 * Turns an identity-token request's outcome into a Maybe: a success emits the response's id_token,
 * while any failure completes with no value and no error.
 */
package com.squareup.onlinestore.repository

import com.squareup.protos.multipass.service.CreateIdentityTokenFromSessionResponse
import com.squareup.receiving.SuccessOrFailure
import io.reactivex.Maybe
import io.reactivex.functions.Function

internal object MerchantExistsMapper : Function<SuccessOrFailure<CreateIdentityTokenFromSessionResponse>,
    Maybe<String>> {
  override fun apply(
    responseSuccessOrFailure: SuccessOrFailure<CreateIdentityTokenFromSessionResponse>
  ): Maybe<String> {
    if (responseSuccessOrFailure is SuccessOrFailure.HandleSuccess) {
      return Maybe.just(responseSuccessOrFailure.response.id_token)
    }
    return Maybe.empty()
  }
}
