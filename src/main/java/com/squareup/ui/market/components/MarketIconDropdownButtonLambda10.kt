/*
 * Renders MarketIconDropdownButton with the PRIMARY-rank iconDropdownButtonStyle read from the
 * MarketContext stylesheet, previewCustomIcon, a "Custom" content description and lambda_17 of the
 * dropdown singletons as its menu.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.preview.previewCustomIcon
import com.squareup.ui.market.theme.marketStylesheet

internal object MarketIconDropdownButtonLambda10 : Function2<Composer, Int, Unit> {
  @Composable
  override fun invoke(composer: Composer, changed: Int) {
    val style = MarketContext.marketStylesheet().iconDropdownButtonStyle(rank = IconButton.Rank.PRIMARY)
    // imageVector is passed as a lambda, so the icon is read only when the button invokes it, not
    // at this call.
    MarketIconDropdownButton(
      imageVector = { previewCustomIcon },
      contentDescription = "Custom",
      dropdownContent = MarketIconDropdownButtonComposableSingletons.lambda_17,
      style = style
    )
  }
}
