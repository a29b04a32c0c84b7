/*
 * Carries one DimenModel, marginBefore, for the text field password style; instances compare by
 * value.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

public data class MarketTextFieldPasswordStyleInternal(
  val marginBefore: DimenModel,
)
