package com.squareup.account

import com.squareup.account.LoggedInStatusProvider.LoggedInStatus
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.rootauthenticator.LoginStatus
import com.squareup.rootauthenticator.RootLoginStatusProvider
import com.squareup.rootauthenticator.SessionTokenScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Provides LoggedIn status for Root utilities from the legacy logged-in status, as the unit that
 * the session token was issued for.
 */
@SingleIn(AppScope::class)
class LegacyRootLoginStatusProvider @Inject constructor(
  loggedInStatusProvider: LoggedInStatusProvider
) : RootLoginStatusProvider {

  override val loginStatus = MutableStateFlow<LoginStatus>(LoginStatus.LoggedOut)

  init {
    // The subscription is never disposed; it lives as long as this AppScope singleton.
    loggedInStatusProvider.loggedInStatus()
        .subscribe { loginStatus.value = toRootLoginStatus(it) }
  }

  private fun toRootLoginStatus(
    loggedInStatus: LoggedInStatus
  ): LoginStatus = when (loggedInStatus) {
    LoggedInStatus.LoggedOut -> LoginStatus.LoggedOut
    is LoggedInStatus.LoggedIn -> LoginStatus.LoggedIn(
        sessionToken = loggedInStatus.authToken,
        sessionTokenScope = SessionTokenScope.Unit(
            merchantToken = loggedInStatus.response.user?.merchant_token.orEmpty(),
            unitToken = loggedInStatus.response.user?.token.orEmpty(),
            maybePersonToken = null
        )
    )
  }
}
