/*
 * Composes a checked, enabled radio whose style starts from the stylesheet's radio style and
 * replaces its checked colors.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

@Suppress("unused")
internal val MarketRadioLambda23 = @Composable {
  // Only the enabled state is given for the checked background, border and dot colors.
  MarketRadio(checked = true, onCheckedChange = MarketRadioLambda23Callback, enabled = true, style = radioStyle(MarketContext.marketStylesheet()).copy(checkedBackgroundColor = MarketStateColors(enabled = MarketColor(0xFFFF5A76)), checkedBorderColor = MarketStateColors(enabled = MarketColor.BLACK), checkedDotColor = MarketStateColors(enabled = MarketColor.WHITE)))
}
