/*
 * Supplies Dagger bindings for credentials and merchant account data, reading them from
 * MobilePaymentsSdkAuthenticationHolder and falling back to the authenticator's temporary values
 * or to UNSET_ACCOUNT_STATUS when nothing is held. Unscoped providers run again on every
 * injection, so they reflect the holder's account status at that moment. The AppScope providers
 * compute once per component and keep that first result. Two providers expose the holder itself
 * under narrower interfaces, so reads through them stay live. The last two return fixed local
 * implementations for store-and-forward card reader settings and outage mode.
 */
package com.squareup.sdk.mobilepayments

import com.squareup.api.SessionToken
import com.squareup.cdx.storeandforward.CardreadersStoreAndForwardSettingsProvider
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.payment.outagemode.OutageModeMonitor
import com.squareup.payment.outagemode.OutageModeStatus
import com.squareup.payment.outagemode.ServerSource
import com.squareup.sdk.mobilepayments.account.status.AccountPreferences
import com.squareup.sdk.mobilepayments.account.status.MerchantCountry
import com.squareup.sdk.mobilepayments.account.status.MerchantLocationInfo
import com.squareup.sdk.mobilepayments.account.status.UNSET_ACCOUNT_STATUS
import com.squareup.sdk.mobilepayments.authorization.MerchantKeyProvider
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder
import com.squareup.sdk.mobilepayments.authorization.OAuthTokenPII
import com.squareup.sdk.mobilepayments.authorization.RealMobilePaymentsSdkAuthenticator
import com.squareup.sdk.mobilepayments.authorization.StoreAndForwardUserCredentialProvider
import com.squareup.sdk.mobilepayments.payment.offline.OfflineFeatures
import com.squareup.sdk.mobilepayments.shared.ManualEntryEncryptionKey
import com.squareup.sdk.mobilepayments.shared.MerchantFeatureFlagProvider
import com.squareup.sdk.mobilepayments.shared.MerchantLocationProvider
import com.squareup.settings.QueuebertStoreAndForwardUserCredential

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.MutableStateFlow

@Module
internal object MobilePaymentsSdkAuthorizationModule {

  /**
   * Falls back to the authenticator's temporary token when no authenticated token is held.
   */
  @Provides
  @OAuthTokenPII
  fun oAuthToken(
    authenticator: RealMobilePaymentsSdkAuthenticator,
    authenticationHolder: MobilePaymentsSdkAuthenticationHolder
  ): String {
    // Each injection reads the holder again, so once a token is stored it replaces the temporary
    // one for later consumers; strings injected earlier keep the value they were given.
    return authenticationHolder.getOAuthTokenPII() ?: authenticator.temporaryOAuthTokenPII
  }

  @Provides
  @SessionToken
  fun sessionId(
    authenticator: RealMobilePaymentsSdkAuthenticator,
    authenticationHolder: MobilePaymentsSdkAuthenticationHolder
  ): String {
    // The session id works like the token: the held session id wins, otherwise the authenticator's
    // temporary one is used, and the choice is made again on each injection.
    return authenticationHolder.getSessionIdPII() ?: authenticator.temporarySessionIdPII
  }

  /**
   * providing manual entry encryption key for the previously authenticated user, or empty string otherwise.
   */
  @Provides
  @ManualEntryEncryptionKey
  fun provideManualEntryEncryptionKey(
    authHolder: MobilePaymentsSdkAuthenticationHolder
  ): String = authHolder.lastAccountStatusInfo()?.storeAndForwardKey?.bletchley_key_id ?: ""

  /**
   * Binds the holder itself rather than a snapshot, so location lookups always go to the holder's
   * current state.
   */
  @SingleIn(AppScope::class)
  @Provides
  fun provideMerchantLocation(authHolder: MobilePaymentsSdkAuthenticationHolder): MerchantLocationProvider = authHolder

  /**
   * Because this is scoped to AppScope, the preferences are read once, on first request, and a
   * later account status does not replace the cached instance; the !! makes injection throw if
   * UNSET_ACCOUNT_STATUS has no preferences.
   */
  @SingleIn(AppScope::class)
  @Provides
  fun providePreferences(authHolder: MobilePaymentsSdkAuthenticationHolder): AccountPreferences =
    authHolder.lastAccountStatusInfo()?.accountPreferences ?: UNSET_ACCOUNT_STATUS.accountPreferences!!

  /**
   * Cached the same way as the preferences: the country from the first request is kept for the
   * component's lifetime, and !! requires UNSET_ACCOUNT_STATUS to carry a country.
   */
  @SingleIn(AppScope::class)
  @Provides
  fun provideMerchantCountry(authHolder: MobilePaymentsSdkAuthenticationHolder): MerchantCountry =
    authHolder.lastAccountStatusInfo()?.merchantCountry ?: UNSET_ACCOUNT_STATUS.merchantCountry!!

  /**
   * Like the location binding, this exposes the live holder, so feature flag checks see status
   * updates without another injection.
   */
  @SingleIn(AppScope::class)
  @Provides
  fun provideMerchantFeatureFlag(authHolder: MobilePaymentsSdkAuthenticationHolder): MerchantFeatureFlagProvider = authHolder

  @Provides
  @StoreAndForwardUserCredentialProvider
  fun provideStoreAndForwardUserCredential(
    authHolder: MobilePaymentsSdkAuthenticationHolder
  ): QueuebertStoreAndForwardUserCredential? = authHolder.lastAccountStatusInfo()?.storeAndForwardUserCredential

  @Provides
  @MerchantKeyProvider
  fun provideMerchantKey(
    authHolder: MobilePaymentsSdkAuthenticationHolder
  ): MerchantLocationInfo.MerchantKey? = authHolder.lastAccountStatusInfo()?.merchantLocationInfo?.merchantKey

  /**
   * Not scoped, so each injection builds a new adapter around the same OfflineFeatures.
   */
  @Provides
  fun provideCardreaderStoreAndForwardSettings(
    offlineFeatures: OfflineFeatures
  ): CardreadersStoreAndForwardSettingsProvider {
    return object : CardreadersStoreAndForwardSettingsProvider {
      /**
       * Recomputed on every read, so it reflects offlineFeatures.enabled at the moment of access.
       */
      override val currentSettings: CardreadersStoreAndForwardSettingsProvider.StoreAndForwardSettings
        get() {
          return CardreadersStoreAndForwardSettingsProvider.StoreAndForwardSettings(offlineFeatures.enabled)
        }
      /**
       * This is set once when the adapter is built. The flow emits that single settings value and
       * then completes, so later changes to offlineFeatures.enabled show only through
       * currentSettings.
       */
      override val settings: Flow<CardreadersStoreAndForwardSettingsProvider.StoreAndForwardSettings> =
        flowOf(currentSettings)
    }
  }

  @Provides
  fun provideOutageModeMonitor(): OutageModeMonitor {
    return object : OutageModeMonitor {
      /**
       * Each read of status creates a new state flow fixed at Disabled with MainServer as source;
       * nothing ever emits a different status to collectors.
       */
      override val status: StateFlow<OutageModeStatus>
        get() = MutableStateFlow<OutageModeStatus>(OutageModeStatus.Disabled(ServerSource.MainServer)).asStateFlow()
    }
  }
}
