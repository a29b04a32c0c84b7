package com.squareup.print

import com.squareup.checkout.DiningOption
import com.squareup.checkout.OrderDestination
import com.squareup.itemsorter.SortableItem
import com.squareup.protos.client.IdPair
import com.squareup.protos.common.Money
import com.squareup.util.Res

/** An item in an order to be printed. */
interface PrintableOrderItem : SortableItem<PrintableOrderItem, DiningOption> {
  /**
   * Item fields read when printing; items are sortable by dining option through SortableItem.
   */
  val categoryId: String
  val itemName: String
  /**
   * May be null when the item has no variation display name.
   */
  val selectedVariationDisplayName: String?
  val quantityAsInt: Int
  val quantityAsString: String
  /**
   * Suffix and precision depend on Res, so they can vary with locale and resources.
   */
  fun quantityEntrySuffix(res: Res): String?
  fun quantityPrecision(res: Res): Int

  val idPair: IdPair?
  override fun getSelectedDiningOption(): DiningOption?
  /**
   * By default ignores the argument and returns this unchanged; implementations that track dining
   * options must override it.
   */
  override fun setSelectedDiningOption(selectedDiningOption: DiningOption): PrintableOrderItem {
    return this
  }

  /**
   * The abbreviation of the item's unit.
   */
  fun unitAbbreviation(res: Res): String?
  val unitPrice: Money?
  val total: Money?
  val unitPriceWithModifiers: Money?
  val notes: String
  /**
   * Flags that decide how the item's price, tax and comp state are printed.
   */
  val isUnitPriced: Boolean
  val isDownConvertedCustomAmount: Boolean
  val isTaxed: Boolean
  val selectedModifiers: List<PrintableOrderItemModifier?>
  val isComped: Boolean
  val destination: OrderDestination?
  val isVoided: Boolean

  /** Return true if the item has been uncategorized  */
  val isUncategorized: Boolean

  /** Should the item's variation name be printed?  */
  val shouldShowVariationName: Boolean
}
