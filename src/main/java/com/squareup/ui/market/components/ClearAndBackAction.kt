package com.squareup.ui.market.components

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Runs when the back arrow of the search field is pressed: clears the search query, clears
 * keyboard focus, hides the keyboard and calls [onBackArrowPress].
 *
 * @param onValueChangeWithOptionalFormatting Receives the cleared value of the search field.
 *
 * @param focusManager A focus manager to clear focus on this action.
 *
 * @param keyboardController A keyboard controller to hide the keyboard on this action.
 *
 * @param onBackArrowPress An optional function that is called when the back arrow button is pressed.
 */
internal class ClearAndBackAction(
  private val onValueChangeWithOptionalFormatting: (TextFieldValue) -> Unit,
  private val focusManager: FocusManager,
  private val keyboardController: SoftwareKeyboardController?,
  private val onBackArrowPress: (() -> Unit)?
) : () -> Unit {
  /**
   * Clears the text before dropping focus and hiding the keyboard, so the field never keeps a
   * query once it loses focus. The caller's callback runs last and sees the cleared state.
   */
  override fun invoke() {
    // An empty TextFieldValue also resets the selection and cursor to position zero.
    onValueChangeWithOptionalFormatting(TextFieldValue(""))
    focusManager.clearFocus()
    // The controller can be null; the query is then still cleared and focus still dropped.
    keyboardController?.hide()
    onBackArrowPress?.invoke()
  }
}
