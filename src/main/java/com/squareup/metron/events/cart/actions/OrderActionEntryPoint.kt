/*
 * Enumerates the screens an order action can start from, plus Unspecified.
 */
package com.squareup.metron.events.cart.actions

enum class OrderActionEntryPoint {
  Unspecified,
  OrderManagerApplet,
  MenuApplet,
  FloorPlansApplet,
  OpenTicketsApplet,
  CheckoutApplet,
  RetailHomeApplet,
}
