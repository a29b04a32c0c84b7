package com.squareup.ui.market.core.text.state

import com.squareup.ui.model.resources.TextModel

/**
 * Provides the state derived from a [MarketFieldController], including the current
 * field state and the callback [onTextChange] to correctly mutate the state.
 */
public data class MarketValidatedFieldState(
  val state: MarketFieldState,
  val helperText: TextModel<String>?,
  val suggestion: MarketFieldController.Suggestion?,
  val error: TextModel<String>?,
  val onTextChange: (MarketFieldState) -> Unit
)
