/*
 * Holds composable lambdas that render MarketIcon with preview colors, most showing the preview
 * back-button icon. Twelve fields only point at top-level lambdas declared elsewhere in the
 * package; lambda_2, lambda_14, lambda_15 and lambda_16 build a MarketIcon directly. Each field is
 * set once when the object is first accessed, but as a var it can be reassigned.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.preview.previewBackButtonIcon
import com.squareup.ui.market.preview.previewBlack
import com.squareup.ui.market.preview.previewRed10
import com.squareup.ui.market.preview.previewVisualIndicationColors

object `ComposableSingletons$MarketIconKt` {
  /**
   * Reassigning this field later changes only the field, not marketIconLambda1 or the other
   * fields.
   */
  internal var lambda_1: @Composable() () -> Unit =
    marketIconLambda1

  /**
   * This is the only field that adds a modifier: 24.dp of padding on every side, with previewRed10
   * as the normal-state color.
   */
  internal var lambda_2: @Composable() () -> Unit = {
      MarketIcon(
        stateColors = MarketStateColors { normal(previewRed10) },
        contentDescription = "Back",
        modifier = Modifier.padding(
          24.dp
        )
      ) {
        previewBackButtonIcon
      }
    }

  internal var lambda_3: @Composable() () -> Unit = marketIconLambda10

  internal var lambda_4: @Composable() () -> Unit = marketIconLambda11

  internal var lambda_5: @Composable() () -> Unit = marketIconLambda12

  internal var lambda_6: @Composable() () -> Unit = marketIconLambda13

  internal var lambda_7: @Composable() () -> Unit = marketIconLambda14

  internal var lambda_8: @Composable() () -> Unit = marketIconLambda15

  internal var lambda_9: @Composable() () -> Unit = marketIconLambda16

  internal var lambda_10: @Composable() () -> Unit = marketIconLambda2

  internal var lambda_11: @Composable() () -> Unit = marketIconLambda3

  internal var lambda_12: @Composable() () -> Unit = marketIconLambda4

  internal var lambda_13: @Composable() () -> Unit = marketIconLambda5

  internal var lambda_14: @Composable() () -> Unit = {
      MarketIcon(
        stateColors = previewVisualIndicationColors,
        contentDescription = "Back"
      ) {
        // Unlike the other inline lambdas, the icon comes from a call that runs each time this
        // content lambda runs.
        marketIconIcon14()
      }
    }

  internal var lambda_15: @Composable() () -> Unit = {
      MarketIcon(
        stateColors = MarketStateColors { normal(previewBlack) },
        contentDescription = "Back"
      ) {
        previewBackButtonIcon
      }
    }

  /**
   * Builds the same icon as lambda_15: black normal color and no modifier.
   */
  internal var lambda_16: @Composable() () -> Unit = {
      MarketIcon(
        stateColors = MarketStateColors { normal(previewBlack) },
        contentDescription = "Back"
      ) {
        previewBackButtonIcon
      }
    }
}
