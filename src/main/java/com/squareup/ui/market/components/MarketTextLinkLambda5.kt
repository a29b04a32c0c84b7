/*
 * Holds a composable lambda that shows one MarketTextLink asking for a width of at least 300 dp.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val marketTextLinkLambda5 =
  @Composable {
    // sizeIn fits this minimum inside the parent's constraints, so a narrower parent still wins.
    MarketTextLink(
      text = "Text link",
      onClick = {},
      modifier = Modifier.sizeIn(minWidth = 300.dp)
    )
  }
