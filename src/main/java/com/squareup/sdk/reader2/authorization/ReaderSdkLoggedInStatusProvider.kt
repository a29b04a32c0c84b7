/*
 * Exposes the login state both as an Observable stream and as a last-known snapshot, alongside the
 * most recent AccountStatusInfo, which may be null. LoggedInStatus is sealed: LoggedIn carries
 * AccountInfo, LoggedOut is a singleton, and isLoggedIn tells them apart without type checks.
 */
package com.squareup.sdk.reader2.authorization

import com.squareup.sdk.reader2.account.status.AccountStatusInfo

import io.reactivex.Observable

/**
 * Provides the logged-in status and account status info of the Reader SDK.
 */
interface ReaderSdkLoggedInStatusProvider {

  fun loggedInStatus(): Observable<LoggedInStatus>

  fun lastLoggedInStatus(): LoggedInStatus

  fun lastAccountStatusInfo(): AccountStatusInfo?

  fun maybeRefreshAccountStatusInfo()

  sealed class LoggedInStatus {
    abstract val isLoggedIn: Boolean

    data class LoggedIn(
      val accountInfo: AccountInfo
    ) : LoggedInStatus() {
      override val isLoggedIn: Boolean
        get() = true
    }

    object LoggedOut : LoggedInStatus() {
      override val isLoggedIn: Boolean
        get() = false
    }
  }
}
