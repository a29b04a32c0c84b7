/*
 * Converts a MarketColor into a ColorModel by passing its hex value to FixedColorModel.
 */
package com.squareup.ui.market.ui.extensions

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.ColorModel
import com.squareup.ui.model.resources.FixedColorModel

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun MarketColor.toFixedColorModel(): ColorModel = FixedColorModel(hex)
