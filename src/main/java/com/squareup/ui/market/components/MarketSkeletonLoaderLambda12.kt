/*
 * Provides a table skeleton and the real list item that the toggle demo shows once loading is
 * switched off.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier

internal val MarketSkeletonLoaderLambda12: @Composable MarketSkeletonLoaderScope.() -> Unit = {
  table()
}

/**
 * Builds each row from its index, so index 2 gives the title "Item 2", the detail "Item 2
 * description" and the initials "2".
 */
internal val marketSkeletonLoaderLambda12: @Composable LazyItemScope.(index: Int) -> Unit =
  { index: Int ->
    val itemString = "Item ${index}"
    val itemDescriptionString = "Item ${index} description"

    val leading: Accessory = Accessory.Initials(index.toString())

    MarketRow(
      title = itemString,
      modifier = Modifier.fillMaxWidth(),
      detail = itemDescriptionString,
      leadingContent = MarketRow.LeadingAccessory.Accessory(leading),
    )
  }
