package com.squareup.ui.market.components

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Fixed 270x240 dp image, then a custom block. The last image keeps width/height at 1.25, so 200
 * dp wide gives 160 dp tall.
 */
internal val MarketSkeletonLoaderLambda10: @Composable MarketSkeletonLoaderScope.() -> Unit = {
  image(
    modifier = Modifier.size(270.dp, 240.dp),
  )
  custom(`ComposableSingletons$MarketSkeletonLoaderKt`.lambda_5)
  image(
    modifier = Modifier.aspectRatio(1.25f),
  )
}
