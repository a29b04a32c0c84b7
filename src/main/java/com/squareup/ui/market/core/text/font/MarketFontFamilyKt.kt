/*
 * Defines the display and text font families, each wrapping a bundled font resource, under a fixed
 * JVM class name.
 */
@file:JvmName("MarketFontFamilyKt")

package com.squareup.ui.market.core.text.font

import com.squareup.sdk.mobilepayments.builder.R

val squareSansDisplayMarketFontFamily = MarketFontFamily(R.font.square_sans_display_font_family)

val squareSansTextMarketFontFamily = MarketFontFamily(R.font.square_sans_text_font_family)
