/*
 * Enumerates five purchase order fulfillment statuses, from ALL through DAMAGED.
 */
package com.squareup.cdp.events.global.purchaseorder

enum class FulfillmentStatus {
  ALL,
  NONE,
  PART,
  CANCELED,
  DAMAGED,
  ;
}
