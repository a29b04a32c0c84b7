package com.squareup.ui.cart

import com.squareup.checkout.CartItem

/**
 * Order matters: voided outranks comped, which outranks rewarded and discounted, and without the
 * glyph everything is default.
 */
fun CartItem.appearance(allowGlyph: Boolean): Appearance = when {
    !allowGlyph -> Appearance.DEFAULT
    isVoided -> Appearance.VOIDED
    isComped -> Appearance.COMPED
    hasDiscountThatCanBeAppliedToOnlyOneItem() -> Appearance.REWARDED
    hasPerItemCapableDiscounts() -> Appearance.DISCOUNTED
    else -> Appearance.DEFAULT
  }
