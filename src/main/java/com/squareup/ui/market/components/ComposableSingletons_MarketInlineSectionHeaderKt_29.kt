/*
 * Holds one composable lambda that renders MarketInlineSectionHeader with a style rebuilt from the
 * stylesheet's inlineSectionHeaderStyle(true). Each nested style is changed through copy, so any
 * field not named keeps its stock value. The primary, secondary and link text each get their own
 * size, weight, color and centered alignment, and the primary text is also set to italic with the
 * ALL_CAPS transform. Each color is made by passing a MarketColor built from a preview color's hex
 * to compatibleWrapperFor.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.text.font.MarketFontStyle
import com.squareup.ui.market.core.text.font.MarketFontWeight
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.model.ClickableText
import com.squareup.ui.market.preview.previewBlueText
import com.squareup.ui.market.preview.previewGreenText
import com.squareup.ui.market.preview.previewText20
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

/**
 * Holds no state besides the lambda in the property below.
 */
internal object ComposableSingletons_MarketInlineSectionHeaderKt_29 {
    /**
     * The style is read from MarketContext.marketStylesheet() inside the lambda, so it is built
     * again each time the lambda runs. Line heights of 64.msp sit above the 48.msp primary and
     * 36.msp link font sizes, leaving 16 and 28 of extra height. Padding is 24.mdp on top and
     * start and 12.mdp on bottom and end, so the two pairs differ by 12. The primary text "On /
     * Off" mixes cases so the effect of ALL_CAPS can be seen, and the link's empty lambda gives a
     * tap no effect.
     */
    public val `ComposableSingletons$MarketInlineSectionHeaderKt_29`:
        @Composable
        () -> Unit = {
      // Every text style, color and spacing overridden on top of the stock style
      val style = MarketContext.marketStylesheet().inlineSectionHeaderStyle(true)
      val customStyle = style.copy(
          primaryTextStyle = style.primaryTextStyle.copy(
              textStyle = style.primaryTextStyle.textStyle.copy(
                  fontStyle = MarketFontStyle.ITALIC,
                  fontSize = MarketFontSize(48.msp),
                  fontWeight = MarketFontWeight.W_700,
                  lineHeight = MarketLineHeight(64.msp),
              ),
              textColor = compatibleWrapperFor(MarketColor(previewBlueText.hex)),
              alignment = MarketTextAlignment.Center,
              transform = MarketTextTransform.ALL_CAPS,
          ),
          secondaryTextStyle = style.secondaryTextStyle.copy(
              textStyle = style.secondaryTextStyle.textStyle.copy(
                  fontSize = MarketFontSize(16.msp),
                  fontWeight = MarketFontWeight.W_300
              ),
              textColor = compatibleWrapperFor(MarketColor(previewText20.hex)),
              alignment = MarketTextAlignment.Center,
          ),
          textLinkStyle = style.textLinkStyle.copy(
              textColor = compatibleWrapperFor(MarketColor(previewGreenText.hex)),
              textStyle = style.textLinkStyle.textStyle.copy(
                  fontSize = MarketFontSize(36.msp),
                  fontWeight = MarketFontWeight.W_500,
                  lineHeight = MarketLineHeight(64.msp),
              ),
              alignment = MarketTextAlignment.Center,
          ),
          innerPadding = FourDimenModel.relative(
              top = 24.mdp,
              start = 24.mdp,
              bottom = 12.mdp,
              end = 12.mdp,
          ),
          primaryTextMinHeightDp = 2.mdp,
          textLinkMinHeightDp = 2.mdp,
      )
      MarketInlineSectionHeader(
          primaryText = "On / Off",
          secondaryText = "Secondary text",
          textLink = ClickableText("Go", {}),
          style = customStyle,
      )
    }
}
