/*
 * Renders the body of a select field's dropdown or sheet: an optional header row, a search field
 * once there are enough options, and a menu of options filtered by the typed query, with a
 * select-all row for multi-select lists of two or more. Each content composable keeps the query in
 * remembered state, filters with matchesQuery and hands each visible option to the caller's
 * rowBuilder. A custom Layout stacks the header column above the menu. The String overloads are
 * deprecated; MarketSelectableDropdownContent does the same work for TextValue options, comparing
 * on their text.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.components.properties.Popover
import com.squareup.ui.market.core.components.properties.SelectField
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketSelectFieldStyle
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet
import java.text.NumberFormat
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.collections.immutable.toPersistentSet

/**
 * Builds the standard sheet header from label, variant and dismissHandler, then forwards every
 * other argument unchanged to the overload that takes a ready-made header.
 */
@Composable
@Deprecated("Prefer MarketSelectableDropdownContent with TextValue")
internal fun MarketDropdownContent(
  label: TextValue,
  options: ImmutableList<String>,
  selections: ImmutableSet<String>,
  variant: SelectField.Variant,
  dismissHandler: () -> Unit,
  paddingValues: PaddingValues,
  modifier: Modifier = Modifier,
  disabledOptions: ImmutableSet<String> = persistentSetOf(),
  onSelectAllClicked: ((ImmutableSet<String>) -> Unit)? = null,
  searchableOptionsCount: Int = 8,
  style: MarketSelectFieldStyle.DropdownStyle =
    MarketContext.marketStylesheet().selectFieldStyle().dropdownStyle,
  rowBuilder: @Composable MarketDropdownMenuScope.(index: Int, String) -> Unit
) {
  MarketDropdownContent(
    options = options,
    selections = selections,
    sheetContentHeader =
      defaultSheetContentHeader(
        style,
        label,
        variant,
        dismissHandler
      ),
    variant = variant,
    paddingValues = paddingValues,
    modifier = modifier,
    disabledOptions = disabledOptions,
    onSelectAllClicked = onSelectAllClicked,
    searchableOptionsCount = searchableOptionsCount,
    style = style,
    rowBuilder = rowBuilder
  )
}

@Composable
@Deprecated("Prefer MarketSelectableDropdownContent with TextValue")
internal fun MarketDropdownContent(
  options: ImmutableList<String>,
  selections: ImmutableSet<String>,
  sheetContentHeader: (@Composable () -> Unit)?,
  variant: SelectField.Variant,
  paddingValues: PaddingValues,
  modifier: Modifier = Modifier,
  disabledOptions: ImmutableSet<String> = persistentSetOf(),
  onSelectAllClicked: ((ImmutableSet<String>) -> Unit)? = null,
  searchableOptionsCount: Int = 8,
  style: MarketSelectFieldStyle.DropdownStyle =
    MarketContext.marketStylesheet().selectFieldStyle().dropdownStyle,
  rowBuilder: @Composable MarketDropdownMenuScope.(index: Int, String) -> Unit
) {
  // The query survives recomposition and starts empty, so every option is listed until the user
  // types.
  var query by remember { mutableStateOf(TextFieldValue()) }
  Layout(
    content = {
      Column {
        // The header is drawn only when the style's popover is a sheet; a null header shows
        // nothing even then.
        if (style.popoverType == Popover.Type.Sheet && sheetContentHeader != null) {
          sheetContentHeader()
        }

        // With the default threshold of 8, a list of 8 options gets a search field and a list of 7
        // does not.
        if (options.size >= searchableOptionsCount) {
          MarketSearchField(
            query = query,
            onQueryChanged = { query = it },
            Modifier.padding(style.searchPadding.toComposePaddingValues())
          )
        }
      }

      MarketDropdownMenu {
        val currentQuery = query.text

        // A select-all row would be pointless for single-select or for one option, so it needs
        // both MultiSelect and more than one option.
        val multiSelectWithAtLeastTwoOptions =
          variant == SelectField.Variant.MultiSelect && options.size > 1
        if (multiSelectWithAtLeastTwoOptions) {
          // Only options that match the query and are not disabled count toward the select-all
          // checkbox and the item count shown under it.
          val filteredOptions =
            options.filter { matchesQuery(currentQuery, it) && !disabledOptions.contains(it) }
          // The same visible, enabled options, built through selectableOptions with the option
          // itself as its search text; a select-all click adds or removes exactly these.
          val currentlySelectable =
            selectableOptions(options, currentQuery, disabledOptions) { this }
          // Disabled options are removed from the selections before comparing. With options A, B
          // and C, C disabled, and selections {B, C}, the filtered list is [A, B] and the compared
          // set is {B}, so the checkbox shows Indeterminate.
          SelectAllRow(
            toggleableState = toggleableState(filteredOptions, selections - disabledOptions),
            itemCount = filteredOptions.size,
            onItemClick = { state ->
              onSelectAllClicked?.invoke(selectAllOptions(selections, state, currentlySelectable))
            }
          )
        }

        // The index passed to rowBuilder is the position in the full options list, not in the
        // filtered list, so it stays stable while the query hides rows.
        options.forEachIndexed { index, option ->
          if (matchesQuery(currentQuery, option)) {
            rowBuilder(index, option)
          }
        }
      }

    },
    modifier = modifier
      .padding(paddingValues)
      .width(IntrinsicSize.Max),
    measurePolicy = { measurables, constraints ->
      val menuSheetPlaceables = measurables.map { it.measure(constraints) }

      val sizeWidth = menuSheetPlaceables.maxOfOrNull { it.width } ?: 0
      val sizeHeight = menuSheetPlaceables.sumOf { it.height }

      layout(sizeWidth, sizeHeight) {
        // Both children are measured with the same constraints; the layout is as wide as the
        // widest child, or 0 with no children, as tall as their heights added together, and each
        // child is placed directly below the previous one.
        var paddedHeight = 0
        menuSheetPlaceables.forEach { placeable ->
          placeable.place(0, paddedHeight)
          paddedHeight += placeable.height
        }
      }
    }
  )
}

