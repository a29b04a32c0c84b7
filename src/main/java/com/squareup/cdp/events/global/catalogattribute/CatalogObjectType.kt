/*
 * Kinds of catalog object an attribute update event can concern.
 */
package com.squareup.cdp.events.global.catalogattribute

enum class CatalogObjectType {
  ITEM,
  VARIATION,
  CATEGORY,
  IMAGE
}
