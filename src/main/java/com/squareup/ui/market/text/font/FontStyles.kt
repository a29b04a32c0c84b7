/*
 * Converts Market font enums and feature settings into the Compose types and OpenType feature
 * strings used to build text styles.
 */
package com.squareup.ui.market.text.font

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import com.squareup.ui.market.core.text.font.MarketFontFeatureSettings
import com.squareup.ui.market.core.text.font.MarketFontStyle
import com.squareup.ui.market.core.text.font.MarketFontWeight

// OpenType feature tags for tabular and lining numerals.
private const val FONT_FEATURE_SETTING_TNUM = "tnum"
private const val FONT_FEATURE_SETTING_LNUM = "lnum"

internal fun MarketFontStyle.toComposeFontStyle(): FontStyle =
  when (this) {
    MarketFontStyle.NORMAL -> FontStyle.Normal
    MarketFontStyle.ITALIC -> FontStyle.Italic
  }

/**
 * The numeric weight passes straight through, and Compose's FontWeight rejects values outside
 * 1..1000.
 */
internal fun MarketFontWeight.toComposeFontWeight(): FontWeight =
  FontWeight(weight)

/**
 * Yields a single feature tag, for example "tnum" for Tabular, in the string form Compose accepts
 * for font feature settings.
 */
internal fun MarketFontFeatureSettings.toComposeFontFeatureSettings(): String =
  when (this) {
    is MarketFontFeatureSettings.Tabular ->
        FONT_FEATURE_SETTING_TNUM
    is MarketFontFeatureSettings.Lining ->
        FONT_FEATURE_SETTING_LNUM
  }
