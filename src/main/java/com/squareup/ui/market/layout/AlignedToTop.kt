/*
 * Positions placeables by StartArranger's rule, measuring each one by its height.
 */
package com.squareup.ui.market.layout

import androidx.compose.ui.layout.Placeable

object AlignedToTop : StartArranger<Placeable>(), HeightExtractor<AlignArrangerState>
