/*
 * Exposes a list of printer scouts through one read-only property.
 */
package com.squareup.print

interface EpsonPrinterScouts {

  val scouts: List<PrinterScout>
}
