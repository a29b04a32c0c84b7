/*
 * Builds a MarketTextField.Model from the given arguments, lets the caller's block change it, and
 * then adds it to the context this function is called on.
 */
package com.squareup.ui.market.ui.mosaic.field

import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.text.state.MarketFieldState
import com.squareup.ui.market.core.theme.styles.MarketTextFieldStyle
import com.squareup.ui.market.ui.mosaic.marketStylesheet
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.UiModelContext

/** Inserts a [MarketTextField] into the current [UiModelContext]. */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
public fun <P : Any> UiModelContext<P>.marketTextField(
    title: TextModel<String> = TextModel.empty,
    isError: Boolean = false,
    isEnabled: Boolean = true,
    hint: TextModel<String> = TextModel.empty,
    fieldState: MarketFieldState? = null,
    textFormatter: MarketTextFormatter? = null,
    style: MarketTextFieldStyle = marketStylesheet().fieldStyles.textFieldStyle,
    onChange: (MarketFieldState) -> Unit = {},
    block: MarketTextField.Model<P>.() -> Unit = {}
) {
  // The params come from this context's createParams(). The block runs before add, so anything it
  // sets is already on the model when the model is added. The default style is read from
  // marketStylesheet() each time the function is called.
  MarketTextField.Model(
      params = createParams(),
      textFormatter = textFormatter,
      fieldState = fieldState,
      hint = hint,
      title = title,
      isError = isError,
      style = style,
      isEnabled = isEnabled,
      onChange = onChange
  )
      .apply(block)
      .also(::add)
}
