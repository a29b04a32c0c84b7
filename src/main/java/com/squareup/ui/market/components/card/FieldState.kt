package com.squareup.ui.market.components.card

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * State for each field on [MarketCardInput]
 *
 * It will hold the format error state for each individual field, based on a lambda provided.
 *
 * @property value - value of the field
 * @property focusRequester - focus requester
 * @property isFocused - if the field currently is the focused one
 * @property hasBeenFocused - if the field has been focused at least once
 * @property error - custom error to be displayed for the field
 * @property formatError - error on the input format
 */
class FieldState
internal constructor(
  internal val interactionSource: MutableInteractionSource,
  initialValue: TextFieldValue,
  private val isFocusedState: State<Boolean>,
  private val hasBeenFocusedState: State<Boolean>
) {

    // Defaults to reporting no format error until a validation block is assigned.
    internal var formatErrorBlock: (TextFieldValue) -> Boolean = { false }

    private val valueState = mutableStateOf(initialValue)

    var value: TextFieldValue
        get() = valueState.value
        set(value) {
            valueState.value = value
        }

    val focusRequester = FocusRequester()

    val isFocused: Boolean
      get() = isFocusedState.value

    internal val hasBeenFocused: Boolean
      get() = hasBeenFocusedState.value

    // Format errors stay hidden until the field has been focused at least once, so an untouched
    // empty field is not flagged.
    val formatError: Boolean
        get() = hasBeenFocused && formatErrorBlock(value)

    private val errorState = mutableStateOf(false)

    var error: Boolean
        get() = errorState.value
        set(value) { errorState.value = value }

    // True when either the input format check fails or an error was set explicitly.
    val anyError: Boolean
        get() = formatError || error

    internal fun focusOnLastPosition() {
        // Moves the cursor to the end before asking for focus so the field opens with the caret
        // after the existing text.
        value = value.selectionAtTheEnd()
        focusRequester.requestFocus()
    }
}

/**
 * Will create a new TextFieldValue with the same values, but with the selection
 * placed at the last position of the text field.
 *
 * @return TextFieldValue with the selection after the end of the string.
 */
private fun TextFieldValue.selectionAtTheEnd() =
  copy(selection = TextRange(text.length))
