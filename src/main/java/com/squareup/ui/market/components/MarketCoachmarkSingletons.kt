/*
 * Holds six composable lambdas that each call MarketCoachmarkContent with a different mix of the
 * body, link, popup and dismiss slots filled. The slots take either the shared sample image below
 * or inline TextLink and Image values. No lambda keeps state, so they can run in any order.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.MarketCoachmark.CoachmarkData
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.text.TextValue

// Shared composable lambdas that render MarketCoachmarkContent with sample data.
internal object `ComposableSingletons$MarketCoachmarkKt` {
  /**
   * Fills popup and dismiss with the same sample image and leaves body and link null.
   */
  internal val lambda_1 = @Composable {
    MarketCoachmarkContent(
      body = null,
      link = null,
      popup = coachmarkData,
      dismiss = coachmarkData,
    )
  }

  internal val lambda_2 = @Composable {
    MarketCoachmarkContent(
      body = coachmarkData,
      link = null,
      popup = null,
      dismiss = null,
    )
  }

  internal val lambda_3 = @Composable {
    MarketCoachmarkContent(
      body = null,
      link = coachmarkData,
      popup = null,
      dismiss = null,
    )
  }

  internal val lambda_4 = @Composable {
    MarketCoachmarkContent(
      link = CoachmarkData.TextLink(
        text = TextValue(R.string.market_coachmark_learn_more),
        onClick = {}
      ),
    )
  }

  /**
   * Passes nothing, so every slot takes MarketCoachmarkContent's defaults.
   */
  internal val lambda_5 = @Composable {
    MarketCoachmarkContent()
  }

  /**
   * The link's onClick calls reset() on the value it is handed.
   */
  internal val lambda_6 = @Composable {
    MarketCoachmarkContent(
      link = CoachmarkData.TextLink(
        text = TextValue(R.string.market_coachmark_learn_more),
        onClick = { it.reset() }
      ),
      dismiss = CoachmarkData.Image(
        imageDescription = "Market Icon Image",
        iconProvider = { MarketIcons.square() }
      ),
    )
  }

  // Sample image data used by the lambdas above.
  private val coachmarkData: CoachmarkData?
    get() = CoachmarkData.Image(
      iconProvider = { MarketIcons.square() },
      imageDescription = "image"
    )
}
