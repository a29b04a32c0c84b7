/*
 * Builds a quantity text field on top of MarketTextField, optionally paired with a dropdown button
 * for picking a unit. The single-field overload turns a MarketQuantityInputStyle into a text-field
 * style with a transparent background. It merges its own error flag with any error text from an
 * enclosing field container, and it draws the hint behind the inner text field through
 * HintDecorationBox while the text is empty. The units overload places that field and a
 * MarketDropdownButton in a Row, keeps the dropdown's open or closed state locally, and reports
 * the chosen unit back as an index into the units list; the caller owns both the text value and
 * the selected unit.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.components.internal.mapToOnValueChangeWithOptionalFormatting
import com.squareup.ui.market.core.components.defaults.QuantityInputFieldDefaults
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.components.properties.QuantityInputField
import com.squareup.ui.market.core.components.properties.SelectField
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketQuantityInputStyle
import com.squareup.ui.market.core.theme.styles.MarketTextFieldStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.market.theme.styles.toComposeTextStyle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet

/**
 * Maps the input's text alignment to where the hint box sits horizontally. Start and End pass
 * straight through. Left and Right are physical sides, so in a left-to-right layout Left becomes
 * Start and Right becomes End, and in right-to-left they swap. Any other value, null included,
 * centers the hint.
 */
@Composable
private fun contentToHintHorizontalAlignment(contentAlignment: MarketTextAlignment?): Alignment.Horizontal {
  val layoutDirection = LocalLayoutDirection.current
  val isRtl = layoutDirection == LayoutDirection.Ltr
  return when (contentAlignment) {
    MarketTextAlignment.Start -> Alignment.Start
    MarketTextAlignment.End -> Alignment.End
    MarketTextAlignment.Left -> if (isRtl) Alignment.Start else Alignment.End
    MarketTextAlignment.Right -> if (isRtl) Alignment.End else Alignment.Start
    else -> Alignment.CenterHorizontally
  }
}

/**
 * Starts from the stylesheet's regular text-field style and swaps in the quantity style's text
 * style, text colors and hint color. The hint reuses the input's text style so the two render
 * alike. Both the normal and the disabled background are copied from the regular normal background
 * with only the fill replaced, so every other normal-state background setting also applies when
 * disabled.
 */
private fun MarketQuantityInputStyle.toMarketFieldStyle(stylesheet: MarketStylesheet): MarketTextFieldStyle {
  return stylesheet.textFieldStyle().copy(
      fieldStyle = stylesheet.textFieldStyle()
          .fieldStyle
          .copy(
              textStyle = textStyle,
              textStateColors = textStateColors,
              background = stylesheet.textFieldStyle()
                  .fieldStyle
                  .background
                  // Transparent background
                  .copy(
                      normal = stylesheet.textFieldStyle().fieldStyle.background.normal.copy(
                          fill = MarketStateColors(
                              enabled = MarketColor(0)
                          )
                      ),
                      disabled = stylesheet.textFieldStyle().fieldStyle.background.normal.copy(
                          fill = MarketStateColors(
                              enabled = MarketColor(0)
                          )
                      )
                  ),
              hintStyle = textStyle,
              hintColor = hintColor
          )
  )
}

/**
 * Tag set on the hint text so UI tests can find it while the field is empty.
 */
const val marketQuantityInputFieldHintTestTag = "market_quantity_input_field_hint_test_tag"

/**
 * Layout id given to the hint text inside the decoration box.
 */
private const val marketQuantityInputFieldHintId = "market_quantity_input_field_hint_layout_id"
/**
 * Stacks the hint and the inner text field in one Box, both anchored top-start. The hint is
 * emitted first, so the field draws over it. wrapContentWidth places the box within the available
 * width according to hintToInputAlignment. A null hint leaves only the content, and a long hint
 * stays on one line with an ellipsis.
 */
