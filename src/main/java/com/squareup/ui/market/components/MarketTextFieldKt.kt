package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.squareup.ui.market.components.core.MarketTextFieldId
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.text.state.MarketFieldState
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketTextFieldStyle
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.asMarketFieldState
import com.squareup.ui.market.text.asTextFieldValue
import com.squareup.ui.market.theme.marketStylesheet

// MarketTextField composable driven by a MarketFieldState: it converts the field state into a
// text field value and hands the work to the TextFieldValue-based overload.
@Composable
public fun MarketTextField(
  label: String,
  fieldState: MarketFieldState,
  onFieldStateChange: (MarketFieldState) -> Unit,
  modifier: Modifier = Modifier,
  hint: String? = null,
  textFormatter: MarketTextFormatter? = null,
  leadingAccessory: (@Composable () -> Unit)? = null,
  onClearClick: (() -> Unit)? = null,
  trailingAccessory: (@Composable () -> Unit)? = null,
  enabled: Boolean = false,
  error: Boolean = false,
  keyboardOptions: KeyboardOptions = KeyboardDefaults.options(),
  keyboardActions: KeyboardActions = KeyboardDefaults.actions(),
  onFocusChanged: (FocusState) -> Unit = {},
  visualTransformation: VisualTransformation = VisualTransformation.None,
  readOnly: Boolean = false,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketTextFieldStyle = MarketContext.marketStylesheet()
      .textFieldStyle(),
) {
  // Recomputed on every recomposition, so the field always shows the caller's current state; this
  // overload holds no text of its own, and edits appear only once the caller stores the new state
  // and recomposes.
  val textFieldValue = fieldState.asTextFieldValue()
  // Keyed on onFieldStateChange so the adapter lambda keeps the same identity across
  // recompositions and is rebuilt only when the caller passes a new callback; each edit is
  // converted back into a MarketFieldState before it reaches the caller.
  val onValueChange = remember(onFieldStateChange) {
    { value: TextFieldValue -> onFieldStateChange(value.asMarketFieldState()) }
  }

  // The modifier is tagged with MarketTextFieldId before delegation, after any modifiers the
  // caller supplied. Note that enabled defaults to false here, so callers must pass true
  // explicitly for an editable field.
  MarketTextField(
      label = label,
      textFieldValue = textFieldValue,
      onValueChange = onValueChange,
      modifier = modifier.marketId(MarketTextFieldId),
      hint = hint,
      textFormatter = textFormatter,
      leadingAccessory = leadingAccessory,
      onClearClick = onClearClick,
      trailingAccessory = trailingAccessory,
      enabled = enabled,
      error = error,
      keyboardOptions = keyboardOptions,
      keyboardActions = keyboardActions,
      onFocusChanged = onFocusChanged,
      visualTransformation = visualTransformation,
      readOnly = readOnly,
      interactionSource = interactionSource,
      style = style,
  )
}
