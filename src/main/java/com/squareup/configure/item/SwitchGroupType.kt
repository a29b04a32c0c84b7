/*
 * Names the two kinds of switch group: taxes and discounts.
 */
package com.squareup.configure.item

internal enum class SwitchGroupType {
  TAX,
  DISCOUNT,
}
