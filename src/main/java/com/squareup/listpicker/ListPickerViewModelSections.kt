/*
 * Flattens sections into display rows. Each item is kept only if its searchText contains the
 * search text, ignoring case. A header row is added before each non-empty section that has a
 * title, and a single placeholder row is used when nothing would otherwise show.
 */
package com.squareup.listpicker

import com.squareup.noho.CheckType
import com.squareup.ui.resources.TextModel

internal fun List<ListPickerViewModelSection>.toRows(
  listHeader: TextModel<CharSequence>?,
  noResultsLabel: TextModel<CharSequence>,
  searchText: String,
  noItemsLabel: TextModel<CharSequence>,
  checkType: CheckType
): List<ListPickerRowViewModel> {
  val searchActive = searchText.isNotEmpty()

  // While searching, the list header is left out, and an empty result gives one NoSearchResults
  // row.
  return if (searchActive) {
    val rows = sections(searchText, checkType)
    return when {
      rows.isEmpty() -> listOf(ListPickerRowViewModel.NoSearchResults(noResultsLabel))
      else -> rows
    }
  } else {
    when {
      // NoItems appears only when there are no sections at all, so sections whose lists are all
      // empty yield just the list header, or no rows if it is null.
      this.isEmpty() -> listOf(ListPickerRowViewModel.NoItems(noItemsLabel))
      else -> getListHeaderViewModel(listHeader) + sections(searchText, checkType)
    }
  }
}

/**
 * An empty searchText matches every item, and all Checkable rows take the checkType argument
 * rather than the section's own.
 */
private fun List<ListPickerViewModelSection>.sections(
  searchText: String,
  checkType: CheckType
) = flatMap { section ->
  val rows = when (section) {
    is ListPickerViewModelSection.Selectable -> section.listItems
        .filter { it.searchText.contains(searchText, ignoreCase = true) }
        .map { ListPickerRowViewModel.Selectable(it) }
    is ListPickerViewModelSection.Checkable -> section.listItems
        .filter { it.searchText.contains(searchText, ignoreCase = true) }
        .map { ListPickerRowViewModel.Checkable(it, checkType) }
  }

  // A section whose items are all filtered out gets no header.
  if (rows.isEmpty()) rows else getSectionHeaderViewModel(section.title) + rows
}

private fun getSectionHeaderViewModel(title: TextModel<CharSequence>?) = title?.let {
  listOf(ListPickerRowViewModel.SectionHeader(title))
} ?: listOf()

private fun getListHeaderViewModel(title: TextModel<CharSequence>?) = title?.let {
  listOf(ListPickerRowViewModel.ListHeader(title))
} ?: listOf()
