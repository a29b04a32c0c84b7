@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.squareup.ui.market.components

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview

import com.squareup.ui.market.components.core.MarketStepperId
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.components.internal.withIntrinsicSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketSelectableText
import com.squareup.ui.market.core.text.formatters.MarketCharacterAndLengthLimitTextFormatter
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketStepperStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toDpSize
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewColorModeBox
import com.squareup.ui.market.text.toMarketSelectableText
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.market.theme.styles.toComposeTextStyle

/** The default regex used throughout this file to match for characters that are not digits. */
@VisibleForTesting
val DEFAULT_FILTER_DIGITS_REGEX = """[^0123456789]""".toRegex()

/** The default maximum number of characters allowed in the stepper, applied by default. */
@VisibleForTesting
const val DEFAULT_MAX_LENGTH = 4

/**
 * Tag tests use to find the inner text field.
 */
internal const val STEPPER_TEXT_FIELD_TEST_TAG = "stepper_test_field_test_tag"

/**
 * The smallest of the Market steppers, a visually subtle counting component. Steppers are similar
 * to number text fields but include visible buttons to "step" the value up or down.
 *
 * The leading/trailing icon buttons can be configured using [StepperButtonContent].
 *
 * @param value The current value of the stepper. Should be constrained by [textFormatter], by
 * default up to [DEFAULT_MAX_LENGTH] digits.
 * @param onValueChange Function, called when [value] should change, typically due to user action.
 * The new value has already been passed through [textFormatter].
 * @param leadingButtonOnClick Callback on leading button click action
 * @param trailingButtonOnClick Callback on trailing button click action
 * @param modifier The modifier to be applied to the layout.
 * @param enabled Whether the user can interact with this stepper.
 * @param textFormatter A text filter to ensure that the only input allowed matches a specific format.
 * Defaults to at most 4 digits.
 * @param leadingButtonContent the content to show in the decrement button
 * @param trailingButtonContent the content to show in the increment button
 * @param keyboardOptions configuration of [androidx.compose.ui.text.input.ImeAction] to be applied
 * to the keyboard (i.e. [Done][androidx.compose.ui.text.input.ImeAction.Done],
 * [Next][androidx.compose.ui.text.input.ImeAction.Next], etc.)
 * @param keyboardActions called when the user clicks the primary [keyboardOptions.imeAction]
 * (i.e. the Done/Next/etc button that appears on the keyboard).
 * @param onFocusChanged optional [FocusState] handler to be applied to the underlying
 * [BasicTextField]. It is invoked whenever the focus of the inner text field changes.
 * @param visualTransformation transforms the visual representation of the input [value]
 * For example, you can use [androidx.compose.ui.text.input.PasswordVisualTransformation] to create
 * a password text field. By default, no visual transformation is applied.
 * @param style the stylesheet-supplied style config of the stepper
 */
