/*
 * Shows MarketIconDropdownButton with previewCustomIcon, a "Custom" content description and
 * lambda_1 of the dropdown singletons as its menu; enabled is passed explicitly as true and style
 * keeps its default.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.squareup.ui.market.preview.previewCustomIcon

internal object MarketIconDropdownButtonLambda12 : Function2<Composer, Int, Unit> {
  @Composable
  override fun invoke(composer: Composer, changed: Int) {
    MarketIconDropdownButton(
      imageVector = { previewCustomIcon },
      contentDescription = "Custom",
      dropdownContent = MarketIconDropdownButtonComposableSingletons.lambda_1, enabled = true
    )
  }
}
