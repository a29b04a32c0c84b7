/*
 * Two private previews show MarketCardForm inside CardFormPreview, each building card state with
 * rememberCardState and DummyConfig. The basic one sets only the brand procedure and disables the
 * form, while the advanced one also prefills pan, expiry, CVV and postal code.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.components.card.MarketBrand
import com.squareup.ui.market.components.card.MarketPan
import com.squareup.ui.market.components.card.rememberCardState
import com.squareup.ui.market.icons.MarketIcons

/**
 * Basic preview for the [MarketCardForm].
 */
@Suppress("ktlint:standard:function-naming")
@Composable
private fun CardFormBasicPreview() {
  CardFormPreview {
    // In the brand below, the digit groups 4, 6 and 5 add up to 15, the single value in the array
    // just before them.
    MarketCardForm(
      config = rememberCardState(
        config = DummyConfig,
        procedure = {
          MarketBrand(
            MarketIcons.AmericanExpressMulticolor,
            null,
            12,
            4,
            intArrayOf(15),
            intArrayOf(4, 6, 5),
          )
        },
      ),
      enabled = false,
    )
  }
}

/**
 * Advanced preview for the [MarketCardForm].
 */
@Suppress("ktlint:standard:function-naming")
@Composable
private fun CardFormAdvancedPreview() {
  CardFormPreview {
    val brand = MarketBrand(
      MarketIcons.AmericanExpressMulticolor,
      null,
      12,
      4,
      intArrayOf(15),
      intArrayOf(4, 6, 5),
    )
    // remember keeps one MarketPan across recompositions, so update runs once; its 15 digits fit
    // that 15, and the procedure returns the brand built above.
    MarketCardForm(
      config = rememberCardState(
        config = DummyConfig,
        pan = remember { MarketPan().apply { update("123456789012345") } },
        expiryValue = TextFieldValue(text = "1111"),
        cvvValue = TextFieldValue(text = "1234"),
        postalCodeValue = TextFieldValue(text = "12345"),
        procedure = { brand },
      ),
    )
  }
}
