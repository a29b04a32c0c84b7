package com.squareup.print

import com.squareup.checkout.DiningOption
import com.squareup.util.Res
import java.util.Date

/** The order model to be printed. */
interface PrintableOrder {
  /**
   * Order data read when rendering a printout; getter nullability marks which fields may be
   * absent.
   */
  fun getRecipient(): PrintableRecipient
  fun getOrderIdentifier(): String?
  val openTicketNote: String?
  fun getTimestamp(): Date?
  var timestampForReprint: Date?
  fun getReceiptNumbers(): List<String?>
  /**
   * Takes Res so the dining option can be resolved with localized resources.
   */
  fun getDiningOption(res: Res): DiningOption

  /** Items not voided and not locked. */
  fun getNotVoidedUnlockedItems(): List<PrintableOrderItem>

  /** Items not voided and locked. */
  fun getNotVoidedLockedItems(): List<PrintableOrderItem>
  /**
   * Number of enabled seats on the order, as an integer count.
   */
  fun getEnabledSeatCount(): Int
  val employeeToken: String?
}
