package com.squareup.ui.market.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.core.MarketSelectFieldId
import com.squareup.ui.market.components.core.MarketTextFieldDecorationBoxId
import com.squareup.ui.market.components.internal.MarketLabellessTextFieldDecorationBox
import com.squareup.ui.market.components.internal.MarketTextFieldDecorationBox
import com.squareup.ui.market.core.components.properties.SelectField
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketSelectFieldStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewColorModeBox
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.text.textStyle
import com.squareup.ui.market.theme.marketStylesheet
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet

/**
 * A Market Select Field.
 *
 * @param label Text for the field label.
 * @param selection Currently selected option.
 * @param options List of options shown in the dropdown list.
 * @param onSelect A callback that will take the index and value of the selected option.
 * @param modifier [Modifier] to apply to this field.
 * @param enabled Controls the enabled state of the field. When false, the field will not be
 * clickable.
 * @param error Boolean flag to determine if the value in the field is valid.
 * @param variant The [SelectField.Variant] used to specify if multiple options can be selected.
 * @param interactionSource A [MutableInteractionSource] that will be used to dispatch the field's
 * interactions to.
 * @param leadingAccessory Optional icon displayed at the start of the field.
 * @param style The default [MarketSelectFieldStyle]
 * @param rowContent Lambda for the content of a row taking the row's index, value, and a lambda
 * to call when the row is clicked.
 */
@Composable
@Suppress("ParameterNaming", "LongParameterList", "FunctionName", "ComposableNaming")
public fun MarketSelectField(
  label: String,
  selection: String,
  options: ImmutableList<String>,
  onSelect: (index: Int, value: String) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  error: Boolean = false,
  variant: SelectField.Variant = SelectField.Variant.Default,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  leadingAccessory: (@Composable () -> Unit)? = null,
  style: MarketSelectFieldStyle = MarketContext.marketStylesheet().selectFieldStyle(),
  rowContent: @Composable (index: Int, value: String, dismissMenuItem: () -> Unit) -> Unit
) {
  require(label.isNotEmpty()) { "Label shouldn't be empty." }

  MarketSelectField(
    label = label,
    selection = selection,
    dropdownContent = { paddingValues, onDismissRequest ->
      MarketDropdownContent(
        label = TextValue(label),
        options = options,
        selections = persistentSetOf(selection),
        variant = variant,
        dismissHandler = onDismissRequest,
        paddingValues = paddingValues,
        rowBuilder = { index, value ->
          rowContent(index, value) {
            onDismissRequest()
            onSelect(index, value)
          }
        }
      )
    },
    modifier = modifier,
    enabled = enabled,
    error = error,
    interactionSource = interactionSource,
    leadingAccessory = leadingAccessory,
    style = style
  )
}

/**
 * A Market Select Field.
 *
 * @param label Text for the field label.
 * @param selection Currently selected option.
 * @param options List of options shown in the dropdown list.
 * @param onOptionSelect Callback invoked when a value in the dropdown list is clicked.
 * @param modifier [Modifier] to apply to this field.
 * @param enabled Controls the enabled state of the field. When false, the field will not be
 * clickable.
 * @param error Boolean flag to determine if the value in the field is valid.
 * @param variant The [SelectField.Variant] used to specify if multiple options can be selected.
 * @param interactionSource A [MutableInteractionSource] that will be used to dispatch the field's
 * interactions to.
 * @param rowContent Lambda for the content of a row taking the row's index, value, and a lambda
 * to call when the row is clicked.
 * @param style The default [MarketSelectFieldStyle],
 * @param leadingAccessory Optional icon displayed at the start of the field.
 */
