/*
 * Renders a single-line text field with no border, drawing a floating label and an optional hint
 * through a shared decoration box, and taking its background, text style and cursor colour from a
 * field style. One visual indication state, built from the interaction source and the enabled and
 * error flags, drives the background, the text style and the decoration box. Each edit passes
 * through interactionAwareOnValueChange and then, when a formatter is given, through that
 * formatter before it reaches the caller's onValueChange. The error semantics come from the error
 * flag or from an error text supplied by an enclosing composition local.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.LocalMarketFieldContainerErrorText
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.components.textFieldStyle
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.text.currentBackground
import com.squareup.ui.market.text.textStyle
import com.squareup.ui.market.text.toMarketSelectableText
import com.squareup.ui.market.text.toTextFieldValue
import com.squareup.ui.market.theme.marketStylesheet

/**
 * The field shows only textFieldValue, so the caller must write each reported value back or the
 * displayed text stays unchanged.
 */
@Composable
internal fun MarketBorderlessField(
  label: String,
  textFieldValue: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  modifier: Modifier = Modifier,
  hint: String? = null,
  textFormatter: MarketTextFormatter? = null,
  enabled: Boolean = true,
  error: Boolean = false,
  leadingHintAccessory: (@Composable () -> Unit)? = null,
  readOnly: Boolean = false,
  keyboardOptions: KeyboardOptions = KeyboardDefaults.options(),
  keyboardActions: KeyboardActions = KeyboardDefaults.actions(),
  onFocusChanged: (FocusState) -> Unit = {},
  visualTransformation: VisualTransformation = VisualTransformation.None,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketFieldStyle = MarketContext.marketStylesheet().textFieldStyle().fieldStyle,
) {
  // The same state object feeds the background, the text style and the decoration box, so all
  // three react to focus, enabled and error together.
  val state = rememberVisualIndicationState(
    source = interactionSource,
    enabled = enabled,
    error = error
  )
  // The label floats when there is text or focus; an empty, unfocused field keeps the label where
  // the text would be.
  val isLabelFloating = textFieldValue.text.isNotEmpty() || state.isFocused
  // The hint appears only while the field is focused and empty, so it never overlaps typed text or
  // the resting label.
  val showsHint = textFieldValue.text.isEmpty() && state.isFocused
  val errorText = LocalMarketFieldContainerErrorText.current
  // An error text from an enclosing container marks the field as in error even when the error flag
  // is false.
  val calculatedError = error || errorText != null
  // The description is applied only when calculatedError is true, and the generic resource string
  // is used when no container text exists.
  val errorStateDescription = errorText
    ?: stringResource(R.string.error_state_invalid_input)

  // With a formatter, every edit is formatted against the previous value before it is reported.
  val valueChange: (TextFieldValue) -> Unit = if (textFormatter == null) {
    // Without a formatter, edits reach the caller unchanged.
    onValueChange
  } else {
    { updatedTextFieldValue ->
      val oldTextSelection = textFieldValue.toMarketSelectableText()
      val newTextSelection = updatedTextFieldValue.toMarketSelectableText()
      // The caller receives only the formatter's result, never the raw edit.
      onValueChange(
        textFormatter.format(
          oldTextSelection,
          newTextSelection
        ).toTextFieldValue()
      )
    }
  }

  // The background colour and shape are both read from currentBackground(state), so they change
  // together with the indication state.
  BasicTextField(
    value = textFieldValue,
    onValueChange = interactionAwareOnValueChange(valueChange),
    modifier = modifier
      .onFocusChanged(onFocusChanged)
      .background(
        color = style.currentBackground(state).color.currentComposeColor(
          state
        ),
        shape = style.currentBackground(state).shape.toComposeShape()
      )
      .semantics { if (calculatedError) error(errorStateDescription) },
    enabled = enabled,
    readOnly = readOnly,
    textStyle = style.textStyle(state),
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    singleLine = true,
    visualTransformation = visualTransformation,
    interactionSource = interactionSource,
    cursorBrush = SolidColor(style.cursorColor.toComposeColor()),
    decorationBox = { innerTextField ->
      MarketTextFieldInnerDecorationBox(
        label = label,
        floating = isLabelFloating,
        style = style,
        hint = if (showsHint) hint else null,
        enabled = enabled,
        leadingHintAccessory = leadingHintAccessory,
        indicationState = state,
        content = innerTextField,
      )
    }
  )
}

/**
 * The preview's onValueChange ignores edits, so the text stays "Borderless" even in interactive
 * mode.
 */
@Composable
internal fun PreviewBorderlessField() = MarketPreviewWrapper(previewMarketThemes()) {
    // wrapContentWidth lets the field size itself to its content instead of taking a width set by
    // the preview.
    MarketBorderlessField(
      label = "Borderless Label",
      textFieldValue = TextFieldValue("Borderless"),
      onValueChange = {},
      hint = "Borderless Hint",
      modifier = Modifier.wrapContentWidth()
    )
}
