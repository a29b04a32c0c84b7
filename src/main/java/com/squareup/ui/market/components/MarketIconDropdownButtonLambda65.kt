/*
 * Shows a MarketIconDropdownButton with the custom icon, the string "Custom", and Lambda64 as its
 * dropdown content.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val MarketIconDropdownButtonLambda65: @Composable () -> Unit = {
  MarketIconDropdownButton(MarketIconDropdownButtonLambda65Icon, "Custom", dropdownContent = MarketIconDropdownButtonLambda64)
}
