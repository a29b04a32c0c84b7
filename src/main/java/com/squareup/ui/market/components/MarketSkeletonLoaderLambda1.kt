/*
 * Skeleton layout with a parent-variant header placeholder that has three trailing actions,
 * followed by three identical rows.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Header

internal val MarketSkeletonLoaderLambda1: @Composable MarketSkeletonLoaderScope.() -> Unit = {
  header(
    text = MarketSkeletonLoaderLambda1Item,
    variant = Header.Variant.PARENT,
    trailingActionCount = 3,
  )
  repeat(3) {
    row(2, true)
  }
}
