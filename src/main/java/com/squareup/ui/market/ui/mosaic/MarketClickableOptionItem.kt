/*
 * Pairs a text model with the callback to run when that option is clicked.
 */
package com.squareup.ui.market.ui.mosaic

import com.squareup.ui.model.resources.TextModel

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
data class MarketClickableOptionItem(
  val text: TextModel<CharSequence>,
  val onClick: () -> Unit,
)
