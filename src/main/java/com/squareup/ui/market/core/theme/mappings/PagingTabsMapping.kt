/*
 * Builds the paging-tabs style from a stylesheet and the tab inputs. The tab size is the only
 * input and picks two things: the label typography and the horizontal spacing between tabs.
 * Colors, the indicator, the overflow gradient and the divider are the same for every size. Tab
 * text takes its state colors through the label style. The indicator uses its own color set, which
 * has no selected entry.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.disabled
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.graphics.pressed
import com.squareup.ui.market.core.graphics.selected
import com.squareup.ui.market.core.theme.DividerStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyle
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketTabStyle
import com.squareup.ui.market.core.theme.styles.TabSize
import com.squareup.ui.model.resources.mdp

internal fun mapPagingTabStyle(
  stylesheet: MarketStylesheet,
  inputs: MarketPagingTabsStyleInputs
): MarketPagingTabsStyle {
  val foregroundColors =
    MarketStateColors {
      disabled(stylesheet.colors.text30)
      pressed(stylesheet.colors.emphasisText)
      selected(stylesheet.colors.text10)
      normal(stylesheet.colors.text20)
    }

  val indicatorColors =
    MarketStateColors {
      disabled(stylesheet.colors.text30)
      pressed(stylesheet.colors.emphasisText)
      normal(stylesheet.colors.text10)
    }

  // The lookup result is cast to MarketLabelStyle, which fails at runtime if the entry for the
  // chosen type is missing or of another type. For example, MEDIUM maps to HEADING_20, and its
  // copy then gets foregroundColors as textColor.
  val labelStyle =
    (stylesheet.textStyles[
      when (inputs.tabSize) {
        TabSize.SMALL -> MarketLabelType.SEMIBOLD_20
        TabSize.MEDIUM -> MarketLabelType.HEADING_20
        TabSize.LARGE -> MarketLabelType.HEADING_30
      }
    ] as MarketLabelStyle).copy(
        textColor = foregroundColors
    )

  // Top and bottom padding are spacing200 for every size. Only horizontalSpacing grows, to
  // spacing300, for LARGE.
  val padding =
    when (inputs.tabSize) {
      TabSize.SMALL, TabSize.MEDIUM ->
        MarketPagingTabsStyle.RowStyle(
            topPadding = stylesheet.spacings.spacing200,
            bottomPadding = stylesheet.spacings.spacing200,
            horizontalSpacing = stylesheet.spacings.spacing200
        )
      TabSize.LARGE ->
        MarketPagingTabsStyle.RowStyle(
            topPadding = stylesheet.spacings.spacing200,
            bottomPadding = stylesheet.spacings.spacing200,
            horizontalSpacing = stylesheet.spacings.spacing300
        )
    }

  // The indicator bar is a fixed 6 tall and animates over 240 ms. Its corner radius comes from
  // coreRadius10 converted with toInt, which drops any fractional part.
  val indicatorStyle =
    MarketPagingTabsStyle.IndicatorStyle(
        color = indicatorColors,
        animationDurationMs = 240,
        height = 6.mdp,
        cornerRadius = stylesheet.dimenTokens.coreRadius10.toInt().mdp
    )

  // The tab background is surface5 while the overflow gradient uses surface10. The gradient width
  // and the selection offset both equal spacing500. The divider is always extra small and thick,
  // whatever the tab size.
  return MarketPagingTabsStyle(
      tabStyle =
        MarketTabStyle(
            labelStyle = labelStyle,
            iconAndTextSpacing = stylesheet.spacings.spacing50,
            backgroundStyle =
              MarketStateColors {
                pressed(stylesheet.colors.emphasis30)
                normal(stylesheet.colors.surface5)
              },
            highlightedCornerRadius = 0.mdp
        ),
      rowStyle = padding,
      indicatorStyle = indicatorStyle,
      overflowGradientWidth = stylesheet.spacings.spacing500,
      gradientColor = stylesheet.colors.surface10,
      selectionOffset = stylesheet.spacings.spacing500,
      dividerStyle =
        mapDividerStyle(
            stylesheet,
            inputs =
              DividerStyleInputs(
                  size = Divider.Size.EXTRA_SMALL,
                  thickness = Divider.Thickness.THICK
              )
        )
  )
}
