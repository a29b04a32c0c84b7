/*
 * Supplies the fallback label text type, PARAGRAPH_30, for callers that give none.
 */
package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.theme.styles.MarketLabelType

public object LabelDefaults {
  public val type: MarketLabelType = MarketLabelType.PARAGRAPH_30
}
