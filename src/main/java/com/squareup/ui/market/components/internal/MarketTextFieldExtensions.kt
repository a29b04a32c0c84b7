package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.text.format

/**
 * If [this] is non-null, produces a new callback which will map [TextFieldValue]s to be the
 * output of a [MarketTextFormatter] representing [this] using the callback its given, otherwise
 * passes the callback through unchanged.
 *
 * @param textFieldValue the current value the MarketTextField is holding pre-onValueChange
 * @param preFormatOnValueChange The function to be called to notify of value changes. If formatting
 * is applied, the value passed to it will be the formatted form of the updated value.
 *
 * @return the callback to be bound by the core text field holding the input value and the
 * transformation output
 */
internal fun MarketTextFormatter?.mapToOnValueChangeWithOptionalFormatting(
  textFieldValue: TextFieldValue,
  preFormatOnValueChange: (TextFieldValue) -> Unit
): (TextFieldValue) -> Unit {
  // With no formatter the caller's callback is returned unchanged, so no extra lambda is
  // allocated.
  if (this == null) return preFormatOnValueChange
  // The lambda captures textFieldValue, so the formatter sees the value as it was when this
  // callback was built.
  return { updatedTextValue ->
    preFormatOnValueChange(format(textFieldValue, updatedTextValue))
  }
}

/**
 * Creates an updated onValueChange callback that additionally notifies the Activity of the
 * current Context when the user interacts with this element.
 *
 * @param onValueChange The function to be called to notify of value changes. This
 * is responsible for setting the broader-scoped backing value for the input.
 *
 * @return a new callback composed of the input onValueChange lambda that additionally calls
 * onUserInteraction on the Activity controlling the interaction.
 */
@Composable
internal fun interactionAwareOnValueChange(
  onValueChange: (TextFieldValue) -> Unit
): (TextFieldValue) -> Unit {
  val context = LocalContext.current
  // May be null when the context has no Activity; the interaction notification is then skipped.
  val activity = context.getActivity()
  // Keyed on both inputs so a new activity or callback produces a fresh lambda; otherwise the same
  // instance is reused across recompositions.
  return remember(activity, onValueChange) {
    { textFieldValue ->
      activity?.onUserInteraction()
      // The activity is notified before the value is passed on.
      onValueChange(textFieldValue)
    }
  }
}
