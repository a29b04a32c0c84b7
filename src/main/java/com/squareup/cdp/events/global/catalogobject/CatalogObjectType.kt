/*
 * Enumerates object kinds an edit-interaction event reports as catalog_object_type.
 */
package com.squareup.cdp.events.global.catalogobject

enum class CatalogObjectType {
  ITEM,
  VARIATION,
  CATEGORY,
  IMAGE
}
