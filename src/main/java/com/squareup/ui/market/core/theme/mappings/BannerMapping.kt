/*
 * Builds the visual style for a banner of a given Banner.Type from the stylesheet's tokens and
 * shared styles. Each visual aspect is picked by its own exhaustive when over the five types, so
 * adding a type means extending every branch below. The colors, the icon with its content
 * description, the label styles, the text-link group styling and the dismiss colors are gathered
 * first. They are then assembled into one MarketBannerStyle, whose layout comes from
 * bannerStyleLayout and is the same for every type.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.components.properties.Banner
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.graphics.pressed
import com.squareup.ui.market.core.graphics.scaleOpacity
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketBannerLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketBannerStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketTextLinkGroupStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import kotlin.math.roundToInt

/**
 * Maps the stylesheet to a banner style. The type parameter determines which variant values from the
 * [MarketStylesheet] will be used, and also which icon styling and label will be applied
 */
internal fun mapBannerStyle(stylesheet: MarketStylesheet, type: Banner.Type): MarketBannerStyle {
  // Inside with(stylesheet), colorTokens, dimenTokens, textStyles and textLinkStyles resolve
  // against the stylesheet, and the block's last expression, the MarketBannerStyle, becomes the
  // return value.
  return with(stylesheet) {
    val backgroundColor = MarketColor(
      when (type) {
        Banner.Type.Info -> colorTokens.bannerInfoVariantBackgroundColor
        Banner.Type.Success -> colorTokens.bannerSuccessVariantBackgroundColor
        Banner.Type.Warning -> colorTokens.bannerWarningVariantBackgroundColor
        // The Error type reads the banner "critical" token family; every other type reads tokens
        // named after itself, and the same pairing repeats in each when below.
        Banner.Type.Error -> colorTokens.bannerCriticalVariantBackgroundColor
        Banner.Type.Insight -> colorTokens.bannerInsightVariantBackgroundColor
      }
    )
    val borderColor = MarketColor(
      when (type) {
        Banner.Type.Info -> colorTokens.bannerInfoVariantBorderColor
        Banner.Type.Success -> colorTokens.bannerSuccessVariantBorderColor
        Banner.Type.Warning -> colorTokens.bannerWarningVariantBorderColor
        Banner.Type.Error -> colorTokens.bannerCriticalVariantBorderColor
        Banner.Type.Insight -> colorTokens.bannerInsightVariantBorderColor
      }
    )
    // The icon color, icon drawable and a string resource are chosen together per type; the string
    // is later passed as iconContentDescriptionId, so the icon's content description names the
    // banner kind.
    val (iconColor, iconRes, labelRes) = when (type) {
      Banner.Type.Info -> Triple(
        MarketColor(colorTokens.bannerInfoVariantIconColor),
        MarketIcons.iCircle.resId,
        R.string.market_banner_info
      )
      Banner.Type.Success -> Triple(
        MarketColor(colorTokens.bannerSuccessVariantIconColor),
        MarketIcons.checkmarkCircle.resId,
        R.string.market_banner_success
      )
      Banner.Type.Warning -> Triple(
        MarketColor(colorTokens.bannerWarningVariantIconColor),
        MarketIcons.exclamationTriangle.resId,
        R.string.market_banner_warning
      )
      Banner.Type.Error -> Triple(
        MarketColor(colorTokens.bannerCriticalVariantIconColor),
        MarketIcons.exclamationCircle.resId,
        R.string.market_banner_error
      )
      Banner.Type.Insight -> Triple(
        MarketColor(colorTokens.bannerInsightVariantIconColor),
        MarketIcons.lightningBolt.resId,
        R.string.market_banner_insight
      )
    }
    // Title and message share this one text color, while links get their own token below.
    val textColor = MarketColor(
      when (type) {
        Banner.Type.Info -> colorTokens.bannerInfoVariantTextColor
        Banner.Type.Success -> colorTokens.bannerSuccessVariantTextColor
        Banner.Type.Warning -> colorTokens.bannerWarningVariantTextColor
        Banner.Type.Error -> colorTokens.bannerCriticalVariantTextColor
        Banner.Type.Insight -> colorTokens.bannerInsightVariantTextColor
      }
    )
    val textLinkTextColor = MarketColor(
      when (type) {
        Banner.Type.Info -> colorTokens.bannerInfoVariantTextLinkTextColor
        Banner.Type.Success -> colorTokens.bannerSuccessVariantTextLinkTextColor
        Banner.Type.Warning -> colorTokens.bannerWarningVariantTextLinkTextColor
        Banner.Type.Error -> colorTokens.bannerCriticalVariantTextLinkTextColor
        Banner.Type.Insight -> colorTokens.bannerInsightVariantTextLinkTextColor
      }
    )
    // The as casts assume the stylesheet maps SEMIBOLD_30 and PARAGRAPH_30 to MarketLabelStyle
    // entries; any other style type there fails at runtime with ClassCastException. Only the
    // normal-state text color is replaced in the copied style.
    val titleLabelStyle = (textStyles[MarketLabelType.SEMIBOLD_30] as MarketLabelStyle)
      .copy(textColor = MarketStateColors { normal(textColor) })
    val messageLabelStyle = (textStyles[MarketLabelType.PARAGRAPH_30] as MarketLabelStyle)
      .copy(textColor = MarketStateColors { normal(textColor) })
    // Links start from the medium, normal text-link style but have zero padding and zero minimum
    // height and are start-aligned, so they sit flush with the message text. One spacing token
    // serves both horizontal and vertical gaps between links. The separator opacity token is
    // applied to the divider color through scaleOpacity, while dividerAlpha stays at 1f.
    val textLinkGroupStyle = MarketTextLinkGroupStyle(
      textLinkStyle =
        textLinkStyles[TextLinkStyleInputs(TextLink.Size.MEDIUM, TextLink.Variant.NORMAL)]
          .copy(
            textColors = MarketStateColors(textLinkTextColor),
            padding = FourDimenModel.of(0.mdp),
            minHeight = 0.mdp,
            textAlignment = MarketTextAlignment.Start
          ),
      horizontalSpacing = dimenTokens.bannerButtonSpacing.mdp,
      verticalSpacing = dimenTokens.bannerButtonSpacing.mdp,
      dividerWidth = dimenTokens.bannerButtonSeparatorWidth.mdp,
      dividerHeight = dimenTokens.bannerButtonSeparatorHeight.mdp,
      dividerColor = MarketColor(colorTokens.bannerButtonSeparatorColor)
        .scaleOpacity(colorTokens.bannerButtonSeparatorOpacity),
      dividerAlpha = 1f
    )

    // Dismiss colors differ only between the pressed and normal states and, unlike the other
    // colors here, do not depend on the banner type.
    val dismissButtonStyle = MarketStateColors {
      pressed(MarketColor(colorTokens.bannerDismissButtonPressedStateColor))
      normal(MarketColor(colorTokens.bannerDismissButtonNormalStateColor))
    }

    // Border width and radius tokens are rounded to whole values before conversion. For example, a
    // 1.5 token gives 2.mdp and 0.4 gives 0.mdp, whereas the spacing tokens above are used
    // unrounded.
    MarketBannerStyle(
      iconResourceId = iconRes,
      iconContentDescriptionId = labelRes,
      iconColor = iconColor,
      titleStyle = titleLabelStyle,
      textStyle = messageLabelStyle,
      linksStyle = textLinkGroupStyle,
      dismissColor = dismissButtonStyle,
      background = RectangleStyle(
        color = MarketStateColors(backgroundColor),
        borderColor = MarketStateColors { normal(borderColor) },
        borderWidth = dimenTokens.bannerBorderWidth.roundToInt().mdp,
        borderRadius = dimenTokens.bannerBorderRadius.roundToInt().mdp
      ),
      layout = bannerStyleLayout(),
    )
  }
}

/**
 * Layout depends only on dimension tokens, never on the banner type. Padding is symmetric: one
 * token covers both horizontal sides and another covers top and bottom.
 */
internal fun MarketStylesheet.bannerStyleLayout() = MarketBannerLayoutStyle(
  padding = FourDimenModel.of(
    horizontal = dimenTokens.bannerHorizontalPadding.mdp,
    vertical = dimenTokens.bannerVerticalPadding.mdp
  ),
  iconMargin = dimenTokens.bannerIconSpacing.mdp,
  horizontalSpacing = dimenTokens.bannerContentSpacing.mdp,
  verticalSpacing = dimenTokens.bannerMultilineSpacing.mdp
)
