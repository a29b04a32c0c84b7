/*
 * Wraps a ResponsiveState's width and height, each as a FixedDimen, into a MarketSize, passing the
 * values through unchanged.
 */
package com.squareup.ui.market.ui.extensions

import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.mosaic.basic.ResponsiveState

@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
fun ResponsiveState.toMarketSize(): MarketSize = MarketSize(
    width = FixedDimen(width),
    height = FixedDimen(height)
)
