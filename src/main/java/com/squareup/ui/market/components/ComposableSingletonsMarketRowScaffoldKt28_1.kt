/*
 * Configures a state-color builder by calling normal with the preview black color; no other states
 * are set here.
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.preview.previewBlack

internal object ComposableSingletonsMarketRowScaffoldKt28_1 : Function1<MarketStateColors.Builder, Unit> {
    override fun invoke(builder: MarketStateColors.Builder) {
        builder.normal(previewBlack)
    }
}
