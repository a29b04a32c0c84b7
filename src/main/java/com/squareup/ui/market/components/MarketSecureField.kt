package com.squareup.ui.market.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketTextFieldStyle
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Secure text field that obfuscates user input.
 *
 * @param [label] Label to display for text field.
 * @param [textFieldValue] The input text field's value, cursor position and selection state.
 * @param [onValueChange] Callback to invoke when input text field value changes.
 * @param [modifier] Modifier for this composable.
 * @param [textFormatter] Text formatter for the input text.
 * @param [enabled] Flag to configure visual state of the secure field.
 * @param [error] Flag to configure the visual state of the secure field.
 * @param [keyboardOptions] Options for configuring a software keyboard.
 * @param [keyboardActions] Actions for configuring software keyboard actions.
 * @param [onFocusChanged] Callback to invoke when focus changes.
 * @param [style] Style of the text field.
 */
@Composable
fun MarketSecureField(
  label: String,
  textFieldValue: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  modifier: Modifier = Modifier,
  textFormatter: MarketTextFormatter? = null,
  enabled: Boolean = true,
  error: Boolean = false,
  keyboardOptions: KeyboardOptions = KeyboardDefaults.options().copy(keyboardType = KeyboardType.Password),
  keyboardActions: KeyboardActions = KeyboardDefaults.actions(),
  onFocusChanged: (FocusState) -> Unit = {},
  style: MarketTextFieldStyle = MarketContext.marketStylesheet().textFieldStyle()
) {
  // Text is hidden by default.
  var isTextVisible by rememberSaveable { mutableStateOf(false) }

  // The field only masks what it displays: onValueChange still receives the plain text, and the
  // visibility flag lives here, not in the caller's state. Because it uses rememberSaveable, the
  // revealed or hidden choice survives configuration changes.
  MarketTextField(
    label = label,
    textFieldValue = textFieldValue,
    onValueChange = onValueChange,
    modifier = modifier,
    null,
    textFormatter = textFormatter,
    trailingAccessory = {
      MarketIcon(
        style.fieldStyle.textStateColors,
        if (isTextVisible) {
          // This description is picked when the text is already visible, so it names the action
          // the tap performs, hiding the text; keep it and the painter below driven by the same
          // flag.
          stringResource(R.string.market_secure_field_obscure_text_input)
        } else {
          // The matching description for the masked state, where a tap shows the text; swapping
          // these two strings changes what accessibility services announce for the icon.
          stringResource(R.string.market_secure_field_show_text_input)
        },
        Modifier.clickable { isTextVisible = !isTextVisible }
      ) {
        // The eye icon shows while text is visible and the slashed eye while it is masked.
        painterResource(if (isTextVisible) R.drawable.market_eye else R.drawable.market_eye_slash)
      }
    },
    enabled = enabled,
    error = error,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    onFocusChanged = onFocusChanged,
    visualTransformation = if (isTextVisible) VisualTransformation.None else PasswordVisualTransformation(),
    style = style
  )
}

/**
 * Preview of an empty, enabled field in each Market theme.
 */
@Preview(name = "Market - Secure Field Enabled")
@Composable
fun MarketSecureFieldEnabledPreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
    content = {
      MarketSecureField(label = "Secure field", textFieldValue = TextFieldValue(),
          onValueChange = {})
    }
  )
}

/**
 * Preview of a disabled field holding text, to show how masked content looks in the disabled
 * style.
 */
@Preview(name = "Market - Secure Field Disabled")
@Composable
fun MarketSecureFieldDisabledPreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
    content = {
      MarketSecureField(label = "Secure field(Disabled)", textFieldValue = TextFieldValue("value"),
          onValueChange = {}, enabled = false)
    }
  )
}
