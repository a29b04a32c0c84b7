package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shows the custom skeleton from marketSkeletonLoaderLambda10 instead of the default loader
 * layout.
 */
internal val marketSkeletonLoaderLambda11: @Composable () -> Unit = {
  MarketSkeletonLoader(
    label = "cart items",
    modifier = Modifier.fillMaxWidth(),
    custom = marketSkeletonLoaderLambda10
  )
}
