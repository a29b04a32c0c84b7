/*
 * Turns MarketStateColors into a FixedColorListModel by first converting them to an Android
 * ColorStateList.
 */
package com.squareup.ui.market.ui.extensions

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.toColorStateList
import com.squareup.ui.model.resources.FixedColorListModel

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun MarketStateColors.toColorModel() = FixedColorListModel(this.toColorStateList())
