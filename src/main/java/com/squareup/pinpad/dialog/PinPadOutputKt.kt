@file:JvmName("PinPadOutputKt")

package com.squareup.pinpad.dialog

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
