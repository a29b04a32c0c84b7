/*
 * Passes the text "A" and a 2.5-factor scaled style provider to ButtonsWithTrailingIconPreview.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
fun MarketButtonSingleton3() {
  ButtonsWithTrailingIconPreview(text = "A", buttonStyle = MarketButtonSingleton3Lambda1)
}
