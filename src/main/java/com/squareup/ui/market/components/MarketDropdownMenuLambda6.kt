/*
 * Shows a dropdown menu filled with MarketDropdownMenuLambda5's twenty items.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun MarketDropdownMenuLambda6() {
    MarketDropdownMenu(
      modifier = Modifier.requiredHeight(200.dp),
    items = { MarketDropdownMenuLambda5(this) }
    )
}
