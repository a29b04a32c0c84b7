/*
 * Two-value enum telling a default printer profile apart from a custom one.
 */
package com.squareup.metron.events.printing

enum class PrinterProfileType {
  Default,
  Custom
}
