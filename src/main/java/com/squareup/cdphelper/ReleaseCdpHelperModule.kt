package com.squareup.cdphelper

import com.squareup.cdp.CdpClient
import com.squareup.cdp.CdpClient.Config
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
@Module object ReleaseCdpHelperModule {
  @SingleIn(AppScope::class)
  @Provides
  fun provideCreateClientDelegate(): (Config) -> CdpClient {
    // Release builds always build clients with the real CdpClient factory.
    return CdpClient.Companion::create
  }
}
