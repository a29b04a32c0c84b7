/*
 * Forward arranger that sizes children by max intrinsic height; its companion object is a ready
 * instance with zero spacing.
 */
package com.squareup.ui.market.layout

import androidx.compose.ui.layout.IntrinsicMeasurable

internal class MaxIntrinsicHeightColumnArranger(
  spacing: Int
) : ForwardArranger<IntrinsicMeasurable>(spacing), MaxIntrinsicHeightExtractor<LineArrangerState> {
  companion object : ForwardArranger<IntrinsicMeasurable>(0),
    MaxIntrinsicHeightExtractor<LineArrangerState>
}
