/*
 * Previews a cart skeleton loader, either through a lifted content lambda or as a demo the user
 * can toggle. In the demo, a button flips remembered state that picks either the loader or a
 * parent header container listing rows built by marketSkeletonLoaderLambda12.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment

internal val MarketSkeletonLoaderLambda13: @Composable () -> Unit = {
  MarketSkeletonLoader(
    contentDescription = "cart items",
    modifier = Modifier.fillMaxWidth(),
    content = `ComposableSingletons$MarketSkeletonLoaderKt`.lambda_8,
  )
}

internal val marketSkeletonLoaderLambda13: @Composable () -> Unit = {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // Starts as true so the loader shows first, and remember keeps the flag across recompositions.
    var showLoader by remember { mutableStateOf(true) }

    MarketButton(text = "Toggle loading", onClick = { showLoader = !showLoader })

    // Each button press switches which of these branches is composed.
    if (showLoader) {
      MarketSkeletonLoader(
        label = "cart items",
        modifier = Modifier.fillMaxWidth(),
      )
    } else {
      MarketHeaderContainer(
        headerData = HeaderContainer.HeaderData.Parent(
          title = "Cart",
          body =
            "Add to cart-o-mania, selecta mercium ad infinitum! Bargain bonanza inceptos, \n" +
            "checkout festiva maxime! Cartful delights experientia, shopaholici gaudium spree!",
          showDivider = true
        ),
      ) {
        // Indices 0, 1 and 2 give the rows "Item 0" through "Item 2".
        items(count = 3, itemContent = marketSkeletonLoaderLambda12)
      }
    }
  }
}
