/*
 * Bridges the native secure touch mode feature and the app's PIN pad UI in both directions. Native
 * callbacks arrive on this object, which initialize() registers with the native side, and become
 * calls on the stored listener. These cover touch driver disable or enable, showing or hiding the
 * pin pad, the accessibility center and pin pad events. App events go the other way: keypad
 * layouts and start requests are turned into native structures and sent through the LCR executor.
 * The most recent touch driver request gates every message to LCR except start_secure_touch, and
 * initialize() must run first because it sets both the listener and the native handle.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.CrSecureTouchPinTry;
import com.squareup.cardreader.lcr.CrSecureTouchResult;
import com.squareup.cardreader.lcr.CrsStmAccessibilityPinPadConfig;
import com.squareup.cardreader.lcr.CrsStmAccessibilityPinPadType;
import com.squareup.cardreader.lcr.CrsStmDisableSquidTouchDriverResult;
import com.squareup.cardreader.lcr.CrsStmHidePinPadResult;
import com.squareup.cardreader.lcr.CrsStmPinPadButtonInfo;
import com.squareup.cardreader.lcr.CrsStmPinPadConfigType;
import com.squareup.cardreader.lcr.CrsStmPinPadEventId;
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_secure_touch_mode_feature_t;
import com.squareup.cardreader.lcr.SecureTouchFeatureNativeInterface;
import com.squareup.logging.RemoteLog;
import com.squareup.securetouch.AccessibilityKeypadCenter;
import com.squareup.securetouch.AccessibilityKeypadType;
import com.squareup.securetouch.CardDisplayData;
import com.squareup.securetouch.InitiateSecureTouch;
import com.squareup.securetouch.KeypadAccessibilityPressed;
import com.squareup.securetouch.KeypadClearPressed;
import com.squareup.securetouch.KeypadDeletePressed;
import com.squareup.securetouch.KeypadDigitPressed;
import com.squareup.securetouch.KeypadInvalidAction;
import com.squareup.securetouch.PinFirstTry;
import com.squareup.securetouch.PinLastTry;
import com.squareup.securetouch.PinRetry;
import com.squareup.securetouch.SecureKey;
import com.squareup.securetouch.SecureTouchAccessibilityKeypadActive;
import com.squareup.securetouch.SecureTouchApplicationEvent;
import com.squareup.securetouch.SecureTouchFeatureEvent;
import com.squareup.securetouch.SecureTouchFeatureNativeListener;
import com.squareup.securetouch.SecureTouchKeypadActive;
import com.squareup.securetouch.SecureTouchPinEntryState;
import com.squareup.securetouch.SecureTouchPinRequestData;
import com.squareup.securetouch.SecureTouchPoint;
import com.squareup.securetouch.SecureTouchRect;
import com.squareup.securetouch.SecureTouchUserCancelled;
import com.squareup.securetouch.SecureTouchUserDone;
import com.squareup.securetouch.TouchReporting;
import com.squareup.securetouch.TouchReportingEvent;
import com.squareup.securetouch.TouchReportingResult;
import com.squareup.util.Preconditions;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import shadow.com.squareup.Card;
import shadow.timber.log.Timber;

/**
 * Implements both the app-facing side (initialize, reset, application events) and the callbacks
 * the native feature invokes, so one instance serves as both ends.
 */
