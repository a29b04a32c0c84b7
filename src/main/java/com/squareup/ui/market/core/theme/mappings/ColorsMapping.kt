/*
 * Turns the stylesheet's colorTokens into the typed palette the rest of the theme reads. mapColors
 * builds the core Colors set and, as its last argument, calls mapExtendedColors for the per-hue
 * set. Both are extensions on MarketStylesheet, so they only read colorTokens from the receiver
 * and keep no state of their own; each call builds fresh MarketColor wrappers. Every field follows
 * one naming rule, core plus the capitalised field name plus Color, so success20 reads
 * coreSuccess20Color and fillInverse reads coreFillInverseColor.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.MarketStylesheet

/**
 * The long-method check is suppressed because the body is a single constructor call with one named
 * argument per palette entry. All arguments are named, so their order here need not match the
 * declaration of Colors. A new Colors parameter without a default, or a renamed token, stops
 * compilation until this list is updated.
 */
@Suppress("LongMethod")
internal fun MarketStylesheet.mapColors(): MarketStylesheet.Colors {
  // Builds 45 core entries plus the extended set: text 10 to 30 with inverse; emphasis text, fill
  // and 10 to 40; fill 10 to 50 with inverse; divider 10 and 20; surface 5 to 30 with inverse;
  // black and white for both text and fill; and success, warning and critical, each with text,
  // fill and 10 to 40. Each token is wrapped in MarketColor as it stands, so a wrong color on
  // screen points back to the token value rather than to this mapping.
  return MarketStylesheet.Colors(
      text10 = MarketColor(colorTokens.coreText10Color),
      text20 = MarketColor(colorTokens.coreText20Color),
      text30 = MarketColor(colorTokens.coreText30Color),
      textInverse = MarketColor(colorTokens.coreTextInverseColor),
      emphasisText = MarketColor(colorTokens.coreEmphasisTextColor),
      emphasisFill = MarketColor(colorTokens.coreEmphasisFillColor),
      emphasis10 = MarketColor(colorTokens.coreEmphasis10Color),
      emphasis20 = MarketColor(colorTokens.coreEmphasis20Color),
      emphasis30 = MarketColor(colorTokens.coreEmphasis30Color),
      emphasis40 = MarketColor(colorTokens.coreEmphasis40Color),
      fill10 = MarketColor(colorTokens.coreFill10Color),
      fill20 = MarketColor(colorTokens.coreFill20Color),
      fill30 = MarketColor(colorTokens.coreFill30Color),
      fill40 = MarketColor(colorTokens.coreFill40Color),
      fill50 = MarketColor(colorTokens.coreFill50Color),
      fillInverse = MarketColor(colorTokens.coreFillInverseColor),
      divider10 = MarketColor(colorTokens.coreDivider10Color),
      divider20 = MarketColor(colorTokens.coreDivider20Color),
      surface5 = MarketColor(colorTokens.coreSurface5Color),
      surface10 = MarketColor(colorTokens.coreSurface10Color),
      surface20 = MarketColor(colorTokens.coreSurface20Color),
      surface30 = MarketColor(colorTokens.coreSurface30Color),
      surfaceInverse = MarketColor(colorTokens.coreSurfaceInverseColor),
      textBlack = MarketColor(colorTokens.coreTextBlackColor),
      fillBlack = MarketColor(colorTokens.coreFillBlackColor),
      textWhite = MarketColor(colorTokens.coreTextWhiteColor),
      fillWhite = MarketColor(colorTokens.coreFillWhiteColor),
      successText = MarketColor(colorTokens.coreSuccessTextColor),
      successFill = MarketColor(colorTokens.coreSuccessFillColor),
      success10 = MarketColor(colorTokens.coreSuccess10Color),
      success20 = MarketColor(colorTokens.coreSuccess20Color),
      success30 = MarketColor(colorTokens.coreSuccess30Color),
      success40 = MarketColor(colorTokens.coreSuccess40Color),
      warningText = MarketColor(colorTokens.coreWarningTextColor),
      warningFill = MarketColor(colorTokens.coreWarningFillColor),
      warning10 = MarketColor(colorTokens.coreWarning10Color),
      warning20 = MarketColor(colorTokens.coreWarning20Color),
      warning30 = MarketColor(colorTokens.coreWarning30Color),
      warning40 = MarketColor(colorTokens.coreWarning40Color),
      criticalText = MarketColor(colorTokens.coreCriticalTextColor),
      criticalFill = MarketColor(colorTokens.coreCriticalFillColor),
      critical10 = MarketColor(colorTokens.coreCritical10Color),
      critical20 = MarketColor(colorTokens.coreCritical20Color),
      critical30 = MarketColor(colorTokens.coreCritical30Color),
      critical40 = MarketColor(colorTokens.coreCritical40Color),
      extended = mapExtendedColors()
  )
}

/**
 * Private and reached only from mapColors, which stores its result in the extended field. The same
 * long-method suppression applies because this is again one constructor call. Like the core
 * mapping it adds nothing beyond the wrap, so the extended hues change only through colorTokens.
 */
