package com.squareup.ui.market.ui.mosaic

import com.squareup.ui.market.core.theme.styles.MarketSegmentedControlStyle
import com.squareup.ui.mosaic.core.UiModelContext

/**
 * Adds a segmented control model to this context, configured by [block].
 */
@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
public fun <P : Any> UiModelContext<P>.marketSegmentedControl(
  isEnabled: Boolean = true,
  truncating: MarketLabel.TruncatingMode = MarketLabel.TruncatingMode.NONE,
  maxLines: Int = Int.MAX_VALUE,
  style: MarketSegmentedControlStyle = marketStylesheet().segmentedControlStyle,
  block: MarketSegmentedControl.Model<P>.() -> Unit
) {
  // Arguments fill the model first; the block then runs and can override them before the model is
  // added.
  val model = MarketSegmentedControl.Model(createParams(), isEnabled, truncating, maxLines, style)
  // The block has no default here, so every caller must supply one to configure the control.
  model.block()
  add(model)
}
