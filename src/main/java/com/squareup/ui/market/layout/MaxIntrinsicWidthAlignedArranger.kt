/*
 * Singleton aligned arranger that sizes children by their max intrinsic width and places each at
 * offset zero.
 */
package com.squareup.ui.market.layout

import androidx.compose.ui.layout.IntrinsicMeasurable

internal object MaxIntrinsicWidthAlignedArranger : AlignArranger<IntrinsicMeasurable>(),
  MaxIntrinsicWidthExtractor<AlignArrangerState> {

  override fun calculatePosition(
    dimension: Int,
    totalSpace: Int
  ): Int = 0
}
