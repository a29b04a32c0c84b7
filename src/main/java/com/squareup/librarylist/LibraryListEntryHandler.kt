/*
 * Declares the callbacks that library list rows raise: taps and long presses on an entry, which
 * carry its thumbnail view and the current search filter, and taps on discounts, the custom
 * amount, item suggestions and the create-new action. It also declares a per-object enabled check.
 * CogsSelectedEntryData bundles one catalog item with the catalog objects tied to it. No behavior
 * lives here; implementers decide what each callback does.
 */
package com.squareup.librarylist

import android.view.View
import android.widget.ImageView
import com.squareup.api.items.MenuCategory
import com.squareup.librarylist.itemsuggestions.ItemSuggestion
import com.squareup.protos.client.bills.Itemization
import com.squareup.shared.catalog.connectv2.models.CatalogComposition
import com.squareup.shared.catalog.connectv2.models.CatalogItemOption
import com.squareup.shared.catalog.connectv2.models.CatalogMeasurementUnit
import com.squareup.shared.catalog.models.CatalogItem
import com.squareup.shared.catalog.models.CatalogItemImage
import com.squareup.shared.catalog.models.CatalogItemModifierList
import com.squareup.shared.catalog.models.CatalogItemModifierOption
import com.squareup.shared.catalog.models.CatalogItemVariation
import com.squareup.shared.catalog.models.CatalogObjectType
import com.squareup.shared.catalog.models.CatalogTax
import com.squareup.shared.catalog.models.ItemModifierOverride
import com.squareup.shared.catalog.synthetictables.LibraryEntry

interface LibraryListEntryHandler {
  fun createNewLibraryItemClicked()
  /**
   * The search filter is nullable, so implementers must handle the case where no search is active.
   */
  fun itemClicked(
    itemThumbnail: ImageView,
    libraryEntry: LibraryEntry,
    searchFilter: String?
  )

  fun itemLongClicked(
    itemThumbnail: ImageView,
    libraryEntry: LibraryEntry,
    searchFilter: String?
  )

  fun customAmountClicked()

  fun itemSuggestionClicked(itemSuggestion: ItemSuggestion)

  /**
   * The check is keyed by catalog type plus object id, because an id alone is not tied to a single
   * type here.
   */
  fun isEntryEnabled(
    catalogType: CatalogObjectType,
    objectId: String
  ): Boolean

  /**
   * Handle a click on a discount in the library list.
   */
  fun discountClicked(
    sourceView: View,
    libraryEntry: LibraryEntry,
    useDiscountDrawable: Boolean
  )

  /**
   * Only the image and the category may be null. The modifierLists map pairs each modifier list
   * with its options, and modifierOverrides is keyed by String.
   */
  data class CogsSelectedEntryData(
    val item: CatalogItem,
    val itemImageOrNull: CatalogItemImage?,
    val backingDetails: Itemization.BackingDetails,
    val category: MenuCategory?,
    val measurementUnits: Map<String, CatalogMeasurementUnit>,
    val taxes: List<CatalogTax>,
    val variations: List<CatalogItemVariation>,
    val modifierLists: Map<CatalogItemModifierList, List<CatalogItemModifierOption>>,
    val modifierOverrides: Map<String, ItemModifierOverride>,
    val itemOptions: List<CatalogItemOption>,
    val compositions: List<CatalogComposition>
  )
}
