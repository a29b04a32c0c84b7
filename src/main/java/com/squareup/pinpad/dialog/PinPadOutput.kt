/*
 * Lists the events the PIN pad dialog reports; only digit entry carries data, held as a Secret.
 */
package com.squareup.pinpad.dialog

import com.squareup.util.Secret

sealed class PinPadOutput {
  data class PinDigitEntered(val digit: Secret<Int>) : PinPadOutput()
  object PinCleared : PinPadOutput()
  object PinSubmitted : PinPadOutput()
  object PinCanceled : PinPadOutput()
  object PinSkipped : PinPadOutput()
  object PinFocusLost : PinPadOutput()
}