class SecureTouchFeatureLegacy implements SecureTouchFeatureInterface,
    SecureTouchFeature {

  private final Provider<CardReaderPointer> cardReaderPointerProvider;
  private final SecureTouchFeatureNativeInterface nativeFeature;
  private final TouchReporting touchReporting;
  /**
   * Runs every cr_ call this class makes into LCR, off the caller's thread.
   */
  private final ExecutorService lcrExecutor;
  /**
   * Scheduler that the touch reporting Singles are subscribed on.
   */
  private final Scheduler squidInterfaceScheduler;

  /**
   * Native handle returned by secure_touch_initialize; null until initialize() and passed to every
   * LCR call.
   */
  private SWIGTYPE_p_cr_secure_touch_mode_feature_t secureTouch;
  private SecureTouchFeatureNativeListener listener;
  /** As the reader last asked for the pin pad; echoed when the pin pad configs are sent. */
  private volatile boolean pinBypassEnabled;

  private CompositeDisposable subs = new CompositeDisposable();
  /**
   * Last touch driver request from SPE, starting at NONE; read both on callback threads and inside
   * tasks already queued on the LCR executor.
   */
  private AtomicReference<SpeTouchDriverRequest> mostRecentSpeTouchDriverRequest =
      new AtomicReference<>(SpeTouchDriverRequest.NONE);

  SecureTouchFeatureLegacy(
      Provider<CardReaderPointer> cardReaderPointerProvider,
      SecureTouchFeatureNativeInterface nativeFeature,
      TouchReporting touchReporting,
      ExecutorService lcrExecutor,
      Scheduler squidInterfaceScheduler) {
    this.cardReaderPointerProvider = cardReaderPointerProvider;
    this.nativeFeature = nativeFeature;
    this.touchReporting = touchReporting;
    this.lcrExecutor = lcrExecutor;
    this.squidInterfaceScheduler = squidInterfaceScheduler;
  }

  // SecureTouchFeatureInterface implementation

  @Override public void initialize(SecureTouchFeatureNativeListener listener) {
    // A second call fails here rather than creating a second native feature and replacing the
    // handle.
    Preconditions.checkState(secureTouch == null, "SecureTouchFeature already initialized!");
    Timber.d("SecureTouchFeature: initialize");
    this.listener = listener;
    // Passes this object as the callback target, so the native side reaches the SecureTouchFeature
    // methods below.
    secureTouch =
        nativeFeature.secure_touch_initialize(cardReaderPointerProvider.get().getId(), this);
  }

  @Override public void reset() {
    // Disposes pending touch reporting subscriptions so their callbacks no longer run; tasks
    // already queued on the LCR executor are unaffected, and the composite stays usable for later
    // subscriptions.
    subs.clear();
  }

  @Override public void onSecureTouchApplicationEvent(SecureTouchApplicationEvent event) {
    if (event instanceof SecureTouchKeypadActive) {
      onSecureTouchKeypadActive((SecureTouchKeypadActive) event);
    } else if (event instanceof InitiateSecureTouch) {
      Timber.d("InitiateSecureTouch");
      onInitiateSecureTouch();
    } else {
      // Any other event type fails loudly rather than being ignored.
      throw new IllegalStateException("SecureTouchFeature: No handler for " + event);
    }
  }

  // SecureTouchFeature implementation

  /**
   * Disables touch reporting, tells the listener that secure touch is enabled and then reports the
   * result to LCR if the touch driver is still meant to be disabled.
   */
  @Override public void disableSquidTouchDriver() {
    Timber.d("SecureTouchFeature: SPE says disableSquidTouchDriver");
    // Recorded before subscribing, so the LCR notification in the callback below sees this request
    // unless an enable arrives in between.
    mostRecentSpeTouchDriverRequest.set(SpeTouchDriverRequest.DISABLE_TOUCH_DRIVER);

    subscribeToReportingEvent(
        touchReporting.disableTouchReporting(),
        disabled -> {
          Timber.d("SecureTouchFeature: disableTouchReporting => %s", disabled);
          // A failed disable throws inside the subscriber, so neither the listener nor LCR hears
          // about it.
          Preconditions.checkState(disabled.getResult() == TouchReportingResult.SUCCESS,
              "Failed to disable touch reporting!");
          listener.secureTouchEnabled();

          // If enableSquidTouchDriver ran while touch reporting was being disabled, this result is
          // skipped and logged instead of sent.
          notifyLcrIfMostRecentTouchDriverRequestIsDisable("disable_squid_touch_driver_result",
              () -> {
                CrsStmDisableSquidTouchDriverResult stmDisableSquidTouchDriverResult =
                    new CrsStmDisableSquidTouchDriverResult();
                // Reports success because reaching this point means the state check above passed.
                stmDisableSquidTouchDriverResult.setError_code(
                    (short) CrSecureTouchResult.CR_SECURE_TOUCH_MODE_FEATURE_RESULT_SUCCESS
                        .swigValue());
                Timber.d("SecureTouchFeature: Calling LCR disable_squid_touch_driver_result");
                nativeFeature.cr_secure_touch_mode_feature_disable_squid_touch_driver_result(
                    secureTouch, stmDisableSquidTouchDriverResult);
              });
        });
  }

  /**
   * Re-enables touch reporting. LCR is not notified.
   */
  @Override public void enableSquidTouchDriver() {
    Timber.d("SecureTouchFeature: SPE says enableSquidTouchDriver");
    // Setting this first stops any queued or later gated LCR notifications that have not yet run.
    mostRecentSpeTouchDriverRequest.set(SpeTouchDriverRequest.ENABLE_TOUCH_DRIVER);

    subscribeToReportingEvent(
        touchReporting.enableTouchReporting(),
        enabled -> {
          Timber.d("SecureTouchFeature: enableTouchReporting => %s", enabled);
          Preconditions.checkState(enabled.getResult() == TouchReportingResult.SUCCESS,
              "Failed to enable touch reporting!");
        });
  }

  @Override public void showSecureTouchPinPad(
      CardInfo cardInfo,
      int cr_secure_touch_pin_try,
      boolean pinBypassEnabled) {
    // The raw int from native is converted to its enum before the switch.
    CrSecureTouchPinTry pinTry = CrSecureTouchPinTry.swigToEnum(cr_secure_touch_pin_try);
    Timber.d("SecureTouchFeature: SPE says showSecureTouchPinPad: %s", pinTry);

    SecureTouchPinEntryState pinTryType;
    switch (pinTry) {
      case CR_SECURE_TOUCH_MODE_PIN_TRY_NONE:
        // NONE falls back to the first-try state, so the pin pad still shows.
        Timber.d("Received pin try NONE. Seems strange but non-fatal. Treating it as 'first try'.");
        pinTryType = PinFirstTry.INSTANCE;
        break;
      case CR_SECURE_TOUCH_MODE_PIN_TRY_FIRST:
        pinTryType = PinFirstTry.INSTANCE;
        break;
      case CR_SECURE_TOUCH_MODE_PIN_TRY_RETRY:
        pinTryType = PinRetry.INSTANCE;
        break;
      case CR_SECURE_TOUCH_MODE_PIN_TRY_FINAL:
        pinTryType = PinLastTry.INSTANCE;
        break;
      default:
        throw new IllegalArgumentException("Unknown value: " + pinTry);
    }
    // Volatile because sent_pinpad_configs reads it when its task runs on the LCR executor, not
    // when that task is queued.
    this.pinBypassEnabled = pinBypassEnabled;
    // With no card info the display falls back to an unknown brand and an empty last four.
    CardDisplayData cardDisplayData = cardInfo != null
        ? new CardDisplayData(cardInfo.getBrand(), cardInfo.getLast4())
        : new CardDisplayData(Card.Brand.UNKNOWN, "");
    listener.hardwarePinRequested(
        new SecureTouchPinRequestData(pinTryType, pinBypassEnabled, cardDisplayData));
  }

  /**
   * Provides notification of the accessibility touch location center point and the internal drawing
   * variation that should be used.
   */
  @Override public void onSecureTouchAccessibilityPinPadCenter(int x, int y,
      int cr_secure_touch_pin_pad_type) {
    CrsStmAccessibilityPinPadType type =
        CrsStmAccessibilityPinPadType.swigToEnum(cr_secure_touch_pin_pad_type);
    Timber.d("SecureTouchFeature: SPE says onSecureTouchAccessibilityPinPadCenter: %s", type);

    SecureTouchPoint center;
    center = new SecureTouchPoint(x, y);

    AccessibilityKeypadType keypadType;
    // Only the 1-9 type maps to the nine-digit keypad; every other value, including unrecognized
    // ones, is drawn as the zero keypad.
    if (type == CrsStmAccessibilityPinPadType.CRS_STM_ACCESSIBILITY_PIN_PAD_1_9) {
      keypadType = AccessibilityKeypadType.KeypadOneThroughNine;
    } else {
      keypadType = AccessibilityKeypadType.KeypadZero;
    }

    listener.secureTouchFeatureEvent(new AccessibilityKeypadCenter(center, keypadType));
  }

  /**
   * Provides an indication to hide the secure touch pin pad control.
   */
  @Override public void hideSecureTouchPinPad() {
    Timber.d("SecureTouchFeature: SPE says hideSecureTouchPinPad");
    // The listener is told first and without any gate; only the LCR acknowledgement depends on the
    // touch driver request.
    listener.secureTouchDisabled();
    notifyLcrIfMostRecentTouchDriverRequestIsDisable("pin_pad_is_hidden", () -> {
      Timber.d("SecureTouchFeature: Calling LCR pin_pad_is_hidden");
      nativeFeature.cr_secure_touch_mode_pin_pad_is_hidden(secureTouch,
          new CrsStmHidePinPadResult());
    });
  }

  @Override public void onSecureTouchKeepaliveFailed(int cr_secure_touch_result) {
    // The result code is ignored; any keepalive failure throws on the callback thread.
    throw new IllegalStateException("Secure Touch native keepalive failed. Let us all die now.");
  }

  /**
   * Call with a CrsStmPinPadEventId.
   */
  @Override public void onSecureTouchPinPadEvent(int crs_stm_pin_pad_event_id) {
    Timber.d("SecureTouchFeature: SPE says pin pad event occurred: %s",
        CrsStmPinPadEventId.swigToEnum(crs_stm_pin_pad_event_id));
    // Unhandled events such as TOUCH_DOWN are only logged, while unknown ids still throw
    // IllegalStateException out of this callback.
    try {
      listener.secureTouchFeatureEvent(
          pinPadEventToKeyPressEvent(CrsStmPinPadEventId.swigToEnum(crs_stm_pin_pad_event_id)));
    } catch (UnhandledPinPadEvent e) {
      Timber.d(e.getMessage());
    }
  }

  private void onInitiateSecureTouch() {
    Timber.d("SecureTouchFeature: Calling LCR start_secure_touch");
    // Runs on the LCR executor without the touch driver check used by the other LCR calls.
    lcrExecutor.execute(() -> nativeFeature.cr_secure_touch_mode_feature_start_secure_touch(
        secureTouch));
  }

  private void onSecureTouchKeypadActive(SecureTouchKeypadActive keypadActive) {
    Map<SecureKey, SecureTouchRect> brokenOutPoints = keypadActive.getCoordinates();
    Timber.d("SecureTouchFeature: Keypad visible: " + brokenOutPoints);

    // Walks each event id below the MAX marker; forStmButton throws for ordinals past 14, so every
    // id visited here must have a key there.
    for (int i = 0; i < CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_ID_MAX.swigValue(); i++) {
      CrsStmPinPadEventId button = CrsStmPinPadEventId.swigToEnum(i);
      SecureKey forButton = forStmButton(button);
      // Keys absent from the layout are skipped and get no button location.
      if (brokenOutPoints.containsKey(forButton)) {
        SecureTouchRect rect = brokenOutPoints.get(forButton);
        CrsStmPinPadButtonInfo info = new CrsStmPinPadButtonInfo();
        info.setButton_id(i);
        // Rect edges become a start point and a size, each cast to short, so coordinates must fit
        // in a short. Example: left 100, top 200, right 180, bottom 260 gives start (100, 200) and
        // size 80 by 60.
        info.setX_start((short) rect.getLeft());
        info.setY_start((short) rect.getTop());
        info.setX_size((short) (rect.getRight() - rect.getLeft()));
        info.setY_size((short) (rect.getBottom() - rect.getTop()));
        // Each button is queued as its own gated LCR task, in id order, before the configs below
        // are queued.
        notifyLcrIfMostRecentTouchDriverRequestIsDisable("regular_set_button_location",
            () -> nativeFeature.cr_secure_touch_mode_feature_regular_set_button_location(secureTouch,
                info));
      }
    }

    // Accessibility layouts arrive as the subclass of the keypad event and also carry border and
    // radius values.
    boolean isAccessibility = keypadActive instanceof SecureTouchAccessibilityKeypadActive;

    if (isAccessibility) {
      SecureTouchRect accessibilityKeypadRect =
          brokenOutPoints.get(SecureKey.AccessibilityKeypadArea);
      CrsStmAccessibilityPinPadConfig config = new CrsStmAccessibilityPinPadConfig();

      config.setX_max(accessibilityKeypadRect.getRight());
      config.setY_max(accessibilityKeypadRect.getBottom());

      SecureTouchAccessibilityKeypadActive accessibilityActiveEvent =
          (SecureTouchAccessibilityKeypadActive) keypadActive;
      config.setBorder_width(accessibilityActiveEvent.getKeypadBorderSize());
      config.setCenter_button_radius(accessibilityActiveEvent.getKeypadDigitRadius());

      notifyLcrIfMostRecentTouchDriverRequestIsDisable("set_accessibility_configs",
          () -> nativeFeature.cr_secure_touch_mode_feature_set_accessibility_configs(secureTouch,
              config));
    }

    CrsStmPinPadConfigType pinPadConfigType =
        isAccessibility ? CrsStmPinPadConfigType.CRS_STM_PINPAD_CONFIG_ACCESS
            : CrsStmPinPadConfigType.CRS_STM_PINPAD_CONFIG_REGULAR;
    // Queued after the button locations and any accessibility config, with the regular or
    // accessibility type chosen above.
    notifyLcrIfMostRecentTouchDriverRequestIsDisable("sent_pinpad_configs", () -> {
      Timber.d("SecureTouchFeature: Calling LCR sent_pinpad_configs");
      nativeFeature.cr_secure_touch_mode_feature_sent_pinpad_configs(secureTouch, pinPadConfigType,
          pinBypassEnabled);
    });
    Timber.d("SecureTouchFeature: Done sending coordinates");
  }

  /**
   * Subscribes to a touch reporting result on the squid interface scheduler; the subscription is
   * kept in subs so reset() can clear it.
   */
  private <T extends TouchReportingEvent> void subscribeToReportingEvent(Single<T> single,
      Consumer<? super T> callback) {
    subs.add(single.subscribeOn(squidInterfaceScheduler).subscribe(callback));
  }

  /**
   * Logged, not thrown, to record LCR messages skipped by the touch driver gate.
   */
  private class SkippingNotifyLcrException extends Exception {
    SkippingNotifyLcrException(String callName) {
      super("RA-35999: Skipping message to LCR: " + callName);
    }
  }

  /**
   * The most recent touch driver request is checked both before queueing on the LCR executor and
   * again when the queued task runs, so LCR is only notified while the touch driver is meant to be
   * disabled.
   */
  private void notifyLcrIfMostRecentTouchDriverRequestIsDisable(
      String callName, Runnable runnable) {
    // The inner check runs later on the LCR executor, catching an enable request that arrived
    // after the task was queued.
    Runnable disableBeforeNotify = () -> runIfCurrentTouchDriverRequestIsDisable(runnable, callName);

    // The outer check runs now on the caller's thread, so nothing is queued if the driver is
    // already meant to be enabled. Example: disable, then enable before the task runs: the outer
    // check passes, the inner check sees ENABLE and logs a skip.
    runIfCurrentTouchDriverRequestIsDisable(() -> lcrExecutor.execute(disableBeforeNotify),
        callName);
  }

  private void runIfCurrentTouchDriverRequestIsDisable(Runnable runnable, String callName) {
    // NONE counts as not disabled, so nothing gated reaches LCR before the first disable request.
    if (mostRecentSpeTouchDriverRequest.get() == SpeTouchDriverRequest.DISABLE_TOUCH_DRIVER) {
      runnable.run();
    } else {
      RemoteLog.w(new SkippingNotifyLcrException(callName));
    }
  }

  private SecureTouchFeatureEvent pinPadEventToKeyPressEvent(CrsStmPinPadEventId id)
      throws UnhandledPinPadEvent {
    // Maps each native event to an app event; the three invalid-input ids collapse into one error
    // event.
    switch (id) {
      case CRS_STM_EVENT_BUTTON_DONE:
        return SecureTouchUserDone.INSTANCE;
      case CRS_STM_EVENT_BUTTON_CANCEL:
        return SecureTouchUserCancelled.SecureTouchUserButtonCancelled.INSTANCE;
      case CRS_STM_EVENT_SWIPE_CANCEL:
        return SecureTouchUserCancelled.SecureTouchUserSwipeCancelled.INSTANCE;
      case CRS_STM_EVENT_BUTTON_CLEAR:
        return KeypadClearPressed.INSTANCE;
      case CRS_STM_EVENT_BUTTON_BACKSPACE:
        return KeypadDeletePressed.INSTANCE;
      case CRS_STM_EVENT_BUTTON_ACCESSIBILITY:
        return KeypadAccessibilityPressed.INSTANCE;
      case CRS_STM_EVENT_BUTTON_GENERIC_NUMBER:
        return KeypadDigitPressed.INSTANCE;

      // Not forwarded; onSecureTouchPinPadEvent catches this and only logs it.
      case CRS_STM_EVENT_TOUCH_DOWN:
        throw new UnhandledPinPadEvent("TODO(RA-37026): Handle pin pad event TOUCH_DOWN");

      case CRS_STM_EVENT_BUTTON_INVALID:
      case CRS_STM_EVENT_TOO_MANY_TOUCHES:
      case CRS_STM_EVENT_ACCESS_OUT_OF_BOUNDS:
        return KeypadInvalidAction.Error.INSTANCE;

      case CRS_STM_EVENT_TOO_FEW_DIGITS:
        return KeypadInvalidAction.TooFewDigits.INSTANCE;
      case CRS_STM_EVENT_TOO_MANY_DIGITS:
        return KeypadInvalidAction.TooManyDigits.INSTANCE;

      // Any id not listed above throws, and this escapes onSecureTouchPinPadEvent because only
      // UnhandledPinPadEvent is caught there.
      default:
        throw new IllegalStateException("Received unexpected keypad event: " + id);
    }
  }

  // Button ids are matched by their position in CrsStmPinPadEventId.
  private static SecureKey forStmButton(CrsStmPinPadEventId button) {
    // Example: ordinal 3 gives Three and 12 gives Clear, so this table must stay in step with the
    // native enum order.
    switch (button.ordinal()) {
      case 0:
        return SecureKey.Zero;
      case 1:
        return SecureKey.One;
      case 2:
        return SecureKey.Two;
      case 3:
        return SecureKey.Three;
      case 4:
        return SecureKey.Four;
      case 5:
        return SecureKey.Five;
      case 6:
        return SecureKey.Six;
      case 7:
        return SecureKey.Seven;
      case 8:
        return SecureKey.Eight;
      case 9:
        return SecureKey.Nine;
      case 10:
        return SecureKey.Done;
      case 11:
        return SecureKey.Cancel;
      case 12:
        return SecureKey.Clear;
      case 13:
        return SecureKey.Delete;
      case 14:
        return SecureKey.Accessibility;
      default:
        throw new IllegalStateException("Don't have this button: " + button.toString());
    }
  }

  /**
   * NONE is the starting value; only DISABLE_TOUCH_DRIVER lets gated LCR notifications through.
   */
  enum SpeTouchDriverRequest {
    NONE, ENABLE_TOUCH_DRIVER, DISABLE_TOUCH_DRIVER
  }
}
