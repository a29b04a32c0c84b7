package com.squareup.ui.market.ui.mosaic.field

import com.squareup.ui.market.core.theme.styles.MarketSelectFieldStyle
import com.squareup.ui.market.ui.mosaic.marketStylesheet
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.locals
import com.squareup.ui.mosaic.core.UiModelContext

@Deprecated(message = "Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun <P, V> UiModelContext<P>.marketSelectFieldWithOptions(
  title: TextModel<String>,
  text: TextModel<CharSequence> = TextModel.empty,
  isError: Boolean = false,
  isEnabled: Boolean = true,
  style: MarketSelectFieldStyle = marketStylesheet().fieldStyles.selectFieldStyle,
  onValueSelected: (value: V) -> Unit = {},
  block: MarketSelectFieldWithOptions.Model<P, V>.() -> Unit = {}
) {
  val params = createParams()

  // The click handler is replaced when the smart select field is generated.
  val smartSelectField = MarketSelectField.Model<Unit, V>(
    params = Unit,
    text = text,
    open = false,
    title = title,
    isError = isError,
    isEnabled = isEnabled,
    style = style,
    onClick = {
      error("This will be set when generating the smart select field.")
    }
  )

  // The model is wrapped with locals before block runs, so options added by block see the same
  // locals as this call.
  val model = locals(
    MarketSelectFieldWithOptions.Model<P, V>(
      params = params,
      onValueSelected = onValueSelected,
      smartSelectFieldModel = smartSelectField
    ),
    locals
  ).also(block)
  // The model is added only after block has run, so it carries every option the block declared.
  add(model)
}

@Deprecated(message = "Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun <V> MarketSelectFieldWithOptions.Model<*, V>.option(
  text: TextModel<String>,
  onClick: () -> Unit
) {
  // Options added this way carry null params, which is why the receiver's params type is left as a
  // wildcard.
  option(params = null, text = text, onClick = onClick)
}
