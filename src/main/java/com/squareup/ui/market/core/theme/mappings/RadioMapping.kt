package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketRadioStyle
import com.squareup.ui.model.resources.mdp

/** Maps [MarketStylesheet] to [MarketRadioStyle]. */
internal fun mapRadioStyle(stylesheet: MarketStylesheet): MarketRadioStyle {
  // Each of the five state colour sets maps the same seven states to tokens in the same way; keep
  // new fields in that pattern.
  return MarketRadioStyle(
    width = stylesheet.dimenTokens.radioWidth.mdp,
    height = stylesheet.dimenTokens.radioHeight.mdp,
    borderSize = stylesheet.dimenTokens.radioBorderSize.mdp,
    borderRadius = stylesheet.dimenTokens.radioBorderRadius.mdp,
    markerSize = (stylesheet.dimenTokens.radioSvgRadius * 2).mdp,
    selectedMarkerColor = MarketStateColors(
      enabled = MarketColor(
        stylesheet.colorTokens
          .radioNormalStateNormalValiditySelectedValueIconColor
      ),
      disabled = MarketColor(
        stylesheet.colorTokens
          .radioDisabledStateNormalValiditySelectedValueIconColor
      ),
      hovered = MarketColor(
        stylesheet.colorTokens
          .radioPressedStateNormalValiditySelectedValueIconColor
      ),
      focused = MarketColor(
        stylesheet.colorTokens.radioFocusStateNormalValiditySelectedValueIconColor
      ),
      error = MarketColor(
        stylesheet.colorTokens.radioNormalStateInvalidValiditySelectedValueIconColor
      ),
      errorFocused = MarketColor(
        stylesheet.colorTokens.radioFocusStateInvalidValiditySelectedValueIconColor
      ),
      errorHovered = MarketColor(
        stylesheet.colorTokens.radioPressedStateInvalidValiditySelectedValueIconColor
      )
    ),
    selectedBackgroundColor = MarketStateColors(
      enabled = MarketColor(
        stylesheet.colorTokens.radioNormalStateNormalValiditySelectedValueBackgroundColor
      ),
      disabled = MarketColor(
        stylesheet.colorTokens
          .radioDisabledStateNormalValiditySelectedValueBackgroundColor
      ),
      hovered = MarketColor(
        stylesheet.colorTokens
          .radioPressedStateNormalValiditySelectedValueBackgroundColor
      ),
      focused = MarketColor(
        stylesheet.colorTokens
          .radioFocusStateNormalValiditySelectedValueBackgroundColor
      ),
      error = MarketColor(
        stylesheet.colorTokens
          .radioNormalStateInvalidValiditySelectedValueBackgroundColor
      ),
      errorFocused = MarketColor(
        stylesheet.colorTokens
          .radioFocusStateInvalidValiditySelectedValueBackgroundColor
      ),
      errorHovered = MarketColor(
        stylesheet.colorTokens
          .radioPressedStateInvalidValiditySelectedValueBackgroundColor
      )
    ),
    selectedBorderColor = MarketStateColors(
      enabled = MarketColor(
        stylesheet.colorTokens.radioNormalStateNormalValiditySelectedValueBorderColor
      ),
      disabled = MarketColor(
        stylesheet.colorTokens.radioDisabledStateNormalValiditySelectedValueBorderColor
      ),
      hovered = MarketColor(
        stylesheet.colorTokens.radioPressedStateNormalValiditySelectedValueBorderColor
      ),
      focused = MarketColor(
        stylesheet.colorTokens.radioFocusStateNormalValiditySelectedValueBorderColor
      ),
      error = MarketColor(
        stylesheet.colorTokens
          .radioNormalStateInvalidValiditySelectedValueBorderColor
      ),
      errorFocused = MarketColor(
        stylesheet.colorTokens
          .radioFocusStateInvalidValiditySelectedValueBorderColor
      ),
      errorHovered = MarketColor(
        stylesheet.colorTokens
          .radioPressedStateInvalidValiditySelectedValueBorderColor
      )
    ),
    unselectedBorderColor = MarketStateColors(
      enabled = MarketColor(
        stylesheet.colorTokens
          .radioNormalStateNormalValidityUnselectedValueBorderColor
      ),
      disabled = MarketColor(
        stylesheet.colorTokens
          .radioDisabledStateNormalValidityUnselectedValueBorderColor
      ),
      hovered = MarketColor(
        stylesheet.colorTokens
          .radioPressedStateNormalValidityUnselectedValueBorderColor
      ),
      focused = MarketColor(
        stylesheet.colorTokens
          .radioFocusStateNormalValidityUnselectedValueBorderColor
      ),
      error = MarketColor(
        stylesheet.colorTokens
          .radioNormalStateInvalidValidityUnselectedValueBorderColor
      ),
      errorFocused = MarketColor(
        stylesheet.colorTokens
          .radioFocusStateInvalidValidityUnselectedValueBorderColor
      ),
      errorHovered = MarketColor(
        stylesheet.colorTokens
          .radioPressedStateInvalidValidityUnselectedValueBorderColor
      )
    ),
    unselectedBackgroundColor = MarketStateColors(
      enabled = MarketColor(
        stylesheet.colorTokens
          .radioNormalStateNormalValidityUnselectedValueBackgroundColor
      ),
      disabled = MarketColor(
        stylesheet.colorTokens
          .radioDisabledStateNormalValidityUnselectedValueBackgroundColor
      ),
      hovered = MarketColor(
        stylesheet.colorTokens
          .radioPressedStateNormalValidityUnselectedValueBackgroundColor
      ),
      focused = MarketColor(
        stylesheet.colorTokens
          .radioFocusStateNormalValidityUnselectedValueBackgroundColor
      ),
      error = MarketColor(
        stylesheet.colorTokens
          .radioNormalStateInvalidValidityUnselectedValueBackgroundColor
      ),
      errorFocused = MarketColor(
        stylesheet.colorTokens
          .radioFocusStateInvalidValidityUnselectedValueBackgroundColor
      ),
      errorHovered = MarketColor(
        stylesheet.colorTokens
          .radioPressedStateInvalidValidityUnselectedValueBackgroundColor
      )
    )
  )
}