/**
 * Standard content appearing within the bounds of a dropdown.
 */
@Composable
internal fun MarketSelectableDropdownContent(
  label: TextValue,
  options: ImmutableList<TextValue>,
  selections: ImmutableSet<TextValue>,
  variant: SelectField.Variant,
  paddingValues: PaddingValues,
  dismissHandler: () -> Unit,
  modifier: Modifier = Modifier,
  disabledOptions: ImmutableSet<TextValue> = persistentSetOf(),
  onSelectAllClicked: ((ImmutableSet<TextValue>) -> Unit)? = null,
  searchableOptionsCount: Int = 8,
  style: MarketSelectFieldStyle.DropdownStyle =
    MarketContext.marketStylesheet().selectFieldStyle().dropdownStyle,
  sheetContentHeader: (@Composable () -> Unit)? =
    defaultSheetContentHeader(
      style = style,
      label = label,
      variant = variant,
      dismissHandler = dismissHandler
    ),
  rowBuilder: @Composable MarketDropdownMenuScope.(index: Int, TextValue) -> Unit
) {
  // The query has the same role as in the String overload: empty at first, so all options show.
  var query by remember { mutableStateOf(TextFieldValue()) }
  // Unlike the String overload, this Layout's modifier does not add an IntrinsicSize.Max width, so
  // its width comes only from the incoming constraints and its children.
  Layout(
    content = {
      Column {
        if (style.popoverType == Popover.Type.Sheet && sheetContentHeader != null) {
          sheetContentHeader()
        }

        if (options.size >= searchableOptionsCount) {
          MarketSearchField(
            query = query,
            onQueryChanged = { query = it },
            Modifier.padding(style.searchPadding.toComposePaddingValues())
          )
        }
      }

      MarketDropdownMenu {
        val currentQuery = query.text

        val multiSelectWithAtLeastTwoOptions =
          variant == SelectField.Variant.MultiSelect && options.size > 1
        if (multiSelectWithAtLeastTwoOptions) {
          // The query is matched against the option's text, while the disabled check compares
          // whole TextValue objects.
          val filteredOptions = options.filter {
            matchesQuery(currentQuery, it.value.text) && !disabledOptions.contains(it)
          }
          val currentlySelectable =
            selectableOptions(options, currentQuery, disabledOptions) { value.text }
          SelectAllRow(
            toggleableState = toggleableState(filteredOptions, selections - disabledOptions),
            itemCount = filteredOptions.size,
            onItemClick = { state ->
              onSelectAllClicked?.invoke(selectAllOptions(selections, state, currentlySelectable))
            }
          )
        }

        options.forEachIndexed { index, option ->
          if (matchesQuery(currentQuery, option.value.text)) {
            rowBuilder(index, option)
          }
        }
      }

    },
    modifier = modifier
      .padding(paddingValues),
    measurePolicy = { measurables, constraints ->
      val menuSheetPlaceables = measurables.map { it.measure(constraints) }

      val sizeWidth = menuSheetPlaceables.maxOfOrNull { it.width } ?: 0
      val sizeHeight = menuSheetPlaceables.sumOf { it.height }

      layout(sizeWidth, sizeHeight) {
        var paddedHeight = 0
        menuSheetPlaceables.forEach { placeable ->
          placeable.place(0, paddedHeight)
          paddedHeight += placeable.height
        }
      }
    }
  )
}

