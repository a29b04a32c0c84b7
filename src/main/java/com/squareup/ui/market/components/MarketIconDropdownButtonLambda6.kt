/*
 * Draws a medium MarketIconDropdownButton preview: it first builds a style from the market
 * stylesheet, then passes that style with the Lambda6Icon painter, the string "Custom" and the
 * lambda_13 content slot, skipping when Compose reports no change.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.MarketThemesKt

internal object MarketIconDropdownButtonLambda6: Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) {
    // Changed = 2 with a skipping composer bypasses even the stylesheet lookup, since both the
    // style build and the button call sit inside this branch.
    if ((changed and 0b0011) != 0b0010 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
        	-829510865,
        	changed,
        	-1,
        	"com.squareup.ui.market.components.ComposableSingletons\$MarketIconDropdownButtonKt.lambda-14.<anonymous> (MarketIconDropdownButton.kt:490)"
        )
      }
      // Medium size; the remaining style parameter keeps its default.
      val style = MarketIconDropdownButtonKt.`iconDropdownButtonStyle$default`(
      	MarketThemesKt.marketStylesheet(MarketContext.Companion, composer, 6),
      	IconButton.Size.MEDIUM,
      	null,
      	2,
      	null
      )
      // Unlike the other button previews, this call passes the computed style as the fifth
      // argument and a default mask of 12 instead of 28.
      MarketIconDropdownButtonKt.MarketIconDropdownButton(
      	MarketIconDropdownButtonLambda6Icon,
      	"Custom",
      	null,
      	false,
      	style,
      	`ComposableSingletons$MarketIconDropdownButtonKt`.INSTANCE.`getLambda_13$components_release`(),
      	composer,
      	196656,
      	12
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
