/*
 * Orders regions by display name using plain String comparison, not locale collation.
 */
package com.squareup.ui.market.components.phonenumber

internal class RegionDisplayNameComparator : Comparator<Region> {
  override fun compare(
    o1: Region,
    o2: Region
  ): Int = compareValues(o1.displayName, o2.displayName)
}
