package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.text.EditText
import com.squareup.ui.internal.utils.text.SnapshotStateEditable
import com.squareup.ui.market.components.core.MarketTextAreaId
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.components.internal.MarketTextFieldDecorationBox
import com.squareup.ui.market.components.internal.interactionAwareOnValueChange
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketTextAreaStyle
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.preview.previewSystemFontSize
import com.squareup.ui.market.text.format
import com.squareup.ui.market.text.textStyle
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Market's text area that can be in a list of [VisualIndicationState] states.
 * Usually it is used for displaying large amount of text like free form user text input.
 *
 * @param label text above a field. Usually shows up as hint after user inputs text.
 * @param textFieldValue state to display that can be edited in this field.
 * @param onValueChange callback to be invoked when the input service updates the values in
 * [TextFieldValue].
 * @param modifier optional [Modifier] for this field.
 * @param hint optional hint text that is displayed when text field is empty.
 * @param textFormatter optional [MarketTextFormatter] for modifying user input.
 * @param enabled whether or not user input interaction is enabled.
 * @param error whether or not this field is in [ErrorState.Error].
 * @param readOnly controls the editable state of the text field. When `true`, the text field cannot
 * be modified. However, a user can focus it and copy text from it. Read-only text fields are usually
 * used to display pre-filled forms that user can not edit.
 * @param keyboardOptions software keyboard options that defines imeAction and KeyboardType. see
 * [KeyboardDefaults].
 * @param keyboardActions when the input service emits an IME action, the corresponding callback is
 * called.See [KeyboardDefaults].
 * @param onFocusChanged callback that is invoked when text field is focused/unfocused.
 * @param visualTransformation controls if text is displayed as written or converted to another
 * format like password hidden, etc.
 * @param style Component style. See [marketStylesheet].
 */
@Composable
fun MarketTextArea(
  label: String,
  textFieldValue: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  modifier: Modifier = Modifier,
  hint: String? = null,
  textFormatter: MarketTextFormatter? = null,
  enabled: Boolean = true,
  error: Boolean = false,
  readOnly: Boolean = false,
  keyboardOptions: KeyboardOptions = KeyboardDefaults.options(),
  keyboardActions: KeyboardActions = KeyboardDefaults.actions(),
  onFocusChanged: (FocusState) -> Unit = {},
  visualTransformation: VisualTransformation = VisualTransformation.None,
  style: MarketTextAreaStyle = MarketContext.marketStylesheet().textAreaStyle()
) {
  // A message supplied by an enclosing field container forces the error state even when the caller
  // passed error = false.
  val isError = error || LocalMarketFieldContainerErrorText.current != null
  val formFieldErrorMessage = LocalMarketFieldContainerErrorText.current
  // Without a container message, a generic invalid-input string is used, so an ErrorState.Error
  // always carries non-null text.
  val errorMessage = formFieldErrorMessage ?: stringResource(
    R.string.error_state_invalid_input
  )
  val effectiveErrorState = if (isError) {
    ErrorState.Error(errorMessage = errorMessage)
  } else ErrorState.None

  // Delegates with no bottom accessory; the internal overload is where the accessory and custom
  // interaction source can be supplied.
  MarketTextArea(
    label = label,
    textFieldValue = textFieldValue,
    onValueChange = onValueChange,
    hint = hint,
    textFormatter = textFormatter,
    enabled = enabled,
    error = effectiveErrorState,
    readOnly = readOnly,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    onFocusChanged = onFocusChanged,
    visualTransformation = visualTransformation,
    bottomAccessory = null,
    style = style,
    modifier = modifier
  )
}

