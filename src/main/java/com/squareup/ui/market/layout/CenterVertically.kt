/*
 * Centers placeables by height: a 40-tall item in 100 lands at (100 - 40) / 2 = 30.
 */
package com.squareup.ui.market.layout

import androidx.compose.ui.layout.Placeable

internal object CenterVertically : CenterArranger<Placeable>(), HeightExtractor<AlignArrangerState>
