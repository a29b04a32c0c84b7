/*
 * Builds the label style for each label type from a stylesheet's tokens. mapLabelStyle picks one
 * private text-style builder by the type's weight and size, and pairs it with one shared text
 * colour. For TABULAR_ types it passes the same base style through toTabularStyle. Each builder
 * reads a size token and a leading token from the stylesheet's dimension tokens, passes both
 * through msp, and fixes the font family, the weight and a normal font style. Nothing is cached,
 * so every call builds new style objects from whatever tokens the stylesheet holds at that moment.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.font.squareSansDisplayMarketFontFamily
import com.squareup.ui.market.core.text.font.squareSansTextMarketFontFamily
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.text.font.MarketFontStyle
import com.squareup.ui.market.core.text.font.MarketFontWeight
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.core.theme.styles.toTabularStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.model.resources.msp

/**
 * Maps a label type to its text style and colour. The when is used as the return value and has no
 * else branch, so the compiler demands a branch for every MarketLabelType entry; adding a type
 * means adding its branch here.
 */
fun mapLabelStyle(
  stylesheet: MarketStylesheet,
  marketLabelType: MarketLabelType
): MarketLabelStyle {
  // Every branch uses text10Color, so all label types share the same colour and differ only in
  // text style. For example, HEADING_30 and TABULAR_HEADING_30 both start from heading30, and only
  // the second adds toTabularStyle.
  return when (marketLabelType) {
    MarketLabelType.DISPLAY_20 -> MarketLabelStyle(display20(stylesheet.dimenTokens), text10Color(stylesheet.colorTokens))
    MarketLabelType.DISPLAY_10 -> MarketLabelStyle(display10(stylesheet.dimenTokens), text10Color(stylesheet.colorTokens))
    MarketLabelType.HEADING_30 -> MarketLabelStyle(heading30(stylesheet.dimenTokens), text10Color(stylesheet.colorTokens))
    MarketLabelType.HEADING_20 -> MarketLabelStyle(heading20(stylesheet.dimenTokens), text10Color(stylesheet.colorTokens))
    MarketLabelType.HEADING_10 -> MarketLabelStyle(heading10(stylesheet.dimenTokens), text10Color(stylesheet.colorTokens))
    MarketLabelType.HEADING_5 -> MarketLabelStyle(heading5(stylesheet.dimenTokens), text10Color(stylesheet.colorTokens))
    MarketLabelType.PARAGRAPH_30 -> MarketLabelStyle(paragraph30(stylesheet.dimenTokens), text10Color(stylesheet.colorTokens))
    MarketLabelType.PARAGRAPH_20 -> MarketLabelStyle(paragraph20(stylesheet.dimenTokens), text10Color(stylesheet.colorTokens))
    MarketLabelType.PARAGRAPH_10 -> MarketLabelStyle(paragraph10(stylesheet.dimenTokens), text10Color(stylesheet.colorTokens))
    MarketLabelType.MEDIUM_30 -> MarketLabelStyle(medium30(stylesheet.dimenTokens), text10Color(stylesheet.colorTokens))
    MarketLabelType.MEDIUM_20 -> MarketLabelStyle(medium20(stylesheet.dimenTokens), text10Color(stylesheet.colorTokens))
    MarketLabelType.MEDIUM_10 -> MarketLabelStyle(medium10(stylesheet.dimenTokens), text10Color(stylesheet.colorTokens))
    MarketLabelType.SEMIBOLD_30 -> MarketLabelStyle(semibold30(stylesheet.dimenTokens), text10Color(stylesheet.colorTokens))
    MarketLabelType.SEMIBOLD_20 -> MarketLabelStyle(semibold20(stylesheet.dimenTokens), text10Color(stylesheet.colorTokens))
    MarketLabelType.SEMIBOLD_10 -> MarketLabelStyle(semibold10(stylesheet.dimenTokens), text10Color(stylesheet.colorTokens))
    // Tabular variants reuse the matching base builder and convert its result, so changing
    // display20's tokens or weight changes both DISPLAY_20 and TABULAR_DISPLAY_20.
    MarketLabelType.TABULAR_DISPLAY_20 -> MarketLabelStyle(display20(stylesheet.dimenTokens).toTabularStyle(), text10Color(stylesheet.colorTokens))
    MarketLabelType.TABULAR_DISPLAY_10 -> MarketLabelStyle(display10(stylesheet.dimenTokens).toTabularStyle(), text10Color(stylesheet.colorTokens))
    MarketLabelType.TABULAR_HEADING_30 -> MarketLabelStyle(heading30(stylesheet.dimenTokens).toTabularStyle(), text10Color(stylesheet.colorTokens))
    MarketLabelType.TABULAR_HEADING_20 -> MarketLabelStyle(heading20(stylesheet.dimenTokens).toTabularStyle(), text10Color(stylesheet.colorTokens))
    MarketLabelType.TABULAR_HEADING_10 -> MarketLabelStyle(heading10(stylesheet.dimenTokens).toTabularStyle(), text10Color(stylesheet.colorTokens))
    MarketLabelType.TABULAR_PARAGRAPH_30 -> MarketLabelStyle(paragraph30(stylesheet.dimenTokens).toTabularStyle(), text10Color(stylesheet.colorTokens))
    MarketLabelType.TABULAR_PARAGRAPH_20 -> MarketLabelStyle(paragraph20(stylesheet.dimenTokens).toTabularStyle(), text10Color(stylesheet.colorTokens))
    MarketLabelType.TABULAR_PARAGRAPH_10 -> MarketLabelStyle(paragraph10(stylesheet.dimenTokens).toTabularStyle(), text10Color(stylesheet.colorTokens))
    MarketLabelType.TABULAR_MEDIUM_30 -> MarketLabelStyle(medium30(stylesheet.dimenTokens).toTabularStyle(), text10Color(stylesheet.colorTokens))
    MarketLabelType.TABULAR_MEDIUM_20 -> MarketLabelStyle(medium20(stylesheet.dimenTokens).toTabularStyle(), text10Color(stylesheet.colorTokens))
    MarketLabelType.TABULAR_MEDIUM_10 -> MarketLabelStyle(medium10(stylesheet.dimenTokens).toTabularStyle(), text10Color(stylesheet.colorTokens))
    MarketLabelType.TABULAR_SEMIBOLD_30 -> MarketLabelStyle(semibold30(stylesheet.dimenTokens).toTabularStyle(), text10Color(stylesheet.colorTokens))
    MarketLabelType.TABULAR_SEMIBOLD_20 -> MarketLabelStyle(semibold20(stylesheet.dimenTokens).toTabularStyle(), text10Color(stylesheet.colorTokens))
    MarketLabelType.TABULAR_SEMIBOLD_10 -> MarketLabelStyle(semibold10(stylesheet.dimenTokens).toTabularStyle(), text10Color(stylesheet.colorTokens))
  }
}