@Composable
@Suppress("ParameterNaming", "LongParameterList", "FunctionName", "ComposableNaming")
public fun MarketSelectField(
  label: String,
  selection: String,
  options: ImmutableList<String>,
  onOptionSelect: (String) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  error: Boolean = false,
  variant: SelectField.Variant = SelectField.Variant.Default,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  leadingAccessory: (@Composable () -> Unit)? = null,
  style: MarketSelectFieldStyle = MarketContext.marketStylesheet().selectFieldStyle(),
  rowContent: @Composable (index: Int, value: String, dismissMenuItem: () -> Unit) -> Unit
) {
  require(label.isNotEmpty()) { "Label shouldn't be empty." }

  MarketSelectField(
    label = label,
    selection = selection,
    options = options,
    onSelect = { _, option -> onOptionSelect(option) },
    modifier = modifier,
    enabled = enabled,
    error = error,
    variant = variant,
    interactionSource = interactionSource,
    leadingAccessory = leadingAccessory,
    style = style,
    rowContent = rowContent
  )
}

/**
 * A Market Select Field.
 *
 * @param label Text for the field label.
 * @param selection Currently selected option.
 * @param options List of options shown in the dropdown list.
 * @param onOptionSelect Callback invoked when a value in the dropdown list is clicked.
 * @param modifier [Modifier] to apply to this field.
 * @param enabled Controls the enabled state of the field. When false, the field will not be
 * clickable.
 * @param error Boolean flag to determine if the value in the field is valid.
 * @param variant The [SelectField.Variant] used to specify if multiple options can be selected.
 * @param interactionSource A [MutableInteractionSource] that will be used to dispatch the field's
 * interactions to.
 * @param style The default [MarketSelectFieldStyle]
 * @param leadingAccessory Optional icon displayed at the start of the field.
 */
@Composable
@Suppress("ParameterNaming", "LongParameterList", "FunctionName", "ComposableNaming")
public fun MarketSelectField(
  label: String,
  selection: String,
  options: ImmutableList<String>,
  onOptionSelect: (String) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  error: Boolean = false,
  variant: SelectField.Variant = SelectField.Variant.Default,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketSelectFieldStyle = MarketContext.marketStylesheet().selectFieldStyle(),
  leadingAccessory: (@Composable () -> Unit)? = null
) {
  require(label.isNotEmpty()) { "Label shouldn't be empty." }
  MarketSelectField(
    label = label,
    selection = selection,
    options = options,
    onOptionSelect = onOptionSelect,
    modifier = modifier,
    enabled = enabled,
    error = error,
    variant = variant,
    interactionSource = interactionSource,
    leadingAccessory = leadingAccessory,
    style = style
  ) { index: Int, option: String, onOptionClicked: () -> Unit ->
    MarketDropdownMenuScope.Item(
      label = option,
      onClick = onOptionClicked,
      selected = option == selection,
      lastItem = index == options.lastIndex,
      variant = variant
    )
  }
}

/**
 * A Select Field with the ability to select multiple options.
 *
 * @param label Text for the field label.
 * @param selections Currently selected options.
 * @param options List of options shown in the dropdown list.
 * @param onOptionSelectionsChanged Callback invoked when a value in the dropdown list is clicked.
 * @param modifier [Modifier] to apply to this field.
 * @param disabledOptions Option values that cannot be selected.
 * @param enabled Controls the enabled state of the field. When false, the field will not be
 * clickable.
 * @param error Boolean flag to determine if the value in the field is valid.
 * @param variant The [SelectField.Variant] used to specify if multiple options can be selected.
 * @param interactionSource A [MutableInteractionSource] that will be used to dispatch the field's
 * interactions to.
 * @param style The default [MarketSelectFieldStyle]
 * @param leadingAccessory Optional icon displayed at the start of the field.
 */
