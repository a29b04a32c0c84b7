/*
 * Renders a single-line Compose text field through three overloads that call one another in a
 * chain. The MarketFieldState overload converts its state into a TextFieldValue and calls the
 * labelled TextFieldValue overload. That overload works out the error state, the floating-label
 * and hint visibility, and a decoration box, then passes them to the lowest overload. The lowest
 * overload draws a BasicTextField. One MutableInteractionSource is used both to build the
 * VisualIndicationState and by the inner field, so the inner field's focus events update
 * isFocused, and isFocused drives the label, the hint and the text style.
 */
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
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.squareup.ui.market.text.toComposeTextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.preview.previewSystemFontSize
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.preview.SystemDisplaySize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import com.squareup.ui.market.core.text.state.MarketFieldState
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.market.components.core.MarketTextFieldId
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.asMarketFieldState
import com.squareup.ui.market.text.asTextFieldValue
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.error
import com.squareup.ui.market.components.internal.interactionAwareOnValueChange
import com.squareup.ui.market.components.internal.mapToOnValueChangeWithOptionalFormatting
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.text.textStyle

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
  // An empty label throws IllegalArgumentException during composition. A label made only of spaces
  // is not empty, so it passes this check.
  require(label.isNotEmpty()) { "Label shouldn't be empty." }
  // The field shows an error when the caller sets error or when an enclosing container supplies
  // error text. For example, error = false with container text "Required" gives hasError = true
  // and ErrorState.Error("Required"). If there is no container text, errorText falls back to the
  // generic invalid-input string, which is used only when error is true.
  val hasError = error || LocalMarketFieldContainerErrorText.current != null
  val errorText = LocalMarketFieldContainerErrorText.current
    ?: stringResource(R.string.error_state_invalid_input)
  // This indication state is built from the same interactionSource that is passed down to the
  // BasicTextField. Focus changes inside the field therefore update indicationState.isFocused,
  // which the label, hint and text style all read.
  val indicationState = rememberVisualIndicationState(
    source = interactionSource,
    enabled = enabled,
    error = hasError
  )

  // The label floats whenever there is text or focus. For example, with empty text and no focus it
  // rests inside the field, and after typing "a" it stays floated even once focus leaves.
  val isFloatingLabelActive = textFieldValue.text.isNotEmpty() || indicationState.isFocused
  // The hint only shows while the field is focused and still empty.
  val showsHint = textFieldValue.text.isEmpty() && indicationState.isFocused
  // The decoration box lambda captures the values computed above. The hint is passed as null
  // unless showsHint is true, and isFirstInput is true only while the text is empty. The Boolean
  // error has already become an ErrorState here.
  MarketTextField(
    interactionSource = interactionSource,
    indicationState = indicationState,
    textFieldValue = textFieldValue,
    onValueChange = onValueChange,
    modifier = modifier,
    textFormatter = textFormatter,
    enabled = enabled,
    error = if (hasError) ErrorState.Error(errorText) else ErrorState.None,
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
  enabled: Boolean = true,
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
  // The field state is converted again on every recomposition. The change callback is remembered
  // with onFieldStateChange as its key, so it keeps the same identity until the caller passes a
  // different callback. Each edit is converted back with asMarketFieldState before the caller
  // receives it.
  val textFieldValue = fieldState.asTextFieldValue()
  val onValueChange = remember(onFieldStateChange) {
    { value: TextFieldValue -> onFieldStateChange(value.asMarketFieldState()) }
  }

  // The modifier is tagged with MarketTextFieldId before delegation, after any modifiers the
  // caller supplied. Note that enabled defaults to true here, matching the other overloads.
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

/**
 * This overload has no label logic. The caller supplies both the interaction source and the
 * indication state. The labelled overload builds that state from the same source it passes here,
 * so that text styling follows what the field reports. By default, decorationBox just draws the
 * inner field with no decoration.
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
  // Each edit passes through two wrappers before reaching onValueChange. First it goes through the
  // formatter wrapper, which is built from the current textFieldValue. Then it goes through
  // interactionAwareOnValueChange. The formatter may be null, and the extension is still called on
  // it. The field is always single line. Its text style is recomputed from indicationState, so the
  // style can change with focus, enabled or error state. The focus callback is remembered with
  // onFocusChanged as its key, and the semantics block is remembered with error as its key.
  BasicTextField(
    value = textFieldValue,
    onValueChange = interactionAwareOnValueChange(
      textFormatter.mapToOnValueChangeWithOptionalFormatting(textFieldValue, onValueChange)
    ),
    modifier = modifier
      .fillMaxWidth()
      .onFocusChanged(remember(onFocusChanged) { { onFocusChanged(it) } })
      .semantics(false, remember<SemanticsPropertyReceiver.() -> Unit>(error) {
        {
          // The error semantics property is set only for ErrorState.Error, using that state's
          // message. With ErrorState.None no error is set.
          if (error != ErrorState.None && error is ErrorState.Error) {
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
 * This is the default style source for all three overloads. It reads the text field style from the
 * stylesheet's fieldStyles.
 */
fun MarketStylesheet.textFieldStyle(): MarketTextFieldStyle = this.fieldStyles.textFieldStyle
