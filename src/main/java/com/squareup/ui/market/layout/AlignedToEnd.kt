/*
 * Puts each placeable's trailing edge at totalSpace, using the size that WidthExtractor gives.
 */
package com.squareup.ui.market.layout

import androidx.compose.ui.layout.Placeable

object AlignedToEnd : EndArranger<Placeable>(), WidthExtractor<AlignArrangerState>
