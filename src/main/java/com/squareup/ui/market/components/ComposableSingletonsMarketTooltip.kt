/*
 * Wraps each of three tooltip lambdas once in a composable lambda instance under a fixed integer
 * key. It exposes each one as a function of Composer and Int, so the same instance is reused on
 * every read.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** Holds the composable lambdas of the tooltip as singletons. */
@OptIn(ComposeCompilerApi::class)
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$MarketTooltipKt` {
  /**
   * The cast to a Composer-and-Int function is unchecked because of generics, so the object-level
   * suppression hides its warning.
   */
  internal val lambda_1: Function2<Composer, Int, Unit> =
    composableLambdaInstance(1337655021, false, MarketTooltipLambda1) as Function2<Composer, Int, Unit>

  internal val lambda_2: Function2<Composer, Int, Unit> =
    composableLambdaInstance(1202784168, false, MarketTooltipLambda2) as Function2<Composer, Int, Unit>

  internal val lambda_3: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-1660484119, false, MarketTooltipLambda3) as Function2<Composer, Int, Unit>
}
