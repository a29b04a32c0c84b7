package com.squareup.ui.market.components

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Runs when the clear action of the search field is pressed: clears the search query, calls
 * [onCancelPressed], requests keyboard focus and shows the keyboard.
 *
 * @param onValueChangeWithOptionalFormatting Receives the cleared value of the search field.
 *
 * @param onCancelPressed An optional callback invoked after the query is cleared.
 *
 * @param focusRequester A focus requester instance to set focus back on clear action.
 *
 * @param keyboardController A keyboard controller to show keyboard on push of CLEAR action.
 */
internal class ClearAndCancelAction(
  private val onValueChangeWithOptionalFormatting: (TextFieldValue) -> Unit,
  private val onCancelPressed: (() -> Unit)?,
  private val focusRequester: FocusRequester,
  private val keyboardController: SoftwareKeyboardController?
) : () -> Unit {
  /**
   * Unlike the back action, this keeps the user in the field: focus comes back and the keyboard is
   * shown, so typing can resume at once.
   */
  override fun invoke() {
    onValueChangeWithOptionalFormatting(TextFieldValue(""))
    // Runs after the clear, so the callback sees an empty query.
    onCancelPressed?.invoke()
    // Focus is requested before showing the keyboard, which needs a focused input to attach to.
    focusRequester.requestFocus()
    keyboardController?.show()
  }
}
