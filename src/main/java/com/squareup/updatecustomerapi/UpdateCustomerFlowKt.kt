/*
 * Round-trips validation types through Int ordinals, with null encoded as -1.
 */
@file:JvmName("UpdateCustomerFlowKt")

package com.squareup.updatecustomerapi

fun UpdateCustomerFlow.ContactValidationType?.toInt(): Int {
  return this?.ordinal ?: -1
}

fun Int.toContactValidationType(): UpdateCustomerFlow.ContactValidationType? {
  // Any negative value maps to null, and an index past the last ordinal throws.
  return if (this >= 0) UpdateCustomerFlow.ContactValidationType.values()[this] else null
}