@Composable
private fun HintDecorationBox(
  hint: String?,
  style: TextStyle,
  modifier: Modifier = Modifier,
  hintToInputAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
  content: @Composable () -> Unit
) {
  Box(modifier = modifier.wrapContentWidth(hintToInputAlignment), contentAlignment = Alignment.TopStart) {
    if (hint != null) {
      BasicText(
          text = hint,
          modifier = Modifier
            .fillMaxWidth()
            .layoutId(marketQuantityInputFieldHintId)
            .testTag(marketQuantityInputFieldHintTestTag),
          style = style,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1
      )
    }
    content()
  }
}

/**
 * Looks up the quantity style for a variant in the stylesheet's per-variant map; with no argument
 * it uses QuantityInputFieldDefaults.variant.
 */
fun MarketStylesheet.quantityTextFieldStyle(
  variant: QuantityInputField.Variant = QuantityInputFieldDefaults.variant,
): MarketQuantityInputStyle = quantityTextFieldStyle[variant]

/**
 * Single quantity field without units. The caller owns the text: textFieldValue comes in, and
 * every edit goes out through onValueChange, routed through the formatter mapping when
 * textFormatter is set. The keyboard defaults to a number keyboard on top of KeyboardDefaults.
 */
@Composable
public fun MarketQuantityInputField(
  textFieldValue: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  modifier: Modifier = Modifier,
  hint: String? = null,
  enabled: Boolean = true,
  error: Boolean = false,
  readOnly: Boolean = false,
  textFormatter: MarketTextFormatter? = null,
  keyboardOptions: KeyboardOptions = KeyboardDefaults.options().copy(
      keyboardType = KeyboardType.Number
  ),
  keyboardActions: KeyboardActions = KeyboardDefaults.actions(),
  visualTransformation: VisualTransformation = VisualTransformation.None,
  style: MarketQuantityInputStyle = MarketContext.marketStylesheet().quantityTextFieldStyle(),
) {
  // One interaction source is shared by the indication state and MarketTextField, so the text
  // field's own interactions drive its visual state.
  val interactionSource = remember { MutableInteractionSource() }
  val errorState = LocalMarketFieldContainerErrorText.current
  // The field is in error when the caller sets error or an enclosing container supplies error
  // text; for example, error = false with container text present still yields the error state.
  val isError = error || errorState != null
  // Container text wins as the message; otherwise a generic invalid-input string is used, and it
  // only matters when isError is true.
  val errorMessage = errorState ?: stringResource(R.string.error_state_invalid_input)
  val state = rememberVisualIndicationState(
      enabled = enabled,
      error = isError,
      interactionSource = interactionSource
  )
  // Emptiness is judged on the raw text, before any visual transformation, and it alone decides
  // whether the hint is shown.
  val isEmpty = textFieldValue.text.isEmpty()

  // The decoration box runs the hint through the same visualTransformation as the input, so the
  // hint is displayed the way typed text would be. It aligns the hint to match the input's text
  // alignment and pads it by the style's layout padding. The hint gets the style's hint style and
  // hint color.
  MarketTextField(
      modifier = modifier,
      value = textFieldValue,
      formatter = textFormatter,
      onValueChange = textFormatter.mapToOnValueChangeWithOptionalFormatting(textFieldValue, onValueChange),
      enabled = enabled,
      errorState =
      if (isError) {
        ErrorState.Error(errorMessage)
      } else {
        ErrorState.None
      },
      keyboardOptions = keyboardOptions,
      keyboardActions = keyboardActions,
      readOnly = readOnly,
      visualTransformation = visualTransformation,
      fieldStyle = style.toMarketFieldStyle(MarketContext.marketStylesheet()),
      decorationBox = { innerTextField ->
        HintDecorationBox(
            // Show the hint only while the field is empty.
            hint = hint?.takeIf { isEmpty }?.let { visualTransformation.filter(AnnotatedString(it)) }?.text?.text,
            hintToInputAlignment = contentToHintHorizontalAlignment(style.textStyle.textAlign),
            style = style.hintStyle.toComposeTextStyle(style.hintColor.toComposeColor()),
            modifier = Modifier.padding(
                horizontal = style.layout.paddingHorizontal.toComposeDp(),
                vertical = style.layout.paddingVertical.toComposeDp()
            ),
            content = innerTextField
        )
      },
      interactionSource = interactionSource,
      indicationState = state,
  )
}

