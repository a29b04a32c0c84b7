/*
 * Extension functions that translate secure-touch values between the native card-reader enums and
 * the app's secure-touch types. toSecureKey turns a pin-pad button event into a key,
 * toKeyPressEvent turns any pin-pad event into a feature event, and toStmOrientation turns an app
 * orientation into the native screen orientation. Each one is a single stateless `when`, so there
 * is no shared state and no required call order. Any value without its own branch reaches `error`,
 * which throws IllegalStateException, so a new native constant needs a branch here.
 */
package com.squareup.cardreader

import com.squareup.cardreader.lcr.CrsStmPinPadEventId
import com.squareup.cardreader.lcr.CrsStmScreenOrientationType
import com.squareup.cardreader.squid.UnhandledPinPadEvent
import com.squareup.securetouch.KeypadAccessibilityPressed
import com.squareup.securetouch.KeypadCancelStaged
import com.squareup.securetouch.KeypadCancelTouched
import com.squareup.securetouch.KeypadClearStaged
import com.squareup.securetouch.KeypadClearTouched
import com.squareup.securetouch.KeypadCleared
import com.squareup.securetouch.KeypadDeletePressed
import com.squareup.securetouch.KeypadDigitEntered
import com.squareup.securetouch.KeypadDigitStaged
import com.squareup.securetouch.KeypadDigitTouched
import com.squareup.securetouch.KeypadDoneStaged
import com.squareup.securetouch.KeypadDoneTouched
import com.squareup.securetouch.KeypadInvalidAction
import com.squareup.securetouch.KeypadNoKeyAreaTouched
import com.squareup.securetouch.SecureKey
import com.squareup.securetouch.SecureTouchApplicationEvent.SecureTouchKeypadActive.Orientation
import com.squareup.securetouch.SecureTouchFeatureEvent
import com.squareup.securetouch.SecureTouchUserCancelled
import com.squareup.securetouch.SecureTouchUserDone

/**
 * Only the fifteen BUTTON_* constants are handled here: ten digits plus done, cancel, clear,
 * backspace and accessibility. For example, CRS_STM_EVENT_SWIPE_CANCEL or
 * CRS_STM_EVENT_BUTTON_GENERIC_NUMBER falls to else and throws.
 */
fun CrsStmPinPadEventId.toSecureKey(): SecureKey =
  when (this) {
    CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_0 -> SecureKey.Zero
    CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_1 -> SecureKey.One
    CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_2 -> SecureKey.Two
    CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_3 -> SecureKey.Three
    CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_4 -> SecureKey.Four
    CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_5 -> SecureKey.Five
    CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_6 -> SecureKey.Six
    CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_7 -> SecureKey.Seven
    CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_8 -> SecureKey.Eight
    CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_9 -> SecureKey.Nine
    CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_DONE -> SecureKey.Done
    CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_CANCEL -> SecureKey.Cancel
    CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_CLEAR -> SecureKey.Clear
    CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_BACKSPACE -> SecureKey.Delete
    CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_ACCESSIBILITY -> SecureKey.Accessibility
    else -> error("Don't have this button: $this")
  }

@Throws(UnhandledPinPadEvent::class)
fun CrsStmPinPadEventId.toKeyPressEvent(): SecureTouchFeatureEvent =
  when (this) {
    CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_DONE -> SecureTouchUserDone
    // A cancel can come from the button or from a swipe (the SWIPE_CANCEL branch below), and each
    // source maps to its own SecureTouchUserCancelled subtype.
    CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_CANCEL ->
        SecureTouchUserCancelled.SecureTouchUserButtonCancelled
    CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_CLEAR -> KeypadCleared
    CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_BACKSPACE -> KeypadDeletePressed
    CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_ACCESSIBILITY -> KeypadAccessibilityPressed
    CrsStmPinPadEventId.CRS_STM_EVENT_SWIPE_CANCEL ->
        SecureTouchUserCancelled.SecureTouchUserSwipeCancelled
    CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_GENERIC_NUMBER -> KeypadDigitEntered
    CrsStmPinPadEventId.CRS_STM_EVENT_TOUCH_DOWN ->
        throw UnhandledPinPadEvent("TODO(RA-37026): Handle pin pad event TOUCH_DOWN")
    // BUTTON_INVALID and TOO_MANY_TOUCHES both map to KeypadInvalidAction.Error, so consumers
    // cannot tell them apart.
    CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_INVALID,
    CrsStmPinPadEventId.CRS_STM_EVENT_TOO_MANY_TOUCHES -> KeypadInvalidAction.Error
    CrsStmPinPadEventId.CRS_STM_EVENT_TOO_MANY_DIGITS -> KeypadInvalidAction.TooManyDigits
    CrsStmPinPadEventId.CRS_STM_EVENT_TOO_FEW_DIGITS -> KeypadInvalidAction.TooFewDigits
    // The ENTERED_* constants map to *Touched events, while BUTTON_GENERIC_NUMBER maps to
    // KeypadDigitEntered, so match on the constant rather than on the shared word.
    CrsStmPinPadEventId.CRS_STM_EVENT_ENTERED_GENERIC_NUMBER -> KeypadDigitTouched
    CrsStmPinPadEventId.CRS_STM_EVENT_ACCESS_OUT_OF_BOUNDS -> KeypadNoKeyAreaTouched
    CrsStmPinPadEventId.CRS_STM_EVENT_ENTERED_CLEAR -> KeypadClearTouched
    CrsStmPinPadEventId.CRS_STM_EVENT_ENTERED_DONE -> KeypadDoneTouched
    CrsStmPinPadEventId.CRS_STM_EVENT_ENTERED_CANCEL -> KeypadCancelTouched
    // Each key kind (digit, clear, done, cancel) has a separate STAGED_* constant with its own
    // *Staged event, distinct from the ENTERED_* form above.
    CrsStmPinPadEventId.CRS_STM_EVENT_STAGED_GENERIC_NUMBER -> KeypadDigitStaged
    CrsStmPinPadEventId.CRS_STM_EVENT_STAGED_CLEAR -> KeypadClearStaged
    CrsStmPinPadEventId.CRS_STM_EVENT_STAGED_DONE -> KeypadDoneStaged
    CrsStmPinPadEventId.CRS_STM_EVENT_STAGED_CANCEL -> KeypadCancelStaged
    else -> error("Received unexpected keypad event: $this")
  }

/**
 * The reverse variants swap word order, so REVERSE_PORTRAIT maps to PORTRAIT_REVERSE; any
 * Orientation value not listed throws IllegalStateException.
 */
fun Orientation.toStmOrientation(): CrsStmScreenOrientationType =
  when (this) {
    Orientation.PORTRAIT -> CrsStmScreenOrientationType.CRS_STM_SCREEN_ORIENTATION_PORTRAIT
    Orientation.LANDSCAPE -> CrsStmScreenOrientationType.CRS_STM_SCREEN_ORIENTATION_LANDSCAPE
    Orientation.REVERSE_PORTRAIT ->
        CrsStmScreenOrientationType.CRS_STM_SCREEN_ORIENTATION_PORTRAIT_REVERSE
    Orientation.REVERSE_LANDSCAPE ->
        CrsStmScreenOrientationType.CRS_STM_SCREEN_ORIENTATION_LANDSCAPE_REVERSE
    else -> error("Don't have this orientation: $this")
  }
