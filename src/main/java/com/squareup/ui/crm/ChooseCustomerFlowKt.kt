@file:JvmName("ChooseCustomerFlowKt")

package com.squareup.ui.crm

import com.squareup.ui.crm.ChooseCustomerFlow.ChooseCustomerResultKey

// Converts a key to its ordinal (-1 for null) and back (null for negative values).
fun ChooseCustomerResultKey?.toInt(): Int {
  // Example: EDIT_ESTIMATE becomes 1, null becomes -1.
  return this?.ordinal ?: -1
}

fun Int.toChooseCustomerResultKey(): ChooseCustomerResultKey? {
  // An Int at or above the entry count throws ArrayIndexOutOfBoundsException.
  return if (this >= 0) {
    ChooseCustomerResultKey.values()[this]
  } else {
    null
  }
}
