/*
 * Two targets for a cover count: a new order or an existing order.
 */
package com.squareup.metron.events.rst.seating

enum class CoverCountTarget {
  NewOrder, ExistingOrder
}