// region Label Colors

private fun text10Color(colors: MarketStyleDictionary.Colors): MarketStateColors {
  // Only the normal state is given a colour here, taken from the coreText10Color token.
  return MarketStateColors(normal = MarketColor(colors.coreText10Color))
}

// endregion

// region Label Styles

private fun display20(dimens: MarketStyleDictionary.Dimensions): MarketTextStyle {
  // Uses the display family at Medium weight, which is lighter than display10's Bold even though
  // both read display tokens.
  return MarketTextStyle(
    fontFamily = squareSansDisplayMarketFontFamily,
    fontSize = MarketFontSize(dimens.coreTypeDisplay20Size.msp),
    fontWeight = MarketFontWeight.Medium,
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(dimens.coreTypeDisplay20Leading.msp)
  )
}

/**
 * Bold display style. Its size and leading come from the Display10 token pair rather than the
 * Display20 pair.
 */
private fun display10(dimens: MarketStyleDictionary.Dimensions): MarketTextStyle {
  return MarketTextStyle(
    fontFamily = squareSansDisplayMarketFontFamily,
    fontSize = MarketFontSize(dimens.coreTypeDisplay10Size.msp),
    fontWeight = MarketFontWeight.Bold,
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(dimens.coreTypeDisplay10Leading.msp)
  )
}

/**
 * heading30 and heading20 use the display family, while the smaller heading10 and heading5 switch
 * to the text family.
 */
private fun heading30(dimens: MarketStyleDictionary.Dimensions): MarketTextStyle {
  return MarketTextStyle(
    fontFamily = squareSansDisplayMarketFontFamily,
    fontSize = MarketFontSize(dimens.coreTypeHeading30Size.msp),
    fontWeight = MarketFontWeight.Bold,
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(dimens.coreTypeHeading30Leading.msp)
  )
}

/**
 * Same family and weight as heading30; only the Heading20 size and leading tokens differ.
 */
private fun heading20(dimens: MarketStyleDictionary.Dimensions): MarketTextStyle {
  return MarketTextStyle(
    fontFamily = squareSansDisplayMarketFontFamily,
    fontSize = MarketFontSize(dimens.coreTypeHeading20Size.msp),
    fontWeight = MarketFontWeight.Bold,
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(dimens.coreTypeHeading20Leading.msp)
  )
}

/**
 * First heading builder on the text family; it keeps Bold weight like the larger headings.
 */
private fun heading10(dimens: MarketStyleDictionary.Dimensions): MarketTextStyle {
  return MarketTextStyle(
    fontFamily = squareSansTextMarketFontFamily,
    fontSize = MarketFontSize(dimens.coreTypeHeading10Size.msp),
    fontWeight = MarketFontWeight.Bold,
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(dimens.coreTypeHeading10Leading.msp)
  )
}

/**
 * Unlike the other headings, heading5 is Medium rather than Bold, so it matches the medium
 * builders' weight but reads its own Heading5 tokens.
 */