/**
 * Returns the header as a lambda, so the caller decides whether and where to invoke it.
 */
@Composable
private fun defaultSheetContentHeader(
  style: MarketSelectFieldStyle.DropdownStyle,
  label: TextValue,
  variant: SelectField.Variant,
  dismissHandler: () -> Unit
): @Composable () -> Unit {
  return {
    Row(
      modifier = Modifier.padding(style.headerPadding.toComposePaddingValues()),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The label takes weight 1f, filling the row and pushing any button to the trailing edge.
      MarketLabel(text = label.value, style = style.headerLabelStyle, modifier = Modifier.weight(1f))
      if (variant == SelectField.Variant.MultiSelect) {
        // Only multi-select gets a Done button, and it calls dismissHandler.
        MarketButton(text = stringResource(R.string.market_dropdown_done), onClick = dismissHandler)
      }
    }
  }
}

/**
 * One full-width row titled with the select-all string, with a tri-state checkbox and the item
 * count as subtitle.
 */
@Composable
internal fun SelectAllRow(
  toggleableState: ToggleableState,
  itemCount: Int,
  modifier: Modifier = Modifier,
  onItemClick: (ToggleableState) -> Unit
) {
  val title = stringResource(R.string.market_select_all)
  // The count is formatted with the default locale's number format, so grouping separators follow
  // that locale.
  val subtitle = NumberFormat.getInstance().format(itemCount)
  val trailing = MarketRow.TrailingAccessory.TriStateCheckbox(toggleableState)
  // The click reports the state shown at the time of the click, not the next state;
  // selectAllOptions works out the result from it.
  val onClick = { onItemClick(toggleableState) }

  MarketRow(
    primaryText = title,
    modifier = modifier.fillMaxWidth(),
    secondaryText = subtitle,
    trailingAccessory = trailing,
    onClick = onClick
  )
}

/**
 * On when every option is in the selections, which includes an empty options list because
 * containsAll on an empty list is true. Indeterminate when some selections exist, even if none of
 * them are among the options. Off only when the selection set is empty.
 */
internal fun <T> toggleableState(options: List<T>, selections: Set<T>): ToggleableState =
  when {
    selections.containsAll(options) -> ToggleableState.On
    selections.isNotEmpty() -> ToggleableState.Indeterminate
    else -> ToggleableState.Off
  }

private fun matchesQuery(query: String, option: String): Boolean {
  // A query that is empty or only whitespace matches every option; otherwise matching is a
  // case-insensitive substring test, so "opt" matches "Option 1".
  return query.isBlank() || option.contains(query, ignoreCase = true)
}

/**
 * Builds the selection set a select-all click should produce, leaving selections outside
 * currentlySelectable unchanged.
 */
internal fun <T> selectAllOptions(
  selections: ImmutableSet<T>,
  currentToggleableState: ToggleableState,
  currentlySelectable: List<T>
): ImmutableSet<T> = when (currentToggleableState) {
  // From On, the click clears the selectable options; from Off or Indeterminate, it adds them.
  // With selections {B}, Indeterminate and selectable [A, B], the result is {A, B}.
  ToggleableState.On -> selections - currentlySelectable.toSet()
  else -> selections + currentlySelectable
}.toPersistentSet()

/**
 * Marked composable only because stringToCompare is composable; it keeps options that match the
 * query and are not equal to any disabled option.
 */
@Composable
internal fun <T> selectableOptions(
  options: ImmutableList<T>,
  query: String,
  disabledOptions: ImmutableSet<T>,
  stringToCompare: @Composable T.() -> String
): List<T> = options.filter { option ->
  matchesQuery(query, option.stringToCompare()) && disabledOptions.none { it == option }
}

/**
 * Computes the selections after one option is tapped, for String options.
 */
internal fun buildNewSelections(
  option: String,
  selections: ImmutableSet<String>,
  variant: SelectField.Variant
): ImmutableSet<String> = when (variant) {
  // Single-select replaces the whole set with just the tapped option.
  SelectField.Variant.SingleSelect -> persistentSetOf(option)
  // Multi-select toggles the tapped option: tapping "B" with {A, B} gives {A}, and tapping it with
  // {A} gives {A, B}. Any other variant leaves the selections unchanged.
  SelectField.Variant.MultiSelect -> (if (selections.contains(option)) selections - option else selections + option).toPersistentSet()
  else -> selections
}

