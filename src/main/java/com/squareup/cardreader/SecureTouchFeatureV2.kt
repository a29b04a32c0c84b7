/*
 * Bridges a native secure-touch PIN feature and the point-of-sale side. Messages from the POS
 * arrive through handleMessage, which initializes the native feature or forwards keypad layout and
 * start requests to native code. Callbacks from native code (show or hide the pin pad, key
 * presses, touch-driver enable and disable, accessibility keypad centers) are turned into outputs
 * sent through posSender and mirrored to an optional legacy listener. Native calls are posted to
 * lcrHandler so they run in order on that thread, and an AtomicBoolean shared across threads
 * records whether the latest touch-driver request was a disable; pin-pad notifications to native
 * code are dropped unless it still is. initialize must run before any call that uses
 * featurePointer, and resetIfInitialized tears it down.
 */
package com.squareup.cardreader

import android.os.Handler

import com.squareup.cardreader.ActualSecureTouchFeatureOutput.HideSecureTouchPinPad
import com.squareup.cardreader.ActualSecureTouchFeatureOutput.OnSecureTouchFeatureEvent
import com.squareup.cardreader.ActualSecureTouchFeatureOutput.OnSquidTouchDriverDisabled
import com.squareup.cardreader.ActualSecureTouchFeatureOutput.ShowSecureTouchPinPad
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.ReaderMessage.ReaderOutput.Success
import com.squareup.cardreader.SecureTouchFeatureMessage.InitializeSecureTouchFeature
import com.squareup.cardreader.SecureTouchFeatureMessage.OnSecureTouchApplicationEvent
import com.squareup.cardreader.lcr.CrSecureTouchPinTry
import com.squareup.cardreader.lcr.CrSecureTouchPinTry.CR_SECURE_TOUCH_MODE_PIN_TRY_FINAL
import com.squareup.cardreader.lcr.CrSecureTouchPinTry.CR_SECURE_TOUCH_MODE_PIN_TRY_FIRST
import com.squareup.cardreader.lcr.CrSecureTouchPinTry.CR_SECURE_TOUCH_MODE_PIN_TRY_NONE
import com.squareup.cardreader.lcr.CrSecureTouchPinTry.CR_SECURE_TOUCH_MODE_PIN_TRY_RETRY
import com.squareup.cardreader.lcr.CrSecureTouchResult
import com.squareup.cardreader.lcr.CrsStmAccessibilityPinPadType
import com.squareup.cardreader.lcr.CrsStmAccessibilityPinPadType.CRS_STM_ACCESSIBILITY_PIN_PAD_1_9
import com.squareup.cardreader.lcr.CrsStmDisableSquidTouchDriverResult
import com.squareup.cardreader.lcr.CrsStmHidePinPadResult
import com.squareup.cardreader.lcr.CrsStmPinPadButtonInfo
import com.squareup.cardreader.lcr.CrsStmPinPadConfigType
import com.squareup.cardreader.lcr.CrsStmPinPadEventId
import com.squareup.cardreader.lcr.CrsStmScreenConfigType
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_secure_touch_mode_feature_t
import com.squareup.cardreader.lcr.SecureTouchFeatureNativeInterface
import com.squareup.cardreader.squid.UnhandledPinPadEvent
import com.squareup.logging.RemoteLog
import com.squareup.securetouch.AccessibilityKeypadCenter
import com.squareup.securetouch.AccessibilityKeypadType.KeypadOneThroughNine
import com.squareup.securetouch.AccessibilityKeypadType.KeypadZero
import com.squareup.securetouch.CardDisplayData
import com.squareup.securetouch.PinFirstTry
import com.squareup.securetouch.PinLastTry
import com.squareup.securetouch.PinRetry
import com.squareup.securetouch.SecureTouchApplicationEvent
import com.squareup.securetouch.SecureTouchApplicationEvent.InitiateSecureTouch
import com.squareup.securetouch.SecureTouchApplicationEvent.SecureTouchKeypadActive
import com.squareup.securetouch.SecureTouchApplicationEvent.SecureTouchKeypadActive.SecureTouchAccessibilityKeypadActive
import com.squareup.securetouch.SecureTouchApplicationEvent.SecureTouchKeypadActive.SecureTouchRegularKeypadActive
import com.squareup.securetouch.SecureTouchFeatureEvent
import com.squareup.securetouch.SecureTouchPinRequestData
import com.squareup.securetouch.SecureTouchPoint
import com.squareup.securetouch.TouchReporting
import com.squareup.securetouch.TouchReportingEvent
import com.squareup.securetouch.TouchReportingResult

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import logcat.LogPriority.ERROR
import logcat.LogPriority.INFO
import logcat.logcat

