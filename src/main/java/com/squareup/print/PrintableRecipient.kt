package com.squareup.print

import com.squareup.text.PhoneNumberHelper
import com.squareup.util.Res

/**
 * Returns the printable fields of the recipient (e.g., the customer) of an order.
 */
interface PrintableRecipient {
  val recipientName: String
  val recipientAddress: String
  /**
   * Takes Res so the label can be localized.
   */
  fun recipientLabel(res: Res): String
  /**
   * The helper is passed in so the number can be formatted for printing.
   */
  fun recipientPhoneNumber(phoneNumberHelper: PhoneNumberHelper): String
}
