package com.squareup.cdphelper

import android.location.Location
import android.util.DisplayMetrics
import com.f2prateek.rx.preferences2.Preference
import com.squareup.cdp.CdpClient
import com.squareup.cdp.CdpEnvironment
import com.squareup.cdp.CdpLogdriver
import com.squareup.cdp.RealCdpClient
import com.squareup.settings.OnboardRedirect
import java.util.Locale
import javax.inject.Provider
import shadow.timber.log.Timber

/**
 * Keeps one CDP client per API key, all over one log driver, whose environment every client's
 * events carry.
 */
class RealCdpAnalyticsFactory(
  private val cdpLogdriver: CdpLogdriver,
  private val localeProvider: Provider<Locale>,
  @OnboardRedirect private val onboardRedirectSettings: Preference<String>,
  private val createClient: (String, CdpLogdriver) -> CdpClient = ::RealCdpClient
) : CdpAnalyticsFactory {

  /**
   * Read once at construction, so a later external change to the preference does not reach the
   * initial subject.
   */
  private val anonymousToken: String = onboardRedirectSettings.get()

  private val clientsByApiKey = mutableMapOf<String, CdpClient>()

  override fun createClient(apiKey: String): CdpClient {
    // One client per key: a second one would log under the same key, so duplicates are rejected.
    require(!clientsByApiKey.containsKey(apiKey)) { "Client already created for API key." }

    val client = createClient(apiKey, cdpLogdriver)

    clientsByApiKey[apiKey] = client
    return client
  }

  // The log driver holds the one environment that all clients created so far log with.
  override var environment: CdpEnvironment
    get() = cdpLogdriver.environment
    set(value) {
      cdpLogdriver.environment = value
    }

  override var subject: CdpSubject = CdpSubject(anonymousToken = anonymousToken)
    set(value) {
      field = value
      // Goes through the log driver's subject, whose setter puts it in the environment (logged-out
      // users report "ANONYMOUS" rather than null for the user and merchant tokens).
      cdpLogdriver.subject = cdpLogdriver.subject.copy(
          unitToken = subject.userToken ?: LOGGED_OUT_TOKEN,
          merchantToken = subject.merchantToken ?: LOGGED_OUT_TOKEN,
          registeredCountryCode = subject.registeredCountryCode,
          anonymousToken = subject.anonymousToken,
          readerSdkAppId = subject.readerSdkAppId)
    }

  override fun shutdown() {
    // The clients share the log driver, which stays up: each only sends what it has pending.
    for (client in clientsByApiKey.values) {
      client.flush()
    }
    // After clearing, the same API keys may be passed to createClient again.
    clientsByApiKey.clear()
  }

  override fun onEnvironmentStart(displayMetrics: DisplayMetrics?) {
    displayMetrics?.let(cdpLogdriver::onEnvironmentStart)
  }

  override fun onActivityStart(displayMetrics: DisplayMetrics?) {
    environment = environment.copy(locale = localeProvider.get())
  }

  override fun setUser(token: String, merchantToken: String, accountCountry: String) {
    subject = subject.copy(
        userToken = token,
        merchantToken = merchantToken,
        registeredCountryCode = accountCountry)
  }

  override fun setAnonymizedUserToken(anonymizedUserToken: String) {
    // Persisted first so the next factory instance starts with this anonymous token.
    onboardRedirectSettings.set(anonymizedUserToken)
    subject = subject.copy(anonymousToken = anonymizedUserToken)
  }

  override fun clearUser() {
    // The log driver's clear also drops the employee token that setEmployee gave it.
    cdpLogdriver.clearUser()
    subject = subject.clearUser()
  }

  override fun setEmployee(employeeToken: String) {
    cdpLogdriver.setEmployee(employeeToken)
  }

  /**
   * Sets the device location.
   */
  override fun setLocation(location: Location) {
    Timber.v("CDP Location set to %s", location)
    environment = environment.copy(location = location)
  }

  override fun setAdvertisingId(id: String) {
    environment = environment.copy(advertisingId = id)
  }

  companion object {
    const val QUEUE_DIRECTORY_NAME = "cdp-queues"
    const val LOGGED_OUT_TOKEN = "ANONYMOUS"
  }
}
