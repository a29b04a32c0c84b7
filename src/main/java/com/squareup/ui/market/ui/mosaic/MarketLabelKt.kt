/*
 * Adds label models to a Mosaic UiModelContext through a builder function, and resolves label
 * styles by type from the context's Market stylesheet; JvmName sets the class name Java callers
 * use.
 */
@file:JvmName("MarketLabelKt")

package com.squareup.ui.market.ui.mosaic

import com.squareup.ui.market.core.components.defaults.LabelDefaults
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.ui.mosaic.MarketLabel.Model
import com.squareup.ui.market.ui.mosaic.MarketLabel.TruncatingMode
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.UiModelContext

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
inline fun <P : Any> UiModelContext<P>.marketLabel(
  text: TextModel<CharSequence> = TextModel.empty,
  truncating: TruncatingMode = TruncatingMode.NONE,
  maxLines: Int = Int.MAX_VALUE,
  style: MarketLabelStyle = labelStyle(LabelDefaults.type),
  block: (Model<P>.() -> Unit) = {}
) {
  // The block runs on the finished model, so it can override any argument before add registers it.
  Model(
      params = createParams(),
      text = text,
      truncating = truncating,
      maxLines = maxLines,
      style = style
  )
    .apply(block)
    .also(::add)
}

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun UiModelContext<*>.labelStyle(type: MarketLabelType): MarketLabelStyle {
  // The builder's default style comes from this lookup with LabelDefaults.type.
  return marketStylesheet().textStyles[type]
}
