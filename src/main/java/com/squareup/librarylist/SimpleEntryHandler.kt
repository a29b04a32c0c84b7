/*
 * Turns library-list click callbacks into a single stream of LibraryEntryAction values, which
 * subscribers read through libraryEntryAction. Item clicks and item long clicks both emit Item,
 * discount clicks emit Discount with the clicked view, and custom-amount clicks emit the
 * CustomAmount singleton. Suggestion clicks and create-new clicks emit nothing.
 */
package com.squareup.librarylist

import android.view.View
import android.widget.ImageView
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.librarylist.SimpleEntryHandler.LibraryEntryAction.CustomAmount
import com.squareup.librarylist.SimpleEntryHandler.LibraryEntryAction.Discount
import com.squareup.librarylist.SimpleEntryHandler.LibraryEntryAction.Item
import com.squareup.librarylist.itemsuggestions.ItemSuggestion
import com.squareup.shared.catalog.models.CatalogObjectType
import com.squareup.shared.catalog.synthetictables.LibraryEntry
import io.reactivex.Observable

/**
 * LibraryListEntryHandler that forwards entry clicks as [LibraryEntryAction] events.
 */
class SimpleEntryHandler : LibraryListEntryHandler {
  /**
   * A PublishRelay never emits error or completion, so the stream stays open. An event sent while
   * nobody is subscribed is dropped.
   */
  private val libraryEntryRelay = PublishRelay.create<LibraryEntryAction>()
  /**
   * Typed as Observable so callers can subscribe but cannot push events.
   */
  val libraryEntryAction: Observable<LibraryEntryAction> = libraryEntryRelay

  override fun itemClicked(
    itemThumbnail: ImageView,
    libraryEntry: LibraryEntry,
    searchFilter: String?
  ) {
    libraryEntryRelay.accept(Item(libraryEntry))
  }

  override fun discountClicked(
    sourceView: View,
    libraryEntry: LibraryEntry,
    useDiscountDrawable: Boolean
  ) {
    libraryEntryRelay.accept(Discount(sourceView, libraryEntry, useDiscountDrawable))
  }

  override fun itemSuggestionClicked(itemSuggestion: ItemSuggestion) {
    // Item suggestions are not handled here.
  }

  override fun itemLongClicked(
    itemThumbnail: ImageView,
    libraryEntry: LibraryEntry,
    searchFilter: String?
  ) {
    // A long click emits the same Item as a normal click, so subscribers cannot tell the two
    // apart.
    libraryEntryRelay.accept(Item(libraryEntry))
  }

  override fun createNewLibraryItemClicked() {
    // This is a stub.
  }

  override fun customAmountClicked() {
    libraryEntryRelay.accept(CustomAmount)
  }

  override fun isEntryEnabled(
    catalogType: CatalogObjectType,
    objectId: String
  ): Boolean {
    // Every entry is reported as enabled, whatever its type or id.
    return true
  }

  sealed class LibraryEntryAction {
    data class Item(val libraryEntry: LibraryEntry) : LibraryEntryAction()
    data class Discount(
      val sourceView: View,
      val libraryEntry: LibraryEntry,
      val useDiscountDrawable: Boolean
    ) : LibraryEntryAction()

    /**
     * A single shared instance that carries no data.
     */
    object CustomAmount : LibraryEntryAction()
  }
}
