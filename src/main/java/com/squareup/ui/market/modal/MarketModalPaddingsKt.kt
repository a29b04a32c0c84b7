@file:JvmName("MarketModalPaddingsKt")

package com.squareup.ui.market.modal

import android.view.View
import com.squareup.ui.model.resources.FourDimenModel

/**
 * The first ancestor view implementing [MarketModalPaddings] provides the common paddings that
 * this view should try to confirm to.
 */
fun View.findModalPaddings(): FourDimenModel =
  findModalPaddingsOrNull() ?: throw IllegalStateException(
    "Expected an ancestor implementing MarketModalPaddings for $this")

/** See KDoc on [findModalPaddings]. */
fun View.findModalPaddingsOrNull(): FourDimenModel? {
  var parent = this
  // Starts at the view itself, so a view implementing MarketModalPaddings returns its own
  // paddings.
  while (parent !is MarketModalPaddings) {
    // Reaching a parent that is not a View, such as the root, ends the search with null.
    parent = parent.parent as? View ?: return null
  }
  return parent.modalPaddings
}
