/*
 * Builds an action card model with stylesheet defaults, lets the block add the card's single
 * child, and adds the finished card to the enclosing context.
 */
package com.squareup.ui.market.ui.mosaic

import com.squareup.ui.market.core.theme.styles.MarketActionCardStyle
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

/**
 * The ActionCard component calls [onClick] when the user clicks on this card.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
public inline fun <P : Any> UiModelContext<P>.actionCard(
  isChecked: Boolean = false,
  isEnabled: Boolean = true,
  noinline onClick: (() -> Unit)? = null,
  style: MarketActionCardStyle = marketStylesheet().actionCardStyle,
  block: MarketActionCard.Model<P>.() -> Unit
) {
  // Locals are set before the block runs because the model's locals is lateinit, and builders
  // inside the block, such as stylesheet lookups, read it.
  MarketActionCard.Model(createParams(), style, isChecked, onClick, isEnabled)
    .locals(locals)
    .apply(block)
    .also { add(it) }
}
