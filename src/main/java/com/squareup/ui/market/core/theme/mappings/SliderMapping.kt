/*
 * Builds the slider style from core color tokens and fixed dimensions: a 48 by 48 frame holding a
 * 4-high track, a 2 by 12 thumb with a ripple of radius 14, and a tooltip. Each state color set is
 * filled through a MarketStateColors builder block. The tooltip starts from
 * mapTooltipStyle(stylesheet) with only its padding replaced, 12 horizontal and 8 vertical.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.disabled
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.graphics.pressed
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketSliderStyle
import com.squareup.ui.market.core.theme.styles.MarketSliderThumbStyle
import com.squareup.ui.market.core.theme.styles.MarketSliderTooltipStyle
import com.squareup.ui.market.core.theme.styles.MarketSliderTrackStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Track insets and the thumb's interactive margins use the same values, 0 at the start and 4 at
 * the end.
 */
fun mapSliderStyle(stylesheet: MarketStylesheet): MarketSliderStyle {
  return MarketSliderStyle(
    frameWidth = 48.mdp,
    frameHeight = 48.mdp,
    trackStyle = MarketSliderTrackStyle(
      inactiveColor = MarketStateColors {
        normal(MarketColor(stylesheet.colorTokens.coreFill30Color))
        disabled(MarketColor(stylesheet.colorTokens.coreFill50Color))
      },
      activeColor = MarketStateColors {
        normal(MarketColor(stylesheet.colorTokens.coreEmphasisFillColor))
        disabled(MarketColor(stylesheet.colorTokens.coreFill40Color))
      },
      height = 4.mdp,
      startInset = 0.mdp,
      endInset = 4.mdp,
    ),
    thumbStyle = MarketSliderThumbStyle(
      color = MarketStateColors {
        // The thumb takes the emphasis fill only while pressed. Normal and disabled both use
        // surface10, so disabling recolors the track but not the thumb.
        pressed(MarketColor(stylesheet.colorTokens.coreEmphasisFillColor))
        normal(MarketColor(stylesheet.colorTokens.coreSurface10Color))
        disabled(MarketColor(stylesheet.colorTokens.coreSurface10Color))
      },
      rippleColors = MarketStateColors {
        normal(MarketColor(stylesheet.colorTokens.coreEmphasisFillColor))
        disabled(MarketColor(stylesheet.colorTokens.coreFill30Color))
      },
      thumbWidth = 2.mdp,
      thumbHeight = 12.mdp,
      rippleRadius = 14.mdp,
      interactiveMarginStart = 0.mdp,
      interactiveMarginEnd = 4.mdp,
    ),
    tooltipStyle = MarketSliderTooltipStyle(
      tooltipStyle = mapTooltipStyle(stylesheet).copy(
        padding = FourDimenModel.of(
          horizontal = 12.mdp,
          vertical = 8.mdp,
        )
      ),
    )
  )
}
