/*
 * Builds toast styling from a MarketStylesheet. One function gives the spacing and width cap for
 * the container that lays toasts out, and another turns a ToastType into a full MarketToastStyle.
 * mapToastStyle picks its colors per type through when blocks, then reuses those locals across the
 * banner, link, close button and call-to-action background, so one type choice drives every
 * colored part. The icon comes from a private extension on ToastType, and each call builds new
 * style objects from the stylesheet passed in.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.components.toasts.ToastType
import com.squareup.ui.market.core.dimension.unscaled
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketBannerStyle
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketToastLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketToastServiceStyle
import com.squareup.ui.market.core.theme.styles.MarketToastStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.model.resources.mdp

/**
 * The two in-between spacings come from the stylesheet tokens spacing300 and spacing200, while the
 * 600 mdp width cap is a fixed value not tied to the stylesheet.
 */
public fun mapToastServiceStyle(stylesheet: MarketStylesheet): MarketToastServiceStyle {
  return MarketToastServiceStyle(
    simpleToastInbetweenSpacing = stylesheet.spacings.spacing300,
    multipleToastInbetweenSpacing = stylesheet.spacings.spacing200,
    maxWidth = 600.mdp
  )
}

public fun mapToastStyle(
  stylesheet: MarketStylesheet,
  type: ToastType
): MarketToastStyle {
  val semibold30 = stylesheet.typographies.semibold30
  val icon = type.iconFor()

  // This when and the next five list all five ToastType constants with no else branch, so adding a
  // ToastType stops compilation until each color gets a case; INFO, SUCCESS and WARNING share
  // every color here except the icon color.
  val backgroundColor = when (type) {
    ToastType.INFO -> stylesheet.colors.surfaceInverse
    ToastType.SUCCESS -> stylesheet.colors.surfaceInverse
    ToastType.WARNING -> stylesheet.colors.surfaceInverse
    ToastType.ERROR -> stylesheet.colors.criticalFill
    ToastType.INSIGHT -> stylesheet.colors.surface10
  }

  val iconColor = when (type) {
    ToastType.INFO -> stylesheet.colors.emphasisFill
    ToastType.SUCCESS -> stylesheet.colors.successFill
    ToastType.WARNING -> stylesheet.colors.warningFill
    // ERROR is the only type whose foreground colors come from the white tokens fillWhite and
    // textWhite, matching its criticalFill background.
    ToastType.ERROR -> stylesheet.colors.fillWhite
    ToastType.INSIGHT -> stylesheet.colors.extended.purpleFill
  }

  val descriptionColor = when (type) {
    ToastType.INFO -> stylesheet.colors.textInverse
    ToastType.SUCCESS -> stylesheet.colors.textInverse
    ToastType.WARNING -> stylesheet.colors.textInverse
    ToastType.ERROR -> stylesheet.colors.textWhite
    ToastType.INSIGHT -> stylesheet.colors.fill10
  }

  val linkColor = when (type) {
    ToastType.INFO -> stylesheet.colors.textInverse
    ToastType.SUCCESS -> stylesheet.colors.textInverse
    ToastType.WARNING -> stylesheet.colors.textInverse
    ToastType.ERROR -> stylesheet.colors.textWhite
    ToastType.INSIGHT -> stylesheet.colors.extended.purpleText
  }

  val dotColor = when (type) {
    ToastType.INFO -> stylesheet.colors.fillInverse
    ToastType.SUCCESS -> stylesheet.colors.fillInverse
    ToastType.WARNING -> stylesheet.colors.fillInverse
    ToastType.ERROR -> stylesheet.colors.fillWhite
    ToastType.INSIGHT -> stylesheet.colors.fill10
  }

  val closeButtonColor = when (type) {
    ToastType.INFO -> stylesheet.colors.fillInverse
    ToastType.SUCCESS -> stylesheet.colors.fillInverse
    ToastType.WARNING -> stylesheet.colors.fillInverse
    ToastType.ERROR -> stylesheet.colors.textWhite
    ToastType.INSIGHT -> stylesheet.colors.fill10
  }

  // Only ERROR gets a fixed fill10 here; for the other four types the close button background
  // reuses the icon color, so SUCCESS, for example, gives successFill.
  val closeButtonBackgroundColor = when (type) {
    ToastType.ERROR -> stylesheet.colors.fill10
    else -> iconColor
  }

  // Starts from the stylesheet's medium, normal text link group style; the banner below copies it
  // and overrides only the link text colors and the link dot color.
  val linkGroupStyle =
    stylesheet.textLinkGroupStyles[TextLinkStyleInputs(TextLink.Size.MEDIUM, TextLink.Variant.NORMAL)]
  // The banner takes iconColor as its backgroundColor, and its title and message both use
  // PARAGRAPH_30 recolored with descriptionColor.
  val bannerStyle = MarketBannerStyle(
    icon = icon.resId,
    rightImage = 0,
    backgroundColor = iconColor,
    title = stylesheet.textStyles[MarketLabelType.PARAGRAPH_30].copy(
      color = MarketStateColors { normal(descriptionColor) }
    ),
    message = stylesheet.textStyles[MarketLabelType.PARAGRAPH_30].copy(
      color = MarketStateColors { normal(descriptionColor) }
    ),
    link = linkGroupStyle.copy(
      textLinkStyle = linkGroupStyle.textLinkStyle.copy(
        textColors = MarketStateColors { normal(linkColor) }
      ),
      linkDotColor = dotColor
    ),
    closeButtonColor = MarketStateColors { normal(closeButtonColor) },
    background = RectangleStyle(),
    layout = bannerStyleLayout(stylesheet)
  )
  // Toast geometry is fixed in mdp and varies neither with type nor with stylesheet tokens; the
  // same-line, two-buttons-below and each-button-below layouts each carry their own margins.
  val toastLayoutStyle = MarketToastLayoutStyle(
    horizontalMargin = 24.mdp,
    verticalMargin = 16.mdp,
    horizontalPaddings = 24.mdp,
    verticalPaddings = 12.mdp,
    iconClosePaddingStart = 1.mdp,
    closeIconSize = 8.mdp,
    gapBetweenTitleAndDescription = 4.mdp,
    sameLineLayout = MarketToastLayoutStyle.SameLine(
      iconEndMargin = 8.mdp,
      closeIconEndMargin = 8.mdp,
      closeIconTopMargin = 16.mdp
    ),
    twoButtonsBelowMessageLayout = MarketToastLayoutStyle.TwoButtonsBelow(
      horizontalMargin = 20.mdp,
      secondaryButtonTopMargin = 12.mdp,
      buttonsHorizontalSpace = 8.mdp
    ),
    oneButtonsBelowMessageLayout = MarketToastLayoutStyle.EachButtonBelow(
      horizontalMargin = 20.mdp,
      secondaryButtonTopMargin = 0.mdp,
      primaryButtonBottomMargin = 8.mdp
    )
  )
  // The per-type backgroundColor is used only here, as the fill of a 6 mdp rounded rectangle
  // behind the call to action.
  val ctaBackground = RectangleStyle(
    fillColor = MarketStateColors { normal(backgroundColor) },
    cornerRadius = 6.mdp
  )
  // The result passes iconColor as dotColor and the dot color as closeButtonProvider; the close
  // button draws semibold30 text in the link color, with its minimum height taken from the
  // small-button dimension token.
  return MarketToastStyle(
    type = type,
    bannerStyle = bannerStyle,
    layout = toastLayoutStyle,
    ctaBackground = ctaBackground,
    dotColor = iconColor,
    closeButtonProvider = dotColor,
    closeButtonBackgroundColor = closeButtonBackgroundColor,
    closeButtonTextStyle = stylesheet.textStyles[MarketLabelType.PARAGRAPH_30].copy(
      color = MarketStateColors { normal(descriptionColor) }
    ),
    closeButtonStyle = MarketButtonStyle(
      textStyle = semibold30,
      textStyleColor = MarketStateColors { normal(linkColor) },
      // Fully transparent button background.
      background = RectangleStyle(
        fillColor = MarketStateColors { normal(MarketColor(0)) },
        cornerRadius = 6.mdp
      ),
      layout = ButtonLayoutStyle(
        minHeight = stylesheet.dimenTokens.buttonSmallSizeMinimumHeight.mdp,
        maxWidth = unscaled,
        horizontalPaddings = 12.mdp,
        verticalPaddings = 0.mdp,
        cornerRadii = 0.mdp
      )
    )
  )
}

/**
 * Gives each ToastType its leading icon; WARNING and ERROR share exclamationCircle, so those two
 * differ only in their colors.
 */
private fun ToastType.iconFor(): MarketIcon {
  return when (this) {
    ToastType.INFO -> MarketIcons.iCircle
    ToastType.SUCCESS -> MarketIcons.checkmarkCircle
    ToastType.WARNING -> MarketIcons.exclamationCircle
    ToastType.ERROR -> MarketIcons.exclamationCircle
    ToastType.INSIGHT -> MarketIcons.lightningBolt
  }
}
