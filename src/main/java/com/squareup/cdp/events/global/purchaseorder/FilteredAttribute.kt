/*
 * Names two purchase order attributes, location and fulfillment status, as constants.
 */
package com.squareup.cdp.events.global.purchaseorder

enum class FilteredAttribute {
  LOCATION,
  FULFILLMENT_STATUS,
  ;
}
