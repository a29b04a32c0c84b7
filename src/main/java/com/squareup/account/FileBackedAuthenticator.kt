/*
 * Keeps the app's session and login state in the persistent account services and publishes it as
 * LoggedIn or LoggedOut through a replaying relay. The relay is created lazily by the first
 * loggedInStatus() call, which loads the stored session. loggedIn() and logOut() then push new
 * states into that relay, so loggedInStatus() must run before either of them. Each status response
 * also updates the analytics user and the corrupt-queue recorder's user. logOut() first notifies
 * log-out listeners, then starts a remote logout, then clears local state.
 */
package com.squareup.account

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.account.LogOutReason.AbandoningLogin
import com.squareup.account.LogOutReason.ExitingJail
import com.squareup.account.LogOutReason.Legacy
import com.squareup.account.LogOutReason.Normal
import com.squareup.account.LogOutReason.SessionExpired
import com.squareup.account.LogOutReason.SwitchToDeviceCodeSession
import com.squareup.account.LogOutReason.UserPasswordIncorrect
import com.squareup.account.LoggedInStatusProvider.LoggedInStatus
import com.squareup.account.LoggedInStatusProvider.LoggedInStatus.LoggedIn
import com.squareup.account.LoggedInStatusProvider.LoggedInStatus.LoggedOut
import com.squareup.account.accountservice.ClearCacheReason
import com.squareup.accountstatus.PersistentAccountStatusService
import com.squareup.analytics.Analytics
import com.squareup.analytics.EventNamedAction
import com.squareup.analytics.common.AnalyticsEnvironment
import com.squareup.analytics.event.v1.ActionEvent
import com.squareup.crash.Breadcrumb
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.http.AuthorizationHeaders
import com.squareup.queue.CorruptQueueRecorder
import com.squareup.receiving.logFailure
import com.squareup.server.account.LogoutService
import com.squareup.server.account.UserUtils
import com.squareup.server.account.status.AccountStatusResponse
import com.squareup.server.account.status.User
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer
import com.squareup.util.rx2.plusAssign

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import shadow.com.squareup.mortar.MortarScopes
import shadow.mortar.MortarScope
import shadow.timber.log.Timber

