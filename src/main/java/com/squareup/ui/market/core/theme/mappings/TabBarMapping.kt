/*
 * Builds the tab bar style and the tab badge style from the stylesheet's colors, spacings, text
 * styles and horizontal size class. The size class (COMPACT, REGULAR or WIDE) picks the tab label
 * type, its font size and the tab bar's vertical content padding. One label style is built once
 * and shared by the tabs and the accessory. The badge style is independent of size class: only its
 * background color depends on the BadgeStyle argument.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.disabled
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.graphics.pressed
import com.squareup.ui.market.core.graphics.selected
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.theme.DividerStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.BadgeStyle
import com.squareup.ui.market.core.theme.styles.BadgeStyle.CRITICAL
import com.squareup.ui.market.core.theme.styles.BadgeStyle.NON_CRITICAL
import com.squareup.ui.market.core.theme.styles.MarketBadgeStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType.SEMIBOLD_10
import com.squareup.ui.market.core.theme.styles.MarketLabelType.SEMIBOLD_20
import com.squareup.ui.market.core.theme.styles.MarketLabelType.SEMIBOLD_30
import com.squareup.ui.market.core.theme.styles.MarketTabAccessoryStyle
import com.squareup.ui.market.core.theme.styles.MarketTabBarStyle
import com.squareup.ui.market.core.theme.styles.MarketTabStyle
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass.COMPACT
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass.REGULAR
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass.WIDE
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

internal fun MarketStylesheet.mapTabBarStyle(): MarketTabBarStyle {
  // Tab bar Styles
  val tabContentStyleColors = MarketStateColors {
    disabled(colors.text30)
    pressed(colors.emphasisText)
    selected(colors.emphasisText)
    normal(colors.text10)
  }

  // Sets only the pressed and normal states, whereas the text colors above also set disabled and
  // selected.
  val tabHighlightColors = MarketStateColors {
    pressed(colors.emphasis20)
    normal(colors.surface5)
  }

  // The label type grows with width, from SEMIBOLD_10 on COMPACT to SEMIBOLD_30 on WIDE.
  val tabTitleStyles = textStyles[when (sizeClass.horizontal) {
    COMPACT -> SEMIBOLD_10
    REGULAR -> SEMIBOLD_20
    WIDE -> SEMIBOLD_30
  }].let {
    // The text color is replaced with the tab content colors for every size class.
    it.copy(
      textStyle = it.textStyle.copy(
        fontSize = when (sizeClass.horizontal) {
          // COMPACT overrides the font size to 10.msp whatever SEMIBOLD_10 defines. REGULAR and
          // WIDE keep the size of their looked-up type.
          COMPACT -> MarketFontSize(10.msp)
          REGULAR -> it.textStyle.fontSize
          WIDE -> it.textStyle.fontSize
        }
      ),
      textColor = tabContentStyleColors
    )
  }

  // Tab bar inner styles
  val tabBarContentPadding = when (sizeClass.horizontal) {
    COMPACT -> spacings.spacing150
    REGULAR -> spacings.spacing150
    // WIDE uses a fixed 18.mdp, while COMPACT and REGULAR share the spacing150 token.
    WIDE -> 18.mdp
  }

  // The radius token passes through toInt before mdp, so a fractional token is truncated; for
  // example, 6.5 becomes 6.
  val contentSpacerStyle = MarketTabStyle(
    labelStyle = tabTitleStyles,
    iconAndTextSpacing = spacings.spacing100,
    backgroundStyle = tabHighlightColors,
    highlightedCornerRadius = dimenTokens.coreRadius10.toInt().mdp
  )

  // Uses the shared divider mapping at extra-small size and thin thickness, keeping that mapping's
  // own color.
  val dividerStyle = mapDividerStyle(this, DividerStyleInputs(
      size = Divider.Size.EXTRA_SMALL, thickness = Divider.Thickness.THIN
    ))

  // Padding is a fixed 4.mdp in both directions and elevation is zero. The accessory reuses the
  // tab label style with a 110.mdp minimum width.
  return MarketTabBarStyle(
    padding = FourDimenModel.of(
      vertical = 4.mdp, horizontal = 4.mdp
    ),
    tabStyle = contentSpacerStyle,
    dividerStyle = dividerStyle,
    elevation = 0.mdp,
    elevationColor = colors.surface5,
    verticalContentPadding = tabBarContentPadding,
    tabSpacing = spacings.spacing100,
    accessoryStyle = MarketTabAccessoryStyle(
      labelStyle = tabTitleStyles,
      horizontalPadding = spacings.spacing100,
      minWidth = 110.mdp
    )
  )
}

internal fun MarketStylesheet.mapTabBadgeStyle(badgeStyle: BadgeStyle): MarketBadgeStyle {
  // The when is exhaustive over BadgeStyle, so adding a BadgeStyle value requires a branch here.
  val backgroundColor = when (badgeStyle) {
    NON_CRITICAL -> colors.emphasisFill
    CRITICAL -> colors.criticalFill
  }

  // The badge label is always SEMIBOLD_10 regardless of size class. Only its normal state color is
  // set, to white.
  val labelStyle = mapLabelStyle(this, SEMIBOLD_10).copy(
    textColor = MarketStateColors {
      normal(colors.textWhite)
    },
  )

  // noTextBadgeSize sets the size of a badge with no text. Both top-end offsets use spacing50, and
  // the border uses surface5.
  return MarketBadgeStyle(
    labelStyle = labelStyle,
    backgroundColor = backgroundColor,
    borderColor = colors.surface5,
    borderSize = spacings.spacing25,
    horizontalPadding = spacings.spacing200,
    noTextBadgeSize = 6.mdp,
    noTextTopEndOffset = spacings.spacing50,
    withTextTopEndOffset = spacings.spacing50
  )
}
