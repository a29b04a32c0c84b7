/*
 * Backs a list whose first positions are placeholder rows and whose remaining positions come from
 * a library cursor, offset by the placeholder count. update swaps both sources, closing a replaced
 * cursor, and notifies the list. getView then inflates or reuses a LibraryItemListNohoRow and
 * binds either a cursor entry or the placeholder at that position. For example, with two
 * placeholders and a five-row cursor, getCount returns 7 and position 3 reads cursor row 1.
 * Factory supplies the injected formatters and settings, leaving only the disabled-item rule to
 * the caller.
 */
package com.squareup.librarylist

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.squareup.librarylist.LibraryListConfiguration.Placeholder
import com.squareup.librarylist.LibraryListConfiguration.Placeholder.ALL_DISCOUNTS
import com.squareup.librarylist.LibraryListConfiguration.Placeholder.ALL_GIFT_CARDS
import com.squareup.librarylist.LibraryListConfiguration.Placeholder.ALL_ITEMS
import com.squareup.librarylist.LibraryListConfiguration.Placeholder.ALL_SERVICES
import com.squareup.librarylist.LibraryListConfiguration.Placeholder.CUSTOM_AMOUNT
import com.squareup.librarylist.LibraryListConfiguration.Placeholder.REWARDS_FLOW
import com.squareup.marin.widgets.ChevronVisibility
import com.squareup.prices.DiscountRulesLibraryCursor
import com.squareup.protos.common.CurrencyCode
import com.squareup.quantity.PerUnitFormatter
import com.squareup.register.widgets.ItemPlaceholderDrawable
import com.squareup.sdk.reader.api.R
import com.squareup.shared.catalog.synthetictables.LibraryCursor
import com.squareup.shared.catalog.synthetictables.LibraryEntry
import com.squareup.text.ForPercentage
import com.squareup.text.Formatter
import com.squareup.text.durationformatter.DurationFormatter
import com.squareup.text.durationformatter.LongDuration
import com.squareup.ui.photo.ItemPhoto
import com.squareup.ui.settings.tiles.TileAppearanceSettings
import com.squareup.util.Percentage
import com.squareup.util.Res
import com.squareup.util.Views
import javax.inject.Inject

