/*
 * Forward arranger that sizes children by max intrinsic width; its companion object is a ready
 * instance with zero spacing.
 */
package com.squareup.ui.market.layout

import androidx.compose.ui.layout.IntrinsicMeasurable

internal class MaxIntrinsicWidthRowArranger(spacing: Int) : ForwardArranger<IntrinsicMeasurable>(
  spacing
), MaxIntrinsicWidthExtractor<LineArrangerState> {
  companion object : ForwardArranger<IntrinsicMeasurable>(0),
    MaxIntrinsicWidthExtractor<LineArrangerState>
}
