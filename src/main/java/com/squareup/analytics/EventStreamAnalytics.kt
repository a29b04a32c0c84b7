/*
 * Forwards app analytics to two event stream pipelines, v1 `EventStream` and `EventstreamV2`,
 * through one class bound as both `Analytics` and `AnalyticsCommonProperties`. Identity is tracked
 * in two forms: v1 gets a `Subject` rebuilt from one shared builder after each change, and v2 gets
 * `subject_*` common properties. Construction seeds both pipelines as logged out and restores the
 * anonymized token saved in a preference, so later `setUser` or `clearUser` calls only overwrite
 * the fields they touch. Display metrics, locale, location, advertising id and the plain
 * common-property calls go to both pipelines. The tap, select, action, error, reader, payment and
 * crash logs go only to v1.
 */
package com.squareup.analytics

import android.location.Location
import android.util.DisplayMetrics
import android.view.MotionEvent
import com.squareup.analytics.common.AnalyticsEnvironment
import com.squareup.analytics.event.ViewEvent
import com.squareup.analytics.event.v1.CrashEvent
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.eventstream.utils.DisplayMetricsLite
import com.squareup.eventstream.utils.asLite
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.eventstream.v2.AppEvent
import com.squareup.eventstream.v2.EventstreamV2
import com.squareup.protos.eventstream.v1.Subject
import com.squareup.settings.OnboardRedirect
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import papa.MainThreadTriggerStack
import shadow.com.f2prateek.rx.preferences2.Preference
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, Analytics::class)
@ContributesBinding(AppScope::class, AnalyticsCommonProperties::class)
class EventStreamAnalytics @Inject constructor(
  hideEs1: HideEs1,
  hideEs2: HideEs2,
  private val localeProvider: Provider<Locale>,
  @OnboardRedirect private val onboardRedirectSettings: Preference<String>
) : Analytics,
  AnalyticsEnvironment,
  AnalyticsCommonProperties {

  /**
   * One builder is shared by `setUser`, `setAnonymizedUserToken` and `clearUser`, and each edits
   * it in place before rebuilding. Fields one call does not set keep earlier values; for example,
   * the anonymized token survives `clearUser`.
   */
  private val subjectBuilder: Subject.Builder = Subject.Builder().user_token(LOGGED_OUT_TOKEN)
  private val eventstream: EventStream = hideEs1.eventstream
  private val eventStreamV2: EventstreamV2 = hideEs2.eventStreamV2

  init {
    // Reads the anonymized token that `setAnonymizedUserToken` stores, so it carries over to the
    // next instance.
    val savedAnonymizedUserToken = onboardRedirectSettings.get()
    // ES2
    setEs2SubjectAnonymousToken(savedAnonymizedUserToken)
    // v2 starts with both user and merchant set to `LOGGED_OUT_TOKEN`, and null is passed for the
    // country.
    setEs2Subject(LOGGED_OUT_TOKEN, LOGGED_OUT_TOKEN, null)

    subjectBuilder.anonymized_user_token(savedAnonymizedUserToken)
    eventstream.state().setSubject(subjectBuilder.build())
  }

  /**
   * The parameter is nullable, but the `!!` requires a non-null value; null throws
   * `NullPointerException` before either pipeline is updated.
   */
  override fun onEnvironmentStart(displayMetrics: DisplayMetrics?) {
    // How big is the device on launch.
    displayMetrics!!.asLite().let { displayMetricsLite: DisplayMetricsLite ->
      // ES1
      eventstream.state().setDisplayMetrics(displayMetricsLite)
      // ES2
      eventStreamV2.state().onDisplayMetrics(displayMetricsLite)
    }
  }

  override fun onActivityStart(displayMetrics: DisplayMetrics?) {
    // The locale is fetched from the provider on every activity start rather than once, so a
    // locale changed since launch is picked up.
    val marketLocale = localeProvider.get()

    // How big is the device on activity start (may have changed).
    displayMetrics!!.asLite().let { displayMetricsLite: DisplayMetricsLite ->
      eventstream.state().let { eventStreamState: EventStream.CurrentState ->
        // ES1
        eventStreamState.setLocale(marketLocale)
        eventStreamState.setDisplayMetrics(displayMetricsLite)
        // ES2
        eventStreamV2.state().apply {
          locale = marketLocale
          onDisplayMetrics(displayMetricsLite)
        }
      }
    }
  }

  override fun setCommonProperty(
    name: String,
    value: String
  ) {
    // ES1
    eventstream.state().setCommonProperty(name, value)
    // ES2
    eventStreamV2.state().setCommonProperty(name, value)
  }

  override fun clearCommonProperty(name: String) {
    // ES1
    eventstream.state().clearCommonProperty(name)
    // ES2
    eventStreamV2.state().clearCommonProperty(name)
  }

  /**
   * Only user, merchant and country are written; the anonymized token already in the v1 builder is
   * kept.
   */
  override fun setUser(
    token: String,
    merchantToken: String,
    accountCountry: String
  ) {
    // ES2
    setEs2Subject(token, merchantToken, accountCountry)

    subjectBuilder.apply {
      account_country_code(accountCountry)
      user_token(token)
      merchant_token(merchantToken)
    }

    eventstream.state().setSubject(subjectBuilder.build())
  }

  override fun setAnonymizedUserToken(anonymizedUserToken: String) {
    // The token is persisted before the pipelines are updated, so the init block can restore it on
    // a later construction.
    onboardRedirectSettings.set(anonymizedUserToken)

    // ES2
    setEs2SubjectAnonymousToken(anonymizedUserToken)

    subjectBuilder.anonymized_user_token(anonymizedUserToken)
    eventstream.state()
        .setSubject(subjectBuilder.build())
  }

  /**
   * The country is cleared differently per pipeline: v1 gets an empty string, v2 gets null through
   * `setOrClear`.
   */
  override fun clearUser() {
    // ES2
    setEs2Subject(LOGGED_OUT_TOKEN, LOGGED_OUT_TOKEN, null)

    // ES1
    eventstream.state().apply {
      subjectBuilder.apply {
        account_country_code("")
        user_token(LOGGED_OUT_TOKEN)
        merchant_token(LOGGED_OUT_TOKEN)
      }
      setSubject(subjectBuilder.build())
    }
  }

  /**
   * Employee tokens are ignored by both pipelines.
   */
  override fun setEmployee(employeeToken: String) = Unit

  override fun setLocation(location: Location) {
    // ES1
    eventstream.state().setLocation(location)
    // ES2
    eventStreamV2.state().location = location
  }

  override fun setAdvertisingId(id: String) {
    // ES1
    eventstream.state().setAdvertisingId(id)
    // ES2
    eventStreamV2.state().advertisingId = id
  }

  override fun logEvent(event: EventStreamEvent) {
    eventstream.log(event)
  }

  override fun logEvent(event: AppEvent) {
    eventStreamV2.log(event)
  }

  /**
   * `UNKNOWN` is rejected with `IllegalArgumentException`. Any other view is logged twice: as a
   * `ViewEvent` object, and as a v1 `VIEW` event qualified by `view.value`.
   */
  override fun logView(view: RegisterViewName) {
    if (view == RegisterViewName.UNKNOWN) {
      throw IllegalArgumentException("Do not call logView with ${RegisterViewName.UNKNOWN} type")
    }

    logEvent(ViewEvent(view))
    logEvent(EventStream.Name.VIEW, view.value)
  }

  /**
   * Pass in the name of the tap to log down to the event stream v1 pipeline. If an ACTION_UP
   * motion event is on the stack of input event interaction triggers, the latest one is logged
   * together with the tap in a [TapEventWithTouchMetrics].
   */
  override fun logTap(name: RegisterTapName) {
    // Get the stack of input event interaction triggers.
    val inputEvent = MainThreadTriggerStack.inputEventInteractionTriggers
        // just retrieve the trigger from the stack.
        .map {
          it.payload
              .inputEvent
        }
        // only select the motion events
        .mapNotNull { it as? MotionEvent }
        // find the last motion event with an up action
        .findLast { it.action == MotionEvent.ACTION_UP }

    // no inputs? do a simple event.
    if (inputEvent == null) {
      // Also reached when the trigger stack is empty or holds only non-motion or non-`ACTION_UP`
      // events; the tap is then logged with its name alone.
      logEvent(EventStream.Name.TAP, name.value)
      return
    }

    // Log down a more detailed tap event.
    val score = TapEventWithTouchMetrics(name, inputEvent)
    logEvent(score)
  }

  override fun logSelect(name: RegisterSelectName) {
    logEvent(EventStream.Name.SELECT, name.value)
  }

  override fun logAction(name: RegisterActionName) {
    logEvent(EventStream.Name.ACTION, name.value)
  }

  override fun logError(name: RegisterErrorName) {
    logEvent(EventStream.Name.ERROR, name.value)
  }

  override fun logReaderEvent(name: RegisterReaderName) {
    logEvent(EventStream.Name.READER, name.value)
  }

  override fun logPaymentFinished(tenderTypeDescription: String) {
    logEvent(EventStream.Name.FINISHED_PAYMENT, tenderTypeDescription)
  }

  /**
   * Goes through v1 `logSync` instead of `log`; v2 receives no crash events from this method.
   */
  override fun logCrashSync(crashEvent: CrashEvent) {
    eventstream.logSync(crashEvent)
  }

  /**
   * Shared by the select, action, error, reader, payment and plain tap paths, which all reach only
   * v1 as a name plus qualifier.
   */
  private fun logEvent(
    action: EventStream.Name,
    qualifier: String
  ) {
    eventstream.log(action, qualifier)
  }

  private fun setEs2SubjectAnonymousToken(anonymousToken: String) {
    // Goes through `setOrClear` rather than `setCommonProperty`, the same call used for the
    // nullable country.
    eventStreamV2.state().setOrClear("subject_anonymous_token", anonymousToken)
  }

  private fun setEs2Subject(
    userToken: String,
    merchantToken: String,
    merchantCountryCode: String?
  ) {
    eventStreamV2.state().run {
      setCommonProperty("subject_user_token", userToken)
      // The user token is written twice, once under `subject_user_token` and once under
      // `subject_unit_token`.
      setCommonProperty("subject_unit_token", userToken)
      setCommonProperty("subject_merchant_token", merchantToken)
      setOrClear("subject_registered_country_code", merchantCountryCode)
    }
  }

  /**
   * Unlike `setCommonProperty`, these four methods each touch one pipeline, so v1 and v2
   * properties can be made to differ.
   */
  override fun setEs1CommonProperty(
    name: String,
    value: String
  ) {
    eventstream.state().setCommonProperty(name, value)
  }

  override fun setEs2CommonProperty(
    name: String,
    value: String
  ) {
    eventStreamV2.state().setCommonProperty(name, value)
  }

  override fun clearEs1CommonProperty(name: String) {
    eventstream.state().clearCommonProperty(name)
  }

  override fun clearEs2CommonProperty(name: String) {
    eventStreamV2.state().clearCommonProperty(name)
  }

  companion object {
    /**
     * Used as both user and merchant token while no one is logged in, for the v1 subject and for
     * the v2 properties alike.
     */
    private const val LOGGED_OUT_TOKEN = "ANONYMOUS"
  }
}
