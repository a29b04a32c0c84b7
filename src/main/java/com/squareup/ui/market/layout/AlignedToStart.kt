/*
 * Positions placeables by StartArranger's rule, using the size that WidthExtractor gives.
 */
package com.squareup.ui.market.layout

import androidx.compose.ui.layout.Placeable

object AlignedToStart : StartArranger<Placeable>(), WidthExtractor<AlignArrangerState>
