/*
 * Centers placeables: an item of size 30 in a total of 100 lands at (100 - 30) / 2 = 35.
 */
package com.squareup.ui.market.layout

import androidx.compose.ui.layout.Placeable

internal object CenterHorizontally : CenterArranger<Placeable>(), WidthExtractor<AlignArrangerState>
