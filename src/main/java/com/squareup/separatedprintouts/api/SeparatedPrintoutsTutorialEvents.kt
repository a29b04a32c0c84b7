/*
 * Holds the two event name constants for the separated printouts tutorial.
 */
package com.squareup.separatedprintouts.api

object SeparatedPrintoutsTutorialEvents {
  const val PRINTOUTS_PRINT_RECEIPT = "T2 Shown Individual Print Receipt"

  const val PRINTOUTS_HAND_TO_MERCHANT = "T2 Shown Hand Terminal to Merchant"
}
