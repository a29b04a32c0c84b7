/*
 * Lists printout kinds that can have retries, each holding the Android string resource id for its
 * display name.
 */
package com.squareup.print

import com.squareup.sdk.reader.api.R

/**
 * Documents different `Printout`s that can have associated printout retries.
 */
enum class PrintoutType(val displayNameRes: Int) {
  ORDER_TICKET(R.string.printout_type_order_ticket),
  ORDER_TICKET_STUB(R.string.printout_type_order_ticket_stub),
  VOID_TICKET(R.string.printout_type_void_ticket),
  ITEMIZED_RECEIPT(R.string.printout_type_receipt),
  /**
   * The auth slip and its copy are separate types with separate names.
   */
  MERCHANT_AUTH_SLIP(R.string.printout_type_auth_slip),
  MERCHANT_AUTH_SLIP_COPY(R.string.printout_type_auth_slip_copy)
}
