/*
 * Purchase order events in this package use this ObjectFormat, not com.squareup.cdp.ObjectFormat.
 */
package com.squareup.cdp.events.global.purchaseorder

enum class ObjectFormat {
  FULLSCREEN,
  TEXTFIELD,
  BUTTON,
  TABLE,
  ;
}
