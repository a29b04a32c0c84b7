/*
 * Contract for reading login state as a current snapshot or as an RxJava stream of changes, plus a
 * trigger to refetch account status.
 */
package com.squareup.sdk.mobilepayments.authorization

import io.reactivex.Observable

interface MobilePaymentsSdkLoggedInStatusProvider {

  fun lastLoggedInStatus(): LoggedInStatus

  fun loggedInStatus(): Observable<LoggedInStatus>

  fun forceRefreshAccountStatusInfo()

  sealed class LoggedInStatus {
    abstract val isLoggedIn: Boolean

    data class LoggedIn(val accountInfo: AccountInfo) : LoggedInStatus() {
      override val isLoggedIn = true
    }

    data object LoggedOut : LoggedInStatus() {
      override val isLoggedIn = false
    }
  }
}
