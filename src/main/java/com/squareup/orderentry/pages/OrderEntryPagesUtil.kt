/*
 * Keeps only the catalog pages whose layout suits the device: phones get just the 2x10 image-tile
 * pages, and other screens get every page except those.
 */
@file:JvmName("OrderEntryPagesUtil")

package com.squareup.orderentry.pages

import com.squareup.api.items.PageLayout
import com.squareup.shared.catalog.models.CatalogPage
import com.squareup.util.DeviceScreenSizeInfo

fun List<CatalogPage>.filterForScreenSize(
  screenSize: DeviceScreenSizeInfo
): List<CatalogPage> {
  return filterNot { page ->
    if (screenSize.isPhone) {
      page.pageLayout != PageLayout.IMAGE_TILES_2X10
    } else {
      page.pageLayout == PageLayout.IMAGE_TILES_2X10
    }
  }
}
