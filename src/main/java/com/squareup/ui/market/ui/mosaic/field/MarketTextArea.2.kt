package com.squareup.ui.market.ui.mosaic.field

import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.text.state.MarketFieldState
import com.squareup.ui.market.core.theme.styles.MarketTextAreaStyle
import com.squareup.ui.market.ui.mosaic.marketStylesheet
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
public fun <P> UiModelContext<P>.marketTextArea(
  title: TextModel<String> = TextModel.empty,
  isError: Boolean = false,
  fieldState: MarketFieldState? = null,
  textFormatter: MarketTextFormatter? = null,
  style: MarketTextAreaStyle = marketStylesheet().fieldStyles.textAreaStyle,
  onChange: (MarketFieldState) -> Unit = {},
  block: MarketTextArea.Model<P>.() -> Unit = {}
) {
  // The model takes the context's locals, so anything the caller sets in block is applied on top
  // of them.
  val model = MarketTextArea.Model(createParams(), title, isError, style, textFormatter, fieldState, onChange)
      .locals(locals)
  // The caller's block runs before add, so its changes to the model are in place when the model is
  // added.
  model.block()
  add(model)
}
