package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.components.internal.DropdownState
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.theme.styles.MarketComboboxStyle

import kotlinx.collections.immutable.ImmutableList

/**
 * Defines the type of input a Combobox is allowing, [Search][InputType.Search] for searching or
 * [Select][InputType.Select] for making a selection from a set of options.
 *
 * @property Select params:
 *   @param label: The label to display in the combobox
 *   @param showChevron: If true, the dropdown state is handed to the field so the combobox can
 *   show a chevron
 *   @param error: The error state to display in the combobox
 *   @param keyboardActions: @see [KeyboardActions]
 *   @param keyboardOptions: @see [KeyboardOptions]
 *
 *   @property Search params:
 *   @param onSearchKeyPress: Invoked when a search key is pressed in this searchField.
 *   @param onBackArrowPress: Invoked when a back arrow is pressed in this searchField.
 *   @param onCancelPressed: Invoked when the cancel button is pressed in this searchField.
 *   @param keyboardActions: @see [KeyboardActions]
 *   @param keyboardOptions: @see [KeyboardOptions], with the search IME action by default
 */
public sealed class InputType {
  /**
   * Each input type renders its own field from the same combobox inputs, so the combobox can
   * switch between select and search without knowing which field it draws.
   */
  @Composable
  internal abstract fun Content(
    query: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    tags: ImmutableList<TagData>,
    interactionSource: MutableInteractionSource,
    readOnly: Boolean,
    dropdownState: DropdownState,
    modifier: Modifier,
    style: MarketComboboxStyle
  )

  /**
   * Select exposes its properties publicly, while Search keeps its callbacks private; both are
   * data classes, so equality compares every property, including lambdas by reference.
   */
  public data class Select(
    val label: String,
    val showChevron: Boolean,
    val error: ErrorState = ErrorState.None,
    val keyboardActions: KeyboardActions = KeyboardActions.Default,
    val keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
  ) : InputType() {
    @Composable
    override fun Content(
      query: TextFieldValue,
      onValueChange: (TextFieldValue) -> Unit,
      tags: ImmutableList<TagData>,
      interactionSource: MutableInteractionSource,
      readOnly: Boolean,
      dropdownState: DropdownState,
      modifier: Modifier,
      style: MarketComboboxStyle
    ) {
      MarketComboboxSelectField(
        query = query,
        onValueChange = onValueChange,
        label = label,
        dropdownState = if (showChevron) dropdownState else null,
        modifier = modifier,
        tags = tags,
        error = error,
        keyboardActions = keyboardActions,
        keyboardOptions = keyboardOptions,
        readOnly = readOnly,
        interactionSource = interactionSource,
        style = style
      )
    }
  }

  /**
   * Callbacks and keyboardActions default to null, leaving the search field to use its own
   * behaviour for any that are not given.
   */
  public data class Search(
    private val onSearchKeyPress: (() -> Unit)? = null,
    private val onBackArrowPress: (() -> Unit)? = null,
    private val onCancelPressed: (() -> Unit)? = null,
    private val keyboardActions: KeyboardActions? = null,
    private val keyboardOptions: KeyboardOptions = KeyboardDefaults.options()
      .copy(imeAction = ImeAction.Search),
  ) : InputType() {
    /**
     * The IME action defaults to Search on top of the shared keyboard defaults; passing custom
     * keyboardOptions replaces that action too.
     */
    @Composable
    override fun Content(
      query: TextFieldValue,
      onValueChange: (TextFieldValue) -> Unit,
      tags: ImmutableList<TagData>,
      interactionSource: MutableInteractionSource,
      readOnly: Boolean,
      dropdownState: DropdownState,
      modifier: Modifier,
      style: MarketComboboxStyle
    ) {
      // Search ignores dropdownState entirely, so this field never gets a chevron from the
      // combobox's dropdown.
      MarketComboboxSearchField(
        query = query,
        onValueChange = onValueChange,
        modifier = modifier,
        tags = tags,
        onSearchKeyPress = onSearchKeyPress,
        onBackArrowPress = onBackArrowPress,
        onCancelPressed = onCancelPressed,
        keyboardActions = keyboardActions,
        keyboardOptions = keyboardOptions,
        readOnly = readOnly,
        interactionSource = interactionSource,
        style = style
      )
    }
  }
}
