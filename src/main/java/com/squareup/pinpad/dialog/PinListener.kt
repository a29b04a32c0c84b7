/*
 * Callbacks for PIN pad events; each entered digit arrives wrapped in Secret rather than as a
 * plain Int.
 */
package com.squareup.pinpad.dialog

import com.squareup.util.Secret

public interface PinListener {
  public fun onPinEntered(digit: Secret<Int>)
  public fun onClear()
  public fun onCancel()
  public fun onSubmit()
  public fun onFocusLost()
  public fun onSkip()
}
