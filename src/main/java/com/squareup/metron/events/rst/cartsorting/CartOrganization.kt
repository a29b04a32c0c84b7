/*
 * Sort orders a seller can choose for carts, reported by UpdateSortCartOptionEvent.
 */
package com.squareup.metron.events.rst.cartsorting

enum class CartOrganization {
  Chronological,
  Alphabetical,
  Seated,
  Coursed,
}
