/*
 * Dagger wiring that exposes FileBackedAuthenticator, an app-scoped singleton, through several
 * account interfaces, so all of them share one instance and one logged-in state. It also maps
 * PersistentAccountService to AppAccountCache and supplies the session id and a crash-reporting
 * status view.
 */
package com.squareup.account

import com.squareup.account.accountservice.AppAccountCache
import com.squareup.api.SessionIdPII
import com.squareup.log.CrashReportingLoggedInStatusProvider

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AccountModule {
  @Binds abstract fun bindLogOutHandler(authenticator: FileBackedAuthenticator): LogOutHandler
  @Binds abstract fun bindLoggedInHandler(authenticator: FileBackedAuthenticator): LoggedInHandler
  @Binds abstract fun bindLoggedInStatusProvider(
    fileBackedAuthenticator: FileBackedAuthenticator
  ): LoggedInStatusProvider

  @Binds
  abstract fun provideAuthenticator(fileBackedAuthenticator: FileBackedAuthenticator): LegacyAuthenticator

  @Binds
  abstract fun providePersistentAccountCache(accountService: PersistentAccountService): AppAccountCache

  @Module
  object Prod {
    /**
     * Nullable, and read once each time it is provided, so an injected value does not follow later
     * logins or logouts.
     */
    @SessionIdPII
    @Provides fun provideSessionId(sessionIdPIIProvider: SessionIdPIIProvider): String? =
      sessionIdPIIProvider.sessionIdPII
  }

  companion object {
    /**
     * Each isLoggedIn() call reads the authenticator's latest status rather than caching it.
     */
    @Provides fun providesCrashReportingLoggedInStatusProvider(
      loggedInStatusProvider: FileBackedAuthenticator
    ): CrashReportingLoggedInStatusProvider =
      object : CrashReportingLoggedInStatusProvider {
        override fun isLoggedIn(): Boolean =
          loggedInStatusProvider.lastLoggedInStatus()
              .isLoggedIn()
      }
  }
}
