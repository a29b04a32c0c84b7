/*
 * Holds a composable lambda that shows one MarketTextLink whose width is capped at 30 dp.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val marketTextLinkLambda3 =
  @Composable {
    // Only maxWidth is given to sizeIn; the other bounds keep their defaults.
    MarketTextLink(
      text = "Text link",
      onClick = {},
      modifier = Modifier.sizeIn(maxWidth = 30.dp)
    )
  }
