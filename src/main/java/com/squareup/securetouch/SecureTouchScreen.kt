/*
 * Defines the workflow screen for secure touch PIN entry and turns a SecureTouchState into the
 * flat display data the view draws. fromSecureTouchState picks one set of fields for each kind of
 * state. Any state it does not list falls back to all defaults.
 */
package com.squareup.securetouch

import shadow.com.squareup.workflow.legacy.V2Screen

/**
 * Screen for secure touch PIN entry, carrying its [screenData] and the [onKeypadActive] and
 * [onUnexpectedKeyPress] callbacks.
 */
data class SecureTouchScreen internal constructor(
  val screenData: SecureTouchScreenData,
  internal val onKeypadActive: (SecureTouchRegularKeypadActive) -> Unit,
  val onUnexpectedKeyPress: (MotionTouchEventDevOnly) -> Unit
) : V2Screen {
  /**
   * Every field defaults to zero, false or PinFirstTry, so each branch below sets only the fields
   * that differ.
   */
  data class SecureTouchScreenData(
    val digitsEntered: Int = 0,
    val clearEnabled: Boolean = false,
    val deleteEnabled: Boolean = false,
    val doneEnabled: Boolean = false,
    val pinEntryState: SecureTouchPinEntryState = PinFirstTry,
    val waitingForReader: Boolean = false,
    val waitingForKeypadLayout: Boolean = false,
    val useHighContrastMode: Boolean = false
  ) {
    companion object {
      fun fromSecureTouchState(state: SecureTouchState): SecureTouchScreenData {
        // For example, UsingKeypad with dotsShowing 3 enables clear and delete but not done,
        // because 3 is below MINIMUM_PIN_DIGITS. At 4, done is enabled as well. The enabling and
        // disabling states set only the reader wait, so pinEntryState falls back to PinFirstTry
        // and high contrast to false.
        return when (state) {
          is AwaitingKeypad -> SecureTouchScreenData(
              pinEntryState = state.pinEntryState,
              waitingForKeypadLayout = true,
              useHighContrastMode = state.useHighContrastMode
          )
          is UsingKeypad -> SecureTouchScreenData(
              digitsEntered = state.dotsShowing,
              clearEnabled = state.dotsShowing > 0,
              deleteEnabled = state.dotsShowing > 0,
              doneEnabled = state.dotsShowing >= MINIMUM_PIN_DIGITS,
              pinEntryState = state.pinEntryState,
              useHighContrastMode = state.useHighContrastMode
          )
          is EnablingKeypad, is DisablingKeypad -> SecureTouchScreenData(
              waitingForReader = true
          )
          else -> SecureTouchScreenData()
        }
      }
    }
  }

  companion object {
    // Fewest PIN digits needed before "done" is enabled.
    const val MINIMUM_PIN_DIGITS = 4
  }
}
