package com.squareup.development.drawer

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Each subtype describes one kind of drawer row; because the interface is sealed, a `when` over it
 * must cover every subtype, so adding one breaks every exhaustive `when` until it gets a branch.
 * Callbacks marked suspend must be invoked from a coroutine, while KeyValue callbacks are plain
 * functions. Subtypes holding lambdas compare by lambda identity, so two items built from
 * equal-looking lambdas are not equal.
 */
sealed interface DevDrawerItemType {
  /**
   * Just a title for a section, or info message.
   */
  data class Info(
    val text: String,
  ) : DevDrawerItemType

  /**
   * Renders a table of key/value info.
   */
  data class InfoTable(
    val block: InfoTableBuilder.() -> Unit
  ) : DevDrawerItemType

  /**
   * An action that the user can fire.
   */
  data class SingleAction(
    val onClick: suspend () -> Unit,
  ) : DevDrawerItemType
  /**
   * A view that displays a custom view
   */
  data class Custom(
    val block: @Composable ColumnScope.() -> Unit
  ) : DevDrawerItemType

  /**
   * A row with a toggle for a setting.
   */
  data class Toggle(
    val initialToggleState: Boolean = false,
    val enabled: Boolean = true,
    val onCheckChanged: suspend (Boolean) -> Unit,
    val helpText: String? = null
  ) : DevDrawerItemType

  /**
   * A dev drawer option that will show a dialog with two editable text fields and a submit/cancel
   * button.
   */
  data class KeyValue(
    val keyLabel: String = "Key",
    val valueLabel: String = "Value",
    val initialKey: String = "",
    val initialValue: String = "",
    val submitButtonLabel: String = "Submit",
    val dismissButtonLabel: String = "Dismiss",
    val onSubmit: (key: String, value: String) -> Unit,
    val onDismiss: () -> Unit
  ) : DevDrawerItemType

  /**
   * A row with a button and a display in the center that will cycle the buttons through the given
   * list of items, sending the index of the selected item upstream.
   */
  data class SelectOption(
    val items: List<String>,
    val onSelected: suspend (index: Int) -> Unit
  ) : DevDrawerItemType

  /**
   * A Selection field with next and previous buttons to cycle through the items in the [items] list.
   */
  data class SelectionField(
    val items: List<String>,
    val initialSelectedIndex: Int,
    val onSelectionChanged: suspend (index: Int) -> Unit,
    val helpText: String? = null
  ) : DevDrawerItemType
}
