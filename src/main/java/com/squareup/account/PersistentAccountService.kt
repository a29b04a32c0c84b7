/*
 * Keeps the login session consistent across three stores: the LogInResponseCache holding the
 * session token, the PersistentAccountStatusService holding account status, and SingleSignOn. A
 * login response either populates all three or, when unsuccessful, clears them. clearCache
 * likewise wipes all three and maps its reason onto a single sign-on clear reason. init connects
 * the cache to the status service. The network AccountService is injected lazily.
 */
package com.squareup.account

import com.squareup.account.accountservice.AppAccountCache
import com.squareup.account.accountservice.ClearCacheReason
import com.squareup.accountstatus.PersistentAccountStatusService
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.receiving.SuccessOrFailure
import com.squareup.server.ErrorLoggingCallback
import com.squareup.server.SimpleResponse
import com.squareup.server.account.AccountService
import com.squareup.server.account.status.AccountStatusResponse
import com.squareup.singlesignon.ClearSessionReason
import com.squareup.singlesignon.SingleSignOn
import dagger.Lazy
import io.reactivex.Single
import javax.inject.Inject

@SingleIn(AppScope::class)
class PersistentAccountService @Inject constructor(
  private val service: Lazy<AccountService>,
  private val cache: LogInResponseCache,
  private val delegate: PersistentAccountStatusService,
  private val singleSignOn: SingleSignOn,
) : AppAccountCache {

  fun getSessionToken(): String = cache.sessionToken

  fun init() {
    cache.init(delegate)
  }

  /**
   * Dagger's Lazy resolves the service on first use, and the response is wrapped as
   * SuccessOrFailure.
   */
  fun reportOutOfBandReader(postHack: String): Single<SuccessOrFailure<SimpleResponse>> =
    service.get().reportOutOfBandReader(postHack).successOrFailure()

  /**
   * Refreshes the account status after the profile was updated.
   */
  fun refreshAfterProfileUpdate() {
    // Nothing is returned to the caller; the callback is labelled "Profile Updated".
    delegate.status(ErrorLoggingCallback("Profile Updated"))
  }

  override fun clearCache(reason: ClearCacheReason) {
    cache.clearCache()
    delegate.clearCache()
    // The reason is translated because SingleSignOn uses its own reason type.
    singleSignOn.clearSessionToken(reason.toClearSessionReason())
  }

  private fun ClearCacheReason.toClearSessionReason(): ClearSessionReason = when (this) {
    is ClearCacheReason.SwitchToDeviceCodeSession -> ClearSessionReason.SwitchToDeviceCodeSession(deviceCode)
    is ClearCacheReason.SessionExpired -> ClearSessionReason.SessionExpired
    is ClearCacheReason.Default -> ClearSessionReason.ClearCache
  }

  /**
   * Clears the cache on an unsuccessful response, otherwise stores the new session.
   */
  fun onLoginResponseReceived(
    sessionToken: String,
    response: AccountStatusResponse
  ) {
    if (response.success != true) {
      // Any success value other than true, including null, takes this branch.
      clearCache()
    } else {
      // The token is stored locally and in single sign-on before the status service receives the
      // response.
      cache.replaceCache(sessionToken)
      singleSignOn.setSessionToken(sessionToken)
      delegate.onLoginResponseReceived(response)
    }
  }
}
