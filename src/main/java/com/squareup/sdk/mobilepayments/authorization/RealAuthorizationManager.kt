/*
 * Exposes the SDK's authorization API by forwarding login and logout to
 * MobilePaymentsSdkAuthenticator and turning its state stream into AuthorizationState values.
 * onEnterScope subscribes to the authenticator's state and caches the latest value.
 * authorizationState reads that cache, and each new state is pushed to the single registered
 * state-change callback. The subscription is tied to the Mortar scope. On exit the cache is
 * cleared, and authorizationState reports unauthorized until the scope is entered again.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.mortar.MortarScopes
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.authorization.AuthorizationState.Companion.newAuthorizedState
import com.squareup.sdk.mobilepayments.authorization.AuthorizationState.Companion.newInProgressState
import com.squareup.sdk.mobilepayments.authorization.AuthorizationState.Companion.newUnauthorizedState
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticator.AuthenticatorState
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticator.AuthenticatorState.AUTHORIZATION_IN_PROGRESS
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticator.AuthenticatorState.LOGGED_IN
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticator.AuthenticatorState.LOGGED_OUT
import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.core.CallbackWrapper
import com.squareup.sdk.mobilepayments.core.CallbackWrapper.Companion.wrap
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.shared.ScopedManager
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster
import com.squareup.sdk.reader2.shared.android.UiThreadHandler

import javax.inject.Inject

import mortar.MortarScope
import mortar.Scoped

import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.anvil.annotations.ContributesMultibinding

@ContributesMultibinding(scope = AppScope::class, boundType = Scoped::class)
@SingleIn(AppScope::class)
@ContributesBinding(scope = AppScope::class, ignoreQualifier = true, boundType = AuthorizationManager::class)
@ScopedManager
class RealAuthorizationManager @Inject constructor(
  private val authenticator: MobilePaymentsSdkAuthenticator,
  @UiThreadHandler private val uiHandler: MessagePoster,
  private val analytics: MobilePaymentsSdkAnalytics
): AuthorizationManager, Scoped {
  @Volatile
  private var lastAuthenticatorState: AuthenticatorState? = null
  /**
   * Only one state-change callback is held, and setting a new one replaces the previous one
   * without notifying it.
   */
  private var authStateChangeCallback: CallbackWrapper<AuthorizationState>? = null

  override fun onEnterScope(scope: MortarScope) {
      MortarScopes.disposeOnExit(scope, authenticator.state().subscribe {
        lastAuthenticatorState = it
        // Maps the value just stored, so the callback receives the same result that
        // authorizationState would return at that moment.
        authStateChangeCallback?.onResult(authorizationState)
      })
  }

  override fun onExitScope() {
    lastAuthenticatorState = null
  }


  override fun authorize(
    token: String,
    locationId: String?,
    callback: Callback<Result<AuthorizedLocation, AuthorizeErrorCode>>
  ): CallbackReference {
    // The same wrapped object is passed to the authenticator and returned, so the caller's
    // CallbackReference refers to the callback that receives the login result.
    val wrappedCallback =
      callback.wrap("authorization result", true, analytics, uiHandler)
    authenticator.login(token, locationId, wrappedCallback)
    return wrappedCallback

  }

  override fun setAuthorizationStateChangedCallback(callback: Callback<AuthorizationState>): CallbackReference {
    val wrappedCallback =
      callback.wrap("authorization state changed", false, analytics, uiHandler)
    authStateChangeCallback = wrappedCallback

    return wrappedCallback
  }

  override fun deauthorize() {
    authenticator.logout()
  }

  override val authorizationState: AuthorizationState
    get() = when (lastAuthenticatorState) {
      LOGGED_IN -> newAuthorizedState()
      // Null counts as logged out, for example before onEnterScope has received a state or after
      // onExitScope has cleared it.
      LOGGED_OUT, null -> newUnauthorizedState()
      AUTHORIZATION_IN_PROGRESS -> newInProgressState()
    }

  override val location: AuthorizedLocation?
    get() = authenticator.authorizedLocation


}