@Composable
internal fun MarketTextArea(
  label: String,
  textFieldValue: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  hint: String?,
  textFormatter: MarketTextFormatter?,
  enabled: Boolean,
  error: ErrorState,
  readOnly: Boolean,
  keyboardOptions: KeyboardOptions,
  keyboardActions: KeyboardActions,
  onFocusChanged: (FocusState) -> Unit,
  visualTransformation: VisualTransformation,
  bottomAccessory: (@Composable () -> Unit)?,
  style: MarketTextAreaStyle,
  modifier: Modifier = Modifier,
  textModifier: Modifier = Modifier,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  indicationState: VisualIndicationState = rememberVisualIndicationState(
      source = interactionSource,
      enabled = enabled,
      error = error != ErrorState.None
  ),
  onTextLayout: (TextLayoutResult) -> Unit = {}
) {
  // The label is always drawn above the field and doubles as the accessibility name, so an empty
  // label fails fast here rather than rendering a blank header.
  require(label.isNotEmpty()) { "Label shouldn't be empty." }

  // Content counts as showing while focused even with empty text, so the label stays in its raised
  // position while the user is about to type.
  val isShowingContent = textFieldValue.text.isNotEmpty() || indicationState.isFocused

  // Only ErrorState.Error carries a message; any other state yields null and falls back to the
  // generic string.
  val marketErrorState = error as? ErrorState.Error

  val effectiveErrorMessage: String =
    (marketErrorState?.errorMessage ?: stringResource(
        R.string.error_state_invalid_input
    ))

  val colors = style.textFieldStyle.fieldStyle
  val textStyle = colors.textStyle(indicationState)
  val brush = SolidColor(colors.cursorColor.toComposeColor())

  // The hint only appears on empty text, so it never overlaps typed content.
  val hintText = if (textFieldValue.text.isEmpty()) hint else null

  // The formatter sees both the value currently shown and the proposed edit, so it can compare
  // them; the lambda is keyed on textFieldValue so it always diffs against the latest shown value
  // rather than a stale one from an earlier composition.
  val onValueChangePostProcessor = if (textFormatter != null) {
    // Remembering keeps the same lambda instance across recompositions while its three inputs are
    // unchanged, so the text field does not receive a new callback each frame.
    remember(onValueChange, textFormatter, textFieldValue) {
      { updatedTextValue: TextFieldValue ->
        val formattedValue = textFormatter.format(textFieldValue, updatedTextValue)
        onValueChange(formattedValue)
      }
    }
  } else {
    onValueChange
  }

  // Wraps the possibly formatted callback so that value changes also drive the interaction source
  // used by the indication state.
  val onValueChangeInteractionAware = interactionAwareOnValueChange(onValueChangePostProcessor)

  val onFocusChangedInteractionAware = remember(onFocusChanged) {
    { focusState: FocusState ->
      onFocusChanged(focusState)
      // Explicit Unit keeps the lambda's type as (FocusState) -> Unit regardless of what the
      // caller's callback returns.
      Unit
    }
  }
  // Keyed on both the error state and the message so screen readers pick up a changed message, not
  // only a changed state.
  val semanticsProperties = remember(error, effectiveErrorMessage) {
    { properties: SemanticsPropertyReceiver ->
      if (error != ErrorState.None) {
        properties.error(effectiveErrorMessage)
      }
    }
  }

  // The marketId tag lets tests locate this field by MarketTextAreaId.
  val modifierInteractionAware =
    modifier
        .fillMaxWidth()
        .onFocusChanged(onFocusChangedInteractionAware)
        .semantics(properties = semanticsProperties)
        .marketId(MarketTextAreaId)

  val decorationBoxBlock: @Composable (@Composable () -> Unit) -> Unit =
    { innerTextField ->
      MarketTextFieldDecorationBox(
          label = label,
          content = {
            Box(
                modifier = textModifier.textAreaHeight(
                    style.lines,
                    style.textFieldStyle.fieldStyle.textStyle(indicationState)
                )
            ) {
              innerTextField()
            }
          },
          labelStyle = colors,
          isFloatingLabelActive = isShowingContent,
          isFirstInput = textFieldValue.text.isEmpty(),
          indicationState = indicationState,
          hint = hintText,
          bottomAccessory = bottomAccessory
      )
    }

  // maxLines is unbounded so text wraps freely; visible height is instead governed by
  // textAreaHeight from style.lines.
  BasicTextField(
      value = textFieldValue,
      onValueChange = onValueChangeInteractionAware,
      modifier = modifierInteractionAware,
      enabled = enabled,
      readOnly = readOnly,
      textStyle = textStyle,
      keyboardOptions = keyboardOptions,
      keyboardActions = keyboardActions,
      maxLines = Int.MAX_VALUE,
      visualTransformation = visualTransformation,
      onTextLayout = onTextLayout,
      interactionSource = interactionSource,
      cursorBrush = brush,
      decorationBox = decorationBoxBlock
  )
}

