/*
 * Backs a checkout library list by laying rows out in fixed bands: category placeholders from
 * index 0, then item suggestions, then one row per cursor entry, then an optional Create New row
 * at the end. update() swaps in the lists, flag and cursor, closing a replaced cursor, and then
 * asks the list to refresh. getView, getItem and the is* checks each turn an adapter position into
 * a band and an index within it, so they must agree on the band sizes. For example, 2
 * placeholders, 3 suggestions, 10 cursor rows and Create New give 16 rows, with position 7 reading
 * cursor row 2.
 */
package com.squareup.librarylist

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.squareup.catalogapi.CatalogIntegrationController
import com.squareup.librarylist.itemsuggestions.ItemSuggestion
import com.squareup.marin.widgets.ChevronVisibility
import com.squareup.prices.DiscountRulesLibraryCursor
import com.squareup.protos.common.CurrencyCode
import com.squareup.quantity.PerUnitFormatter
import com.squareup.register.widgets.ItemPlaceholderDrawable
import com.squareup.sdk.reader.api.R
import com.squareup.shared.catalog.synthetictables.LibraryCursor
import com.squareup.shared.catalog.synthetictables.LibraryEntry
import com.squareup.text.Formatter
import com.squareup.text.durationformatter.DurationFormatter
import com.squareup.ui.photo.ItemPhoto
import com.squareup.util.Percentage
import com.squareup.util.Res
import com.squareup.util.Views

