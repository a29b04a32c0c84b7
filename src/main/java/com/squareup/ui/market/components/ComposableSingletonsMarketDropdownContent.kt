/*
 * Holds fixed Compose content for a selectable dropdown. Each no-argument lambda calls
 * MarketSelectableDropdownContent with a "Label" heading, three options from the range 1..3, an
 * empty selectedIndices set, 4 dp container padding and an empty onItemClicked, and passes one of
 * the scoped item lambdas as itemContent. Each item lambda runs inside MarketDropdownMenuScope and
 * draws an option as an Item labelled with that option's text and a no-op click. The lambdas
 * differ only in the SingleSelect or MultiSelect variant, the option wording, the interactive flag
 * and the optional filter or scroll arguments.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.components.properties.SelectField
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Each property holds one lambda, created once when the object is first initialized and shared by
 * every reader.
 */
public object `ComposableSingletons$MarketDropdownContentKt` {

  /**
   * Ignores the index argument, labels the item with the text of the option's value, and gives it
   * an empty click handler.
   */
  internal val lambda_1: @Composable MarketDropdownMenuScope.(Int, TextValue) -> Unit = { _, option ->
    Item(
        label = option.getValue().text,
        onClick = {},
        variant = SelectField.Variant.SingleSelect,
    )
  }

  /**
   * Maps 1..3 to the option texts "1", "2" and "3", passes no selected indices, and draws each row
   * with lambda_1.
   */
  internal val lambda_2: @Composable () -> Unit = {
    MarketSelectableDropdownContent(
        label = TextValue(value = "Label"),
        options = (1..3).map { TextValue(value = it.toString()) }.toImmutableList(),
        selectedIndices = persistentSetOf(),
        variant = SelectField.Variant.SingleSelect,
        containerPadding = PaddingValues(4.dp),
        onItemClicked = {},
        itemContent = lambda_1,
    )
  }

  /**
   * Same body as lambda_1 except for the MultiSelect variant, which matches the content lambda
   * that uses it.
   */
  internal val lambda_3: @Composable MarketDropdownMenuScope.(Int, TextValue) -> Unit = { _, option ->
    Item(
        label = option.getValue().text,
        onClick = {},
        variant = SelectField.Variant.MultiSelect,
    )
  }

  /**
   * Builds multi-select options "Option 1" to "Option 3" with none selected, and draws each row
   * with lambda_3.
   */
  internal val lambda_4: @Composable () -> Unit = {
    MarketSelectableDropdownContent(
        label = TextValue(value = "Label"),
        options = (1..3).map { TextValue(value = "Option $it") }.toImmutableList(),
        selectedIndices = persistentSetOf(),
        variant = SelectField.Variant.MultiSelect,
        containerPadding = PaddingValues(4.dp),
        onItemClicked = {},
        itemContent = lambda_3,
    )
  }

  /**
   * Sets interactive to false for every row, whatever its index, because the index argument is
   * ignored.
   */
  internal val lambda_5: @Composable MarketDropdownMenuScope.(Int, TextValue) -> Unit = { _, option ->
    Item(
        label = option.getValue().text,
        onClick = {},
        interactive = false,
        variant = SelectField.Variant.MultiSelect,
    )
  }

  /**
   * Keeps the list in a local so that options.last() ("Option 3") can go into
   * popupScrolledToBottom while the same list also becomes the immutable options.
   */
  internal val lambda_6: @Composable () -> Unit = {
    val options = (1..3).map { TextValue(value = "Option $it") }
    MarketSelectableDropdownContent(
        label = TextValue(value = "Label"),
        options = options.toImmutableList(),
        selectedIndices = persistentSetOf(),
        variant = SelectField.Variant.MultiSelect,
        containerPadding = PaddingValues(4.dp),
        onItemClicked = {},
        popupScrolledToBottom = persistentSetOf(options.last()),
        itemContent = lambda_5,
    )
  }

  // Only the items after the second one are interactive.
  internal val lambda_7: @Composable MarketDropdownMenuScope.(Int, TextValue) -> Unit = { index, option ->
    Item(
        label = option.getValue().text,
        onClick = {},
        interactive = index > 1,
        variant = SelectField.Variant.MultiSelect,
    )
  }

  /**
   * Passes no interactive argument, so each row gets Item's default for it.
   */
  internal val lambda_8: @Composable MarketDropdownMenuScope.(Int, TextValue) -> Unit = { _, option ->
    Item(
        label = option.getValue().text,
        onClick = {},
        variant = SelectField.Variant.MultiSelect,
    )
  }

  /**
   * Passes the same three multi-select options as lambda_4, plus the filterPlaceholder text
   * "Filter me".
   */
  internal val lambda_9: @Composable () -> Unit = {
    MarketSelectableDropdownContent(
        label = TextValue(value = "Label"),
        options = (1..3).map { TextValue(value = "Option $it") }.toImmutableList(),
        selectedIndices = persistentSetOf(),
        variant = SelectField.Variant.MultiSelect,
        containerPadding = PaddingValues(4.dp),
        onItemClicked = {},
        filterPlaceholder = TextValue(value = "Filter me"),
        itemContent = lambda_8,
    )
  }

  /**
   * Same body as lambda_1: a single-select item with an empty click handler.
   */
  internal val lambda_10: @Composable MarketDropdownMenuScope.(Int, TextValue) -> Unit = { _, option ->
    Item(
        label = option.getValue().text,
        onClick = {},
        variant = SelectField.Variant.SingleSelect,
    )
  }

  /**
   * Passes the same arguments as lambda_2 but draws each row with lambda_10.
   */
  internal val lambda_11: @Composable () -> Unit = {
    MarketSelectableDropdownContent(
        label = TextValue(value = "Label"),
        options = (1..3).map { TextValue(value = it.toString()) }.toImmutableList(),
        selectedIndices = persistentSetOf(),
        variant = SelectField.Variant.SingleSelect,
        containerPadding = PaddingValues(4.dp),
        onItemClicked = {},
        itemContent = lambda_10,
    )
  }
}
