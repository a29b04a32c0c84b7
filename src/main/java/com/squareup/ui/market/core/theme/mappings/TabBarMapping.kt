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
  val tabContentStyleColors = MarketStateColors { stateColor ->
    stateColor.disabled(colors.text30)
    // Pressed and selected share the emphasis color, so a tab being pressed looks the same as the
    // selected tab.
    stateColor.pressed(colors.emphasisText)
    stateColor.selected(colors.emphasisText)
    stateColor.normal(colors.text10)
  }

  // No selected or disabled color is set here, so the highlight has only pressed and normal
  // states.
  val tabHighlightColors = MarketStateColors { stateColor ->
    stateColor.pressed(colors.emphasis20)
    stateColor.normal(colors.surface5)
  }

  // Both the label type and the font size vary with horizontal size class, so wider layouts get
  // larger tab titles.
  val tabTitleStyles = textStyles[when (sizeClass.horizontal) {
    COMPACT -> SEMIBOLD_10
    REGULAR -> SEMIBOLD_20
    WIDE -> SEMIBOLD_30
  }].let {
    it.copy(
      textStyle = it.textStyle.copy(
        fontSize = when (sizeClass.horizontal) {
          COMPACT -> MarketFontSize(10.msp)
          REGULAR -> it.textStyle.fontSize
          WIDE -> it.textStyle.fontSize
        }
      ),
      colorStyle = tabContentStyleColors
    )
  }

  // Tab bar inner styles
  val tabBarContentPadding = when (sizeClass.horizontal) {
    COMPACT -> spacings.spacing150
    REGULAR -> spacings.spacing150
    WIDE -> 18.mdp
  }

  val contentSpacerStyle = MarketTabStyle(
    textStyle = tabTitleStyles,
    rowSpacing = spacings.spacing100,
    highlightColor = tabHighlightColors,
    indicatorThickness = 6.mdp
  )

  val dividerStyle = mapDividerStyle(DividerStyleInputs(
      size = Divider.Size.EXTRA_SMALL, thickness = Divider.Thickness.THIN
    ))

  return MarketTabBarStyle(
    contentPadding = FourDimenModel.of(
      verticalPadding = 4.mdp, horizontalPadding = 4.mdp
    ),
    tabStyle = contentSpacerStyle,
    dividerStyle = dividerStyle,
    dividerThickness = spacings.spacing25,
    dividerBackgroundColor = colors.surface5,
    tabBarContentPadding = tabBarContentPadding,
    badgePadding = spacings.spacing50,
    tabAccessoryStyle = MarketTabAccessoryStyle(
      textStyle = tabTitleStyles,
      tabSpacerLabelSpacing = spacings.spacing100,
      intrinsicContentWidth = 110.mdp
    )
  )
}

/**
 * The badge background follows how critical the badge is; the label is always white text on that
 * fill.
 */
internal fun MarketStylesheet.mapTabBadgeStyle(badgeStyle: BadgeStyle): MarketBadgeStyle {
  val backgroundColor = when (badgeStyle) {
    NON_CRITICAL -> colors.emphasisFill
    CRITICAL -> colors.criticalFill
  }

  val labelStyle = mapLabelStyle(SEMIBOLD_10).copy(
    colorStyle = MarketStateColors { stateColor ->
      stateColor.normal(colors.textWhite)
    },
  )

  return MarketBadgeStyle(
    labelStyle = labelStyle,
    backgroundColor = backgroundColor,
    outerEdgeBorderColor = colors.surface5,
    borderWidth = spacings.spacing25,
    verticalPadding = spacings.spacing50,
    horizontalPadding = spacings.spacing200,
    shape = spacings.spacing50,
    size = 6.mdp
  )
}
