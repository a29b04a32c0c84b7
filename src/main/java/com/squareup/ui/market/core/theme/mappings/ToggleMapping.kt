package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketToggleLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketToggleStyle
import com.squareup.ui.model.resources.mdp

/**
 * Maps stylesheet color and dimension tokens into the toggle style, with no fixed values of its
 * own.
 */
public fun mapToggle(
  stylesheet: MarketStylesheet
): MarketToggleStyle {
  // Each state pairs a normal, disabled and pressed variant with selected and deselected, giving
  // six colors per part; thumb and border below follow the same layout.
  val background = MarketStateColors(
    selected = MarketColor(stylesheet.colorTokens.toggleNormalStateSelectedValueTrackColor),
    deselected = MarketColor(stylesheet.colorTokens.toggleNormalStateUnselectedValueTrackColor),
    disabledSelected = MarketColor(stylesheet.colorTokens.toggleDisabledStateSelectedValueTrackColor),
    disabledDeselected = MarketColor(stylesheet.colorTokens.toggleDisabledStateUnselectedValueTrackColor),
    pressedSelected = MarketColor(stylesheet.colorTokens.togglePressedStateSelectedValueTrackColor),
    pressedDeselected = MarketColor(stylesheet.colorTokens.togglePressedStateUnselectedValueTrackColor)
  )
  val thumb = MarketStateColors(
    selected = MarketColor(stylesheet.colorTokens.toggleNormalStateSelectedValueThumbColor),
    deselected = MarketColor(stylesheet.colorTokens.toggleNormalStateUnselectedValueThumbColor),
    disabledSelected = MarketColor(stylesheet.colorTokens.toggleDisabledStateSelectedValueThumbColor),
    disabledDeselected = MarketColor(stylesheet.colorTokens.toggleDisabledStateUnselectedValueThumbColor),
    pressedSelected = MarketColor(stylesheet.colorTokens.togglePressedStateSelectedValueThumbColor),
    pressedDeselected = MarketColor(stylesheet.colorTokens.togglePressedStateUnselectedValueThumbColor)
  )
  val border = MarketStateColors(
    selected = MarketColor(stylesheet.colorTokens.toggleNormalStateSelectedValueBorderColor),
    deselected = MarketColor(stylesheet.colorTokens.toggleNormalStateUnselectedValueBorderColor),
    disabledSelected = MarketColor(stylesheet.colorTokens.toggleDisabledStateSelectedValueBorderColor),
    disabledDeselected = MarketColor(stylesheet.colorTokens.toggleDisabledStateUnselectedValueBorderColor),
    pressedSelected = MarketColor(stylesheet.colorTokens.togglePressedStateSelectedValueBorderColor),
    pressedDeselected = MarketColor(stylesheet.colorTokens.togglePressedStateUnselectedValueBorderColor)
  )
  // Every dimension comes from dimenTokens converted with mdp, so token changes resize the toggle
  // without code changes.
  val layout = MarketToggleLayoutStyle(
    width = stylesheet.dimenTokens.toggleWidth.mdp,
    height = stylesheet.dimenTokens.toggleHeight.mdp,
    horizontalPadding = stylesheet.dimenTokens.togglePaddingHorizontal.mdp,
    verticalPadding = stylesheet.dimenTokens.togglePaddingVertical.mdp,
    border = stylesheet.dimenTokens.toggleBorderSize.mdp,
    borderRadius = stylesheet.dimenTokens.toggleBorderRadius.mdp
  )
  // The track colors are passed as bar; the local name background does not match the field it
  // fills.
  return MarketToggleStyle(
    bar = background, thumb = thumb, border = border, layout = layout
  )
}
