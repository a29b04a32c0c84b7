/*
 * Sets a fixed id on an icon button model, applied as its configuration block.
 */
package com.squareup.mosaic.components

import com.squareup.ui.market.ui.mosaic.MarketIconButton

internal class IconButtonIdLambda(
  private val id: Int
) : (MarketIconButton.Model<*>) -> Unit {
  override fun invoke(marketIconButton: MarketIconButton.Model<*>) {
    marketIconButton.id = id
  }
}