@SingleIn(AppScope::class)
class FileBackedAuthenticator @Inject constructor(
  private val accountService: PersistentAccountService,
  private val accountStatusService: PersistentAccountStatusService,
  private val analytics: Analytics,
  private val analyticsUpdater: AnalyticsEnvironment,
  private val logoutService: LogoutService,
  private val corruptQueueRecorder: CorruptQueueRecorder
) : LegacyAuthenticator, LogOutHandler {

  /**
   * Null until load() runs; every later emit dereferences it with !!.
   */
  private var loggedInStatusRelay: BehaviorRelay<LoggedInStatus>? = null

  // Doesn't replay old values to late subscribers. Fired only on log out.
  private val onLoggingOut = PublishRelay.create<Unit>()

  /**
   * Holds the remote logout calls; cleared when the Mortar scope exits.
   */
  private var disposables = CompositeDisposable()

  override fun lastLoggedInStatus(): LoggedInStatus {
    return super.lastLoggedInStatus()
  }

  /**
   * Needs both a non-blank stored session token and a user in the stored account status.
   */
  override fun isLoggedIn(): Boolean {
    return !sessionIdPII.isNullOrBlank() && user != null
  }

  private val user: User?
    get() = accountStatusService.status.user

  /**
   * Status responses are received only while the scope is alive, and the subscription is disposed
   * when it exits.
   */
  override fun onEnterScope(scope: MortarScope) {
    val d = accountStatusService.accountStatusResponse()
        .subscribe { onStatusResponse(it) }
    MortarScopes.disposeOnExit(scope, d)
  }

  override fun onExitScope() {
    disposables.clear()
  }

  override fun onLoggingOut(): Observable<Unit> {
    return onLoggingOut
  }

  override fun getSessionIdPII(): String? =
    accountService.getSessionToken()

  /**
   * The check allows one load per instance. Stored status is replayed to analytics before LoggedIn
   * is emitted, so subscribers see analytics already set.
   */
  private fun load() {
    check(loggedInStatusRelay == null) { "load() should only be called once per process." }
    loggedInStatusRelay = BehaviorRelay.create()
    accountService.init()
    accountStatusService.init()
    val sessionIdPII = sessionIdPII

    if (!sessionIdPII.isNullOrBlank()) {
      val accountStatus = accountStatusService.status
      onStatusResponse(accountStatus)
      loggedInStatusRelay!!.accept(LoggedIn(sessionIdPII, accountStatus))
    } else {
      loggedInStatusRelay!!.accept(LoggedOut)
    }
  }

  /**
   * Lazy initialisation here is not synchronized, and load() enforces that it runs only once.
   */
  override fun loggedInStatus(): Observable<LoggedInStatus> {
    if (loggedInStatusRelay == null) {
      load()
    }
    return loggedInStatusRelay!!
  }

  override fun loggedIn(
    sessionToken: String,
    status: AccountStatusResponse
  ) {
    // Throws unless called on the Android main thread. The session is saved before the state is
    // emitted.
    AndroidMainThreadEnforcer.checkMainThread()
    accountService.onLoginResponseReceived(sessionToken, status)
    onLoginResponse(sessionToken, status)
  }

  /**
   * Listeners get onLoggingOut before any state is cleared. The analytics event records hadUser as
   * "true" or "false".
   */
  override fun logOut(reason: LogOutReason) {
    onLoggingOut.accept(Unit)

    val user = user
    val event = LogOutEvent(reason.analyticsName, (user?.id != null).toString())
    analytics.logEvent(event)
    Breadcrumb.drop("LOG_OUT - logged out due to ${reason.analyticsName}")

    // Runs before logOutLocally, so the remote call is built from the session token as it was
    // before the cache is cleared.
    logOutFromRemoteIfPossible()
    logOutLocally(reason)
  }

  private fun logOutFromRemoteIfPossible() {
    val sessionIdPII = sessionIdPII
    // A null or blank token skips the network call; local logout still runs.
    if (sessionIdPII.isNullOrBlank()) return // User is already logged out.
    // Failures are only logged, and the subscriber ignores both the result and the error, so local
    // logout never waits for the server.
    disposables += logoutService.logOut(AuthorizationHeaders.authorizationHeaderValueFrom(sessionIdPII), "")
        .successOrFailure()
        .doOnSuccess { successOrFailure -> successOrFailure.logFailure("Remote Logout") }
        .subscribe { _, _ ->
          Timber.d("Network logOut call finished")
        }
  }

  private fun logOutLocally(reason: LogOutReason) {
    accountService.clearCache(reason.toClearCacheReason())
    analyticsUpdater.clearUser()
    corruptQueueRecorder.setLoggedInUser(null)
    // Precondition: loggedInStatus() has been called, otherwise the !! throws
    // NullPointerException.
    loggedInStatusRelay!!.accept(LoggedOut)
  }

  private fun onLoginResponse(
    sessionToken: String,
    loginResponse: AccountStatusResponse
  ) {
    onStatusResponse(loginResponse)
    loggedInStatusRelay!!.accept(LoggedIn(sessionToken, loginResponse))
    // The account status service is told about the login only after LoggedIn has been emitted.
    accountStatusService.onLoggedIn()
  }

  private fun onStatusResponse(response: AccountStatusResponse) {
    // A response without a user is only an error if it claims to be successful.
    if (response.user == null) {
      // Throws IllegalStateException only when success is true; if success is false or null, the
      // response is ignored.
      check(response.success != true) {
        "AccountStatusResponse should not be successful without a user: $response"
      }
      return
    }
    val user = response.user
    // Missing tokens and a missing country code are passed to analytics as empty strings, not
    // null.
    val sellerToken = user.token ?: ""
    val merchantToken = user.merchant_token ?: ""
    val countryAsString = getCountryAsString(user)
    analyticsUpdater.setUser(sellerToken, merchantToken, countryAsString ?: "")
    corruptQueueRecorder.setLoggedInUser(user.id)
  }

  private fun getCountryAsString(user: User) =
    UserUtils.getCountryCodeOrNull(user)?.name

  /**
   * A when expression with no else, so adding a new LogOutReason subtype fails to compile until it
   * is mapped here; only SwitchToDeviceCodeSession carries data (its deviceCode).
   */
  private fun LogOutReason.toClearCacheReason(): ClearCacheReason =
    when (this) {
      is SwitchToDeviceCodeSession -> ClearCacheReason.SwitchToDeviceCodeSession(deviceCode)
      is SessionExpired -> ClearCacheReason.SessionExpired
      is Legacy, is Normal, is UserPasswordIncorrect, AbandoningLogin, ExitingJail,
      ->
        ClearCacheReason.Default
    }

  /**
   * Reported under the action name "Log out", with the reason's analytics name and the hadUser
   * flag.
   */
  data class LogOutEvent(
    val reason: String,
    val hadUser: String
  ) : ActionEvent(object : EventNamedAction {
    override fun getName() = "Log out"
  })
}
