/*
 * Models the screens as a sealed pair: a picker with search, rows and selection callbacks, or an
 * empty state made of text. Both override the base action bar title and cancel callback.
 */
package com.squareup.listpicker

import com.squareup.ui.resources.TextModel
import shadow.com.squareup.workflow.text.WorkflowEditableText

sealed class ScreenData(
  open val actionBarTitle: TextModel<CharSequence>,
  open val cancelSelected: () -> Unit
) {

  /**
   * helpText defaults to TextModel.empty, so callers may omit it. searchText is nullable, while
   * searchModel is always required.
   */
  data class PickerScreen(
    override val actionBarTitle: TextModel<CharSequence>,
    val helpText: TextModel<CharSequence> = TextModel.empty,
    val allowMultiSelection: Boolean,
    val actionBarButtonEnabled: Boolean,
    val actionBarButtonLabel: TextModel<CharSequence>,
    val searchModel: ListPickerViewModel.SearchViewModel,
    val searchText: WorkflowEditableText?,
    val rows: List<ListPickerRowViewModel>,
    val itemSelected: (ListPickerItem) -> Unit,
    val itemsSelected: () -> Unit,
    override val cancelSelected: () -> Unit
  ) : ScreenData(actionBarTitle, cancelSelected)

  /**
   * Holds no rows, search or selection callbacks, only a title and two subtitle sections.
   */
  data class EmptyStateScreen(
    override val actionBarTitle: TextModel<CharSequence>,
    val title: TextModel<CharSequence>,
    val subtitleSectionOne: TextModel<CharSequence>,
    val subtitleSectionTwo: TextModel<CharSequence>,
    override val cancelSelected: () -> Unit
  ) : ScreenData(actionBarTitle, cancelSelected)
}
