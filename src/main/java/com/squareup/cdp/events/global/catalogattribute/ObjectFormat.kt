/*
 * Presentation formats for the event's object, with MODAL as the sole value.
 */
package com.squareup.cdp.events.global.catalogattribute

enum class ObjectFormat {
  MODAL,
}
