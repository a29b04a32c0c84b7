/*
 * Adapts the generic LogDriver to CDP message wrappers: logMessage hands them to the inherited
 * log, while the setters keep the EnvironmentHolder returned by state() current. Identity changes
 * go through the subject property, whose setter flattens it into the environment's subject map;
 * locale, location, advertising id and display metrics are written into the environment or holder
 * directly. The anonymized token is also stored in a preference so a later instance starts with
 * it.
 */
package com.squareup.cdp

import android.location.Location
import android.util.DisplayMetrics
import com.squareup.cdp.internal.EnvironmentHolder
import com.squareup.cdp.internal.json.CdpMessageJson
import com.squareup.cdp.messages.CdpMessageWrapper
import com.squareup.common.observability.LogDriverDiagnosticLogger
import com.squareup.common.persistence.LogDriverSqlDriver
import com.squareup.eventstream.utils.DisplayMetricsLite
import com.squareup.eventstream.utils.asLite
import com.squareup.logdriver.ClientIdentifier
import com.squareup.logdriver.LogDriver
import com.squareup.logdriver.LogFactory
import com.squareup.logdriver.LogObserver
import com.squareup.logdriver.LogOrchestrator
import com.squareup.logdriver.filtering.LogFilterPolicy
import java.util.Locale
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import logcat.LogPriority
import logcat.logcat
import shadow.com.f2prateek.rx.preferences2.Preference

/**
 * Implementation of [CdpLogdriver] that lets developers log CDP Messages from CdpMessageWrappers.
 */
class RealCdpLogdriver(
  private val localeProvider: Provider<Locale>,

  // to remember the anonymized user token, which is set into the Subject.
  private val onboardRedirectSettings: Preference<String>,
  clientIdentifier: ClientIdentifier,
  logFactory: LogFactory<CdpMessageJson, CdpMessageWrapper, EnvironmentHolder>,
  logOrchestrator: LogOrchestrator<CdpMessageJson>,
  logFilterPolicy: LogFilterPolicy<CdpMessageWrapper>,
  logObserver: LogObserver<CdpMessageWrapper>,
  enabled: Boolean,
  computationContext: CoroutineContext,
  diagnosticLogger: LogDriverDiagnosticLogger = LogDriverDiagnosticLogger.NONE,
  sqlFileDriver: LogDriverSqlDriver
) : LogDriver<CdpMessageWrapper, CdpMessageJson, EnvironmentHolder>(
    clientIdentifier = clientIdentifier, logFactory = logFactory, logOrchestrator = logOrchestrator,
    logFilterPolicy = logFilterPolicy, logObserver = logObserver, isDebuggable = enabled,
    workContext = computationContext, logger = diagnosticLogger,
    sqlFileDriver = sqlFileDriver
), CdpLogdriver {

  /**
   * Passes the wrapper unchanged to the inherited log; nothing is transformed here.
   */
  override fun logMessage(messageToLog: CdpMessageWrapper) {
    super.log(messageToLog)
  }

  override fun onEnvironmentStart(displayMetrics: DisplayMetrics) {
    this.displayMetrics = displayMetrics.asLite()
  }
  /**
   * Unlike onEnvironmentStart, this also refreshes the locale, so a locale change is only picked
   * up when an activity starts.
   */
  override fun onActivityStart(displayMetrics: DisplayMetrics) {
    this.displayMetrics = displayMetrics.asLite()

    // Update Locale in Environment.
    environment = environment.copy(locale = localeProvider.get())
  }

  override fun setUser(token: String, merchantToken: String, accountCountry: String) {
    subject = subject.copy(
        unitToken = token, merchantToken = merchantToken, registeredCountryCode = accountCountry
    )
  }

  override fun setEmployee(employeeToken: String) {
    subject = subject.copy(employmentToken = employeeToken)
  }

  override fun setAnonymizedUserToken(anonymizedUserToken: String) {
    // Stored before the subject update so that anonymousToken, read from this preference at
    // construction, carries the token into the next instance.
    onboardRedirectSettings.set(anonymizedUserToken)

    subject = subject.copy(anonymousToken = anonymizedUserToken)
  }

  override fun clearUser() {
    subject = subject.clearUser()
  }

  override fun setLocation(location: Location) {
    logcat(tag = "RealCdpLogdriver", priority = LogPriority.VERBOSE) {
      String.format(Locale.US, "CDP Location set to %s", location)
    }
    environment = environment.copy(location = location)
  }

  override fun setAdvertisingId(id: String) {
    environment = environment.copy(advertisingId = id)
  }

  private val anonymousToken: String = onboardRedirectSettings.get()

  /**
   * The initial value is assigned to the backing field without running the setter, so the
   * environment's subject map stays unset until the first assignment such as setUser or clearUser.
   */
  override var subject: CdpSubject = CdpSubject(anonymousToken = anonymousToken)
    set(value) {
      field = value

      // The map is rebuilt in full on each assignment; a null unit or merchant token is written as
      // "ANONYMOUS", while the other four entries pass through and may be null.
      environment = environment.copy(
          subject = mapOf(
              "unitToken" to (subject.unitToken ?: "ANONYMOUS"),
              "merchantToken" to (subject.merchantToken ?: "ANONYMOUS"),
              "registeredCountryCode" to subject.registeredCountryCode,
              "anonymousToken" to subject.anonymousToken,
              "sq_app_id" to subject.readerSdkAppId,
              "employmentToken" to subject.employmentToken
          )
      )
    }

  /**
   * Falls back to a default CdpEnvironment when the holder has none, so the copy calls in the
   * setters work before anything was stored; the fallback is only saved once a setter assigns it.
   */
  override var environment: CdpEnvironment
    get() = state().environment ?: CdpEnvironment()
    set(value) {
      state().environment = value
    }
  override var displayMetrics: DisplayMetricsLite
    get() = state().displayMetrics
    set(value) {
      state().displayMetrics = value
    }
}

const val LOGGED_OUT_TOKEN = "ANONYMOUS"
