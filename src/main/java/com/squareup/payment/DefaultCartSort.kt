/*
 * Orders cart items by creation date, then by item name, then by voided state, falling through to
 * the next key only on a tie.
 */
package com.squareup.payment

import com.squareup.checkout.CartItem
import java.util.Comparator
import java.util.Date

/**
 * Can only use this sorting scheme for [CartItem]s.
 */
class DefaultCartSort {
  companion object {
    @JvmField val Comparator: Comparator<CartItem> = Comparator<CartItem> { lhs, rhs ->
      sortCompare(lhs.createdAt, lhs.itemName, lhs.isVoided, rhs.createdAt, rhs.itemName, rhs.isVoided)
    }

    fun sortCompare(
      lhsDate: Date?,
      lhsName: String?,
      lhsVoided: Boolean,
      rhsDate: Date?,
      rhsName: String?,
      rhsVoided: Boolean
    ): Int {
      // A null left date ties with anything, while a set left date against a null right date gives
      // 1.
      var compVal = when {
        lhsDate != null -> rhsDate?.let { lhsDate.compareTo(it) } ?: 1
        else -> 0
      }
      // Names follow the same null handling as dates.
      if (compVal == 0 && lhsName != null) {
        compVal = rhsName?.let { lhsName.compareTo(it) } ?: 1
      }
      // On a tie, a voided left item returns -1 and sorts first.
      if (compVal == 0 && lhsVoided != rhsVoided) {
        compVal = if (lhsVoided) -1 else 1
      }
      return compVal
    }
  }
}
