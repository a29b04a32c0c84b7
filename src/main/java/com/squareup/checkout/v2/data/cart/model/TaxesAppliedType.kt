/*
 * Tells how a tax applies, and TotalTax parcels these values by their names.
 */
package com.squareup.checkout.v2.data.cart.model

enum class TaxesAppliedType {
  ADDITIONAL,
  DISABLED,
  INCLUSIVE
}
