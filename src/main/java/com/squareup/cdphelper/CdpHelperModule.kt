/*
 * Provides a CdpAnalyticsFactory held once per app scope, in two flavours: one tagged RealCdp and
 * one untagged. The RealCdp provider forwards to the general provider, passing the RealCdpClient
 * constructor as the client builder. The general provider builds a RealCdpAnalyticsFactory and,
 * when a Reader SDK app id is injected, writes it into the factory's subject.
 */
package com.squareup.cdphelper

import com.f2prateek.rx.preferences2.Preference
import com.squareup.ReaderSdkApplicationId
import com.squareup.cdp.CdpClient
import com.squareup.cdp.CdpLogdriver
import com.squareup.cdp.RealCdpClient
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.settings.OnboardRedirect
import dagger.Module
import dagger.Provides
import java.util.Locale
import javax.inject.Provider
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object CdpHelperModule {

  @Provides
  @SingleIn(AppScope::class)
  @RealCdp
  fun provideCdpAnalyticsFactoryOnlyRealCdp(
    cdpLogdriver: CdpLogdriver,
    @ReaderSdkApplicationId readerSdkApplicationId: String?,
    localeProvider: Provider<Locale>,
    @OnboardRedirect onboardRedirectSettings: Preference<String>
  ): CdpAnalyticsFactory {
    // Same as provideCdpAnalyticsFactory, but the client is always a RealCdpClient rather than
    // one built by an injected delegate.
    return provideCdpAnalyticsFactory(
        cdpLogdriver,
        readerSdkApplicationId,
        localeProvider,
        onboardRedirectSettings,
        ::RealCdpClient
    )
  }

  /**
   * Client construction is supplied as a function of (String, CdpLogdriver), so the caller decides
   * which CdpClient implementation the factory gets.
   */
  @Provides
  @SingleIn(AppScope::class)
  fun provideCdpAnalyticsFactory(
    cdpLogdriver: CdpLogdriver,
    @ReaderSdkApplicationId readerSdkApplicationId: String?,
    localeProvider: Provider<Locale>,
    @OnboardRedirect onboardRedirectSettings: Preference<String>,
    createClientDelegate: (
      String, CdpLogdriver
    ) -> CdpClient
  ): CdpAnalyticsFactory {
    // A non-null id is the only signal that Reader SDK is in use.
    val isReaderSdk = readerSdkApplicationId != null

    // Using apply adjusts the subject before the factory is returned, so the scoped instance
    // already carries the id.
    return RealCdpAnalyticsFactory(
        cdpLogdriver,
        localeProvider, onboardRedirectSettings,
        createClientDelegate
    ).apply {
      if (isReaderSdk) {
        // The !! cannot throw here because isReaderSdk was derived from a non-null check, and copy
        // leaves the other subject fields unchanged.
        subject = subject.copy(readerSdkAppId = readerSdkApplicationId!!)
      }
    }
  }
}
