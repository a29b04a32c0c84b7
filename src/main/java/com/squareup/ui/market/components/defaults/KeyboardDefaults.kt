/*
 * Supplies default keyboard settings for text fields: plain default options, and actions that hide
 * the soft keyboard on Done.
 */
package com.squareup.ui.market.components.defaults

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

object KeyboardDefaults {

  val options: () -> KeyboardOptions = { KeyboardOptions.Default }

  /**
   * Reads the keyboard controller during composition; if there is none, Done does nothing.
   */
  val actions: @Composable () -> KeyboardActions = {
    val keyboardController = LocalSoftwareKeyboardController.current
    KeyboardActions(onDone = {
      keyboardController?.hide()
    })
  }
}
