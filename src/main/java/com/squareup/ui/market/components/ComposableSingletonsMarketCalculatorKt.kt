/*
 * Holds five composable calculator previews: two call named preview functions, and three show "0"
 * with a no-op callback and a stylesheet style that changes only sizes.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Calculator
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal object ComposableSingletonsMarketCalculatorKt {
  internal val lambda_1: @Composable () -> Unit = { MarketCalculatorDefaultPreview() }

  internal val lambda_2: @Composable () -> Unit = { MarketCalculatorClearKeyDefaultPreview() }

  /**
   * Only the display size is set large.
   */
  internal val lambda_3: @Composable () -> Unit = {
    MarketCalculator("0", {}, style = MarketContext.marketStylesheet().calculatorStyle(displaySize = Calculator.DisplaySize.LARGE))
  }

  /**
   * Only the calculator size is set large; display size keeps the stylesheet's default argument.
   */
  internal val lambda_4: @Composable () -> Unit = {
    MarketCalculator("0", {}, style = MarketContext.marketStylesheet().calculatorStyle(calculatorSize = Calculator.Size.LARGE))
  }

  /**
   * Both sizes are set large, passed by position.
   */
  internal val lambda_5: @Composable () -> Unit = {
    MarketCalculator("0", {}, style = MarketContext.marketStylesheet().calculatorStyle(Calculator.Size.LARGE, Calculator.DisplaySize.LARGE))
  }
}
