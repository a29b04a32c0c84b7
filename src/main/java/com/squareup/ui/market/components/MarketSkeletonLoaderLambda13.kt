package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Like MarketSkeletonLoaderLambda11, but fills the loader with lambda_8 instead of lambda_6.
 */
internal val MarketSkeletonLoaderLambda13: @Composable () -> Unit = {
  MarketSkeletonLoader(
    contentDescription = "cart items",
    modifier = Modifier.fillMaxWidth(),
    content = `ComposableSingletons$MarketSkeletonLoaderKt`.lambda_8,
  )
}
