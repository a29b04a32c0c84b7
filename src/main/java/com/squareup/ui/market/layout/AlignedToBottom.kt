/*
 * Puts each placeable's bottom edge at totalSpace: its y is totalSpace minus its height.
 */
package com.squareup.ui.market.layout

import androidx.compose.ui.layout.Placeable

internal object AlignedToBottom : EndArranger<Placeable>(), HeightExtractor<AlignArrangerState>