@Composable
@Suppress("ParameterNaming", "LongParameterList", "FunctionName", "ComposableNaming")
public fun MarketSelectField(
  label: String,
  selections: ImmutableList<String>,
  options: ImmutableList<String>,
  onOptionSelectionsChanged: (List<String>) -> Unit,
  modifier: Modifier = Modifier,
  disabledOptions: ImmutableList<String> = persistentListOf(),
  enabled: Boolean = true,
  error: Boolean = false,
  variant: SelectField.Variant = SelectField.Variant.MultiSelect,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketSelectFieldStyle = MarketContext.marketStylesheet().selectFieldStyle(),
  leadingAccessory: (@Composable () -> Unit)? = null
) {
  require(label.isNotEmpty()) { "Label shouldn't be empty." }

  MarketMultiSelectField(
    label = label,
    selections = selections.toImmutableSet(),
    options = options,
    disabledOptions = disabledOptions.toImmutableSet(),
    onOptionsSelected = {
      onOptionSelectionsChanged(it.toList())
    },
    modifier = modifier,
    enabled = enabled,
    error = error,
    interactionSource = interactionSource,
    leadingAccessory = leadingAccessory,
    style = style
  ) { index, option, isChecked, onClick ->
    MarketDropdownMenuScope.Item(
      label = option,
      onClick = onClick,
      enabled = !disabledOptions.contains(option),
      selected = isChecked,
      variant = variant,
      lastItem = index == options.lastIndex
    )
  }
}

/**
 * A Select Field that provides a multi-selection option.
 *
 * @param label Text for the field label.
 * @param selections Currently selected options.
 * @param options List of options shown in the dropdown list.
 * @param disabledOptions Option values that cannot be selected.
 * @param onOptionsSelected Callback invoked when a value in the dropdown list is clicked.
 * @param modifier [Modifier] to apply to this field.
 * @param enabled Controls the enabled state of the field. When false, the field will not be
 * clickable.
 * @param error Boolean flag to determine if the value in the field is valid.
 * @param interactionSource A [MutableInteractionSource] that will be used to dispatch the field's
 * interactions to.
 * @param leadingAccessory Optional icon displayed at the start of the field.
 * @param style The default [MarketSelectFieldStyle] Defaults to
 * [MarketStylesheet.selectFieldStyle].
 * @param rowContent Lambda for the content of a row taking the row's index, value, whether it is
 * checked, and a lambda to call when the row is clicked.
 */
@Composable
@Suppress("ParameterNaming", "LongParameterList", "FunctionName", "ComposableNaming")
internal fun MarketMultiSelectField(
  label: String,
  selections: ImmutableSet<String>,
  options: ImmutableList<String>,
  onOptionsSelected: (Set<String>) -> Unit,
  modifier: Modifier = Modifier,
  disabledOptions: ImmutableSet<String> = persistentSetOf(),
  enabled: Boolean = true,
  error: Boolean = false,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  leadingAccessory: (@Composable () -> Unit)? = null,
  style: MarketSelectFieldStyle = MarketContext.marketStylesheet().selectFieldStyle(),
  rowContent: @Composable (
  index: Int,
  value: String,
  isChecked: Boolean,
  dismissMenuItem: () -> Unit
  ) -> Unit
) {
  require(label.isNotEmpty()) { "Label shouldn't be empty." }

  val selectionText = if (selections.size > 1) {
    stringResource(R.string.market_select_field_multi_selected, selections.size)
  } else {
    selections.firstOrNull().orEmpty()
  }

  MarketSelectField(
    label = label,
    selection = selectionText,
    dropdownContent = { paddingValues, onDismissRequest ->
      MarketDropdownContent(
        label = TextValue(label),
        options = options,
        selections = selections,
        variant = SelectField.Variant.MultiSelect,
        dismissHandler = onDismissRequest,
        paddingValues = paddingValues,
        disabledOptions = disabledOptions,
        onSelectAllClicked = remember(onOptionsSelected) { { onOptionsSelected(it) } },
        rowBuilder = { index, option ->
          val isChecked = selections.contains(option)
          rowContent(index, option, isChecked) {
            // Toggles the clicked option in the current selections.
            onOptionsSelected(if (isChecked) selections - option else selections + option)
          }
        }
      )
    },
    modifier = modifier,
    enabled = enabled,
    error = error,
    interactionSource = interactionSource,
    style = style,
    leadingAccessory = leadingAccessory
  )
}