import shadow.com.squareup.Card.Brand.UNKNOWN

internal class SecureTouchFeatureV2(
  private val posSender: SendsToPos<SecureTouchFeatureOutput>,
  private val cardreaderProvider: CardreaderPointerProvider,
  private val legacyDelegate: SingleReaderLegacyDelegateProvider,
  private val nativeFeature: SecureTouchFeatureNativeInterface,
  private val lcrHandler: Handler,
  private val touchReporting: TouchReporting,
  private val touchReportingExecutor: Executor
) : CanReset,
  SecureTouchFeature,
  ReaderMessageHandler<SecureTouchFeatureMessage, Unit, ReaderOutput> {

  /**
   * Set by initialize; reading it before InitializeSecureTouchFeature throws
   * UninitializedPropertyAccessException. After a reset it still refers to the released native
   * object, so featureInitialized is the flag that guards teardown.
   */
  lateinit var featurePointer: SWIGTYPE_p_cr_secure_touch_mode_feature_t
  /**
   * Ensures the three native release calls in resetIfInitialized run only once per initialize.
   */
  private var featureInitialized = false
  /**
   * Holds the touch-reporting subscriptions so reset can dispose any that are still pending.
   */
  private val subscriptions = CompositeDisposable()

  /**
   * Re-read on every access, so a delegate that is replaced or removed later takes effect; a null
   * delegate means legacy notifications are skipped.
   */
  private val posLegacyListener get() = legacyDelegate.delegate()?.secureTouchFeatureListener

  // multiple threads can enable and disable secure touch, track most recent and
  // remember to tell LCR only if it is in the disabled state when it is time to make the LCR call
  private val lastRequestWasDisableSquidTouchDriver = AtomicBoolean(false)

  /**
   * Always returns Success wrapping the same message; failures inside the handlers surface as
   * thrown exceptions rather than a different output.
   */
  override fun handleMessage(
    message: SecureTouchFeatureMessage,
    context: Unit
  ): ReaderOutput {
    when (message) {
      InitializeSecureTouchFeature -> initialize()
      is OnSecureTouchApplicationEvent -> onSecureTouchApplicationEvent(message.event)
    }
    return Success(message)
  }

  private fun initialize() {
    // Passes this class to native code, which later calls back into the override methods below.
    featurePointer = nativeFeature.secure_touch_initialize(cardreaderProvider.cardreaderPointer(), this)
    featureInitialized = true
  }

  override fun resetIfInitialized() {
    // Runs even when not initialized, so pending touch-reporting work is disposed in every case.
    subscriptions.clear()

    if (!featureInitialized) {
      return
    }
    // Cleared before the native calls, so a second reset returns early even if one of them throws.
    featureInitialized = false

    // Order is term, JNI cleanup, then free; freeing last keeps the pointer valid for the first
    // two calls.
    nativeFeature.cr_secure_touch_mode_feature_term(featurePointer)
    nativeFeature.cleanup_jni_resources_secure_touch(featurePointer)
    nativeFeature.cr_secure_touch_mode_feature_free(featurePointer)
  }

  private fun onSecureTouchApplicationEvent(event: SecureTouchApplicationEvent) {
    // Any other event type throws IllegalStateException from error, which propagates out of
    // handleMessage.
    when (event) {
      is SecureTouchKeypadActive -> onSecureTouchKeypadActive(event)
      is InitiateSecureTouch -> onInitiateSecureTouch()
      else -> error("SecureTouchFeature: No handler for $event")
    }
  }

  private fun onInitiateSecureTouch() {
    logcat(INFO) { "Calling LCR start_secure_touch" }
    // Posted rather than called directly so the start request is queued behind earlier native
    // calls on the lcrHandler thread.
    lcrHandler.post {
      nativeFeature.cr_secure_touch_mode_feature_start_secure_touch(featurePointer)
    }
  }

  private fun onSecureTouchKeypadActive(event: SecureTouchKeypadActive) {
    val keyCoordinates = event.keyCoordinates
    logcat(INFO) { "SecureTouchFeature: Keypad visible: $keyCoordinates" }

    // Both branches build the same screen config from orientation and screen size; they differ
    // only in the log tag and in the pad type handed later to sent_pinpad_configs.
    val pinPadConfigType: CrsStmPinPadConfigType = when (event) {
      is SecureTouchRegularKeypadActive -> {
        val config = CrsStmScreenConfigType().apply {
          orientation = event.orientation.toStmOrientation().swigValue().toShort()
          x_display_max = event.screenWidth.toLong()
          y_display_max = event.screenHeight.toLong()
        }
        notifyLcrIfMostRecentTouchDriverRequestIsDisable("regular_set_screen_config") {
          nativeFeature.cr_secure_touch_mode_feature_set_screen_configs(
              featurePointer,
              config
          )
        }

        CrsStmPinPadConfigType.CRS_STM_PINPAD_CONFIG_REGULAR
      }
      is SecureTouchAccessibilityKeypadActive -> {
        val config = CrsStmScreenConfigType().apply {
          orientation = event.orientation.toStmOrientation().swigValue().toShort()
          x_display_max = event.screenWidth.toLong()
          y_display_max = event.screenHeight.toLong()
        }
        notifyLcrIfMostRecentTouchDriverRequestIsDisable("set_accessibility_configs") {
          nativeFeature.cr_secure_touch_mode_feature_set_screen_configs(
              featurePointer,
              config
          )
        }
        CrsStmPinPadConfigType.CRS_STM_PINPAD_CONFIG_ACCESS
      }
    }

    // Walks every button id below the MAX sentinel; ids whose key has no coordinates in the event
    // are skipped, so native code only gets locations for keys the UI reported.
    val maxButtonId = CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_ID_MAX.swigValue()
    for (i in 0 until maxButtonId) {
      val keyId = CrsStmPinPadEventId.swigToEnum(i)
      val secureKey = keyId.toSecureKey()
      if (keyCoordinates.containsKey(secureKey)) {
        val coords = keyCoordinates[secureKey]
        val buttonInfo = CrsStmPinPadButtonInfo()
        buttonInfo.apply {
          button_id = i
          // The rect becomes origin plus size: left 100, top 200, right 250, bottom 300 gives
          // x_start 100, y_start 200, x_size 150, y_size 100.
          x_start = coords!!.left
          y_start = coords.top
          x_size = coords.right - coords.left
          y_size = coords.bottom - coords.top
        }

        notifyLcrIfMostRecentTouchDriverRequestIsDisable("regular_set_button_location") {
          nativeFeature.cr_secure_touch_mode_feature_regular_set_button_location(
              featurePointer,
              buttonInfo
          )
        }
      }
    }

    // Because every native call here goes through the same lcrHandler queue, this final configs
    // call reaches native code after the screen config and all button locations.
    notifyLcrIfMostRecentTouchDriverRequestIsDisable("sent_pinpad_configs") {
      logcat(INFO) { "Calling LCR sent_pinpad_configs" }
      nativeFeature.cr_secure_touch_mode_feature_sent_pinpad_configs(
          featurePointer,
          pinPadConfigType,
          event.activatePinBypass
      )
    }

    logcat(INFO) { "Done sending coordinates" }
  }

  override fun disableSquidTouchDriver() {
    logcat(INFO) { "SPE says disableSquidTouchDriver" }
    // Set before subscribing, so any notification queued afterwards sees the latest state; a later
    // enableSquidTouchDriver flips it and causes pending native notifications to be skipped.
    lastRequestWasDisableSquidTouchDriver.set(true)

    subscribeToReportingEvent(touchReporting.disableTouchReporting()) { disableTouchEvent ->
      logcat(INFO) { "disableTouchReporting => $disableTouchEvent" }
      // A non-success result throws inside the subscriber, so neither the POS output nor the
      // native result below is sent.
      if (disableTouchEvent.result != TouchReportingResult.SUCCESS) {
        error("Failed to disable touch reporting!")
      }

      posSender.sendResponseToPos(OnSquidTouchDriverDisabled)
      posLegacyListener?.secureTouchEnabled()

      // The native result always reports success, because a failed disable threw above before
      // reaching this point.
      notifyLcrIfMostRecentTouchDriverRequestIsDisable("disable_squid_touch_driver_result") {
        val stmResult = CrsStmDisableSquidTouchDriverResult().apply {
          error_code =
            CrSecureTouchResult.CR_SECURE_TOUCH_MODE_FEATURE_RESULT_SUCCESS.swigValue().toShort()
        }
        logcat(INFO) { "Calling LCR disable_squid_touch_driver_result" }
        nativeFeature.cr_secure_touch_mode_feature_disable_squid_touch_driver_result(
            featurePointer,
            stmResult
        )
      }
    }
  }

  override fun enableSquidTouchDriver() {
    logcat(INFO) { "SPE says enableSquidTouchDriver" }
    // Cleared before re-enabling touch reporting; enabling sends nothing to native code or to the
    // POS.
    lastRequestWasDisableSquidTouchDriver.set(false)

    subscribeToReportingEvent(touchReporting.enableTouchReporting()) { enableTouchEvent ->
      logcat(INFO) { "enableTouchReporting => $enableTouchEvent" }
      if (enableTouchEvent.result != TouchReportingResult.SUCCESS) {
        error("Failed to enable touch reporting!")
      }
    }
  }

  override fun showSecureTouchPinPad(
    cardInfo: CardInfo?,
    pinTryValue: Int,
    pinBypassEnabled: Boolean
  ) {
    // The native integer is mapped to its enum; swigToEnum throws for a value that matches no
    // constant.
    val cstpt = CrSecureTouchPinTry.swigToEnum(pinTryValue)
    logcat(INFO) { "SPE says showSecureTouchPinPad: $cstpt" }

    val pin = when (cstpt) {
      CR_SECURE_TOUCH_MODE_PIN_TRY_NONE -> {
        // We generally don't expect to see this pinTry type, but for now it's treated
        // like a regular 'first pin try'.
        logcat(INFO) { "Received pin try NONE. Seems strange but non-fatal. Treating it as 'first try'." }
        PinFirstTry
      }
      CR_SECURE_TOUCH_MODE_PIN_TRY_FIRST -> PinFirstTry
      CR_SECURE_TOUCH_MODE_PIN_TRY_RETRY -> PinRetry
      CR_SECURE_TOUCH_MODE_PIN_TRY_FINAL -> PinLastTry
      else -> throw IllegalArgumentException("Unknown value: $cstpt")
    }

    // With a null cardInfo the display data falls back to the UNKNOWN brand and an empty
    // last-four.
    val cardDisplayData = cardInfo?.run { CardDisplayData(brand, last4) }
        ?: CardDisplayData(UNKNOWN, "")

    val data = SecureTouchPinRequestData(
        pin,
        pinBypassEnabled,
        cardDisplayData
    )
    // The POS output and the legacy listener receive the same request data.
    posSender.sendResponseToPos(ShowSecureTouchPinPad(data))
    posLegacyListener?.hardwarePinRequested(data)
  }

  override fun hideSecureTouchPinPad() {
    logcat(INFO) { "SPE says hideSecureTouchPinPad" }
    posSender.sendResponseToPos(HideSecureTouchPinPad)
    posLegacyListener?.secureTouchDisabled()

    // The pin-pad-hidden notification reaches native code only while the latest touch-driver
    // request is still a disable.
    notifyLcrIfMostRecentTouchDriverRequestIsDisable("pin_pad_is_hidden") {
      logcat(INFO) { "Calling LCR pin_pad_is_hidden" }
      nativeFeature.cr_secure_touch_mode_pin_pad_is_hidden(
          featurePointer, CrsStmHidePinPadResult()
      )
    }
  }

  override fun onSecureTouchKeepaliveFailed(keepAliveErrorCode: Int) {
    // Every keepalive failure raises IllegalStateException on the calling thread, whatever the
    // error code.
    error("Secure Touch native keepalive failed. Let us all die now.")
  }

  override fun onSecureTouchPinPadEvent(buttonType: Int) {
    logcat(INFO) { "SPE says pin pad event occurred: ${CrsStmPinPadEventId.swigToEnum(buttonType)}" }
    // Button ids that toKeyPressEvent cannot map raise UnhandledPinPadEvent, which is logged and
    // dropped, so no event reaches the POS or the listener.
    try {
      val pinPadId = CrsStmPinPadEventId.swigToEnum(buttonType)
      val featureEvent: SecureTouchFeatureEvent = pinPadId.toKeyPressEvent()

      posSender.sendResponseToPos(OnSecureTouchFeatureEvent(featureEvent))
      posLegacyListener?.secureTouchFeatureEvent(featureEvent)
    } catch (e: UnhandledPinPadEvent) {
      logcat(ERROR) { "unhandled pin pad event: ${e.message}" }
    }
  }

  override fun onSecureTouchAccessibilityPinPadCenter(
    x: Int,
    y: Int,
    pinPadType: Int
  ) {
    val cstapt = CrsStmAccessibilityPinPadType.swigToEnum(pinPadType)
    logcat(INFO) { "SPE says onSecureTouchAccessibilityPinPadCenter: $cstapt" }

    // Only the 1–9 pad type maps to KeypadOneThroughNine; any other pad type becomes KeypadZero.
    val akt = when (cstapt) {
      CRS_STM_ACCESSIBILITY_PIN_PAD_1_9 -> KeypadOneThroughNine
      else -> KeypadZero
    }
    val event = AccessibilityKeypadCenter(SecureTouchPoint(x, y), akt)
    posSender.sendResponseToPos(OnSecureTouchFeatureEvent(event))
    posLegacyListener?.secureTouchFeatureEvent(event)
  }

  private fun <T : TouchReportingEvent> subscribeToReportingEvent(
    single: Single<T>,
    onSuccess: Consumer<in T>
  ) {
    // The work runs on touchReportingExecutor through subscribeOn, and the disposable is kept so
    // resetIfInitialized can cancel it.
    subscriptions.add(
        single.subscribeOn(Schedulers.from(touchReportingExecutor))
            .subscribe(onSuccess)
    )
  }

  /**
   * Will run [command] if [lastRequestWasDisableSquidTouchDriver] true once back on the LCR Handler
   * thread, otherwise will log skipping it.
   */
  private fun notifyLcrIfMostRecentTouchDriverRequestIsDisable(
    message: String,
    command: Runnable
  ) {
    // redirect through lcr thread to guarantee order relative to its previous messages
    runIfCurrentTouchDriverRequestIsDisable(Runnable {
      // The flag is checked twice, once on the calling thread before posting and again on the
      // lcrHandler thread when the post runs, so a switch to enable in between still cancels the
      // command.
      lcrHandler.post {
        runIfCurrentTouchDriverRequestIsDisable(command, message)
      }
    }, message)
  }

  private fun runIfCurrentTouchDriverRequestIsDisable(
    command: Runnable,
    message: String
  ) {
    // When the flag is false the command is not run, and a warning carrying an exception with the
    // message is sent to the remote log instead.
    if (lastRequestWasDisableSquidTouchDriver.get()) {
      command.run()
    } else {
      RemoteLog.w(Exception("RA-35999: Skipping message to LCR: $message"))
    }
  }
}
