/*
 * Contract for fetching account status as a Single of success or failure, observing the latest
 * status as an Optional stream, and sending preference updates.
 */
package com.squareup.accountstatus

import com.squareup.receiving.SuccessOrFailure
import com.squareup.server.account.status.AccountStatusResponse
import com.squareup.server.account.status.PreferencesRequest
import com.squareup.util.Optional
import io.reactivex.Observable
import io.reactivex.Single

interface AccountStatusProvider {
  /**
   * This overload passes a null token; implementations decide what null means.
   */
  fun fetch(): Single<SuccessOrFailure<AccountStatusResponse>> {
    return fetch(null)
  }

  fun fetch(token: String? = null): Single<SuccessOrFailure<AccountStatusResponse>>

  fun latest(): Observable<Optional<AccountStatusResponse>>

  fun maybeUpdatePreferences(originalRequest: PreferencesRequest)
}
