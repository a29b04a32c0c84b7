/*
 * Builds a toggle model from the given checked, enabled, click and style values, lets block adjust
 * it, then adds it to the receiving context.
 */
package com.squareup.ui.market.ui.mosaic

import com.squareup.ui.market.core.theme.styles.MarketToggleStyle
import com.squareup.ui.mosaic.core.UiModelContext

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun <P : Any> UiModelContext<P>.marketToggle(
  isChecked: Boolean = false,
  isEnabled: Boolean = true,
  onClick: () -> Unit = {},
  style: MarketToggleStyle = marketStylesheet().toggleStyle,
  block: (MarketToggle.Model<P>.() -> Unit) = {}
) {
  // Params come from the receiving context, so the toggle matches its parent's parameter type.
  MarketToggle.Model(createParams(), isEnabled, isChecked, onClick, style)
    .also(block)
    .also(this::add)
}
