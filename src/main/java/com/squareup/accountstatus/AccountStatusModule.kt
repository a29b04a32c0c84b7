/*
 * Dagger module that wires account-status types: four bindings map concrete legacy or persistent
 * implementations to their interfaces, and companion providers read fields from the status held by
 * PersistentAccountStatusService. Each provider reads that status when it is invoked, so nothing
 * is cached in this module. The user id, user token and merchant token providers return null when
 * the status has no user.
 */
package com.squareup.accountstatus

import com.squareup.CountryCode
import com.squareup.log.CrashReportingCountryCodeProvider
import com.squareup.server.account.status.AccountStatusResponse
import com.squareup.user.MaybeMerchantToken
import com.squareup.user.MaybeUserId
import com.squareup.user.MaybeUserToken
import com.squareup.user.MerchantAccountStatusCountryCodeProvider
import com.squareup.user.MerchantCountryCodeProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AccountStatusModule {
  @Binds
  abstract fun provideAccountStatus(
    accountStatus: LegacyAccountStatusProvider
  ): AccountStatusProvider

  @Binds
  abstract fun provideQuietServerPreferences(
    accountStatusService: PersistentAccountStatusService
  ): QuietServerPreferences

  @Binds
  abstract fun provideTransitionalAccountStatusResponseCache(
    accountStatusResponseCache: LegacyAccountStatusResponseCache
  ): TransitionalAccountStatusResponseCache

  @Binds
  abstract fun bindMerchantCountryCodeProvider(
    provider: MerchantAccountStatusCountryCodeProvider
  ): MerchantCountryCodeProvider

  companion object {
    @MaybeUserId
    @Provides
    fun provideUserId(serviceCache: PersistentAccountStatusService): String? {
      return serviceCache.status.user?.id
    }

    @MaybeUserToken
    @Provides
    fun provideUserToken(serviceCache: PersistentAccountStatusService): String? {
      return serviceCache.status.user?.token
    }

    @MaybeMerchantToken
    @Provides
    fun provideMerchantToken(serviceCache: PersistentAccountStatusService): String? {
      return serviceCache.status.user?.merchant_token
    }

    /**
     * Exposes the whole response for injection, alongside the narrower qualified values above.
     */
    @Provides
    fun provideStatus(
      serviceCache: PersistentAccountStatusService
    ): AccountStatusResponse = serviceCache.status

    @Provides
    fun bindCrashReportingCountryCodeProvider(
      provider: MerchantAccountStatusCountryCodeProvider
    ): CrashReportingCountryCodeProvider = object : CrashReportingCountryCodeProvider {
      // The country code is read from the provider on each getCountryCode call, not captured when
      // this object is built.
      override fun getCountryCode(): CountryCode = provider.countryCode
    }
  }
}