/**
 * Dropdown content without a title. Multi-select dropdowns get a header with a button that
 * dismisses the dropdown.
 */
@Composable
@Suppress("ParameterNaming", "LongParameterList", "FunctionName", "ComposableNaming")
internal fun LabellessDropdownContent(
  options: ImmutableList<String>,
  selections: ImmutableSet<String>,
  variant: SelectField.Variant,
  dismissHandler: () -> Unit,
  paddingValues: PaddingValues,
  modifier: Modifier = Modifier,
  disabledOptions: ImmutableSet<String> = persistentSetOf(),
  onSelectAllClicked: ((Set<String>) -> Unit)? = null,
  style: MarketSelectFieldStyle.DropdownStyle =
    MarketContext.marketStylesheet().selectFieldStyle().dropdownStyle,
  rowBuilder: @Composable MarketDropdownMenuScope.(index: Int, option: String) -> Unit
) {
  val header: (@Composable () -> Unit)? = if (variant == SelectField.Variant.MultiSelect) {
    {
      Box(modifier = Modifier.padding(style.headerPadding.toComposePaddingValues())) {
        MarketButton(
          stringResource(R.string.market_dropdown_done),
          dismissHandler,
          Modifier.align(Alignment.CenterEnd)
        )
      }
    }
  } else {
    null
  }

  MarketDropdownContent(
    options = options,
    selections = selections,
    sheetContentHeader = header,
    variant = variant,
    paddingValues = paddingValues,
    modifier = modifier,
    disabledOptions = disabledOptions,
    onSelectAllClicked = onSelectAllClicked,
    style = style,
    rowBuilder = rowBuilder
  )
}

/**
 * A select field without a label that opens a dropdown of [options] when clicked.
 */
@Suppress(
  "ParameterNaming",
  "LongParameterList",
  "FunctionName",
  "ComposableNaming",
  "LongMethod"
)
@Composable
public fun MarketLabellessSelectField(
  selection: String,
  options: ImmutableList<String>,
  onOptionSelect: (String) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  error: Boolean = false,
  variant: SelectField.Variant = SelectField.Variant.Default,
  style: MarketSelectFieldStyle = MarketContext.marketStylesheet().selectFieldStyle(),
  rowContent: @Composable (
    index: Int,
    value: String,
    dismissRequestHandler: () -> Unit
  ) -> Unit
) {
  var showDropdown by remember { mutableStateOf(false) }
  val dismissHandler = { showDropdown = false }
  val dropdownContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
    LabellessDropdownContent(
      options = options,
      selections = persistentSetOf(selection),
      variant = variant,
      dismissHandler = dismissHandler,
      paddingValues = paddingValues
    ) { index, option ->
      rowContent(index, option) {
        dismissHandler()
        onOptionSelect(option)
      }
    }
  }

  val link = rememberMarketPopover(
    visible = showDropdown && enabled,
    dismissHandler = dismissHandler,
    content = dropdownContent
  )

  MarketLabellessSelectField(
    selection = selection,
    onClick = { showDropdown = true },
    modifier = modifier.anchorMarketPopover(link),
    showDropdown = showDropdown,
    enabled = enabled,
    error = error,
    style = style
  )
}

/**
 * A select field without a label that shows [selection] and calls [onClick] when clicked.
 */