@Suppress("LongMethod")
private fun MarketStylesheet.mapExtendedColors(): MarketStylesheet.ExtendedColors {
  // Fourteen hues (green, forest, teal, blue, sky, purple, pink, burgundy, red, orange, gold,
  // yellow, taupe and brown) each get six entries in the same order: fill, text, then 10 to 40,
  // for 84 in all. For example, purple30 reads corePurple30Color. Adding a hue in this pattern
  // means six new arguments here and six matching tokens.
  return MarketStylesheet.ExtendedColors(
      greenFill = MarketColor(colorTokens.coreGreenFillColor),
      greenText = MarketColor(colorTokens.coreGreenTextColor),
      green10 = MarketColor(colorTokens.coreGreen10Color),
      green20 = MarketColor(colorTokens.coreGreen20Color),
      green30 = MarketColor(colorTokens.coreGreen30Color),
      green40 = MarketColor(colorTokens.coreGreen40Color),
      forestFill = MarketColor(colorTokens.coreForestFillColor),
      forestText = MarketColor(colorTokens.coreForestTextColor),
      forest10 = MarketColor(colorTokens.coreForest10Color),
      forest20 = MarketColor(colorTokens.coreForest20Color),
      forest30 = MarketColor(colorTokens.coreForest30Color),
      forest40 = MarketColor(colorTokens.coreForest40Color),
      tealFill = MarketColor(colorTokens.coreTealFillColor),
      tealText = MarketColor(colorTokens.coreTealTextColor),
      teal10 = MarketColor(colorTokens.coreTeal10Color),
      teal20 = MarketColor(colorTokens.coreTeal20Color),
      teal30 = MarketColor(colorTokens.coreTeal30Color),
      teal40 = MarketColor(colorTokens.coreTeal40Color),
      blueFill = MarketColor(colorTokens.coreBlueFillColor),
      blueText = MarketColor(colorTokens.coreBlueTextColor),
      blue10 = MarketColor(colorTokens.coreBlue10Color),
      blue20 = MarketColor(colorTokens.coreBlue20Color),
      blue30 = MarketColor(colorTokens.coreBlue30Color),
      blue40 = MarketColor(colorTokens.coreBlue40Color),
      skyFill = MarketColor(colorTokens.coreSkyFillColor),
      skyText = MarketColor(colorTokens.coreSkyTextColor),
      sky10 = MarketColor(colorTokens.coreSky10Color),
      sky20 = MarketColor(colorTokens.coreSky20Color),
      sky30 = MarketColor(colorTokens.coreSky30Color),
      sky40 = MarketColor(colorTokens.coreSky40Color),
      purpleFill = MarketColor(colorTokens.corePurpleFillColor),
      purpleText = MarketColor(colorTokens.corePurpleTextColor),
      purple10 = MarketColor(colorTokens.corePurple10Color),
      purple20 = MarketColor(colorTokens.corePurple20Color),
      purple30 = MarketColor(colorTokens.corePurple30Color),
      purple40 = MarketColor(colorTokens.corePurple40Color),
      pinkFill = MarketColor(colorTokens.corePinkFillColor),
      pinkText = MarketColor(colorTokens.corePinkTextColor),
      pink10 = MarketColor(colorTokens.corePink10Color),
      pink20 = MarketColor(colorTokens.corePink20Color),
      pink30 = MarketColor(colorTokens.corePink30Color),
      pink40 = MarketColor(colorTokens.corePink40Color),
      burgundyFill = MarketColor(colorTokens.coreBurgundyFillColor),
      burgundyText = MarketColor(colorTokens.coreBurgundyTextColor),
      burgundy10 = MarketColor(colorTokens.coreBurgundy10Color),
      burgundy20 = MarketColor(colorTokens.coreBurgundy20Color),
      burgundy30 = MarketColor(colorTokens.coreBurgundy30Color),
      burgundy40 = MarketColor(colorTokens.coreBurgundy40Color),
      redFill = MarketColor(colorTokens.coreRedFillColor),
      redText = MarketColor(colorTokens.coreRedTextColor),
      red10 = MarketColor(colorTokens.coreRed10Color),
      red20 = MarketColor(colorTokens.coreRed20Color),
      red30 = MarketColor(colorTokens.coreRed30Color),
      red40 = MarketColor(colorTokens.coreRed40Color),
      orangeFill = MarketColor(colorTokens.coreOrangeFillColor),
      orangeText = MarketColor(colorTokens.coreOrangeTextColor),
      orange10 = MarketColor(colorTokens.coreOrange10Color),
      orange20 = MarketColor(colorTokens.coreOrange20Color),
      orange30 = MarketColor(colorTokens.coreOrange30Color),
      orange40 = MarketColor(colorTokens.coreOrange40Color),
      goldFill = MarketColor(colorTokens.coreGoldFillColor),
      goldText = MarketColor(colorTokens.coreGoldTextColor),
      gold10 = MarketColor(colorTokens.coreGold10Color),
      gold20 = MarketColor(colorTokens.coreGold20Color),
      gold30 = MarketColor(colorTokens.coreGold30Color),
      gold40 = MarketColor(colorTokens.coreGold40Color),
      yellowFill = MarketColor(colorTokens.coreYellowFillColor),
      yellowText = MarketColor(colorTokens.coreYellowTextColor),
      yellow10 = MarketColor(colorTokens.coreYellow10Color),
      yellow20 = MarketColor(colorTokens.coreYellow20Color),
      yellow30 = MarketColor(colorTokens.coreYellow30Color),
      yellow40 = MarketColor(colorTokens.coreYellow40Color),
      taupeFill = MarketColor(colorTokens.coreTaupeFillColor),
      taupeText = MarketColor(colorTokens.coreTaupeTextColor),
      taupe10 = MarketColor(colorTokens.coreTaupe10Color),
      taupe20 = MarketColor(colorTokens.coreTaupe20Color),
      taupe30 = MarketColor(colorTokens.coreTaupe30Color),
      taupe40 = MarketColor(colorTokens.coreTaupe40Color),
      brownFill = MarketColor(colorTokens.coreBrownFillColor),
      brownText = MarketColor(colorTokens.coreBrownTextColor),
      brown10 = MarketColor(colorTokens.coreBrown10Color),
      brown20 = MarketColor(colorTokens.coreBrown20Color),
      brown30 = MarketColor(colorTokens.coreBrown30Color),
      brown40 = MarketColor(colorTokens.coreBrown40Color)
  )
}
