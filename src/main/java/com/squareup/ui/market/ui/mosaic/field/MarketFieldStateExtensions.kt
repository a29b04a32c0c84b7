/*
 * Copies a MarketValidatedFieldState onto Mosaic field models: text fields and areas take its
 * field state, change callback and error flag, while accessories take helper text, error and any
 * suggestion.
 */
package com.squareup.ui.market.ui.mosaic.field

import com.squareup.ui.market.core.text.state.MarketValidatedFieldState

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
public fun MarketTextField.Model<*>.useTextState(state: MarketValidatedFieldState) {
  fieldState = state.state
  // Any non-null error switches the field to its error state.
  isError = state.error != null
  onChange = state.onTextChange
}

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
public fun MarketTextArea.Model<*>.useTextState(state: MarketValidatedFieldState) {
  fieldState = state.state
  isError = state.error != null
  onChange = state.onTextChange
}

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
public fun MarketFieldAccessories.Model<*>.useTextState(
  state: MarketValidatedFieldState
) {
  this.helper = state.helperText
  this.error = state.error

  val suggestion = state.suggestion
  if (suggestion != null) {
    info = suggestion.text

    val actionText = suggestion.actionText
    val actionHandler = suggestion.actionHandler

    // The action is added only when both text and handler exist; the handler reads state.state
    // when invoked.
    if (actionText != null && actionHandler != null) {
      action(
          actionText,
          { actionHandler(state.state) }
      )
    }
  }
}