@Suppress("ParameterNaming", "LongParameterList", "FunctionName", "ComposableNaming")
@Composable
public fun MarketLabellessSelectField(
  selection: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  showDropdown: Boolean = false,
  enabled: Boolean = true,
  error: Boolean = false,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketSelectFieldStyle = MarketContext.marketStylesheet().selectFieldStyle()
) {
  val visualState = rememberVisualIndicationState(source = interactionSource, enabled = enabled, error = error)

  val errorStateDescription = stringResource(R.string.error_state_invalid_input)

  val fieldStyle = style.fieldStyle
  val inputModifier = modifier
    .fillMaxWidth()
    .clickable(
      interactionSource = interactionSource,
      indication = LocalIndication.current,
      enabled = enabled,
      onClick = onClick
    )
    .semantics {
      if (error) {
        error(errorStateDescription)
      }
    }

  MarketLabellessTextFieldDecorationBox(
    indicationVisualState = visualState,
    fieldStyle = fieldStyle,
    inputModifier = inputModifier,
    trailingIconContent = {
      MarketIcon(
        style.expandIconStyle.colors,
        null,
        indicationState = visualState
      ) {
        (if (showDropdown) MarketIcons.chevronUp else MarketIcons.chevronDown).painter()
      }
    },
    content = {
      Box(
        modifier = Modifier
          .weight(1f)
          .fillMaxHeight()
          .padding(vertical = style.fieldStyle.layout.paddingVertical.toComposeDp())
      ) {
        MarketLabel(
          text = selection,
          modifier = Modifier.align(Alignment.CenterStart),
          maxLines = style.maxLines,
          overflow = if (style.maxLines > 1) TextOverflow.Clip else TextOverflow.Ellipsis,
          style = MarketLabelStyle(
            textStyle = style.fieldStyle.textStyle,
            textColor = style.fieldStyle.textStateColors,
            textAlignment = style.fieldStyle.textStyle.textAlign ?: MarketTextAlignment.Start
          )
        )
      }
    }
  )
}

/**
 * A Market Select Field.
 *
 * @param label Text for the field label.
 * @param selection Currently selected option.
 * @param dropdownContent Lambda for the content of a dropdown, taking the padding values and a
 * lambda to dismiss the dropdown.
 * @param modifier [Modifier] to apply to this field.
 * @param enabled Controls the enabled state of the field. When false, the field will not be
 * clickable.
 * @param error Boolean flag to determine if the value in the field is valid.
 * @param interactionSource A [MutableInteractionSource] that will be used to dispatch the field's
 * interactions to.
 * @param leadingAccessory Optional icon displayed at the start of the field.
 * @param style The default [MarketSelectFieldStyle]
 */
@Suppress("ParameterNaming", "LongParameterList", "FunctionName", "ComposableNaming")
@Composable
public fun MarketSelectField(
  label: String,
  selection: String,
  dropdownContent: @Composable (
    paddingValues: PaddingValues,
    dismissRequestHandler: () -> Unit
  ) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  error: Boolean = false,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketSelectFieldStyle = MarketContext.marketStylesheet().selectFieldStyle(),
  leadingAccessory: (@Composable () -> Unit)? = null
) {
  require(label.isNotEmpty()) { "Label shouldn't be empty." }

  var showDropdown by remember { mutableStateOf(false) }
  val dismissHandler = { showDropdown = false }
  val dropdownLink: @Composable (PaddingValues) -> Unit =
    { paddingValues -> dropdownContent(paddingValues, dismissHandler) }
  val link = rememberMarketPopover(
    visible = showDropdown && enabled,
    dismissHandler = dismissHandler,
    content = dropdownLink
  )

  MarketSelectField(
    label = label,
    selection = selection,
    onClick = { showDropdown = true },
    modifier = modifier.anchorMarketPopover(link),
    showDropdown = showDropdown,
    enabled = enabled,
    error = error,
    interactionSource = interactionSource,
    style = style,
    leadingAccessory = leadingAccessory
  )
}

/**
 * A Market Select Field.
 *
 * @param label Text for the field label.
 * @param selection Currently selected option.
 * @param onClick Block that will be triggered when clicking the field.
 * @param modifier [Modifier] to apply to this field.
 * @param showDropdown Boolean to indicate if the dropdown is expanded.
 * @param enabled Controls the enabled state of the field. When false, the field will not be
 * clickable.
 * @param error Boolean flag to determine if the value in the field is valid.
 * @param interactionSource A [MutableInteractionSource] that will be used to dispatch the field's
 * interactions to.
 * @param leadingAccessory Optional icon displayed at the start of the field.
 * @param style The default [MarketSelectFieldStyle]
 */
