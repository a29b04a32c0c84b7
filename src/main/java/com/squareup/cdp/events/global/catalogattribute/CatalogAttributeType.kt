/*
 * Kinds of catalog attribute that an update event reports as attribute_type.
 */
package com.squareup.cdp.events.global.catalogattribute

enum class CatalogAttributeType {
  IMAGE,
  LOCATION,
  CHANNEL,
  SITE_VISIBILITY,
  CATEGORY,
}
