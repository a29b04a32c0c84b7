/*
 * Holds a composable lambda that shows one MarketTextLink asking for a height of at least 100 dp.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val marketTextLinkLambda6 =
  @Composable {
    // Only minHeight is given to sizeIn; width and maximum height keep their defaults.
    MarketTextLink(
      text = "Text link",
      onClick = {},
      modifier = Modifier.sizeIn(minHeight = 100.dp)
    )
  }
