package com.squareup.listpicker

import com.squareup.noho.CheckType
import com.squareup.ui.resources.TextModel

/**
 * Represents a list of items to show to a user.
 * Has a [title] used as section header, which may be `null`, and a list of [listItems].
 *
 * @param title Section title used as the header for these list items
 * @param listItems List of [ListPickerItem] to show in the section
 */
sealed class ListPickerViewModelSection {
  /**
   * A null title means the section's rows are emitted with no section header row.
   */
  abstract val title: TextModel<CharSequence>?
  abstract val listItems: List<ListPickerItem>

  /**
   * Represents a list of items that can be selected.
   */
  data class Selectable(
    override val title: TextModel<CharSequence>? = null,
    override val listItems: List<ListPickerItem.Selectable>
  ) : ListPickerViewModelSection()

  /**
   * Represents a list of items that can be checked.
   */
  data class Checkable(
    override val title: TextModel<CharSequence>? = null,
    override val listItems: List<ListPickerItem.Checkable>,
    val checkType: CheckType = CheckType.RADIO
  ) : ListPickerViewModelSection() {

    /**
     * Toggles the selection of the items in [listItems] whose list item matches [selectedItem].
     */
    internal fun updateSelection(selectedItem: ListPickerItem.Checkable) = copy(
        listItems = listItems.map { listItem ->
          when (selectedItem.listItem) {
            // Items match by their listItem value, so every item equal to the selected one flips,
            // not just one instance; isSelected is inverted, never set.
            listItem.listItem -> listItem.copy(isSelected = !listItem.isSelected)
            else -> listItem
          }
        }
    )
  }
}
