/*
 * Supplies the app-scoped function that turns an API key and a log driver into a CDP client
 * through the RealCdpClient constructor.
 */
package com.squareup.cdphelper

import com.squareup.cdp.CdpClient
import com.squareup.cdp.CdpLogdriver
import com.squareup.cdp.RealCdpClient
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * Anvil merges this module into the AppScope component.
 */
@ContributesTo(AppScope::class)
@Module object ReleaseCdpHelperModule {
  /**
   * Scoped, so the component creates the delegate once and shares it.
   */
  @SingleIn(AppScope::class)
  @Provides
  fun provideCreateClientDelegate(): (String, CdpLogdriver) -> CdpClient {
    // Release builds always build clients as RealCdpClients over the log driver.
    return ::RealCdpClient
  }
}
