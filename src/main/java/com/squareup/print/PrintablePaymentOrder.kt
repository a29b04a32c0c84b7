/*
 * Adapts a payment order snapshot and its cart items to the print interfaces the formatter reads.
 * The outer class exposes order fields and wraps each unvoided item in PrintablePaymentOrderItem,
 * which in turn wraps each selected modifier in PrintablePaymentOrderItemModifier. Item lists and
 * most values are copied once at construction. Seat count and both timestamps are read from the
 * snapshot on every access, and setting the reprint timestamp writes back into it. Companion
 * functions convert between raw cart items and wrappers, including a return variant with negated
 * totals.
 */
package com.squareup.print

import com.squareup.checkout.CartItem
import com.squareup.checkout.OrderDestination
import com.squareup.checkout.OrderModifier
import com.squareup.money.MoneyMath
import com.squareup.payment.OrderSnapshot
import com.squareup.quantity.ItemQuantities
import com.squareup.util.Res
import java.util.Date

/**
 * Wraps an [OrderSnapshot] and implements the [PrintableOrder] interface to map the data to the
 * printer formatter.
 */
internal class PrintablePaymentOrder(
  private val orderSnapshot: OrderSnapshot
) : PrintableOrder {

  // Payment orders carry no recipient.
  override val recipient: PrintableRecipient? = null

  /**
   * Built once when the wrapper is created, so items changed in the snapshot afterwards are not
   * reflected here.
   */
  override val notVoidedUnlockedItems =
      orderSnapshot.notVoidedUnlockedItems.map(::PrintablePaymentOrderItem)
  override val notVoidedLockedItems =
      orderSnapshot.notVoidedLockedItems.map(::PrintablePaymentOrderItem)
  override val employeeToken = orderSnapshot.employeeToken
  override val openTicketNote = orderSnapshot.openTicketNote
  override val orderIdentifier = orderSnapshot.orderIdentifierOrNull()
  override fun getDiningOption(res: Res) = orderSnapshot.diningOption
  override val enabledSeatCount
    get() = orderSnapshot.seatingHandler.enabledSeats.size
  override val timestamp
    get() = orderSnapshot.timestampAsDate()
  /**
   * Both accessors go straight to the snapshot, so a value set here is seen by any other holder of
   * the same snapshot.
   */
  override var timestampForReprint: Date?
    get() = orderSnapshot.requireTimestampForReprint()
    set(value) {
      orderSnapshot.setTimestampForReprint(value)
    }

  /**
   * Always empty for payment orders.
   */
  override val receiptNumbers = emptyList<String>()

  /**
   * With JvmOverloads, Java callers also get a constructor taking only the item, which builds a
   * non-return item.
   */
  class PrintablePaymentOrderItem @JvmOverloads constructor(
    internal val item: CartItem,
    isReturn: Boolean = false
  ) :
    PrintableOrderItem {

    override val isUncategorized = item.isUncategorized
    // Nullable, as PrintableOrderItem declares it: an item without seating has no destination.
    override val destination: OrderDestination? = item.destination
    override val selectedVariationDisplayName = item.selectedVariation.displayName
    // Flattens the nested modifier map by taking every inner map's values, expanding each modifier
    // through decomposedByConversationalModes, then wrapping each result; two inner maps holding
    // two and one modifiers, each expanding to one, give three wrappers.
    override val selectedModifiers =
        item.selectedModifiers.values.flatMap { it.values }
        .flatMap { it.decomposedByConversationalModes }
        .map(::PrintablePaymentOrderItemModifier)
    override val itemName = item.itemName
    override val quantityAsString = item.quantity.toPlainString()
    // For a quantity of 2.5, quantityAsString is "2.5" while this is 2, since the fractional part
    // is dropped.
    override val quantityAsInt = item.quantity.toInt()
    override fun quantityPrecision(res: Res) = item.selectedVariation.quantityPrecision
    override fun quantityEntrySuffix(res: Res) =
        ItemQuantities.toQuantityEntrySuffix(item.quantityEntryType, res).toString()
    override val notes = item.notes
    override fun getSelectedDiningOption() = item.selectedDiningOption
    override val isComped = item.isComped
    override val isTaxed = item.isTaxed
    override val idPair = item.idPair
    override val isVoided = item.isVoided
    override val categoryId = item.categoryId()
    override val shouldShowVariationName = item.shouldShowVariationName()
    override fun unitAbbreviation(res: Res) = item.selectedVariation.unitAbbreviation
    override val isUnitPriced = item.selectedVariation.isUnitPriced
    override val unitPrice = item.unitPriceOrNull()
    override val unitPriceWithModifiers = item.unitPriceWithModifiers()
    // Only show negative totals for returns in tickets.
    override val total = if (isReturn) MoneyMath.negate(item.total()) else item.total()
    // A null server id yields false; otherwise this is true only when the id ends with the
    // down-converted suffix.
    override val isDownConvertedCustomAmount = item.idPair.server_id?.endsWith("-downconverted")
        ?: false
  }

  class PrintablePaymentOrderItemModifier(
    val orderModifier: OrderModifier
  ) :
    PrintableOrderItemModifier {
    override val hideFromCustomer = orderModifier.hideFromCustomer
    override val basePriceTimesModifierQuantity =
      orderModifier.getBasePriceTimesModifierQuantityOrNull()

    override fun getDisplayName(res: Res) = orderModifier.getDisplayName(res)
  }

  companion object {
    @JvmStatic
    fun convertCartItemsToItems(cartItems: List<CartItem>): List<PrintableOrderItem> =
        cartItems.map(::PrintablePaymentOrderItem)

    /**
     * Every element must be a PrintablePaymentOrderItem, or the cast throws; wrappers from the
     * other two functions give back the same CartItem objects they wrapped.
     */
    @JvmStatic
    fun convertItemsToCartItems(wrappedItems: List<PrintableOrderItem>): List<CartItem> =
        wrappedItems.map { (it as PrintablePaymentOrderItem).item }

    /**
     * Each item built here reports its total negated, so 5.00 becomes -5.00.
     */
    @JvmStatic
    fun convertToReturnItems(cartItems: List<CartItem>): List<PrintableOrderItem> =
        cartItems.map { PrintablePaymentOrderItem(it, isReturn = true) }
  }
}
