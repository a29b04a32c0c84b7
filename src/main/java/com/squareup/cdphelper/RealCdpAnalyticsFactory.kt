package com.squareup.cdphelper

import android.app.Application
import android.location.Location
import com.f2prateek.rx.preferences2.Preference
import com.squareup.cdp.CdpClient
import com.squareup.cdp.CdpClient.Config
import com.squareup.cdp.CdpEnvironment
import com.squareup.settings.OnboardRedirect
import java.io.File
import java.util.Locale
import javax.inject.Provider
import shadow.timber.log.Timber

/**
 * Keeps one CDP client per API key, each with its own queue file, and pushes every environment
 * change to all live clients.
 */
class RealCdpAnalyticsFactory(
  context: Application,
  private val baseConfig: Config,
  private val localeProvider: Provider<Locale>,
  @OnboardRedirect private val onboardRedirectSettings: Preference<String>,
  private val createClient: (Config) -> CdpClient = CdpClient.Companion::create
) : CdpAnalyticsFactory {

  /**
   * Read once at construction, so a later external change to the preference does not reach the
   * initial subject.
   */
  private val anonymousToken: String = onboardRedirectSettings.get()

  private val queueDirectory = File(context.filesDir, QUEUE_DIRECTORY_NAME).apply {
    // There might already be a dir with this name.
    mkdirs()
  }

  private val clientsByApiKey = mutableMapOf<String, CdpClient>()

  override fun createClient(apiKey: String): CdpClient {
    // A second client for the same key would share its queue file, so duplicates are rejected.
    require(!clientsByApiKey.containsKey(apiKey)) { "Client already created for API key." }

    // For example, key "abc" queues to cdp-queues/abc.queue under the app files directory.
    val queueFile = File(queueDirectory, "$apiKey.queue")
    val config = baseConfig.copy(
        apiKey = apiKey,
        queueFile = queueFile)
    val client = createClient(config)
        .apply { environment = this@RealCdpAnalyticsFactory.environment }

    clientsByApiKey[apiKey] = client
    return client
  }

  override var environment = CdpEnvironment()
    set(value) {
      field = value
      // Every setter call, including copies made by the subject setter, fans out to all clients
      // created so far.
      clientsByApiKey.values.forEach { it.environment = value }
    }

  override var subject: CdpSubject = CdpSubject(anonymousToken = anonymousToken)
    set(value) {
      field = value
      // Logged-out users report "ANONYMOUS" rather than null for the user and merchant tokens.
      val ecommValues = mapOf(
          "subject_user_token" to (subject.userToken ?: LOGGED_OUT_TOKEN),
          "subject_merchant_token" to (subject.merchantToken ?: LOGGED_OUT_TOKEN),
          "subject_registered_country_code" to subject.registeredCountryCode,
          "subject_anonymous_token" to subject.anonymousToken,
          "sq_app_id" to subject.readerSdkAppId)
      // Goes through the environment setter so the new values reach every client.
      environment = environment.copy(ecommValues = ecommValues)
    }

  override fun shutdown() {
    for (client in clientsByApiKey.values) {
      client.shutdown()
    }
    // After clearing, the same API keys may be passed to createClient again.
    clientsByApiKey.clear()
  }

  override fun onActivityStart() {
    environment = environment.copy(locale = localeProvider.get())
  }

  override fun setUser(token: String, merchantToken: String, accountCountry: String?) {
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
    subject = subject.clearUser()
  }

  /**
   * Sets the device location.
   */
  override fun setLocation(location: Location?) {
    Timber.v("CDP Location set to %s", location)
    environment = environment.copy(location = location)
  }

  override fun setAdvertisingId(id: String?) {
    environment = environment.copy(advertiserId = id)
  }

  companion object {
    const val QUEUE_DIRECTORY_NAME = "cdp-queues"
    const val LOGGED_OUT_TOKEN = "ANONYMOUS"
  }
}