/**
 *
 * Display a quantity input field consisting of a [MarketTextField] and a dropdown selector for
 * choosing the units of the quantity. The selectable options displayed in the dropdown will have
 * their unit names derived from [QuantityInputUnit.unit].
 *
 * The [QuantityInputUnit.unitAbbreviations] are used to display the currently selected unit in
 * the button.
 *
 * @param[textFieldValue] text displayed in the input field.
 * @param[onValueChange] function to invoke when the text changes.
 * @param[units] a nonempty list of possible units.
 * @param[onUnitSelected] function to invoke when the user changes the selected units - passes the index back
 * @param[selectedUnit] the currently selected unit.
 * @param[modifier] modifiers to apply to the component
 * @param[hint] text that is displayed when [MarketTextField] is empty.
 * @param[dropdownLabel] the title displayed in the dropdown popup for choosing a unit
 * @param[showDropdownTrailingIcon] if true, the dropdown button will display a trailing icon
 * @param[enabled] if false, users cannot click on this field.
 * @param[error] If true, the field will show an error state.
 * @param[readOnly] If true, users cannot edit the field.
 * @param[textFormatter] The formatter to format user input and onValueChange with.
 * @param[keyboardOptions] keyboard settings, see [KeyboardOptions]
 * @param[keyboardActions] lambdas invoked when the ime action is pressed (e.g. "complete")
 * @param[visualTransformation] visual transformation applied to display/hide [textFieldValue]
 * @param[style] visual properties for fonts, colors, dimensions etc.
 */
@Composable
public fun MarketQuantityInputField(
  textFieldValue: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  selectedUnit: QuantityInputUnit,
  units: ImmutableList<QuantityInputUnit>,
  onUnitSelected: (Int) -> Unit,
  modifier: Modifier = Modifier,
  hint: String? = null,
  dropdownLabel: String = stringResource(R.string.market_quantity_input_field_dropdown_label),
  showDropdownTrailingIcon: Boolean = false,
  enabled: Boolean = true,
  error: Boolean = false,
  readOnly: Boolean = false,
  textFormatter: MarketTextFormatter? = null,
  keyboardOptions: KeyboardOptions = KeyboardDefaults.options().copy(
      keyboardType = KeyboardType.Number
  ),
  keyboardActions: KeyboardActions = KeyboardDefaults.actions(),
  visualTransformation: VisualTransformation = VisualTransformation.None,
  style: MarketQuantityInputStyle = MarketContext.marketStylesheet().quantityTextFieldStyle(
      variant = QuantityInputField.Variant.WithUnits
  ),
) {
  // check throws IllegalStateException with this message when units is empty, before anything is
  // composed.
  check(units.isNotEmpty()) { "At least one unit must be provided if using this overload" }

  // The dropdown's open or closed state lives only here and starts closed; remember keeps it
  // across recompositions.
  var dropdownState by remember { mutableStateOf(MarketDropdownButton.DropdownState.Closed) }

  // The caller's modifier goes on the Row, not on the text field. The children are spaced by the
  // style's accessory spacing and centered both ways.
  Row(
      modifier = modifier,
      horizontalArrangement = Arrangement.spacedBy(
          space = style.accessoryButtonSpacing.toComposeDp(),
          alignment = Alignment.CenterHorizontally
      ),
      verticalAlignment = Alignment.CenterVertically
  ) {
    // IntrinsicSize.Min sizes the field to its content. weight with fill = false lets it shrink to
    // leave room for the button without stretching to fill the row, as the 12345 previews
    // exercise. Its error state also merges any container error text, as in the single-field
    // overload.
    MarketQuantityInputField(
        modifier = Modifier
          .width(IntrinsicSize.Min)
          .weight(1f, fill = false),
        error = error,
        textFieldValue = textFieldValue,
        onValueChange = onValueChange,
        hint = hint,
        enabled = enabled,
        readOnly = readOnly,
        textFormatter = textFormatter,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        // Retain all styles but remove selected style
        style = style.copy(
            textStyle = style.textStyle.copy(selectedStateColors = null)
        )
    )
    // Tapping the button toggles between open and closed, while a dismissal always closes it. The
    // enabled flag is shared with the text field, so disabling turns off both. Every unit name is
    // passed as selectable, and because they go into a set, duplicate names collapse to one entry.
    MarketDropdownButton(
        text = selectedUnit.unitAbbreviations,
        dropdownState = dropdownState,
        onClick = {
          dropdownState = if (dropdownState == MarketDropdownButton.DropdownState.Open) {
            MarketDropdownButton.DropdownState.Closed
          } else {
            MarketDropdownButton.DropdownState.Open
          }
        },
        onDismiss = { dropdownState = MarketDropdownButton.DropdownState.Closed },
        style = style.accessoryButtonStyle,
        enabled = enabled,
        hasTrailingIcon = showDropdownTrailingIcon
    ) { paddingValues, dismiss ->
      MarketSelectableDropdownContent(
          label = TextValue(text = dropdownLabel),
          items = units.map { TextValue(it.unit) }.toImmutableList(),
          selectableItems = units.map { TextValue(it.unit) }.toImmutableSet(),
          variant = SelectField.Variant.SingleSelect,
          paddingValues = paddingValues,
          onDismiss = { dismiss() },
      ) { index, _, _ ->
        onUnitSelected(index)
        // Closes after reporting the index. The index matches the position in units because items
        // maps every unit in the same order.
        dismiss()
      }
    }
  }
}

