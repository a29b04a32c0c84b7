package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.components.internal.MarketTextFieldDecorationBox
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketTextFieldStyle
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.theme.marketStylesheet

/** Text field with a label, optional hint, accessories and error state. */
@Composable fun MarketTextField(
  label: String,
  textFieldValue: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  modifier: Modifier = Modifier,
  hint: String? = null,
  textFormatter: MarketTextFormatter? = null,
  leadingAccessory: @Composable (() -> Unit)? = null,
  onClearClick: (() -> Unit)? = null,
  trailingAccessory: @Composable (() -> Unit)? = null,
  enabled: Boolean = true,
  error: Boolean = false,
  keyboardOptions: KeyboardOptions = KeyboardDefaults.options(),
  keyboardActions: KeyboardActions = KeyboardDefaults.actions(),
  onFocusChanged: (FocusState) -> Unit = {},
  visualTransformation: VisualTransformation = VisualTransformation.None,
  readOnly: Boolean = false,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketTextFieldStyle = MarketContext.marketStylesheet().textFieldStyle(),
) {
  // An empty label fails with IllegalArgumentException, because the label is the field's only
  // required caption.
  require(label.isNotEmpty()) { "Label shouldn't be empty." }
  // A field is in error when either the caller sets it or an enclosing field container supplies
  // error text. A container's message therefore forces the error state even when error is false.
  val hasError = error || LocalMarketFieldContainerErrorText.current != null
  // The container's text takes precedence; the generic invalid-input string is used only when no
  // container text exists, for example when error is true on its own.
  val errorText = LocalMarketFieldContainerErrorText.current
    ?: stringResource(R.string.error_state_invalid_input)
  val indicationState = interactionSource.rememberVisualIndicationState(
    enabled = enabled,
    hasError = hasError
  )

  // The label floats above the input once there is text or the field has focus, so an empty
  // unfocused field shows the label in place of the input.
  val isFloatingLabelActive = textFieldValue.text.isNotEmpty() || indicationState.isFocused
  // The hint only shows while the field is focused and still empty.
  val showsHint = textFieldValue.text.isEmpty() && indicationState.isFocused
  // Delegates to the overload that takes an explicit indication state and error state. The
  // interaction source passed on is the same one that produced the indication state, so focus and
  // press changes reach both.
  MarketTextField(
    interactionSource = interactionSource,
    indicationState = indicationState,
    textFieldValue = textFieldValue,
    onValueChange = onValueChange,
    modifier = modifier,
    textFormatter = textFormatter,
    enabled = enabled,
    errorState = if (hasError) ErrorState.Error(errorText = errorText) else ErrorState.None,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    onFocusChanged = onFocusChanged,
    visualTransformation = visualTransformation,
    readOnly = readOnly,
    style = style,
    decorationBox = { inputField ->
      MarketTextFieldDecorationBox(
        label = label,
        labelStyle = style.fieldStyle,
        isFloatingLabelActive = isFloatingLabelActive,
        isFirstInput = textFieldValue.text.isEmpty(),
        indicationState = indicationState,
        hint = hint.takeIf { showsHint },
        onClearClick = onClearClick,
        leadingAccessory = leadingAccessory,
        trailingAccessory = trailingAccessory,
        content = inputField
      )
    }
  )
}
