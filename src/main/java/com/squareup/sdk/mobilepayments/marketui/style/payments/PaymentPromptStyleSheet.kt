package com.squareup.sdk.mobilepayments.marketui.style.payments

import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.designtokens.market.AdaptiveMarketStyleDictionaryDimensions
import com.squareup.ui.market.designtokens.market.darkMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.lightMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.marketStyleDictionaryAnimations

/**
 * Internal theme for the payment prompt. It shares the color, animation and dimension tokens with
 * the other themes but resolves styles from PaymentPromptStylesheet.
 */
internal val paymentPromptMarketTheme = MarketTheme(
  lightMarketStyleDictionaryColors,
  darkMarketStyleDictionaryColors,
  marketStyleDictionaryAnimations,
  ::AdaptiveMarketStyleDictionaryDimensions,
  PaymentPromptStylesheet::class,
)
