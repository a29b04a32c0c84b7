/*
 * Builds a list-picker model for the enum attribute being edited, with every allowed value as a
 * checkable row that starts checked when it is in selectedValues. The state's phase must be
 * EditingEnum, or each cast throws. The attribute's allowMultiple flag chooses between multiple
 * and single selection, and the finished model is emitted once through an Observable.
 */
package com.squareup.ui.crm.edit

import com.squareup.listpicker.ListPickerItem
import com.squareup.listpicker.ListPickerModelProvider
import com.squareup.listpicker.ListPickerViewModel
import com.squareup.listpicker.ListPickerViewModel.Data.MultipleSelection
import com.squareup.listpicker.ListPickerViewModel.Data.SingleSelection
import com.squareup.listpicker.ListPickerViewModel.SearchViewModel
import com.squareup.listpicker.ListPickerViewModelSection
import com.squareup.sdk.reader.api.R
import com.squareup.ui.crm.edit.EditCustomerState.Phase.EditingEnum
import com.squareup.ui.resources.FixedText
import com.squareup.ui.resources.ResourceString
import io.reactivex.Observable

internal class EnumListPickerModelProvider(
  private val state: EditCustomerState,
  private val selectedValues: Set<String>
) : ListPickerModelProvider {
  override fun provide(): Observable<ListPickerViewModel> {
    // Rows keep the order of allValues, and the value string is the title, the search text and the
    // picked item. For example, allValues [A, B, C] with selectedValues {B} gives three rows with
    // only B checked.
    val items = (state.phase as EditingEnum).selectedEnum.allValues.map { value ->
      ListPickerItem.Checkable(
          title = FixedText(value),
          listItem = value,
          searchText = value,
          isSelected = selectedValues.contains(value)
      )
    }

    val section = ListPickerViewModelSection.Checkable(listItems = items)
    // The two branches differ only in model type: both use the enum's name as the title, disable
    // search and have no header.
    val data: ListPickerViewModel = if ((state.phase as EditingEnum).selectedEnum.allowMultiple) {
      MultipleSelection(
          actionBarTitle = FixedText((state.phase as EditingEnum).selectedEnum.name),
          noItemsText = ResourceString(R.string.list_picker_no_items),
          searchModel = SearchViewModel.Disabled,
          listHeader = null,
          sections = listOf(section)
      )
    } else {
      SingleSelection(
          actionBarTitle = FixedText((state.phase as EditingEnum).selectedEnum.name),
          noItemsText = ResourceString(R.string.list_picker_no_items),
          searchModel = SearchViewModel.Disabled,
          listHeader = null,
          sections = listOf(section)
      )
    }
    // Emits this one model and completes, so later changes to state or selectedValues are not
    // reflected.
    return Observable.just(data)
  }
}
