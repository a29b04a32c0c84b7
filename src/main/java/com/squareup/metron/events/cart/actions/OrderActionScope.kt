/*
 * Enumerates what an order action covers: bulk or single orders, items, or a course.
 */
package com.squareup.metron.events.cart.actions

enum class OrderActionScope {
  BulkOrder,
  BulkItem,
  Order,
  Item,
  Course
}
