/*
 * Derives the reorderable column style from a stylesheet; invoke is delegated straight to the
 * mapping function.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapReorderableColumnStyle
import com.squareup.ui.market.core.theme.styles.MarketReorderableColumnStyle

internal object ReorderableColumnStyleReference :
  (MarketStylesheet) -> MarketReorderableColumnStyle by ::mapReorderableColumnStyle
