/*
 * Shows a dropdown menu whose items come from MarketDropdownMenuLambda1.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
internal fun MarketDropdownMenuLambda2() {
    MarketDropdownMenu(
      items = { MarketDropdownMenuLambda1(this) }
    )
}
