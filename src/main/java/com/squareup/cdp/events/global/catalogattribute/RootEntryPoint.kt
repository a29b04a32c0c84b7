/*
 * Root entry points from which the user reached the attribute update.
 */
package com.squareup.cdp.events.global.catalogattribute

enum class RootEntryPoint {
  ITEM_LIBRARY,
  IMAGE_LIBRARY,
}
