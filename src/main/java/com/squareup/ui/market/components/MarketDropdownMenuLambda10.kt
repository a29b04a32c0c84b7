/*
 * Shows a dropdown menu whose items come from MarketDropdownMenuLambda9.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
internal fun MarketDropdownMenuLambda10() {
    MarketDropdownMenu(
      items = { MarketDropdownMenuLambda9(this) }
    )
}
