/*
 * Builds row element styles from a stylesheet and the same row inputs type that row block styling
 * takes.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapRowElementsStyle
import com.squareup.ui.market.core.theme.styles.MarketRowElementsStyle

internal object RowElementsStyleReference :
  (MarketStylesheet, RowStyleInputs) -> MarketRowElementsStyle by ::mapRowElementsStyle
