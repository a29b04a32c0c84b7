/*
 * Entry points carried by the dismiss, select and not-found fulfillment events.
 */
package com.squareup.metron.events.cart.fulfillment

enum class FulfillmentMethodsEntryPoint {
  FulfillmentMethodsQuickTile,
  FulfillmentMethodQuickTile,
  CartActions,
  Picker
}
