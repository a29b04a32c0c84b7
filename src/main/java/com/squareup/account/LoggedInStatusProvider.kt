/*
 * Exposes the device's login state as a stream of LoggedInStatus values, either LoggedOut or
 * LoggedIn carrying the auth token and account status response, plus a synchronous read of the
 * latest value.
 */
package com.squareup.account

import com.squareup.server.account.status.AccountStatusResponse
import com.squareup.util.rx2.getValueOrThrow
import io.reactivex.Observable

/** Gives access to the logged in status of the device. **/
interface LoggedInStatusProvider {
  sealed class LoggedInStatus {
    abstract fun isLoggedIn(): Boolean
    object LoggedOut : LoggedInStatus() {
      override fun isLoggedIn(): Boolean = false
    }

    data class LoggedIn(
      val authToken: String,
      val response: AccountStatusResponse
    ) : LoggedInStatus() {
      override fun isLoggedIn(): Boolean = true
    }
  }

  fun loggedInStatus(): Observable<LoggedInStatus>

  fun lastLoggedInStatus(): LoggedInStatus {
    return getValueOrThrow(loggedInStatus())
  }
}
