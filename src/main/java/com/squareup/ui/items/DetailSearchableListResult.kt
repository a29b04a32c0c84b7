/*
 * Outcomes that DetailSearchableListWorkflow emits to its runner: leaving the list, opening a
 * create or edit screen, or handling a scanned barcode. Singleton objects carry no data, while
 * data classes carry the id, optional image URL, or barcode and item types that the next step
 * needs.
 */
package com.squareup.ui.items

import com.squareup.api.items.Item

internal sealed class DetailSearchableListResult {
  object ExitList : DetailSearchableListResult()
  object GoToEditFavGrid : DetailSearchableListResult()
  object GoToCreateDiscount : DetailSearchableListResult()
  object GoToCreateItem : DetailSearchableListResult()
  object GoToCreateService : DetailSearchableListResult()
  object GoToCreateResource : DetailSearchableListResult()
  data class GoToEditDiscount(val discountId: String) : DetailSearchableListResult()
  data class GoToEditResource(val resourceId: String) : DetailSearchableListResult()
  data class GoToEditService(
    val serviceId: String,
    val imageUrl: String?
  ) : DetailSearchableListResult()

  data class GoToEditItem(
    val itemId: String,
    val imageUrl: String?
  ) : DetailSearchableListResult()

  data class GoToHandleScannedBarcode(
    val barcode: String,
    val itemTypes: List<Item.Type>
  ) : DetailSearchableListResult()
}
