/*
 * Describes one modifier on a printable order item: its display name, whether customers see it,
 * and its price.
 */
package com.squareup.print

import com.squareup.protos.common.Money
import com.squareup.util.Res

interface PrintableOrderItemModifier {
  fun getDisplayName(res: Res): String
  val hideFromCustomer: Boolean
  val basePriceTimesModifierQuantity: Money?
}
