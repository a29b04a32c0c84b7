/*
 * Models what a list picker screen shows: a Data variant that lists sections of items in single-
 * or multiple-selection form, or an Empty variant with a title and two subtitle texts. Every
 * variant carries an action bar title. MultipleSelection is immutable, so toggling an item returns
 * a new copy with rebuilt sections, while selectedItems and allItems flatten across sections.
 * SearchViewModel says whether search is offered and, if so, its hint and no-results texts.
 */
package com.squareup.listpicker

import com.squareup.ui.resources.TextModel

/**
 * Default help text renderer for both Data variants; an empty object body compiles only because
 * HelpTextRenderer has no members that must be implemented.
 */
internal val emptyHelpTextRenderer = object : HelpTextRenderer {}

sealed class ListPickerViewModel {

  abstract val actionBarTitle: TextModel<CharSequence>

  sealed class Data(
    override val actionBarTitle: TextModel<CharSequence>
  ) : ListPickerViewModel() {
    abstract val helpTextRenderer: HelpTextRenderer
    abstract val noItemsText: TextModel<CharSequence>
    abstract val searchModel: SearchViewModel
    abstract val listHeader: TextModel<CharSequence>?
    abstract val sections: List<ListPickerViewModelSection>

    data class SingleSelection(
      override val actionBarTitle: TextModel<CharSequence>,
      override val helpTextRenderer: HelpTextRenderer = emptyHelpTextRenderer,
      override val noItemsText: TextModel<CharSequence>,
      override val searchModel: SearchViewModel,
      override val listHeader: TextModel<CharSequence>?,
      override val sections: List<ListPickerViewModelSection>
    ) : Data(actionBarTitle)

    data class MultipleSelection(
      override val actionBarTitle: TextModel<CharSequence>,
      override val helpTextRenderer: HelpTextRenderer = emptyHelpTextRenderer,
      override val noItemsText: TextModel<CharSequence>,
      override val searchModel: SearchViewModel,
      override val listHeader: TextModel<CharSequence>?,
      override val sections: List<ListPickerViewModelSection.Checkable>
    ) : Data(actionBarTitle) {

      // Flips isSelected on every item in every section whose listItem equals the selectedItem's
      // listItem and leaves this instance unchanged; if one listItem appears in two sections, both
      // copies flip.
      fun updateSelections(selectedItem: ListPickerItem.Checkable): MultipleSelection {

        val newSections = sections.map { it.updateSelection(selectedItem) }

        return this.copy(sections = newSections)
      }

      // Returns selected items in section order, then item order, so callers see them as the list
      // displays them.
      fun selectedItems(): List<ListPickerItem.Checkable> {

        val selectedItems = sections.flatMap { section ->
          section.listItems?.filter { it.isSelected } ?: emptyList()
        }

        return selectedItems
      }

      // Returns every item, selected or not, across all sections in display order.
      fun allItems(): List<ListPickerItem> {

        val allItems = sections.flatMap { section ->
          section.listItems
        }

        return allItems
      }
    }
  }

  data class Empty(
    override val actionBarTitle: TextModel<CharSequence>,
    val title: TextModel<CharSequence>,
    val subtitleSectionOne: TextModel<CharSequence>,
    val subtitleSectionTwo: TextModel<CharSequence>
  ) : ListPickerViewModel()

  sealed class SearchViewModel {
    /**
     * Search is shown with this hint, and noResultsText is used when filtering leaves no rows.
     */
    data class Enabled(
      val hintText: TextModel<CharSequence>,
      val noResultsText: TextModel<CharSequence>
    ) : SearchViewModel()

    object Disabled : SearchViewModel()
  }
}
