/*
 * Maps each product kind to the string logged for it; ITEM logs REGULAR.
 */
package com.squareup.metron.events.rst.metron

enum class ProductType(val value: String) {
  ITEM("REGULAR"),
  COMBO("COMBO")
}