class CheckoutLibraryListAdapter(
  private val itemPhotos: ItemPhoto.Factory,
  private val priceFormatter: PerUnitFormatter,
  private val percentageFormatter: Formatter<Percentage>,
  private val durationFormatter: DurationFormatter,
  private val currencyCode: CurrencyCode,
  private val isTextTile: Boolean,
  private val itemDisabledController: ItemDisabledController,
  private val res: Res,
  private val catalogIntegrationController: CatalogIntegrationController
) : BaseAdapter() {
  /**
   * Set only by update(); a null or closed cursor counts as zero rows.
   */
  private var cursor: LibraryCursor? = null

  val currentFilter: String
    get() {
      // Throws IllegalStateException when update() has not yet supplied a cursor.
      checkNotNull(cursor) { "The adapter must have a cursor before calling getCurrentFilter()" }
      return cursor!!.searchFilter
    }

  private var categoryPlaceholders: List<LibraryListConfiguration.Placeholder> = listOf()

  private var itemSuggestions: List<ItemSuggestion> = listOf()

  private var showCreateNew: Boolean = false

  /**
   * The position of a placeholder item in the list does not necessarily
   * correspond to the position of the item in the data source.
   */
  override fun getView(
    position: Int,
    convertView: View?,
    parent: ViewGroup
  ): View {
    // Reuses the recycled row when given; every row type binds into the same
    // LibraryItemListNohoRow layout.
    var view = convertView as LibraryItemListNohoRow?
    if (view == null) {
      view = Views.inflate(R.layout.library_panel_list_noho_row, parent) as LibraryItemListNohoRow
    }

    when {
      // getItem is tried first because it returns an entry only for cursor rows; its null for the
      // other bands lets the checks below pick the row type.
      getItem(position) != null -> bindCatalogItemRow(position, view)
      isCategoryPlaceholder(position) -> bindCategoryPlaceholder(position, view)
      isItemSuggestion(position) -> bindItemSuggestionRow(position, view)
      isCreateNewItemButton(position) -> bindCreateNewRow(view)
      else -> error("Expected non-null item at position $position")
    }

    return view
  }

  private fun bindCategoryPlaceholder(
    position: Int,
    view: LibraryItemListNohoRow
  ) {
    // Placeholders occupy the first positions, so the adapter position is used as the list index
    // unchanged.
    val placeholder = categoryPlaceholders[position]
    // Any placeholder value not listed here raises IllegalStateException.
    when (placeholder) {
      LibraryListConfiguration.Placeholder.CUSTOM_AMOUNT -> bindCustomAmountRow(view)
      LibraryListConfiguration.Placeholder.ALL_ITEMS -> bindAllItemsRow(view)
      LibraryListConfiguration.Placeholder.ALL_DISCOUNTS -> bindDiscountsRow(view)
      LibraryListConfiguration.Placeholder.ALL_SERVICES -> bindAllServicesRow(view)
      LibraryListConfiguration.Placeholder.REWARDS_FLOW -> bindRewardsRow(view)
      LibraryListConfiguration.Placeholder.ALL_GIFT_CARDS -> bindAllGiftCardsRow(view)
      else -> error("Unknown category placeholder: $placeholder")
    }
  }

  fun update(
    newCursor: LibraryCursor,
    categoryPlaceholders: List<LibraryListConfiguration.Placeholder>,
    itemSuggestions: List<ItemSuggestion>,
    showCreateNew: Boolean
  ) {
    // The lists and flag are replaced before notifyDataSetChanged so the refreshed count and
    // positions use the new bands.
    this.categoryPlaceholders = categoryPlaceholders
    this.itemSuggestions = itemSuggestions
    this.showCreateNew = showCreateNew

    // Compared by identity: passing the current cursor again keeps it open, while a different
    // cursor closes the old one unless it is already closed.
    if (this.cursor !== newCursor) {
      if (this.cursor != null && !this.cursor!!.isClosed) {
        this.cursor!!.close()
      }
      this.cursor = newCursor
    }

    notifyDataSetChanged()
  }

  fun getPlaceholder(position: Int): LibraryListConfiguration.Placeholder {
    return categoryPlaceholders[position]
  }

  fun getItemSuggestion(position: Int): ItemSuggestion {
    // Rejects positions outside the suggestion band with IllegalStateException before indexing.
    if (!isItemSuggestion(position)) throw IllegalStateException("$position is not a valid item suggestion position.")
    return itemSuggestions[getItemSuggestionPosition(position)]
  }

  /**
   * Converts the position in this adapter into a position within the suggested items list
   */
  private fun getItemSuggestionPosition(rawPosition: Int): Int {
    // With 2 placeholders, adapter position 4 maps to suggestion index 2.
    return rawPosition - categoryPlaceholders.size
  }

  /**
   * Returns null for placeholder, Create New and suggestion rows and otherwise moves the shared
   * cursor to the matching row, so later reads from the cursor see that row; with no cursor it
   * also returns null.
   */
  override fun getItem(position: Int): LibraryEntry? {
    return when {
      isCategoryPlaceholder(position) -> null
      isCreateNewItemButton(position) -> null
      isItemSuggestion(position) -> null
      else -> {
        cursor?.moveToPosition(getRegularItemPosition(position))
        cursor?.libraryEntry
      }
    }
  }

  /**
   * Converts the position in this adapter into a position within the item cursor
   */
  private fun getRegularItemPosition(position: Int): Int =
    position - categoryPlaceholders.size - itemSuggestions.size

  /**
   * Ids follow the row position, so a row's id changes whenever rows before it are added or
   * removed.
   */
  override fun getItemId(position: Int): Long = position.toLong()

  /**
   * Sums the four bands; for example 1 placeholder, no suggestions, a closed cursor and Create New
   * give 2 rows.
   */
  override fun getCount(): Int {
    return (categoryPlaceholders.size + itemSuggestions.size + cursorCount +
        if (showCreateNew) 1 else 0) // add 1 for the Create New row
  }

  /**
   * A missing or already closed cursor contributes no rows instead of being queried.
   */
  private val cursorCount: Int
    get() = if (cursor != null && !cursor!!.isClosed) cursor?.count ?: 0 else 0

  /**
   * Non-catalog rows pass a null entry, so whether they are enabled is left to the controller's
   * handling of null.
   */
  override fun isEnabled(position: Int): Boolean = !itemDisabledController.isItemDisabled(getItem(position))

  /**
   * We group category placeholders (ex. Custom Amount) above the regular items in the list.
   * If this position represents one of those rows, returns true.
   */
  private fun isCategoryPlaceholder(position: Int): Boolean = position < categoryPlaceholders.size

  /**
   * We group suggested Items below the category placeholders in the list.
   * If this position represents one of those rows, returns true.
   */
  fun isItemSuggestion(position: Int): Boolean {
    // The band is half-open: with 2 placeholders and 3 suggestions, positions 2 to 4 are
    // suggestions and 5 is not.
    val startIndex = categoryPlaceholders.size
    val endIndex = startIndex + itemSuggestions.size
    return itemSuggestions.isNotEmpty() && position in startIndex until endIndex
  }

  /**
   * The create new Item button is the last row in the list.
   * If this position represents that row, returns true.
   */
  fun isCreateNewItemButton(position: Int): Boolean = showCreateNew && position == count - 1

  private fun bindCatalogItemRow(
    position: Int,
    view: LibraryItemListNohoRow
  ) {
    // Calling getItem here positions the cursor on this row before discountDescription() is read
    // from it.
    val entry = getItem(position) ?: error("Unable to get LibraryEntry")
    val itemCursor = cursor
    // A discount-rules cursor gets the discount binding with its description; any other cursor
    // binds as a regular catalog item.
    if (itemCursor is DiscountRulesLibraryCursor) {
      val discountDescription = itemCursor.discountDescription()
      view.bindDiscountItem(
        entry,
        itemPhotos,
        priceFormatter,
        percentageFormatter,
        currencyCode,
        isTextTile,
        discountDescription,
        res
      )
    } else {
      view.bindCatalogItem(
        entry,
        itemPhotos,
        priceFormatter,
        percentageFormatter,
        durationFormatter,
        currencyCode,
        true,
        isTextTile,
        res
      )
    }
    // The row's enabled state matches isEnabled for the same entry.
    view.isEnabled = !itemDisabledController.isItemDisabled(entry)
  }

  private fun bindAllItemsRow(view: LibraryItemListNohoRow) {
    val placeholderIcon = ItemPlaceholderDrawable.forAllItems(view.resources)
    view.bindPlaceholderItem(
      placeholderIcon,
      if (catalogIntegrationController.shouldShowPartiallyRolledOutFeature()) {
        R.string.item_library_all_items_and_services
      } else {
        R.string.item_library_all_items
      },
      null,
      ChevronVisibility.VISIBLE,
      isTextTile
    )
  }

  private fun bindAllServicesRow(view: LibraryItemListNohoRow) {
    val placeholderIcon = ItemPlaceholderDrawable.forAllServices(view.resources)
    view.bindPlaceholderItem(
      placeholderIcon, R.string.item_library_all_services, null, ChevronVisibility.VISIBLE, isTextTile
    )
  }

  private fun bindDiscountsRow(view: LibraryItemListNohoRow) {
    val placeholderIcon = ItemPlaceholderDrawable.forDiscount(view.context)
    view.bindPlaceholderItem(
      placeholderIcon, R.string.item_library_all_discounts, null, ChevronVisibility.VISIBLE, isTextTile
    )
  }

  private fun bindRewardsRow(view: LibraryItemListNohoRow) {
    val placeholderIcon = ItemPlaceholderDrawable.forReward(view.resources)
    // Rewards and gift-card rows hide the chevron, unlike the other placeholder rows.
    view.bindPlaceholderItem(
      placeholderIcon, R.string.item_library_redeem_rewards, null, ChevronVisibility.GONE, isTextTile
    )
  }

  private fun bindCustomAmountRow(view: LibraryItemListNohoRow) {
    val placeholderIcon = ItemPlaceholderDrawable.forCustomAmount(currencyCode, view.context)
    view.bindPlaceholderItem(
      placeholderIcon, R.string.item_library_custom_amount, null, ChevronVisibility.VISIBLE, isTextTile
    )
  }

  private fun bindAllGiftCardsRow(view: LibraryItemListNohoRow) {
    val placeholderIcon = ItemPlaceholderDrawable.forGiftCard(null, view.resources)
    view.bindPlaceholderItem(
      placeholderIcon, R.string.item_library_all_gift_cards, null, ChevronVisibility.GONE, isTextTile
    )
  }

  private fun bindCreateNewRow(view: LibraryItemListNohoRow) {
    view.bindActionItem(
        R.drawable.library_list_create_new_plus_icon,
        R.string.item_library_create_new, isTextTile
    )
  }

  private fun bindItemSuggestionRow(
    position: Int,
    view: LibraryItemListNohoRow
  ) {
    // Goes through getItemSuggestion, so the position is range-checked before the suggestion list
    // is indexed.
    val itemSuggestion = getItemSuggestion(position)
    view.bindItemSuggestion(
      itemSuggestion.iconText,
      itemSuggestion.name,
      itemSuggestion.amount,
      itemSuggestion.currencyCode,
      isTextTile,
      priceFormatter
    )
  }

  interface ItemDisabledController {
    /**
     * Receives null for any row that is not a catalog entry.
     */
    fun isItemDisabled(entry: LibraryEntry?): Boolean
  }
}
