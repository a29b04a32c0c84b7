package com.squareup.listpicker

import com.squareup.ui.resources.TextModel

/**
 * An item that can be selected within the list picker screen.
 */
sealed class ListPickerItem {
  /** Text to display to user. This can be a key for localized text retrieval. */
  abstract val title: TextModel<CharSequence>

  /** The object to return when this item is chosen from the list. */
  abstract val listItem: Any

  /**
   * Plain tappable row; searchText is matched separately from title, since the title may be a
   * localization key rather than display text.
   */
  data class Selectable(
    override val title: TextModel<CharSequence>,
    override val listItem: Any,
    val searchText: String,
    val subtitle: TextModel<CharSequence>?,
    val isEnabled: Boolean = true
  ) : ListPickerItem()

  /**
   * Row with a check state; isSelected carries that state, and isEnabled defaults to true like
   * Selectable.
   */
  data class Checkable(
    override val title: TextModel<CharSequence>,
    override val listItem: Any,
    val searchText: String,
    val isSelected: Boolean,
    val isEnabled: Boolean = true
  ) : ListPickerItem()
}