/**
 * Preview of a plain field holding 1, with no hint and no units.
 */
@Preview
@Composable
public fun MarketQuantityInputFieldPreview(): Unit = MarketPreviewWrapper(previewMarketThemes()) {
  Components {
    MarketQuantityInputField(
        textFieldValue = TextFieldValue("1"),
        modifier = Modifier.testTag("market_quantity_input_field"),
        onValueChange = {}
    )
  }
}

/**
 * The text is empty, so the hint is visible.
 */
@Preview
@Composable
public fun MarketQuantityInputFieldPreviewWithHint(): Unit = MarketPreviewWrapper(previewMarketThemes()) {
  Components {
    MarketQuantityInputField(
        modifier = Modifier.testTag("market_quantity_input_hint_field"),
        textFieldValue = TextFieldValue(""),
        hint = "this input is empty",
        onValueChange = {}
    )
  }
}

/**
 * Shows the stacking in HintDecorationBox: the half-transparent yellow box passed as content is
 * drawn over the hint text.
 */
@Preview
@Composable
public fun HintWithFakeContent(): Unit = MarketPreviewWrapper(previewMarketThemes()) {
  Components {
    HintDecorationBox(
        hint = "this input is empty",
        style = MarketStylesheet()
            .textFieldStyle()
            .fieldStyle
            .textStyle
            .toComposeTextStyle(),
        modifier = Modifier
    ) {
      MarketBox(modifier = Modifier.size(100.dp).background(Color.Yellow.copy(alpha = 0.5f)))
    }
  }
}

/**
 * Units preview. selectedIndex is local state that onUnitSelected updates and that selectedUnit is
 * derived from, the same loop a caller keeps.
 */
@Preview
@Composable
public fun MarketQuantityInputFieldPreviewWithUnits(): Unit = MarketPreviewWrapper(previewMarketThemes()) {
  Components {
    var selectedIndex by remember { mutableIntStateOf(0) }
    val units = TimeUnit.values()

    MarketQuantityInputField(
        textFieldValue = TextFieldValue(""),
        units = units.map { it.asQuantityInputUnit() }.toImmutableList(),
        onUnitSelected = { selectedIndex = it },
        selectedUnit = units[selectedIndex].asQuantityInputUnit(),
        showDropdownTrailingIcon = true,
        // Use the default variant
        onValueChange = {},
        hint = "0"
    )
  }
}

