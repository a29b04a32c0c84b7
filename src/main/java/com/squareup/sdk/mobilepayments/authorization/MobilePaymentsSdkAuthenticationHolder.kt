/*
 * Persists the login flag, account info and account status info in device settings preferences.
 * From them it serves logged-in status, location, feature flags and session tokens. Logged-in
 * status is an Rx observable driven by the boolean flag and replayed, so lastLoggedInStatus can
 * read it synchronously. Writes to status info go through save and clear, which also push the
 * value into the features delegate's flow so feature queries update. Refresh requests leave
 * through the events relay.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.google.gson.Gson
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.crash.Breadcrumb
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.gson.SimpleGson
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfo
import com.squareup.sdk.mobilepayments.account.status.UNSET_ACCOUNT_STATUS
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedOut
import com.squareup.sdk.mobilepayments.shared.MerchantFeatureFlagProvider
import com.squareup.sdk.mobilepayments.shared.MerchantLocationProvider
import com.squareup.settings.DeviceSettingsPreferences
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature
import com.squareup.settings.server.Features.FeatureUpdate
import com.squareup.util.Device
import com.squareup.util.rx2.getValueOrThrow
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import shadow.com.f2prateek.rx.preferences2.Preference
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, boundType = MobilePaymentsSdkLoggedInStatusProvider::class)
internal class MobilePaymentsSdkAuthenticationHolder @Inject constructor(
  deviceSettingsPreferences: DeviceSettingsPreferences,
  @SimpleGson gson: Gson,
  device: Device,
) : Features, MobilePaymentsSdkLoggedInStatusProvider,
  MerchantLocationProvider, MerchantFeatureFlagProvider {

  /**
   * Type of the events relay. ForceRefreshEvent is its only event.
   */
  internal sealed class AuthenticatorHolderEvent {
    data object ForceRefreshEvent : AuthenticatorHolderEvent()
  }

  /**
   * Copy of the injected Gson with a deserializer for Map<Feature, Boolean>. Both account
   * preferences use it to read stored feature maps.
   */
  private val gsonWithFeatureMap = gson.newBuilder()
    .registerTypeAdapter(typeOf<Map<Feature, Boolean>>().javaType, FeatureMapDeserializer())
    .create()

  /**
   * Defaults to false, so nothing stored reads as logged out.
   */
  private val loggedInPref = deviceSettingsPreferences.getBoolean(LOGGED_IN_PREFS_KEY, false)


  /**
   * Returns the UNSET_ACCOUNT sentinel when no account info is stored.
   */
  private val accountInfoPref = deviceSettingsPreferences.getGsonScalar(
    ACCOUNT_INFO_PREFS_KEY,
    gsonWithFeatureMap,
    UNSET_ACCOUNT,
  )

  /**
   * Null when the status preference holds the unset sentinel, that is, nothing saved or it was
   * cleared.
   */
  fun lastAccountStatusInfo(): AccountStatusInfo? {
    return accountStatusInfoPref.get().takeUnless {
      it == UNSET_ACCOUNT_STATUS
    }
  }

  /**
   * The BehaviorRelay keeps its latest event, so a subscriber that attaches later still receives
   * this refresh request.
   */
  override fun forceRefreshAccountStatusInfo() {
    events.accept(AuthenticatorHolderEvent.ForceRefreshEvent)
  }

  fun save(
    accountStatusInfo: AccountStatusInfo,
    accountInfo: AccountInfo? = null,
  ) {
    // Status info is always saved and mirrored to features. Account info and the flag change only
    // when accountInfo is given, so a status-only update keeps the current login. Account info is
    // written before the flag so the login observable reads the new account.
    save(accountStatusInfoPref, accountStatusInfo)
    if (accountInfo != null) {
      accountInfoPref.set(accountInfo)
      loggedInPref.set(true)
    }
  }

  /**
   * The flag is set last. Its change to false alone drives the LoggedOut emission.
   */
  fun clear() {
    accountInfoPref.delete()
    clear(accountStatusInfoPref)
    loggedInPref.set(false)
  }

  private val accountStatusInfoPref = deviceSettingsPreferences.getGsonScalar(
    ACCOUNT_STATUS_INFO_PREFS_KEY,
    gsonWithFeatureMap,
    UNSET_ACCOUNT_STATUS,
  )

  /** Emits holder events, such as requests to refresh the account status. */
  val events: BehaviorRelay<AuthenticatorHolderEvent> = BehaviorRelay.create()

  /**
   * Auth token of the current login, or null when logged out.
   */
  fun getSessionIdPII(): String? {
    return when (val loggedInStatus = lastLoggedInStatus()) {
      is LoggedIn -> loggedInStatus.accountInfo.authToken
      is LoggedOut -> null
    }
  }

  fun getOAuthTokenPII(): String? {
    return when (val loggedInStatus = lastLoggedInStatus()) {
      is LoggedIn -> loggedInStatus.accountInfo.oAuthToken
      is LoggedOut -> null
    }
  }

  /**
   * Emits only when the flag changes, so the account read here is the one stored at that moment.
   */
  private val loggedInStatusObservable: Observable<LoggedInStatus> by lazy {
    loggedInPref.asObservable()
      .distinctUntilChanged()
      .map {
        when (it) {
          true -> {
            val auth = accountInfoPref.get()
            val authStatus = accountStatusInfoPref.get()
            // For example, the flag is true but status info was cleared, which yields LoggedOut.
            when (auth == UNSET_ACCOUNT || authStatus == UNSET_ACCOUNT_STATUS) {
              true -> {
                Breadcrumb.drop("De-authenticated (unset account)")
                LoggedOut
              }

              else -> {
                Breadcrumb.drop("Authenticated (${auth.merchantId}/${auth.locationId})")
                LoggedIn(auth)
              }
            }
          }

          false -> {
            Breadcrumb.drop("De-Authenticated (logged out)")
            LoggedOut
          }
        }
      }
      .replay(1) // Keeps the latest status for later subscribers and blocking reads.
      .refCount()
  }

  override fun loggedInStatus(): Observable<LoggedInStatus> = loggedInStatusObservable

  /**
   * Location chosen before login completes, consulted by merchantLocationId only while not logged
   * in.
   */
  private var tentativeLocation: String? = null

  fun setLocationForLogin(locationId: String?) {
    tentativeLocation = locationId
  }

  /**
   * A logged-in account's location takes precedence over the tentative one.
   */
  override fun merchantLocationId(): String? {
    return when (val loggedInStatus = lastLoggedInStatus()) {
      is LoggedIn -> loggedInStatus.accountInfo.locationId
      else -> tentativeLocation
    }
  }

  // region Features
  internal val featuresDelegate = FeaturesDelegate(
    accountStatusInfo = accountStatusInfoPref,
    isTablet = device.currentScreenSize.isTablet,
  )

  override fun latest(feature: Feature): StateFlow<Boolean> =
    featuresDelegate.latest(feature)

  /**
   * Writes the preference and then mirrors the value into the delegate's flow, which does not
   * reread the preference.
   */
  private fun save(
    preference: Preference<AccountStatusInfo>,
    accountStatusInfo: AccountStatusInfo,
  ) {
    preference.set(accountStatusInfo)
    featuresDelegate.accountStatusInfoFlow.value = accountStatusInfo
  }

  /**
   * Resetting the flow to the unset sentinel makes every feature read false.
   */
  private fun clear(preference: Preference<AccountStatusInfo>) {
    preference.delete()
    featuresDelegate.accountStatusInfoFlow.value = UNSET_ACCOUNT_STATUS
  }

  override fun onUpdated(): Flow<FeatureUpdate> = featuresDelegate.onUpdated()

  /**
   * Empty map when no status info is saved.
   */
  override fun readerFwFeatureFlags(): Map<String, Boolean> {
    val accountStatusInfo = lastAccountStatusInfo()
    return accountStatusInfo?.readerFwFeatures ?: emptyMap()
  }

  override fun libcardreaderFeatureFlags(): Map<String, Boolean> {
    val accountStatusInfo = lastAccountStatusInfo()
    return accountStatusInfo?.libcardreaderFeatures ?: emptyMap()
  }
  // endregion Features

  override fun lastLoggedInStatus(): LoggedInStatus =
    getValueOrThrow(loggedInStatus())

  companion object {
    private const val ACCOUNT_INFO_PREFS_KEY = "accountInfo"
    // Internal rather than private, so the status preference key is visible elsewhere in this
    // module.
    internal const val ACCOUNT_STATUS_INFO_PREFS_KEY = "accountStatusInfo"
    private const val LOGGED_IN_PREFS_KEY = "logged_in"

    // Sentinel default for the account preference. The logged-in check compares against it.
    private val UNSET_ACCOUNT = AccountInfo(
      "",
      "",
      "",
      "",
      "",
      -1,
      -1,
      null,
      "",
      null,
    )
  }
}
