/*
 * Holds the library list's filter and optional current category; getDefaultHolder picks the tablet
 * or phone default.
 */
package com.squareup.librarylist

import com.squareup.util.Device

data class CheckoutLibraryListState(
  val filter: LibraryListState.Filter,
  val currentCategoryId: String? = null,
  val currentCategoryName: String? = null,
  val currentCategoryAbbreviation: String? = null,
  val currentCategoryColor: String? = null
) {
  companion object {
    @JvmStatic
    fun getDefaultHolder(device: Device) =
      if (device.isTablet) DEFAULT_TABLET else DEFAULT_PHONE
  }
}
