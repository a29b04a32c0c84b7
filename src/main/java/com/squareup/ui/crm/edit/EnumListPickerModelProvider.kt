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
  override fun provide(): Observable<out ListPickerViewModel> {
    // Throws ClassCastException unless the current phase is EditingEnum; every enum value becomes
    // a checkable row keyed by itself.
    val items = (state.phase as EditingEnum).selectedEnum.allValues.map { value ->
      ListPickerItem.Checkable(
          label = FixedText(value),
          id = value,
          stableId = value,
          isChecked = selectedValues.contains(value)
      )
    }

    val section = ListPickerViewModelSection.Checkable(list = items)
    // allowMultiple picks a multiple-selection picker, otherwise single-selection; both share
    // label, disabled search and one section.
    val data = if ((state.phase as EditingEnum).selectedEnum.allowMultiple) {
      MultipleSelection(
          label = FixedText((state.phase as EditingEnum).selectedEnum.name),
          searchViewModel = SearchViewModel.Disabled,
          noItemsLabel = ResourceString(R.string.list_picker_no_items),
          helpText = null,
          sections = listOf(section)
      )
    } else {
      SingleSelection(
          label = FixedText((state.phase as EditingEnum).selectedEnum.name),
          searchViewModel = SearchViewModel.Disabled,
          noItemsLabel = ResourceString(R.string.list_picker_no_items),
          helpText = null,
          sections = listOf(section)
      )
    }
    // Emits the model once and completes, since it is built from a fixed state snapshot.
    return Observable.just(data)
  }
}
