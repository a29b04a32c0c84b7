/*
 * Holds one dimension, marginBefore, for a text field's left icon; data class equality compares by
 * value.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

public data class MarketTextFieldLeftIconStyleInternal(
  public val marginBefore: DimenModel,
)
