/*
 * Collects eighteen composable lambdas as fields of one object, each field simply re-exposing a
 * top-level lambda value named marketCheckboxLambda1 through marketCheckboxLambda18, so callers
 * reach them all through this single shared instance.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal object ComposableSingletonsMarketCheckbox {
  internal val lambda_1: @Composable () -> Unit = marketCheckboxLambda1

  /**
   * Field numbers do not follow the source names: lambda_1 takes marketCheckboxLambda1, lambda_2
   * to lambda_9 take 11 to 18, and lambda_10 to lambda_18 take 2 to 10.
   */
  internal val lambda_2: @Composable () -> Unit = marketCheckboxLambda11

  internal val lambda_3: @Composable () -> Unit = marketCheckboxLambda12

  internal val lambda_4: @Composable () -> Unit = marketCheckboxLambda13

  internal val lambda_5: @Composable () -> Unit = marketCheckboxLambda14

  internal val lambda_6: @Composable () -> Unit = marketCheckboxLambda15

  internal val lambda_7: @Composable () -> Unit = marketCheckboxLambda16

  internal val lambda_8: @Composable () -> Unit = marketCheckboxLambda17

  internal val lambda_9: @Composable () -> Unit = marketCheckboxLambda18

  internal val lambda_10: @Composable () -> Unit = marketCheckboxLambda2

  internal val lambda_11: @Composable () -> Unit = marketCheckboxLambda3

  internal val lambda_12: @Composable () -> Unit = marketCheckboxLambda4

  internal val lambda_13: @Composable () -> Unit = marketCheckboxLambda5

  internal val lambda_14: @Composable () -> Unit = marketCheckboxLambda6

  internal val lambda_15: @Composable () -> Unit = marketCheckboxLambda7

  internal val lambda_16: @Composable () -> Unit = marketCheckboxLambda8

  internal val lambda_17: @Composable () -> Unit = marketCheckboxLambda9

  internal val lambda_18: @Composable () -> Unit = marketCheckboxLambda10
}