/**
 * Market's text area that can be in a list of [VisualIndicationState] states.
 * Usually it is used for displaying large amount of text like free form user text input.
 *
 * @param label text above a field. Usually shows up as hint after user inputs text.
 * @param editable [SnapshotStateEditable]
 * @param modifier optional [Modifier] for this field.
 * @param hint optional hint text that is displayed when text field is empty.
 * @param enabled whether or not user input interaction is enabled.
 * @param error whether or not this field is in [ErrorState.Error].
 * @param readOnly controls the editable state of the text field. When `true`, the text field cannot
 * be modified. However, a user can focus it and copy text from it. Read-only text fields are usually
 * used to display pre-filled forms that user can not edit.
 * @param keyboardOptions software keyboard options that defines imeAction and KeyboardType. see
 * [KeyboardDefaults].
 * @param keyboardActions when the input service emits an IME action, the corresponding callback is
 * called.See [KeyboardDefaults].
 * @param onFocusChanged callback that is invoked when text field is focused/unfocused.
 * @param style Component style. See [marketStylesheet].
 */
@Composable
fun MarketEditTextArea(
  label: String,
  editable: SnapshotStateEditable,
  hint: String?,
  enabled: Boolean,
  error: ErrorState,
  readOnly: Boolean,
  keyboardOptions: KeyboardOptions,
  keyboardActions: KeyboardActions,
  onFocusChanged: (FocusState) -> Unit,
  bottomAccessory: (@Composable () -> Unit)?,
  style: MarketTextAreaStyle,
  modifier: Modifier = Modifier,
  textModifier: Modifier = Modifier,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  indicationState: VisualIndicationState = rememberVisualIndicationState(
      source = interactionSource,
      enabled = enabled,
      error = error != ErrorState.None
  )
) {
  // Same rule as the TextFieldValue overload: the label must not be empty.
  require(label.isNotEmpty()) { "Label shouldn't be empty." }

  // Same rule as above: focus alone keeps the label raised even with no text.
  val isShowingContent = editable.isNotEmpty() || indicationState.isFocused

  val marketErrorState = error as? ErrorState.Error

  val effectiveErrorMessage: String =
    (marketErrorState?.errorMessage ?: stringResource(
        R.string.error_state_invalid_input
    ))

  val onFocusChangedInteractionAware = remember(onFocusChanged) {
    { focusState: FocusState ->
      onFocusChanged(focusState)
      Unit
    }
  }

  // Keyed on both the error state and message so a changed message is re-announced.
  val semanticsProperties = remember(error, effectiveErrorMessage) {
    { properties: SemanticsPropertyReceiver ->
      if (error != ErrorState.None) {
        properties.error(effectiveErrorMessage)
      }
    }
  }

  val modifierInteractionAware =
    modifier
        .fillMaxWidth()
        .onFocusChanged(onFocusChangedInteractionAware)
        .semantics(properties = semanticsProperties)
        .marketId(MarketTextAreaId)

  val decorationBox: @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
    MarketTextFieldDecorationBox(
        label = label,
        content = {
          Box(
              modifier = textModifier.textAreaHeight(
                  style.lines,
                  style.textFieldStyle.fieldStyle.textStyle(indicationState)
              )
          ) {
            innerTextField()
          }
        },
        labelStyle = style.textFieldStyle.fieldStyle,
        isFloatingLabelActive = isShowingContent,
        isFirstInput = editable.isEmpty(),
        indicationState = indicationState,
        hint = if (editable.isEmpty()) hint else null,
        bottomAccessory = bottomAccessory
    )
  }

  // Built outside the decoration box for the editor itself; the box computes its own copy for
  // height measurement.
  val textStyle = style.textFieldStyle.fieldStyle.textStyle(indicationState)

  // Unlike the TextFieldValue overload, edits flow straight into the editable, so there is no
  // onValueChange callback and no formatter step.
  EditText(
      editable = editable,
      modifier = modifierInteractionAware,
      enabled = enabled,
      textStyle = textStyle,
      readOnly = readOnly,
      keyboardOptions = keyboardOptions,
      keyboardActions = keyboardActions,
      interactionSource = interactionSource,
      decorationBox = decorationBox
  )
}

