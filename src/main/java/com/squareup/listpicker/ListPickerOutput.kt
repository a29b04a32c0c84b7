/*
 * Reports how the picker ended: one chosen item, several chosen items, or cancellation.
 */
package com.squareup.listpicker

/**
 * Workflow output data type.
 */
sealed class ListPickerOutput {
  data class ListItemSelected(val item: ListPickerItem) : ListPickerOutput()
  data class MultipleListItemsSelected(val item: List<ListPickerItem>) : ListPickerOutput()
  object Cancel : ListPickerOutput()
}
