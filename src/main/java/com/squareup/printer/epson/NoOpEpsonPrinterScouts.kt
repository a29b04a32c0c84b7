package com.squareup.printer.epson

import com.squareup.print.EpsonPrinterScouts
import com.squareup.print.PrinterScout
import javax.inject.Inject

/**
 * Implementation for [EpsonPrinterScouts] that provides no scouts.
 */
class NoOpEpsonPrinterScouts @Inject constructor() : EpsonPrinterScouts {
  /**
   * A new empty list is returned on every read.
   */
  override val scouts: List<PrinterScout>
    get() = emptyList()
}
