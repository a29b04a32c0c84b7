package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Custom skeleton layout: one wide bar, a gap, then two equal bars side by side; labelled
 * MarketSkeletonLoader so inner blocks can reach this receiver.
 */
internal val marketSkeletonLoaderLambda10: @Composable MarketSkeletonLoaderScope.() -> Unit =
  MarketSkeletonLoader@{
    custom {
      SkeletonLoaderBox(modifier = Modifier.size(width = 270.dp, height = 24.dp))
      Spacer(modifier = Modifier.height(16.dp))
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
