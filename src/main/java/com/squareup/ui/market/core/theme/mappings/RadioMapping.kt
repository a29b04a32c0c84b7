/*
 * Turns the stylesheet's radio tokens into a MarketRadioStyle. Width, height, border size and
 * border radius are read directly from dimension tokens, and the selected icon size is derived
 * from a radius token. There are five color sets, and each fills the same seven states. Normal,
 * disabled, pressed and focused come from the normal-validity tokens. errorNormal, errorFocused
 * and errorPressed come from the invalid-validity tokens, and no disabled-invalid token is read.
 * Icon, background and border colors are given for the selected value, but the unselected value
 * has only border and background sets, with no icon colors.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketRadioStyle
import com.squareup.ui.model.resources.mdp

/** Maps [MarketStylesheet] to [MarketRadioStyle]. */
internal fun mapRadioStyle(stylesheet: MarketStylesheet): MarketRadioStyle {
  // selectedIconSize doubles radioSvgRadius before wrapping with mdp, turning a radius into a
  // diameter; a radius token of 5 gives an icon size of 10. Every MarketStateColors below uses
  // named arguments in the same seven-state pattern, with the token name spelling state, validity,
  // selected or unselected value, and part. When a state or token is renamed, change the matching
  // argument in each of the five sets so they stay consistent.
  return MarketRadioStyle(
    width = stylesheet.dimenTokens.radioWidth.mdp,
    height = stylesheet.dimenTokens.radioHeight.mdp,
    borderSize = stylesheet.dimenTokens.radioBorderSize.mdp,
    borderRadius = stylesheet.dimenTokens.radioBorderRadius.mdp,
    selectedIconSize = (stylesheet.dimenTokens.radioSvgRadius * 2).mdp,
    selectedIconColors = MarketStateColors(
      normal = MarketColor(
        stylesheet.colorTokens
          .radioNormalStateNormalValiditySelectedValueIconColor
      ),
      disabled = MarketColor(
        stylesheet.colorTokens
          .radioDisabledStateNormalValiditySelectedValueIconColor
      ),
      pressed = MarketColor(
        stylesheet.colorTokens
          .radioPressedStateNormalValiditySelectedValueIconColor
      ),
      focused = MarketColor(
        stylesheet.colorTokens.radioFocusStateNormalValiditySelectedValueIconColor
      ),
      errorNormal = MarketColor(
        stylesheet.colorTokens.radioNormalStateInvalidValiditySelectedValueIconColor
      ),
      errorFocused = MarketColor(
        stylesheet.colorTokens.radioFocusStateInvalidValiditySelectedValueIconColor
      ),
      errorPressed = MarketColor(
        stylesheet.colorTokens.radioPressedStateInvalidValiditySelectedValueIconColor
      )
    ),
    selectedBackgroundColors = MarketStateColors(
      normal = MarketColor(
        stylesheet.colorTokens.radioNormalStateNormalValiditySelectedValueBackgroundColor
      ),
      disabled = MarketColor(
        stylesheet.colorTokens
          .radioDisabledStateNormalValiditySelectedValueBackgroundColor
      ),
      pressed = MarketColor(
        stylesheet.colorTokens
          .radioPressedStateNormalValiditySelectedValueBackgroundColor
      ),
      focused = MarketColor(
        stylesheet.colorTokens
          .radioFocusStateNormalValiditySelectedValueBackgroundColor
      ),
      errorNormal = MarketColor(
        stylesheet.colorTokens
          .radioNormalStateInvalidValiditySelectedValueBackgroundColor
      ),
      errorFocused = MarketColor(
        stylesheet.colorTokens
          .radioFocusStateInvalidValiditySelectedValueBackgroundColor
      ),
      errorPressed = MarketColor(
        stylesheet.colorTokens
          .radioPressedStateInvalidValiditySelectedValueBackgroundColor
      )
    ),
    selectedBorderColors = MarketStateColors(
      normal = MarketColor(
        stylesheet.colorTokens.radioNormalStateNormalValiditySelectedValueBorderColor
      ),
      disabled = MarketColor(
        stylesheet.colorTokens.radioDisabledStateNormalValiditySelectedValueBorderColor
      ),
      pressed = MarketColor(
        stylesheet.colorTokens.radioPressedStateNormalValiditySelectedValueBorderColor
      ),
      focused = MarketColor(
        stylesheet.colorTokens.radioFocusStateNormalValiditySelectedValueBorderColor
      ),
      errorNormal = MarketColor(
        stylesheet.colorTokens
          .radioNormalStateInvalidValiditySelectedValueBorderColor
      ),
      errorFocused = MarketColor(
        stylesheet.colorTokens
          .radioFocusStateInvalidValiditySelectedValueBorderColor
      ),
      errorPressed = MarketColor(
        stylesheet.colorTokens
          .radioPressedStateInvalidValiditySelectedValueBorderColor
      )
    ),
    unselectedBorderColors = MarketStateColors(
      normal = MarketColor(
        stylesheet.colorTokens
          .radioNormalStateNormalValidityUnselectedValueBorderColor
      ),
      disabled = MarketColor(
        stylesheet.colorTokens
          .radioDisabledStateNormalValidityUnselectedValueBorderColor
      ),
      pressed = MarketColor(
        stylesheet.colorTokens
          .radioPressedStateNormalValidityUnselectedValueBorderColor
      ),
      focused = MarketColor(
        stylesheet.colorTokens
          .radioFocusStateNormalValidityUnselectedValueBorderColor
      ),
      errorNormal = MarketColor(
        stylesheet.colorTokens
          .radioNormalStateInvalidValidityUnselectedValueBorderColor
      ),
      errorFocused = MarketColor(
        stylesheet.colorTokens
          .radioFocusStateInvalidValidityUnselectedValueBorderColor
      ),
      errorPressed = MarketColor(
        stylesheet.colorTokens
          .radioPressedStateInvalidValidityUnselectedValueBorderColor
      )
    ),
    unselectedBackgroundColors = MarketStateColors(
      normal = MarketColor(
        stylesheet.colorTokens
          .radioNormalStateNormalValidityUnselectedValueBackgroundColor
      ),
      disabled = MarketColor(
        stylesheet.colorTokens
          .radioDisabledStateNormalValidityUnselectedValueBackgroundColor
      ),
      pressed = MarketColor(
        stylesheet.colorTokens
          .radioPressedStateNormalValidityUnselectedValueBackgroundColor
      ),
      focused = MarketColor(
        stylesheet.colorTokens
          .radioFocusStateNormalValidityUnselectedValueBackgroundColor
      ),
      errorNormal = MarketColor(
        stylesheet.colorTokens
          .radioNormalStateInvalidValidityUnselectedValueBackgroundColor
      ),
      errorFocused = MarketColor(
        stylesheet.colorTokens
          .radioFocusStateInvalidValidityUnselectedValueBackgroundColor
      ),
      errorPressed = MarketColor(
        stylesheet.colorTokens
          .radioPressedStateInvalidValidityUnselectedValueBackgroundColor
      )
    )
  )
}
