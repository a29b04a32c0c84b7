/*
 * Maps a stylesheet and search field inputs to a search field style by forwarding both to the
 * mapping.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapSearchFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketSearchFieldStyle

internal object SearchFieldStyleReference :
  (MarketStylesheet, SearchFieldStyleInputs) -> MarketSearchFieldStyle by ::mapSearchFieldStyle
