/*
 * Enumerates the two entry points recorded as an event's entry_source.
 */
package com.squareup.cdp.events.global.catalogobject

enum class RootEntryPoint {
  ITEM_LIBRARY,
  IMAGE_LIBRARY
}
