/*
 * Binds RealCdpLogdriver as the CdpLogdriver implementation, contributed to the app-scoped Dagger
 * graph through Anvil.
 */
package com.squareup.cdp

import com.squareup.dagger.AppScope

import dagger.Binds
import dagger.Module

import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
abstract class RealCdpLogdriverModule {
  @Binds
  abstract fun bindsRealCdpLogdriver(impl: RealCdpLogdriver): CdpLogdriver
}