@Suppress("ParameterNaming", "LongParameterList", "FunctionName", "ComposableNaming")
@Composable
public fun MarketSelectField(
  label: String,
  selection: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  showDropdown: Boolean = false,
  enabled: Boolean = true,
  error: Boolean = false,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketSelectFieldStyle = MarketContext.marketStylesheet().selectFieldStyle(),
  leadingAccessory: (@Composable () -> Unit)? = null
) {
  require(label.isNotEmpty()) { "Label shouldn't be empty." }

  val localErrorText = LocalMarketFieldContainerErrorText.current
  val hasError = error || localErrorText != null
  val visualState = rememberVisualIndicationState(
    source = interactionSource,
    enabled = enabled,
    error = hasError
  )
  val hasValue = selection.isNotEmpty() || visualState.isFocused || showDropdown

  val errorDescription = localErrorText ?: stringResource(R.string.error_state_invalid_input)
  val fieldStyle = style.fieldStyle
  val inputModifier = modifier
    .fillMaxWidth()
    .focusable(
      interactionSource = interactionSource
    )
    .clickable(
      interactionSource = interactionSource,
      indication = LocalIndication.current,
      enabled = enabled,
      onClick = onClick
    )
    .semantics {
      if (hasError) {
        error(errorDescription)
      }
    }
    .marketId(MarketSelectFieldId)

  Box(modifier = inputModifier) {
  MarketTextFieldDecorationBox(
    label = label,
    labelStyle = fieldStyle,
    isFloatingLabelActive = hasValue,
    isFirstInput = selection.isEmpty(),
    indicationState = visualState,
    leadingAccessory = leadingAccessory,
    trailingAccessory = {
      MarketIcon(
        style.expandIconStyle.colors,
        null,
        indicationState = visualState
      ) {
        (if (showDropdown) MarketIcons.chevronUp else MarketIcons.chevronDown).painter()
      }
    },
    content = {
      BasicText(
        text = selection,
        modifier = Modifier.marketId(MarketTextFieldDecorationBoxId.SelectionId),
        style = style.fieldStyle.textStyle(visualState)
      )
    }
  )
  }
}

public fun MarketStylesheet.selectFieldStyle(): MarketSelectFieldStyle {
  return fieldStyles.selectFieldStyle
}

@Preview
@Composable
internal fun MarketSelectFieldWithOptionsListPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    val rateLabel = "Rate"
    val opts = listOf("Weekly", "Monthly", "Quarterly", "Annually")
    MarketSelectField(
      label = rateLabel,
      selection = opts[0],
      options = opts.toImmutableList(),
      onOptionSelect = {},
      modifier = Modifier.fillMaxSize()
    )
  }
}

@Preview
@Composable
internal fun MarketSelectFieldWithDropdownContentLambdaPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    val rateLabel = "Rate"
    val opts = listOf("Weekly", "Monthly", "Quarterly", "Annually")
    MarketSelectField(
      label = rateLabel,
      selection = opts[0],
      onClick = { },
      showDropdown = true
    )
  }
}

@Preview
@Composable
internal fun MarketSelectFieldEmptyPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    val rateLabel = "Rate"
    val opts = listOf("Weekly", "Monthly", "Quarterly", "Annually")
    MarketSelectField(
      label = rateLabel,
      selection = "",
      options = opts.toImmutableList(),
      onOptionSelect = {},
      modifier = Modifier.fillMaxSize()
    )
  }
}

@Preview
@Composable
internal fun MarketSelectFieldDisabledPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    val rateLabel = "Rate"
    val opts = listOf("Weekly", "Monthly", "Quarterly", "Annually")
    MarketSelectField(
      label = rateLabel,
      selection = opts[0],
      options = opts.toImmutableList(),
      onOptionSelect = {},
      modifier = Modifier.fillMaxSize(),
      enabled = false
    )
  }
}