class LibraryListAdapter(
  private val itemPhotos: ItemPhoto.Factory,
  private val priceFormatter: PerUnitFormatter,
  private val percentageFormatter: Formatter<Percentage>,
  private val durationFormatter: DurationFormatter,
  private val currencyCode: CurrencyCode,
  private val isTextTile: Boolean,
  private val itemDisabledController: ItemDisabledController,
  private val res: Res
) : BaseAdapter() {
  /**
   * Returns whether a [LibraryEntry] is disabled (non-interactive).
   */
  interface ItemDisabledController {
    /**
     * Receives null for placeholder positions, because isEnabled passes getItem's result straight
     * through.
     */
    fun isItemDisabled(entry: LibraryEntry?): Boolean
  }

  /**
   * Owned by the adapter once passed to update, which closes it when a different cursor replaces
   * it.
   */
  private var cursor: LibraryCursor? = null
  private var placeholders = emptyList<Placeholder>()

  override fun getView(
    position: Int,
    convertView: View?,
    parent: ViewGroup
  ): View? {
    // Recycled rows are reused as they are and rebound below, so every bind path has to set all
    // the row state it shows.
    val view = (convertView ?: Views.inflate(
        R.layout.library_panel_list_noho_row, parent
    )) as LibraryItemListNohoRow

    // A non-null entry means a cursor row; otherwise the position is read as a placeholder index.
    if (getItem(position) != null) {
      bindCatalogItemRow(position, view)
    } else {
      val placeholder: Placeholder = placeholders[position]
      when (placeholder) {
        ALL_DISCOUNTS -> bindDiscountsRow(view)
        ALL_GIFT_CARDS -> bindGiftCardsRow(view)
        ALL_ITEMS -> bindAllItemsRow(view)
        ALL_SERVICES -> bindAllServicesRow(view)
        REWARDS_FLOW -> bindRewardsRow(view)
        CUSTOM_AMOUNT -> bindCustomAmountRow(view)
      }
      // Overrides the enabled flag that bindPlaceholderItem sets, using the controller's answer
      // for a null entry.
      view.isEnabled = isEnabled(position)
    }
    return view
  }

  fun update(
    newLibraryCursor: LibraryCursor,
    categoryPlaceholders: List<Placeholder>
  ) {
    placeholders = categoryPlaceholders
    val oldLibraryCursor = cursor
    // Compared by identity, so passing the same cursor again keeps it open, and a cursor that is
    // already closed is not closed twice.
    if (oldLibraryCursor !== newLibraryCursor) {
      if (oldLibraryCursor != null && !oldLibraryCursor.isClosed) {
        oldLibraryCursor.close()
      }
    }
    cursor = newLibraryCursor

    notifyDataSetChanged()
  }

  fun getPlaceholder(position: Int): Placeholder {
    return placeholders[position]
  }

  override fun getCount(): Int {
    val cursor = cursor
    // A missing or closed cursor contributes no rows, leaving only the placeholders.
    val numItems = if (cursor != null && !cursor.isClosed) {
      cursor.count
    } else {
      0
    }
    return placeholders.size + numItems
  }

  override fun getItem(position: Int): LibraryEntry? {
    return if (position < placeholders.size) {
      null
    } else {
      // Moves the shared cursor to the requested row before reading, so each call repositions it;
      // with a null cursor the result is null.
      with(cursor) {
        this?.moveToPosition(position - placeholders.size)
        this?.libraryEntry
      }
    }
  }

  /**
   * Ids are just positions and do not follow an entry when the data changes.
   */
  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  override fun isEnabled(position: Int) = !itemDisabledController.isItemDisabled(getItem(position))

  private fun bindCatalogItemRow(
    position: Int,
    view: LibraryItemListNohoRow
  ) {
    // Throws IllegalStateException on a null entry; getView calls this only after its own getItem
    // returned non-null.
    val entry = getItem(position) ?: throw IllegalStateException("Unable to get LibraryEntry")

    val contents = cursor
    // The cursor's type picks the binding, and a discount cursor supplies the discount description
    // shown as the note.
    if (contents is DiscountRulesLibraryCursor) {
      view.bindDiscountItem(
          entry,
          itemPhotos,
          priceFormatter,
          percentageFormatter,
          currencyCode,
          isTextTile,
          contents.discountDescription(),
          res
      )
    } else {
      // Passes true for categoriesHaveChevrons, so category entries from a normal cursor always
      // get a chevron.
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
    // Set here for every catalog row, because neither bindDiscountItem nor bindCatalogItem sets
    // the enabled state.
    view.isEnabled = !itemDisabledController.isItemDisabled(entry)
  }

  private fun bindAllItemsRow(view: LibraryItemListNohoRow) {
    view.bindPlaceholderItem(
        ItemPlaceholderDrawable.forAllItems(view.resources), R.string.item_library_all_items,
        null, ChevronVisibility.VISIBLE, isTextTile
    )
  }

  private fun bindAllServicesRow(view: LibraryItemListNohoRow) {
    view.bindPlaceholderItem(
        ItemPlaceholderDrawable.forAllServices(view.resources),
        R.string.item_library_all_services, null, ChevronVisibility.VISIBLE, isTextTile
    )
  }

  private fun bindDiscountsRow(view: LibraryItemListNohoRow) {
    view.bindPlaceholderItem(
        ItemPlaceholderDrawable.forDiscount(view.context),
        R.string.item_library_all_discounts, null, ChevronVisibility.VISIBLE, isTextTile
    )
  }

  private fun bindRewardsRow(view: LibraryItemListNohoRow) {
    view.bindPlaceholderItem(
        ItemPlaceholderDrawable.forReward(view.resources),
        R.string.item_library_redeem_rewards, null, ChevronVisibility.GONE, isTextTile
    )
  }

  private fun bindCustomAmountRow(view: LibraryItemListNohoRow) {
    view.bindPlaceholderItem(
        ItemPlaceholderDrawable.forCustomAmount(
            currencyCode,
            view.context
        ), R.string.item_library_custom_amount, null, ChevronVisibility.VISIBLE, isTextTile
    )
  }

  private fun bindGiftCardsRow(view: LibraryItemListNohoRow) {
    view.bindPlaceholderItem(
        ItemPlaceholderDrawable.forGiftCard(null, view.resources),
        R.string.item_library_all_gift_cards, null, ChevronVisibility.GONE, isTextTile
    )
  }

  class Factory @Inject constructor(
    private val itemPhotos: ItemPhoto.Factory,
    private val priceFormatter: PerUnitFormatter,
    @ForPercentage private val percentageFormatter: Formatter<Percentage>,
    @LongDuration private val durationFormatter: DurationFormatter,
    private val currencyCode: CurrencyCode,
    private val tileAppearanceSettings: TileAppearanceSettings,
    private val res: Res
  ) {
    /**
     * Text-tile mode is read once here, so a settings change affects only adapters built
     * afterwards.
     */
    fun build(itemDisabledController: ItemDisabledController): LibraryListAdapter {
      return LibraryListAdapter(
          itemPhotos,
          priceFormatter,
          percentageFormatter,
          durationFormatter,
          currencyCode,
          tileAppearanceSettings.isTextTileMode,
          itemDisabledController,
          res
      )
    }
  }
}
