/*
 * Keeps seven composable lambdas with no parameters, each drawing one MarketDivider. They read no
 * shared state and do not call each other, so they can be invoked in any order. Each is a var, so
 * code in the module can swap out one lambda without touching the rest.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * All seven lambdas have the same body. size(200.dp) sets both width and height, so each divider
 * is laid out in a 200 by 200 dp square.
 */
internal object `ComposableSingletons$MarketDividerKt` {

  internal var lambda_1: @Composable () -> Unit = {
    MarketDivider(
        modifier = Modifier
            .size(200.dp)
    )
  }

  internal var lambda_2: @Composable () -> Unit = {
    MarketDivider(
        modifier = Modifier
            .size(200.dp)
    )
  }

  internal var lambda_3: @Composable () -> Unit = {
    MarketDivider(
        modifier = Modifier
            .size(200.dp)
    )
  }

  internal var lambda_4: @Composable () -> Unit = {
    MarketDivider(
        modifier = Modifier
            .size(200.dp)
    )
  }

  internal var lambda_5: @Composable () -> Unit = {
    MarketDivider(
        modifier = Modifier
            .size(200.dp)
    )
  }

  internal var lambda_6: @Composable () -> Unit = {
    MarketDivider(
        modifier = Modifier
            .size(200.dp)
    )
  }

  internal var lambda_7: @Composable () -> Unit = {
    MarketDivider(
        modifier = Modifier
            .size(200.dp)
    )
  }
}