/**
 * Shortcut used as the default style for the public text area.
 */
fun MarketStylesheet.textAreaStyle(): MarketTextAreaStyle = fieldStyles.textAreaStyle

// An unbounded line count leaves the height to the content.
private fun Modifier.textAreaHeight(numLines: Int, textStyle: TextStyle): Modifier {
  // Int.MAX_VALUE is treated as "no fixed line count": any other value pins the height to that
  // many lines of the given text style.
  return if (numLines != Int.MAX_VALUE) {
    this then TextAreaHeightElement(numLines, textStyle)
  } else {
    this
  }
}

/**
 * Previews for a [MarketTextArea] in the market themes.
 */
@Preview(
  name = "Full themes",
  showBackground = true
)
@Composable
fun MarketTextAreaPreviews() {
  MarketPreviewWrapper(previewMarketThemes()) { MarketTextAreaExampleBlock() }
}

@Preview(
  name = "Default font",
  showBackground = true
)
@Composable
fun MarketTextAreaDefaultFontPreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Default),
    previewMarketThemes()
  ) { MarketTextAreaExampleBlock() }
}

@Preview(
  name = "Small font",
  showBackground = true
)
@Composable
fun MarketTextAreaSmallFontPreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Small),
    previewMarketThemes()
  ) { MarketTextAreaExampleBlock() }
}

@Preview(
  name = "Large font",
  showBackground = true
)
@Composable
fun MarketTextAreaLargeFontPreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Large),
    previewMarketThemes()
  ) { MarketTextAreaExampleBlock() }
}

@Preview(
  name = "Largest font",
  showBackground = true
)
@Composable
fun MarketTextAreaLargestFontPreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Largest),
    previewMarketThemes()
  ) { MarketTextAreaExampleBlock() }
}

@Preview(
  name = "Default temp",
  showBackground = true
)
@Composable
fun MarketTextAreaDefaultSystemDisplayPreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Default),
    previewMarketThemes()
  ) { MarketTextAreaExampleBlock() }
}

@Preview(
  name = "Large temp",
  showBackground = true
)
@Composable
fun MarketTextAreaLargeSystemDisplayPreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Large),
    previewMarketThemes()
  ) { MarketTextAreaExampleBlock() }
}

@Preview(
  name = "Largest temp",
  showBackground = true
)
@Composable
fun MarketTextAreaLargestSystemDisplayPreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Largest),
    previewMarketThemes()
  ) { MarketTextAreaExampleBlock() }
}

/**
 * Common preview block with separate components for [MarketTextArea] in a list of  [ErrorState]s.
 */
@Preview
@Composable
internal fun MarketTextAreaExampleBlock(
  componentModifier: () -> Modifier = { Modifier },
  formatter: MarketTextFormatter? = null,
  textFieldValue: TextFieldValue = TextFieldValue("Input"),
  onValueChange: (TextFieldValue) -> Unit = {},
  componentStyleFactory: @Composable () -> MarketTextAreaStyle = {
    MarketContext.marketStylesheet().textAreaStyle()
  },
) {
  // Shows, in order, an empty field, a filled field, an error field and a disabled field, each
  // spaced 16 dp apart.
  Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
    // Empty text here shows the hint slot and the lowered label state.
    MarketTextArea(
        label = "Label",
        textFieldValue = TextFieldValue(""),
        onValueChange = onValueChange,
        modifier = componentModifier(),
        textFormatter = formatter,
        style = componentStyleFactory()
    )
    MarketTextArea(
        label = "Label",
        textFieldValue = textFieldValue,
        onValueChange = onValueChange,
        modifier = componentModifier(),
        textFormatter = formatter,
        style = componentStyleFactory()
    )
    // Passing error = true with no container message exercises the generic invalid-input text.
    MarketTextArea(
        label = "Label",
        textFieldValue = TextFieldValue(""),
        onValueChange = onValueChange,
        modifier = componentModifier(),
        textFormatter = formatter,
        error = true,
        style = componentStyleFactory()
    )
    MarketTextArea(
        label = "Label",
        textFieldValue = TextFieldValue(""),
        onValueChange = onValueChange,
        modifier = componentModifier(),
        textFormatter = formatter,
        enabled = false,
        style = componentStyleFactory()
    )
  }
}
