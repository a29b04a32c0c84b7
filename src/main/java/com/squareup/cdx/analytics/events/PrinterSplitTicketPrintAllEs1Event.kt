package com.squareup.cdx.analytics.events

import com.squareup.analytics.RegisterActionName
import com.squareup.analytics.event.v1.ActionEvent

// Posted when all split tickets are printed.
data class PrinterSplitTicketPrintAllEs1Event(
  val printed: Int, // Split tickets printed from this click
  val previously_printed: Int // Split tickets printed before this click
) : ActionEvent(RegisterActionName.SPLIT_TICKET_PRINT_ALL) {
  /**
   * Factory kept next to the event; it takes the counts in the same order as the constructor.
   */
  companion object {
    fun logSplitTicketPrintAllEs1Event(printedFromClick: Int, previouslyPrinted: Int) =
      PrinterSplitTicketPrintAllEs1Event(printedFromClick, previouslyPrinted)
  }
}
