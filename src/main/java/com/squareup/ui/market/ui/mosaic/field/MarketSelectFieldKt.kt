/*
 * Adds a select field model to a UiModelContext, with defaults of empty text, collapsed, no error,
 * enabled, the stylesheet's select style and a no-op click.
 */
@file:JvmName("MarketSelectFieldKt")

package com.squareup.ui.market.ui.mosaic.field

import com.squareup.ui.market.core.theme.styles.MarketSelectFieldStyle
import com.squareup.ui.market.ui.mosaic.marketStylesheet
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.UiModelContext

@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
fun <P : Any> UiModelContext<P>.marketSelectField(
  title: TextModel<String>,
  text: TextModel<CharSequence> = TextModel.empty,
  isExpanded: Boolean = false,
  isError: Boolean = false,
  isEnabled: Boolean = true,
  style: MarketSelectFieldStyle = marketStylesheet().fieldStyles.selectFieldStyle,
  onClick: () -> Unit = {},
  block: MarketSelectField.Model<P>.() -> Unit = {},
) {
  // The block runs on the built model before it is added, so it can override any argument or set
  // add-ons.
  add(
    MarketSelectField.Model(
      params = createParams(),
      text = text,
      isExpanded = isExpanded,
      title = title,
      isError = isError,
      isEnabled = isEnabled,
      style = style,
      onClick = onClick,
    ).apply(block),
  )
}
