package com.squareup.listpicker

import com.squareup.noho.CheckType
import com.squareup.ui.resources.TextModel

/** One screen row. */
sealed class ListPickerRowViewModel {
  /** Header shown at the top of the list. */
  data class ListHeader(val header: TextModel<CharSequence>) : ListPickerRowViewModel()

  /** Section header for grouping list entries */
  data class SectionHeader(val title: TextModel<CharSequence>) : ListPickerRowViewModel()

  /** Single row in the list with a check control, a radio button by default. */
  data class Checkable(
    val item: ListPickerItem.Checkable,
    val checkType: CheckType = CheckType.RADIO
  ) : ListPickerRowViewModel()

  /** Single row in the list (non-multiple-choice mode). */
  data class Selectable(val item: ListPickerItem.Selectable) : ListPickerRowViewModel()

  /** Message to display when there are no search results to display. */
  data class NoSearchResults(val label: TextModel<CharSequence>) : ListPickerRowViewModel()

  /** Displayed when there are no items to display on the screen. */
  data class NoItems(val label: TextModel<CharSequence>) : ListPickerRowViewModel()
}
