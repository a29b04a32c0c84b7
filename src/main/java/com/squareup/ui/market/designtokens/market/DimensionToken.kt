package com.squareup.ui.market.designtokens.market

/**
 * One dimension design token, as the icon dimensions of [MarketStyleDictionary.Dimensions.IconDimensions]
 * hand it out: a size in dp.
 */
data class DimensionToken(val value: Int)
