package com.squareup.listpicker

/**
 * State for [ListPickerWorkflow].
 */
sealed class ListPickerState {

  /**
   * Ready to display the [ListPickerViewModel].
   */
  data class Displaying(
    val listPickerViewModel: ListPickerViewModel,
    val searchText: String = ""
  ) : ListPickerState()

  /**
   * Waiting for an initial [ListPickerViewModel].
   */
  object LoadingViewModel : ListPickerState()
}
