/*
 * Shows a MarketIconDropdownButton with the shared custom icon, the string "Custom" and Lambda62's
 * dropdown content.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val MarketIconDropdownButtonLambda63: @Composable () -> Unit = {
  MarketIconDropdownButton(MarketIconDropdownButtonLambda63Icon, "Custom", dropdownContent = MarketIconDropdownButtonLambda62)
}
