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
  val recipient: PrintableRecipient?
  val orderIdentifier: String?
  val openTicketNote: String?
  val timestamp: Date?
  var timestampForReprint: Date?
  val receiptNumbers: List<String?>
  /**
   * Takes Res so the dining option can be resolved with localized resources.
   */
  fun getDiningOption(res: Res): DiningOption

  /** Items not voided and not locked. */
  val notVoidedUnlockedItems: List<PrintableOrderItem>

  /** Items not voided and locked. */
  val notVoidedLockedItems: List<PrintableOrderItem>
  /**
   * Number of enabled seats on the order, as an integer count.
   */
  val enabledSeatCount: Int
  val employeeToken: String?
}
