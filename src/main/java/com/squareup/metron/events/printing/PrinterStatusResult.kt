/*
 * Two-value enum recording whether a printer status outcome succeeded or failed.
 */
package com.squareup.metron.events.printing

enum class PrinterStatusResult {
  Success,
  Failure
}
