package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Skeleton content made of a single table with default arguments.
 */
internal val MarketSkeletonLoaderLambda12: @Composable MarketSkeletonLoaderScope.() -> Unit = {
  table()
}
