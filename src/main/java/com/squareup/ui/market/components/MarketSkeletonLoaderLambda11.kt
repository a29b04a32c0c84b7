/*
 * Two full-width "cart items" skeleton loaders. One gets its content from a lifted lambda, and the
 * other gets its custom layout from marketSkeletonLoaderLambda10.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val MarketSkeletonLoaderLambda11: @Composable () -> Unit = {
  MarketSkeletonLoader(
    contentDescription = "cart items",
    modifier = Modifier.fillMaxWidth(),
    content = `ComposableSingletons$MarketSkeletonLoaderKt`.lambda_6,
  )
}

/**
 * Reuses the custom layout built from the scope's own boxes.
 */
internal val marketSkeletonLoaderLambda11: @Composable () -> Unit = {
  MarketSkeletonLoader(
    label = "cart items",
    modifier = Modifier.fillMaxWidth(),
    custom = marketSkeletonLoaderLambda10
  )
}
