/*
 * Enumerates the two rendering formats recorded as an event's object_format.
 */
package com.squareup.cdp.events.global.catalogobject

enum class ObjectFormat {
  MODAL,
  PAGE
}