@Composable
public fun MarketStepper(
  value: String,
  onValueChange: (String) -> Unit,
  leadingButtonOnClick: () -> Unit,
  trailingButtonOnClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  textFormatter: MarketTextFormatter = MarketCharacterAndLengthLimitTextFormatter(
    DEFAULT_MAX_LENGTH,
    DEFAULT_FILTER_DIGITS_REGEX
  ),
  leadingButtonContent: StepperButtonContent = StepperButtonContent.DecrementButtonContent(),
  trailingButtonContent: StepperButtonContent = StepperButtonContent.IncrementButtonContent(),
  keyboardOptions: KeyboardOptions = KeyboardDefaults.options().copy(
    keyboardType = KeyboardType.Number,
    imeAction = ImeAction.Done
  ),
  keyboardActions: KeyboardActions = KeyboardDefaults.actions(),
  onFocusChanged: (FocusState) -> Unit = {},
  visualTransformation: VisualTransformation = VisualTransformation.None,
  style: MarketStepperStyle = MarketContext.marketStylesheet().stepperStyle(),
) {
  // Selection handles and highlight are transparent, and together with the transparent cursor and
  // the custom toolbar this leaves no visible way to select part of the number.
  val textSelectionColors = TextSelectionColors(
    handleColor = MarketColor.TRANSPARENT.toComposeColor(),
    backgroundColor = MarketColor.TRANSPARENT.toComposeColor(),
  )

  val interactionSource = remember { MutableInteractionSource() }
  // The same interaction source is passed to the text field below, so focus on the field drives
  // both the background and the text colour.
  val visualIndicationState = rememberVisualIndicationState(interactionSource, enabled)
  val backgroundStyle = style.currentBackgroundStyle(visualIndicationState)

  // The formatter gets the current value as the previous text, so the key must include value;
  // without it a stale value would be compared against each edit and the length or character limit
  // could be judged against old text.
  val onValueChangeWithOptionalFormatting: (TextFieldValue) -> Unit = remember(
    onValueChange,
    textFormatter,
    value
  ) {
    { updatedText: TextFieldValue ->
      onValueChange(
        textFormatter.format(MarketSelectableText(value), updatedText.toMarketSelectableText()).text
      )
    }
  }

  Row(
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
    modifier = modifier
      .marketId(MarketStepperId)
      .defaultMinSize(minWidth = style.minWidth.toComposeDp())
      .background(backgroundStyle, visualIndicationState)
      .padding(style.stepperContentStyle.padding.toComposePaddingValues())
  ) {
    // The button is enabled only when both the content and the whole stepper allow it, so
    // disabling the stepper overrides per-button settings.
    MarketIconButton(
      onClick = leadingButtonOnClick,
      contentDescription = leadingButtonContent.iconData().contentDescription ?: "",
      modifier = Modifier.marketId(MarketStepperId.LeadingButton),
      enabled = leadingButtonContent.enabled && enabled,
      style = style.leadingButtonIconStyle.iconButtonStyle,
    ) {
      leadingButtonContent.iconData().painter()
        .withIntrinsicSize(size = style.leadingButtonIconStyle.iconSize.toDpSize())
    }

    CompositionLocalProvider(
      LocalTextToolbar provides MarketStepperTextToolbar(),
      LocalTextSelectionColors provides textSelectionColors
    ) {
      // Keeps the selection collapsed at the end of the current value.
      val textFieldValue = TextFieldValue(
        text = value,
        selection = TextRange(index = value.length)
      )

      // maxLines = 1 keeps the value on one line; newlines only reach the caller if the formatter
      // lets them through.
      BasicTextField(
        value = textFieldValue,
        onValueChange = onValueChangeWithOptionalFormatting,
        modifier = Modifier
          .marketId(MarketStepperId.TextInput)
          .testTag(STEPPER_TEXT_FIELD_TEST_TAG)
          .width(IntrinsicSize.Min)
          .onFocusChanged(
            remember(onFocusChanged) {
              { focusState: FocusState -> onFocusChanged(focusState) }
            }
          )
          .padding(style.inputTextPadding.toComposePaddingValues()),
        enabled = enabled,
        textStyle = style
          .inputStyle
          .copy(textColor = MarketStateColors(style.inputStyle.textColor.currentColor(visualIndicationState)))
          .toComposeTextStyle(),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLines = 1,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        // Transparent cursor.
        cursorBrush = SolidColor(MarketColor.TRANSPARENT.toComposeColor())
      )
    }

    MarketIconButton(
      onClick = trailingButtonOnClick,
      contentDescription = trailingButtonContent.iconData().contentDescription ?: "",
      modifier = Modifier.marketId(MarketStepperId.TrailingButton),
      enabled = trailingButtonContent.enabled && enabled,
      style = style.trailingButtonIconStyle.iconButtonStyle,
    ) {
      trailingButtonContent.iconData().painter()
        .withIntrinsicSize(size = style.trailingButtonIconStyle.iconSize.toDpSize())
    }
  }
}

/**
 * Exposes the stylesheet's stepper style as a function so it can serve as a default argument.
 */
public fun MarketStylesheet.stepperStyle(): MarketStepperStyle = stepperStyle

/**
 * Order matters: a disabled stepper shows the disabled background even while focused, and focus
 * wins over the normal background only when enabled.
 */
private fun MarketStepperStyle.currentBackgroundStyle(
  indicationState: VisualIndicationState
): RectangleStyle = when {
  !indicationState.isEnabled -> stepperContentStyle.disabledBackgroundStyle
  indicationState.isFocused -> stepperContentStyle.focusedBackgroundStyle
  else -> stepperContentStyle.normalBackgroundStyle
}

