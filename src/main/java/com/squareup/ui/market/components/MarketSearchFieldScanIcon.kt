/*
 * Provides the Scan button's icon as a composable that returns the scan painter from MarketIcons.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

internal val searchFieldScanIcon: @Composable () -> Painter = {
  MarketIcons.scan()
}
