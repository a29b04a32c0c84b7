package com.squareup.print

import javax.inject.Inject

/** Controls if we should print any real order tickets. */
interface OrderTicketPrintingSettings {

  /**
   * Fixed per binding: true or false for the life of the component.
   */
  fun enabled(): Boolean

  class OrderTicketPrintingEnabled @Inject constructor() : OrderTicketPrintingSettings {
    override fun enabled(): Boolean = true
  }

  class OrderTicketPrintingDisabled @Inject constructor() : OrderTicketPrintingSettings {
    override fun enabled(): Boolean = false
  }
}