private fun heading5(dimens: MarketStyleDictionary.Dimensions): MarketTextStyle {
  return MarketTextStyle(
    fontFamily = squareSansTextMarketFontFamily,
    fontSize = MarketFontSize(dimens.coreTypeHeading5Size.msp),
    fontWeight = MarketFontWeight.Medium,
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(dimens.coreTypeHeading5Leading.msp)
  )
}

/**
 * Paragraph builders all use the text family at Normal weight and differ only in which size and
 * leading token pair they read.
 */
private fun paragraph30(dimens: MarketStyleDictionary.Dimensions): MarketTextStyle {
  return MarketTextStyle(
    fontFamily = squareSansTextMarketFontFamily,
    fontSize = MarketFontSize(dimens.coreTypeParagraph30Size.msp),
    fontWeight = MarketFontWeight.Normal,
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(dimens.coreTypeParagraph30Leading.msp)
  )
}

/**
 * Reads the Paragraph20 tokens. The legend mappings also refer to this size through
 * typographies.paragraph20.
 */
private fun paragraph20(dimens: MarketStyleDictionary.Dimensions): MarketTextStyle {
  return MarketTextStyle(
    fontFamily = squareSansTextMarketFontFamily,
    fontSize = MarketFontSize(dimens.coreTypeParagraph20Size.msp),
    fontWeight = MarketFontWeight.Normal,
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(dimens.coreTypeParagraph20Leading.msp)
  )
}

/**
 * Smallest paragraph style; same settings as the other paragraphs apart from the Paragraph10
 * tokens.
 */
private fun paragraph10(dimens: MarketStyleDictionary.Dimensions): MarketTextStyle {
  return MarketTextStyle(
    fontFamily = squareSansTextMarketFontFamily,
    fontSize = MarketFontSize(dimens.coreTypeParagraph10Size.msp),
    fontWeight = MarketFontWeight.Normal,
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(dimens.coreTypeParagraph10Leading.msp)
  )
}

/**
 * Medium builders keep the paragraph font family but use Medium weight with their own Medium size
 * tokens.
 */
private fun medium30(dimens: MarketStyleDictionary.Dimensions): MarketTextStyle {
  return MarketTextStyle(
    fontFamily = squareSansTextMarketFontFamily,
    fontSize = MarketFontSize(dimens.coreTypeMedium30Size.msp),
    fontWeight = MarketFontWeight.Medium,
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(dimens.coreTypeMedium30Leading.msp)
  )
}

/**
 * Reads the Medium20 size and leading tokens; all other settings match medium30.
 */
private fun medium20(dimens: MarketStyleDictionary.Dimensions): MarketTextStyle {
  return MarketTextStyle(
    fontFamily = squareSansTextMarketFontFamily,
    fontSize = MarketFontSize(dimens.coreTypeMedium20Size.msp),
    fontWeight = MarketFontWeight.Medium,
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(dimens.coreTypeMedium20Leading.msp)
  )
}

/**
 * Reads the Medium10 tokens; the weight and family are the same as the other medium builders.
 */
private fun medium10(dimens: MarketStyleDictionary.Dimensions): MarketTextStyle {
  return MarketTextStyle(
    fontFamily = squareSansTextMarketFontFamily,
    fontSize = MarketFontSize(dimens.coreTypeMedium10Size.msp),
    fontWeight = MarketFontWeight.Medium,
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(dimens.coreTypeMedium10Leading.msp)
  )
}

/**
 * Semibold builders use SemiBold weight on the text family, one step heavier than medium.
 */
private fun semibold30(dimens: MarketStyleDictionary.Dimensions): MarketTextStyle {
  return MarketTextStyle(
    fontFamily = squareSansTextMarketFontFamily,
    fontSize = MarketFontSize(dimens.coreTypeSemibold30Size.msp),
    fontWeight = MarketFontWeight.SemiBold,
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(dimens.coreTypeSemibold30Leading.msp)
  )
}

/**
 * Reads the Semibold20 tokens. The legend mappings use this size for bold row titles.
 */
private fun semibold20(dimens: MarketStyleDictionary.Dimensions): MarketTextStyle {
  return MarketTextStyle(
    fontFamily = squareSansTextMarketFontFamily,
    fontSize = MarketFontSize(dimens.coreTypeSemibold20Size.msp),
    fontWeight = MarketFontWeight.SemiBold,
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(dimens.coreTypeSemibold20Leading.msp)
  )
}

/**
 * Smallest semibold style, reading the Semibold10 size and leading tokens.
 */
private fun semibold10(dimens: MarketStyleDictionary.Dimensions): MarketTextStyle {
  return MarketTextStyle(
    fontFamily = squareSansTextMarketFontFamily,
    fontSize = MarketFontSize(dimens.coreTypeSemibold10Size.msp),
    fontWeight = MarketFontWeight.SemiBold,
    fontStyle = MarketFontStyle.NORMAL,
    lineHeight = MarketLineHeight(dimens.coreTypeSemibold10Leading.msp)
  )
}

// endregion
