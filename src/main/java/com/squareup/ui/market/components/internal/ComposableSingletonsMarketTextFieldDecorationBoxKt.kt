/*
 * Holds three shared composable lambdas: two that emit nothing, and a third that forwards to the
 * sample decoration box lambda.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

object ComposableSingletonsMarketTextFieldDecorationBoxKt {
  internal val lambda_1: @Composable () -> Unit = @Composable {
  }
  internal val lambda_2: @Composable () -> Unit = @Composable {
  }
  internal val lambda_3: @Composable () -> Unit = ComposableSingletonsMarketTextFieldDecorationBoxKt3.lambda3
}
