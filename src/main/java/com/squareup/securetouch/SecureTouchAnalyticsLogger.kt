/*
 * Turns SecureTouch PIN-entry flow calls and keypad key presses into analytics events and sends
 * them through a SecureTouchEventStreamLogger. Each internal event is wrapped in a
 * SecureTouchAnalyticsEvent that carries the event type text, the country code, the session token
 * and the version. The nested Factory supplies these values, using a fresh random UUID as the
 * session token by default and 2 as the version.
 */
package com.squareup.securetouch

import com.squareup.user.MerchantCountryCodeProvider
import java.util.UUID
import javax.inject.Inject

class SecureTouchAnalyticsLogger(
  private val logger: SecureTouchEventStreamLogger,
  private val countryCode: String,
  private val sessionToken: String,
  private val versionNumber: Int,
) {
  fun logStart(pinEntryState: SecureTouchPinEntryState) {
    // Maps the attempt state to a one-based try count that StartFlow records; for example,
    // PinRetry gives 2.
    val timesTried = when (pinEntryState) {
      PinFirstTry -> 1
      PinRetry -> 2
      PinLastTry -> 3
    }
    logEvent(StartFlow(timesTried))
  }

  fun logAccessibilityStart() {
    logEvent(StartAccessibilityFlow)
  }

  fun logAccessibilityFinish() {
    logEvent(FinishAccessibilityFlow)
  }

  fun logFinish() {
    logEvent(FinishFlow)
  }

  fun logKeyPressEvent(keyPressEvent: SecureTouchKeyPressEvent) {
    // Some key press events have no analytics counterpart and are not logged.
    val event = when (keyPressEvent) {
      is SecureTouchUserCancelled -> CancelButton
      SecureTouchUserDone -> DoneButton
      KeypadCleared -> null
      KeypadDeletePressed -> BackButton
      KeypadClearPressed -> ClearButton
      KeypadAccessibilityPressed -> AccessibilityButton
      KeypadDigitEntered,
      KeypadDigitPressed,
      is AccessibilityKeypadCenter,
      is KeypadInvalidAction -> null
      KeypadCancelStaged -> CancelStaged
      KeypadClearStaged -> ClearStaged
      KeypadDoneStaged -> DoneStaged
      KeypadDigitStaged -> DigitStaged
      KeypadCancelTouched -> CancelTouched
      KeypadClearTouched -> ClearTouched
      KeypadDigitTouched -> DigitTouched
      KeypadDoneTouched -> DoneTouched
      KeypadNoKeyAreaTouched -> NoKeyAreaTouched
    }
    if (event != null) {
      logEvent(event)
    }
  }

  /**
   * Forwards an already built analytics event as it is, without adding this logger's session
   * fields.
   */
  fun logEvent(event: SecureTouchAnalyticsEvent) {
    logger.logEvent(event)
  }

  /**
   * Builds the base record from the event type's toString and this logger's country code, session
   * token and version, then passes it through copyWith with the event before sending.
   */
  private fun logEvent(event: SecureTouchAnalyticsLogEvent) =
    logger.logEvent(
      SecureTouchAnalyticsEvent(
        squid_secure_touch_events_event_type = event.eventType.toString(),
        squid_secure_touch_events_seller_locale = countryCode,
        squid_secure_touch_events_session_id = sessionToken,
        squid_secure_touch_events_version = versionNumber
      ).copyWith(event)
    )

  class Factory @Inject constructor(
    private val analytics: SecureTouchEventStreamLogger,
    private val countryCodeProvider: MerchantCountryCodeProvider,
  ) {
    // When called without an argument, each call gets a new random session id, so two loggers
    // created this way tag their events with different session ids. Pass a token to share one
    // session.
    fun create(sessionToken: String = UUID.randomUUID().toString()): SecureTouchAnalyticsLogger {
      return SecureTouchAnalyticsLogger(
        logger = analytics,
        countryCode = countryCodeProvider.countryCode.toString() ?: NO_STRING,
        sessionToken = sessionToken,
        versionNumber = 2,
      )
    }
  }

  companion object {
    private const val NO_STRING = "<unknown>"
  }
}