/**
 * Same units setup, using the tertiary variant and no trailing icon on the button.
 */
@Preview
@Composable
public fun MarketQuantityInputFieldPreviewWithUnitsAndTertiaryButton(): Unit =
  MarketPreviewWrapper(previewMarketThemes()) {
  Components {
    var selectedIndex by remember { mutableIntStateOf(0) }
    val units = TimeUnit.values()

    MarketQuantityInputField(
        textFieldValue = TextFieldValue(""),
        units = units.map { it.asQuantityInputUnit() }.toImmutableList(),
        onUnitSelected = { selectedIndex = it },
        selectedUnit = units[selectedIndex].asQuantityInputUnit(),
        // Use the tertiary variant
        style = MarketContext.marketStylesheet().quantityTextFieldStyle(
            variant = QuantityInputField.Variant.WithUnitsTertiary
        ),
        showDropdownTrailingIcon = false,
        hint = "0",
        onValueChange = {}
    )
  }
}

/**
 * Longer text with units shows how the field behaves next to the button at its intrinsic width.
 */
@Preview
@Composable
public fun MarketQuantityInputFieldPreviewWithTextOverflowAndWithUnits(): Unit =
  MarketPreviewWrapper(previewMarketThemes()) {
  Components {
    var selectedIndex by remember { mutableIntStateOf(0) }
    val units = TimeUnit.values()

    MarketQuantityInputField(
        textFieldValue = TextFieldValue("12345"),
        units = units.map { it.asQuantityInputUnit() }.toImmutableList(),
        onUnitSelected = { selectedIndex = it },
        selectedUnit = units[selectedIndex].asQuantityInputUnit(),
        showDropdownTrailingIcon = true,
        // Use the default variant
        hint = "0",
        onValueChange = {}
    )
  }
}

/**
 * Longer text combined with the tertiary variant.
 */
@Preview
@Composable
public fun MarketQuantityInputFieldPreviewWithTextOverflowAndWithUnitsAndTertiaryButton(): Unit =
  MarketPreviewWrapper(previewMarketThemes()) {
    Components {
      var selectedIndex by remember { mutableIntStateOf(0) }
      val units = TimeUnit.values()

      MarketQuantityInputField(
          textFieldValue = TextFieldValue("12345"),
          units = units.map { it.asQuantityInputUnit() }.toImmutableList(),
          onUnitSelected = { selectedIndex = it },
          selectedUnit = units[selectedIndex].asQuantityInputUnit(),
          // Use the tertiary variant
          style = MarketContext.marketStylesheet().quantityTextFieldStyle(
              variant = QuantityInputField.Variant.WithUnitsTertiary
          ),
          showDropdownTrailingIcon = false,
          hint = "0",
          onValueChange = {}
      )
    }
  }

/**
 * enabled = false is applied to both the text field and the unit button.
 */
@Preview
@Composable
public fun MarketQuantityInputFieldPreviewDisabled(): Unit = MarketPreviewWrapper(previewMarketThemes()) {
  Components {
    var selectedIndex by remember { mutableIntStateOf(0) }
    val units = TimeUnit.values()

    MarketQuantityInputField(
        textFieldValue = TextFieldValue(""),
        units = units.map { it.asQuantityInputUnit() }.toImmutableList(),
        onUnitSelected = { selectedIndex = it },
        selectedUnit = units[selectedIndex].asQuantityInputUnit(),
        showDropdownTrailingIcon = true,
        style = MarketContext.marketStylesheet().quantityTextFieldStyle(variant = QuantityInputField.Variant.WithUnits),
        hint = "0",
        enabled = false,
        onValueChange = {}
    )
  }
}
