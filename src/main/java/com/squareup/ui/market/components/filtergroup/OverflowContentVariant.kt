/*
 * Defines an internal enum with two values, wide and narrow, for overflow content.
 */
package com.squareup.ui.market.components.filtergroup

internal enum class OverflowContentVariant {
  WIDE,
  NARROW
}
