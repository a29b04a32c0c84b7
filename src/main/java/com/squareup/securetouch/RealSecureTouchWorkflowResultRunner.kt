/*
 * Turns each SecureTouchResult from the workflow into a side effect: a card-reader event, an
 * analytics log, or the final result handed to the relay. Touch and release results are rewrapped
 * as DevOnlyEvent values and reported as unexpected touches. Enabling accessibility mode writes
 * the shared RealCurrentSecureTouchMode. onFinish later reads that mode to choose which finish
 * event to log.
 */
package com.squareup.securetouch

import javax.inject.Inject

@Suppress("KDocMissingDocumentation")
class RealSecureTouchWorkflowResultRunner @Inject constructor(
  private val cardreader: SecureTouchFeature,
  private val secureTouchWorkflowResultRelay: SecureTouchResultRelay,
  private val currentSecureTouchMode: RealCurrentSecureTouchMode,
  analyticsFactory: SecureTouchAnalyticsLogger.Factory
) : SecureTouchWorkflowResultRunner {

  private val analytics = analyticsFactory.create()

  override fun onResult(result: SecureTouchResult) {
    when (result) {
      is FinishedSecureTouchResult -> onFinish(result)
      is MadeKeypadActive -> onMadeKeypadActive(result.keypadActive)
      is MotionTouchEventDevOnly -> onTouchEvent(result.atSecureTouchPoint)
      is MotionReleaseEventDevOnly -> onReleaseEvent(result.atSecureTouchPoint)
      is LogKeyPress -> onLogKeyPress(result.keyPressEvent)
      // The last two results are matched by equality rather than by type. Any result not listed
      // fails with IllegalStateException.
      CancelEnableAccessibleKeypadDialog -> onCancelEnableAccessibleKeypadDialog()
      EnableSecureTouchAccessibilityMode -> onEnableSecureTouchAccessibilityMode()
      else -> error("Unhandled result: $result")
    }
  }

  private fun onFinish(result: FinishedSecureTouchResult) {
    when (currentSecureTouchMode.secureTouchMode) {
      is SecureTouchMode.RegularMode, is SecureTouchMode.HighContrastMode -> analytics.logFinish()
      is SecureTouchMode.AccessibilityMode -> analytics.logAccessibilityFinish()
    }
    // The finish event is logged before the relay receives the result.
    secureTouchWorkflowResultRelay.finishWithResult(result)
  }

  private fun onMadeKeypadActive(keypadActive: SecureTouchKeypadActive) {
    cardreader.onSecureTouchApplicationEvent(keypadActive)
  }

  private fun onTouchEvent(secureTouchPoint: SecureTouchPoint) {
    cardreader.onUnexpectedTouchEvent(DevOnlyEvent.MotionTouchEventDevOnly(secureTouchPoint))
  }

  private fun onReleaseEvent(point: SecureTouchPoint) {
    cardreader.onUnexpectedTouchEvent(DevOnlyEvent.MotionReleaseEventDevOnly(point))
  }

  private fun onLogKeyPress(keyPressEvent: SecureTouchKeyPressEvent) {
    analytics.logKeyPressEvent(keyPressEvent)
  }

  private fun onEnableSecureTouchAccessibilityMode() {
    analytics.logAccessibilityStart()

    // The mode is set before InitiateSecureTouch is sent, so the restarted session and the later
    // finish logging both see AccessibilityMode.
    currentSecureTouchMode.secureTouchMode = SecureTouchMode.AccessibilityMode
    cardreader.onSecureTouchApplicationEvent(InitiateSecureTouch)
  }

  private fun onCancelEnableAccessibleKeypadDialog() {
    // Dismissing the dialog restarts SecureTouch in whatever mode is already set, leaving the mode
    // unchanged.
    cardreader.onSecureTouchApplicationEvent(InitiateSecureTouch)
  }
}