/**
 * Single-select with three options and one selected; there is no select-all row and, below 8
 * options, no search field.
 */
@Preview
@Composable
internal fun DropdownContentPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  val options = (1..3).map { "Option $it" }.toImmutableList()
  MarketDropdownContent(
    label = TextValue("Label"),
    options = options,
    selections = persistentSetOf("Option 1"),
    variant = SelectField.Variant.SingleSelect,
    dismissHandler = {},
    paddingValues = PaddingValues(4.dp),
    rowBuilder = { _, option -> Item(label = option, onClick = {}) }
  )
}

/**
 * Multi-select with two of three selected, so the select-all checkbox starts Indeterminate.
 */
@Preview
@Composable
internal fun DropdownContentMultiselectPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  val options = (1..3).map { "Option $it" }.toImmutableList()
  MarketDropdownContent(
    label = TextValue("Label"),
    options = options,
    selections = persistentSetOf("Option 2", "Option 3"),
    variant = SelectField.Variant.MultiSelect,
    dismissHandler = {},
    paddingValues = PaddingValues(4.dp),
    rowBuilder = { _, option -> Item(label = option, onClick = {}) }
  )
}

/**
 * Option 3 is selected but disabled, so it is left out of the select-all comparison: [Option 1,
 * Option 2] against {Option 2} gives Indeterminate.
 */
@Preview
@Composable
internal fun DropdownContentMultiselectDisabledPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  val options = (1..3).map { "Option $it" }.toImmutableList()
  MarketDropdownContent(
    label = TextValue("Label"),
    options = options,
    selections = persistentSetOf("Option 2", "Option 3"),
    variant = SelectField.Variant.MultiSelect,
    dismissHandler = {},
    paddingValues = PaddingValues(4.dp),
    disabledOptions = persistentSetOf("Option 3"),
    rowBuilder = { _, option -> Item(label = option, onClick = {}) }
  )
}

/**
 * The same disabled-and-selected case, built with TextValue options through the non-deprecated
 * composable.
 */
@Preview
@Composable
internal fun DropdownContentMultiselectDisabledSelectedPreview() {
  val options = (1..3).map { TextValue("Option $it") }.toImmutableList()
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketSelectableDropdownContent(
      label = TextValue("Label"),
      options = options,
      selections = options.takeLast(2).toImmutableSet(),
      variant = SelectField.Variant.MultiSelect,
      paddingValues = PaddingValues(4.dp),
      dismissHandler = {},
      disabledOptions = persistentSetOf(options.last()),
      rowBuilder = { _, option -> Item(label = option.value.text, onClick = {}) }
    )
  }
}

/**
 * Ten options exceed the default threshold of 8, so a search field appears; the very long entry
 * shows how the width is sized.
 */
@Preview
@Composable
internal fun DropdownManyOptionsContentPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  val options = listOf(
    "First Option",
    "Second Option",
    "Third Option",
    "Fourth Option",
    "Fifth Option",
    "Sixth Option",
    "Seventh Option",
    "Longer Longer Longer Longer Longer Longer Longer Longer Longer Longer Longer Longer Longer Longer Longer Longer Longer Longer Longer Longer Longer Longer Longer Longer Longer Longer Longer Longer Longer Longer Longer Longer Longer Longer Longer",
    "Ninth Option",
    "Final Option"
  )
  MarketDropdownContent(
    label = TextValue("Label"),
    options = options.toImmutableList(),
    selections = persistentSetOf("Sixth Option"),
    variant = SelectField.Variant.SingleSelect,
    dismissHandler = {},
    paddingValues = PaddingValues(4.dp),
    rowBuilder = { _, option -> Item(label = option, onClick = {}) }
  )
}

/**
 * A select-all row whose callback ignores the new set, so clicking it leaves the selections
 * unchanged.
 */
@Preview
@Composable
internal fun DropdownContentSelectAllPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  val options = (1..3).map { "Option $it" }.toImmutableList()

  MarketDropdownContent(
    label = TextValue("Label"),
    options = options,
    selections = persistentSetOf("Option 2"),
    variant = SelectField.Variant.MultiSelect,
    dismissHandler = {},
    paddingValues = PaddingValues(4.dp),
    rowBuilder = { _, option -> Item(label = option, onClick = {}) },
    onSelectAllClicked = {}
  )
}
