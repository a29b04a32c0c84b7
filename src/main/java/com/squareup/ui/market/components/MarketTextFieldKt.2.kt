package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.squareup.ui.market.components.core.MarketTextFieldId
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.components.internal.interactionAwareOnValueChange
import com.squareup.ui.market.components.internal.mapToOnValueChangeWithOptionalFormatting
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketTextFieldStyle
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.textStyle
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Stateless text field: the caller owns textFieldValue and must feed each onValueChange result
 * back in, or typing has no visible effect.
 */
@Composable
fun MarketTextField(
  interactionSource: MutableInteractionSource,
  indicationState: VisualIndicationState,
  textFieldValue: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  modifier: Modifier = Modifier,
  textFormatter: MarketTextFormatter? = null,
  enabled: Boolean = true,
  error: ErrorState = ErrorState.None,
  keyboardOptions: KeyboardOptions = KeyboardDefaults.options(),
  keyboardActions: KeyboardActions = KeyboardDefaults.actions(),
  onFocusChanged: (FocusState) -> Unit = { /* no-op */ },
  visualTransformation: VisualTransformation = VisualTransformation.None,
  readOnly: Boolean = false,
  style: MarketTextFieldStyle = MarketContext.marketStylesheet().textFieldStyle(),
  decorationBox: @Composable ((innerTextField: @Composable () -> Unit) -> Unit) =
    @Composable { innerTextField -> innerTextField() },
) {
  // The field is always single-line and fills the parent's width; typed text goes through the
  // optional formatter before reaching onValueChange, and that result goes through
  // interactionAwareOnValueChange.
  BasicTextField(
    value = textFieldValue,
    onValueChange = interactionAwareOnValueChange(
      mapToOnValueChangeWithOptionalFormatting(textFormatter, textFieldValue, onValueChange)
    ),
    modifier = modifier
      .fillMaxWidth()
      .onFocusChanged(remember(onFocusChanged) { { onFocusChanged(it) } })
      .semantics(false, remember<SemanticsPropertyReceiver.() -> Unit>(error) {
        {
          // Only an ErrorState.Error carries a message, so ErrorState.None adds no error semantics
          // and the field reads as valid to accessibility services.
          if (error != ErrorState.None && error is ErrorState.Error) {
            // This is the semantics error() setter, not a recursive call; it marks the node as
            // invalid with the message for screen readers.
            error(error.errorMessage)
          }
        }
      })
      .marketId(MarketTextFieldId),
    enabled = enabled,
    readOnly = readOnly,
    textStyle = style.fieldStyle.textStyle(indicationState),
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    singleLine = true,
    visualTransformation = visualTransformation,
    interactionSource = interactionSource,
    cursorBrush = SolidColor(style.fieldStyle.cursorColor.toComposeColor()),
    decorationBox = decorationBox
  )
}

/**
 * Default style used when the caller passes none, taken from the stylesheet's field styles.
 */
fun MarketStylesheet.textFieldStyle(): MarketTextFieldStyle = this.fieldStyles.textFieldStyle
