/*
 * Provides a composable subtle button labelled Scan that uses the shared scan click handler and
 * scan icon.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.subtlebutton.MarketSubtleButton

internal object MarketSearchFieldScanButtonKt {

  val scanButton: (@Composable () -> Unit) = {
    MarketSubtleButton(
      onClick = searchFieldScanClick,
      text = "Scan",
      icon = searchFieldScanIcon,
    )
  }
}
