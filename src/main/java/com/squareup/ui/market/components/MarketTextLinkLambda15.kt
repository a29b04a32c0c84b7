/*
 * Composes a fixed-text MarketTextLink whose click does nothing; underlining and overflow stay
 * unset.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
private fun MarketTextLinkLambda15() {
  MarketTextLink(
      text = "Text link",
      onClick = {},
  )
}
