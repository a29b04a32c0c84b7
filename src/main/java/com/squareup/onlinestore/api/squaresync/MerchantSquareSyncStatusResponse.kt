/*
 * Four sync status flags, each defaulting to false, so a no-argument construction yields all
 * false.
 */
package com.squareup.onlinestore.api.squaresync

data class MerchantSquareSyncStatusResponse(
  val initialSyncFinished: Boolean = false,
  val dtcOnly: Boolean = false,
  val hasPayLinks: Boolean = false,
  val syncImages: Boolean = false
)
