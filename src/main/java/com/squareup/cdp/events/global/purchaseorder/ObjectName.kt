/*
 * Names the purchase order screens and controls reported in object_name fields.
 */
package com.squareup.cdp.events.global.purchaseorder

enum class ObjectName {
  PO_INDEX,
  PO_ELLIPSIS_DROPDOWN,
  NEW_PO,
  EDIT_PO,
  SEND_PO,
  ;
}
