/*
 * Enumerates edit-surface subviews that CatalogObjectEditInteract records as object_name.
 */
package com.squareup.cdp.events.global.catalogobject

enum class ObjectName {
  ITEM_LIBRARY,
  ITEM_SHEET,
  VARIANT_DETAILS,
  IMAGE_LIBRARY,
  IMAGE_LIBRARY_MODAL,
  EDIT_IMAGE_MODAL,
  EDIT_IMAGE_SHEET
}
