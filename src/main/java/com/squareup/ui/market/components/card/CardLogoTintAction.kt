/*
 * Gives the builder's normal state the style's unknown-card logo tint, so it can serve as a
 * state-color builder action.
 */
package com.squareup.ui.market.components.card

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.theme.styles.MarketCardFormStyle

internal class CardLogoTintAction(
    private val style: MarketCardFormStyle
) : (MarketStateColors.Builder) -> Unit {
        override fun invoke(builder: MarketStateColors.Builder) {
            builder.normal(style.unknownCardLogoTint)
        }
    }
