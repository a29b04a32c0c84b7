package com.squareup.print

import com.squareup.checkout.DiningOption
import com.squareup.checkout.OrderDestination
import com.squareup.protos.client.IdPair
import com.squareup.protos.common.Money
import com.squareup.util.Res

/** Decorates a printable order item with a quantity of 1.*/
internal class SingleQuantityPrintableOrderItem(
  private val delegate: PrintableOrderItem
) : PrintableOrderItem by delegate {

  /**
   * Reads the overridden quantityAsInt, so the string is always "1" whatever the delegate holds.
   */
  override val quantityAsString: String get() = "$quantityAsInt"

  override val quantityAsInt: Int get() = 1

  /**
   * Passes the dining option to the delegate and wraps the result in this decorator, so the
   * quantity stays 1.
   */
  override fun setSelectedDiningOption(selectedDiningOption: DiningOption): PrintableOrderItem =
    SingleQuantityPrintableOrderItem(delegate.setSelectedDiningOption(selectedDiningOption))
}
