/*
 * Fills a state-color builder by setting only its normal entry to the preview black color, leaving
 * other states untouched.
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.preview.previewBlack

internal object ComposableSingletonsMarketRowScaffoldKt31_1 : Function1<MarketStateColors.Builder, Unit> {
    override fun invoke(builder: MarketStateColors.Builder) {
        builder.normal(previewBlack)
    }
}
