package com.squareup.cogs.itemoptions

import com.squareup.shared.catalog.connectv2.models.CatalogItemOptionValue

/**
 * Maps a catalog option value to the local model, keeping its option ID, uid and name in that
 * order.
 */
fun CatalogItemOptionValue.toItemOptionValue(): ItemOptionValue {
  return ItemOptionValue(
    itemOptionID,
    uid,
    name
  )
}
