package com.squareup.librarylist.itemsuggestions

/**
 * Suggestions are keyed by name: deleting and marking saved both take the suggestion's name, so
 * names must be unique within a list.
 */
interface ItemSuggestionsManager {
  /**
   * Deletes an item suggestion from the list of suggestions.
   */
  fun deleteItemSuggestion(suggestionName: String)

  /**
   * Returns the [ItemSuggestionCategory] used to pick item suggestions.
   */
  val itemSuggestionsCategory: ItemSuggestionCategory

  /**
   * Returns the top level item suggestions that can be recommended to the user.
   */
  fun getTopLevelItemSuggestions(): List<ItemSuggestion>

  /**
   * Marks that an item suggestion has been saved.
   */
  fun markItemSuggestionAsSaved(suggestionName: String)
}
