/*
 * Holds a composable lambda that shows one MarketTextLink whose height is capped at 30 dp.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val marketTextLinkLambda4 =
  @Composable {
    // Only maxHeight is given to sizeIn; width and minimum height keep their defaults.
    MarketTextLink(
      text = "Text link",
      onClick = {},
      modifier = Modifier.sizeIn(maxHeight = 30.dp)
    )
  }
