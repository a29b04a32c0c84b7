/*
 * Builds a row block style from a stylesheet and row inputs via the custom row mapping.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapCustomRowStyle
import com.squareup.ui.market.core.theme.styles.MarketRowBlockStyle

internal object RowBlockStyleReference : (MarketStylesheet, RowStyleInputs) -> MarketRowBlockStyle
  by
  ::mapCustomRowStyle
