package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.font.MarketFontFamily
import com.squareup.ui.market.core.text.font.MarketFontFeatureSettings
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.text.font.MarketFontStyle
import com.squareup.ui.market.core.text.font.MarketFontWeight

/**
 * Defines a set of text properties.
 *
 * @param fontFamily define the [MarketFontFamily] to be used for this text
 * @param fontSize define the [MarketFontSize] to be used for this text
 * @param fontWeight define the [MarketFontWeight] to be used for this text
 * @param fontStyle define the [MarketFontStyle] (normal or italics) to be used for this text
 * @param lineHeight define the [MarketLineHeight] to be used for this text
 * @param textAlign define the [MarketTextAlignment] to be used for this text
 * @param fontFeatureSettings define the [MarketFontFeatureSettings] to be used for this text
 * @param animated define whether this text should be animated
 */
data class MarketTextStyle(
  val fontFamily: MarketFontFamily,
  val fontSize: MarketFontSize,
  val fontWeight: MarketFontWeight = MarketFontWeight.W_400,
  val fontStyle: MarketFontStyle = MarketFontStyle.NORMAL,
  val lineHeight: MarketLineHeight? = null,
  val textAlign: MarketTextAlignment? = null,
  val fontFeatureSettings: MarketFontFeatureSettings? = null,
  val animated: Boolean = false
)

/**
 * Returns a copy of this style using tabular font feature settings.
 */
fun MarketTextStyle.toTabularStyle(): MarketTextStyle =
  copy(fontFeatureSettings = MarketFontFeatureSettings.Tabular)