@Preview
@Composable
fun MarketStepperPreview() = MarketPreviewWrapper(previewColorModeBox()) {
  // The button handlers call toInt, which throws if the field is left empty or holds a non-digit,
  // so the previews rely on the formatter and a non-empty value.
  var value by remember { mutableStateOf("000") }

  MarketStepper(
    value = value,
    onValueChange = { value = it },
    leadingButtonOnClick = { value = (value.toInt() - 1).toString() },
    trailingButtonOnClick = { value = (value.toInt() + 1).toString() },
    modifier = Modifier.semantics { testTagsAsResourceId = true },
  )
}

@Preview
@Composable
fun MarketStepperPreviewLargeValue() = MarketPreviewWrapper(previewColorModeBox()) {
  // take(3) caps this preview at three characters, tighter than the default four-digit limit, so
  // typing past "999" is dropped; the increment button is not capped and can still produce "1000".
  var value by remember { mutableStateOf("999") }

  MarketStepper(
    value = value,
    onValueChange = { value = it.take(3) },
    leadingButtonOnClick = { value = (value.toInt() - 1).toString() },
    trailingButtonOnClick = { value = (value.toInt() + 1).toString() },
    modifier = Modifier.semantics { testTagsAsResourceId = true },
  )
}

@Preview
@Composable
fun MarketStepperDisabledPreview() = MarketPreviewWrapper(previewColorModeBox()) {
  // Starting at "0" lets the decrement reach "-1"; the stepper does not bound the value itself.
  var value by remember { mutableStateOf("0") }

  MarketStepper(
    value = value,
    onValueChange = { value = it },
    leadingButtonOnClick = { value = (value.toInt() - 1).toString() },
    trailingButtonOnClick = { value = (value.toInt() + 1).toString() },
    enabled = false,
    modifier = Modifier.semantics { testTagsAsResourceId = true },
  )
}

@Preview
@Composable
fun MarketStepperDarkModePreview() = MarketPreviewWrapper(previewColorModeBox(ColorMode.DARK)) {
  var value by remember { mutableStateOf("000") }

  MarketStepper(
    value = value,
    onValueChange = { value = it },
    leadingButtonOnClick = { value = (value.toInt() - 1).toString() },
    trailingButtonOnClick = { value = (value.toInt() + 1).toString() },
    modifier = Modifier.semantics { testTagsAsResourceId = true },
  )
}

@Preview
@Composable
fun MarketStepperDisabledDarkModePreview() = MarketPreviewWrapper(previewColorModeBox(ColorMode.DARK)) {
  var value by remember { mutableStateOf("000") }

  MarketStepper(
    value = value,
    onValueChange = { value = it },
    leadingButtonOnClick = { value = (value.toInt() - 1).toString() },
    trailingButtonOnClick = { value = (value.toInt() + 1).toString() },
    enabled = false,
    modifier = Modifier.semantics { testTagsAsResourceId = true },
  )
}

@Preview
@Composable
fun LeadingButtonDisabled() = MarketPreviewWrapper(previewColorModeBox()) {
  // Only the decrement button is disabled here, while typing and incrementing stay available.
  var value by remember { mutableStateOf("0") }

  MarketStepper(
    value = value,
    onValueChange = { value = it },
    leadingButtonOnClick = { value = (value.toInt() - 1).toString() },
    trailingButtonOnClick = { value = (value.toInt() + 1).toString() },
    leadingButtonContent = StepperButtonContent.DecrementButtonContent(enabled = false),
  )
}

@Preview
@Composable
fun TrailingButtonDisabled() = MarketPreviewWrapper(previewColorModeBox()) {
  // Only the increment button is disabled here, while typing and decrementing stay available.
  var value by remember { mutableStateOf("0") }

  MarketStepper(
    value = value,
    onValueChange = { value = it },
    leadingButtonOnClick = { value = (value.toInt() - 1).toString() },
    trailingButtonOnClick = { value = (value.toInt() + 1).toString() },
    trailingButtonContent = StepperButtonContent.IncrementButtonContent(enabled = false),
  )
}
