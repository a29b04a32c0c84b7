/*
 * Binds LegacyAuthenticator as the SessionIdPIIProvider implementation, contributed to the
 * AppScope graph through Anvil.
 */
package com.squareup.account

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
abstract class SessionIdProviderReleaseModule {
  @Binds
  @Suppress("UnusedPrivateMember")
  abstract fun bindSessionIdProvider(legacyAuthenticator: LegacyAuthenticator): SessionIdPIIProvider
}
