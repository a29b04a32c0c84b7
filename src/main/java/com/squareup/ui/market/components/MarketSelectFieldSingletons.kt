/*
 * Wraps five composable blocks in shared composable-lambda instances, each created once when the
 * object initializes and then exposed as a plain function type. Each instance pairs its block with
 * its own distinct key, and the unchecked casts let callers invoke the blocks directly with a
 * Composer and an Int argument.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Lifted composable lambdas for MarketSelectField.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$MarketSelectFieldKt` {
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
      key = 833979615,
      tracked = false,
      block = MarketSelectFieldLambda1,
  ) as Function2<Composer, Int, Unit>
  /**
   * Unlike the others, this block also takes padding values and a no-argument callback before the
   * Composer and Int.
   */
  internal val lambda_2: Function4<PaddingValues, () -> Unit, Composer, Int, Unit> = composableLambdaInstance(
      key = -2012216310,
      tracked = false,
      block = MarketSelectFieldLambda2,
  ) as Function4<PaddingValues, () -> Unit, Composer, Int, Unit>
  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
      key = 1535378188,
      tracked = false,
      block = MarketSelectFieldLambda3,
  ) as Function2<Composer, Int, Unit>
  internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
      key = -1927936728,
      tracked = false,
      block = MarketSelectFieldLambda4,
  ) as Function2<Composer, Int, Unit>
  internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
      key = -1854364539,
      tracked = false,
      block = MarketSelectFieldLambda5,
  ) as Function2<Composer, Int, Unit>
}
