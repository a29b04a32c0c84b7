/*
 * Two skeleton layouts for the loader scope. The first puts a lifted custom block between two
 * image placeholders. The second builds one custom block: a wide bar, a gap, then a row of two
 * equal bars.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Alignment

/**
 * The last image sets its height from its width at 1.25 to 1, so a 300 dp width gives a 240 dp
 * height.
 */
internal val MarketSkeletonLoaderLambda10: @Composable MarketSkeletonLoaderScope.() -> Unit = {
  image(
    sizeModifier = Modifier.size(270.dp, 240.dp),
  )
  custom(`ComposableSingletons$MarketSkeletonLoaderKt`.lambda_5)
  image(
    sizeModifier = Modifier.aspectRatio(1.25f),
  )
}

internal val marketSkeletonLoaderLambda10: @Composable MarketSkeletonLoaderScope.() -> Unit =
  MarketSkeletonLoader@{
    custom {
      SkeletonLoaderBox(modifier = Modifier.size(width = 270.dp, height = 24.dp))
      Spacer(modifier = Modifier.height(16.dp))
      // The 8 dp gap and equal weights split the row evenly, so a 300 dp row gives each bar 146
      // dp.
      Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
      ) {
        // The row's boxes belong to the outer loader scope, not the custom one.
        this@MarketSkeletonLoader.SkeletonLoaderBox(modifier = Modifier.height(24.dp).weight(1f))
        this@MarketSkeletonLoader.SkeletonLoaderBox(modifier = Modifier.height(24.dp).weight(1f))
      }
    }
  }
