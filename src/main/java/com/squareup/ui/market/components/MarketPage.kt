/*
 * Pairs a tab label with the composable content shown for that page.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.text.TextValue

public data class MarketPage(
  public val tabText: TextValue,
  public val content: @Composable () -> Unit
)
