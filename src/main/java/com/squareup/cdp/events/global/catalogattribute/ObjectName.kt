/*
 * Screens or modals that an attribute update event names as object_name.
 */
package com.squareup.cdp.events.global.catalogattribute

enum class ObjectName {
  ITEM_SHEET,
  VARIANT_DETAILS,
  IMAGE_LIBRARY_MODAL
}
