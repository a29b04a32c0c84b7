/*
 * Shows a dropdown menu filled with MarketDropdownMenuLambda3's five items.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
internal fun MarketDropdownMenuLambda4() {
    MarketDropdownMenu(
      items = { MarketDropdownMenuLambda3(this) }
    )
}
