/*
 * Supplies the @PosCdpClient-qualified CdpClient for AppScope. CdpAnalyticsFactory builds it from
 * the production and staging keys.
 */
package com.squareup.analytics

import com.squareup.analytics.event.PosCdpClient
import com.squareup.cdp.ApiKeys
import com.squareup.cdp.CdpAnalyticsFactory
import com.squareup.cdp.CdpClient
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module @ContributesTo(AppScope::class)
object AnalyticsModule {
  /**
   * These are passed to ApiKeys by position, production first, so their order must match its
   * parameters.
   */
  private const val PRODUCTION_KEY = "YOUR_PRODUCTION_API_KEY"
  private const val STAGING_KEY = "YOUR_STAGING_API_KEY"

  /**
   * SingleIn keeps one client per AppScope, and the qualifier separates this binding from
   * unqualified CdpClient bindings.
   */
  @SingleIn(AppScope::class) @PosCdpClient @Provides fun provideOnboardingCdpClient(
    factory: CdpAnalyticsFactory
  ): CdpClient = factory.createClient(
      ApiKeys(
          PRODUCTION_KEY,
          STAGING_KEY
      )
  )
}
