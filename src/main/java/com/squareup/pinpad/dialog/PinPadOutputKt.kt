@file:JvmName("PinPadOutputKt")

package com.squareup.pinpad.dialog

import com.squareup.ui.buyer.emv.pinpad.PinPresenter
import com.squareup.util.Secret
import com.squareup.util.SecretReader

/**
 * Maps each output to its PinListener method; the when is exhaustive over the sealed class, so a
 * new output will not compile until it is handled here.
 */
fun PinListener.handleOutput(output: PinPadOutput) {
  when (output) {
    is PinPadOutput.PinDigitEntered -> onPinEntered(output.digit)
    is PinPadOutput.PinCleared -> onClear()
    is PinPadOutput.PinSubmitted -> onSubmit()
    is PinPadOutput.PinCanceled -> onCancel()
    is PinPadOutput.PinSkipped -> onSkip()
    is PinPadOutput.PinFocusLost -> onFocusLost()
  }
}

/**
 * The same for the legacy PIN dialog's listener, which takes each digit as a plain Int.
 */
fun PinPresenter.PinListener.handleOutput(output: PinPadOutput) {
  when (output) {
    is PinPadOutput.PinDigitEntered -> onPinEntered(LegacyPinDigits.plain(output.digit))
    is PinPadOutput.PinCleared -> onClear()
    is PinPadOutput.PinSubmitted -> onSubmit()
    is PinPadOutput.PinCanceled -> onCancel()
    is PinPadOutput.PinSkipped -> onSkip()
    is PinPadOutput.PinFocusLost -> onFocusLost()
  }
}

/** Reads a digit out of its Secret for a listener that takes plain digits. */
private object LegacyPinDigits : SecretReader {
  fun plain(digit: Secret<Int>): Int = digit.exposed()
}
