/*
 * Mirrors the SDK's login state into the MutableStateFlow that root authentication utilities read,
 * converting each SDK status to the root LoginStatus form. The flow starts from the last known
 * status. A subscription to the status stream, made during construction, then keeps it in step.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.rootauthenticator.LoginStatus
import com.squareup.rootauthenticator.RootLoginStatusProvider
import com.squareup.rootauthenticator.SessionTokenScope
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding
import kotlin.LazyThreadSafetyMode

/**
 * Provides LoggedIn status for Root utilities, converting the SDK's AccountInfo
 * to the internal one.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
internal class MobilePaymentsSdkRootLoginStatusProvider @Inject constructor(
  private val readerLoggedInStatus: MobilePaymentsSdkLoggedInStatusProvider
) : RootLoginStatusProvider {

  /**
   * Effectively eager: the loginStatus initializer below reads it during construction, before init
   * subscribes, so the unsynchronized mode cannot race with the subscriber.
   */
  private val rootAuthLoginStatus by lazy(LazyThreadSafetyMode.NONE) {
    MutableStateFlow(toRootAuthLoginStatus(readerLoggedInStatus.lastLoggedInStatus()))
  }

  override val loginStatus: MutableStateFlow<LoginStatus> = rootAuthLoginStatus

  init {
    readerLoggedInStatus.loggedInStatus()
        .subscribe { rootAuthLoginStatus.value = toRootAuthLoginStatus(it) }
  }

  private fun toRootAuthLoginStatus(
    loggedInStatus: LoggedInStatus
  ): LoginStatus = when (loggedInStatus) {
    // LoggedIn maps the SDK auth token to the session token, and the merchant, location and person
    // IDs to the unit scope.
    LoggedInStatus.LoggedOut -> LoginStatus.LoggedOut
    is LoggedInStatus.LoggedIn -> with(loggedInStatus) {
      LoginStatus.LoggedIn(
          sessionToken = accountInfo.authToken,
          sessionTokenScope = SessionTokenScope.Unit(
              merchantToken = accountInfo.merchantId,
              unitToken = accountInfo.locationId,
              maybePersonToken = accountInfo.maybePersonToken
          )
      )
    }
  }
}
