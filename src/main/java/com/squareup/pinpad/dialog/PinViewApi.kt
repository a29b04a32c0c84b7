/*
 * Defines the contract between the PIN pad view and the code that drives it: the driver pushes the
 * title, messages, star state, button states and enablement through the setters, and the view
 * reports digit, clear, cancel, skip, submit and focus-loss events back through a registered
 * Listener.
 */
package com.squareup.pinpad.dialog

import android.content.res.Resources
import com.squareup.padlock.Padlock
import com.squareup.ui.model.resources.TextModel
import com.squareup.util.Secret

interface PinViewApi {

  interface Listener {
    fun windowFocusLost()
    fun pinDigitEntered(digit: Secret<Int>)
    fun pinClearClicked()
    fun pinCancelClicked()
    fun pinSkipClicked()
    fun onSubmit()
  }

  fun updateResources(resources: Resources)
  fun setListener(listener: Listener)
  fun setTitle(titleText: TextModel<CharSequence>)
  fun setMessage(messageText: TextModel<CharSequence>?)
  fun setErrorMessage(errorMessageText: TextModel<CharSequence>?)
  fun setStarsInfo(starsState: PinStarsState)
  fun setPinPadLeftButtonState(state: Padlock.PinPadLeftButtonState)
  fun setPinPadRightButtonState(state: Padlock.PinPadRightButtonState)
  fun setDigitsEnabled(enabled: Boolean)
  fun setAllButtonsEnabled(enabled: Boolean)
  fun setPadlockVisible(visible: Boolean)
}
