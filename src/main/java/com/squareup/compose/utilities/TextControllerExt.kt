package com.squareup.compose.utilities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.workflow1.ui.TextController
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * A sane default for debouncing input field 'on typing' listeners.
 */
val DEFAULT_TYPING_DEBOUNCE_MS = 250.milliseconds

/**
 * Creates a [MutableState] from this [TextController] that can be passed to
 * [androidx.compose.material.TextField], etc.
 *
 * The returned [MutableState]’s value is a Compose [TextFieldValue], it *is not* a [String].
 * Only the text is written back to [textValue]; cursor position etc. are not kept there.
 *
 * @param [selectionStart]: The start position of the cursor in the text. Defaults to the end of
 * the initial [textValue]. You probably want this to be nonzero.
 *
 * @param [selectionEnd]: Defaults to [selectionStart].
 */
@Composable
fun TextController.asMutableTextFieldValueState(
  selectionStart: Int = textValue.length,
  selectionEnd: Int = selectionStart
): MutableState<TextFieldValue> {
  // Keyed on the controller, so a new controller rebuilds the state while the selection arguments
  // are read only once.
  val state = remember(this) {
    // Clamping keeps the range valid, e.g. selectionStart 10 on "abc" becomes 3 and selectionEnd 1
    // with start 2 becomes 2.
    val start = selectionStart.coerceIn(0, textValue.length)
    val end = selectionEnd.coerceIn(start, textValue.length)
    mutableStateOf(TextFieldValue(textValue, selection = TextRange(start, end)))
  }
  LaunchedEffect(this) {
    launch {
      // Skipping text equal to the field's own keeps an echo of local typing from moving the
      // cursor to the end.
      onTextChanged.collect { newText ->
        if (state.value.text != newText) {
          state.value = TextFieldValue(newText, selection = TextRange(newText.length))
        }
      }
    }
    // Collecting the snapshot pushes every edit back to the controller; selection-only changes
    // write the same text again.
    snapshotFlow { state.value }
        .collect {
          textValue = it.text
        }
  }
  return state
}

/**
 * Returns a flow of [TextController.textValue] with a debounce and distinct until changed. This
 * is useful in controlling text based 'on typing' notification. You can use this value to run
 * expensive operation like validation.
 */
public fun TextController.onDistinctTextChangedWithDebounce(
  delayMs: Duration = DEFAULT_TYPING_DEBOUNCE_MS
): Flow<String> {
  // Debounce comes first, so a value reverting within the window (e.g. "ab" → "abc" → "ab") emits
  // nothing.
  return onTextChanged.debounce(delayMs).distinctUntilChanged()
}
