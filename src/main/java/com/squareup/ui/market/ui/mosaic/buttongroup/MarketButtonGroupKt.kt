/*
 * Builds a button group model from the given distribution, overflow behavior, horizontal extension
 * flag and style, lets the caller's block configure it, then adds it to this context.
 */
@file:JvmName("MarketButtonGroupKt")

package com.squareup.ui.market.ui.mosaic.buttongroup

import com.squareup.ui.market.core.theme.styles.MarketButtonGroupStyle
import com.squareup.ui.market.ui.mosaic.marketStylesheet
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

/**
 * Convenience method for [MarketButtonGroup].
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
public fun <P> UiModelContext<P>.marketButtonGroup(
  distribution: MarketButtonGroupDistribution,
  overflowBehavior: MarketButtonGroupOverflowBehavior = MarketButtonGroupOverflowBehavior.Button,
  extendHorizontally: Boolean = true,
  style: MarketButtonGroupStyle = marketStylesheet().buttonGroupStyle,
  block: MarketButtonGroup.Model<P>.() -> Unit,
) {
  // The new model is passed through locals() together with this context's locals, and that result
  // is what the block configures.
  val locals = locals(
    MarketButtonGroup.Model(
      params = createParams(),
      style = style,
      distribution = distribution,
      overflowBehavior = overflowBehavior,
      extendHorizontally = extendHorizontally,
    ),
    this.locals,
  )
  // The block runs before add, so the model is configured when added.
  block(locals)
  add(locals)
}
