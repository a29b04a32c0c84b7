/*
 * Builds the toggle switch style from a stylesheet's toggle color and dimension tokens. Track,
 * thumb and border each get a MarketStateColors with six entries: normal, pressed and disabled,
 * each in a checked and an unchecked form, read from the matching Selected and Unselected tokens.
 * Layout sizes wrap raw dimension tokens as mdp values, and the four parts are combined into one
 * MarketToggleStyle.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketToggleLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketToggleStyle
import com.squareup.ui.model.resources.mdp

public fun mapToggle(
  stylesheet: MarketStylesheet
): MarketToggleStyle {
  // Checked slots read the SelectedValue tokens and the plain slots read the UnselectedValue
  // tokens, so normal here means the unchecked resting state; each raw token is wrapped in a
  // MarketColor.
  val background = MarketStateColors(
    checked = MarketColor(stylesheet.colorTokens.toggleNormalStateSelectedValueTrackColor),
    normal = MarketColor(stylesheet.colorTokens.toggleNormalStateUnselectedValueTrackColor),
    disabledChecked = MarketColor(stylesheet.colorTokens.toggleDisabledStateSelectedValueTrackColor),
    disabled = MarketColor(stylesheet.colorTokens.toggleDisabledStateUnselectedValueTrackColor),
    pressedChecked = MarketColor(stylesheet.colorTokens.togglePressedStateSelectedValueTrackColor),
    pressed = MarketColor(stylesheet.colorTokens.togglePressedStateUnselectedValueTrackColor)
  )
  // Thumb colors follow the same six-slot mapping as the track, one token for each state and
  // checked pairing.
  val thumb = MarketStateColors(
    checked = MarketColor(stylesheet.colorTokens.toggleNormalStateSelectedValueThumbColor),
    normal = MarketColor(stylesheet.colorTokens.toggleNormalStateUnselectedValueThumbColor),
    disabledChecked = MarketColor(stylesheet.colorTokens.toggleDisabledStateSelectedValueThumbColor),
    disabled = MarketColor(stylesheet.colorTokens.toggleDisabledStateUnselectedValueThumbColor),
    pressedChecked = MarketColor(stylesheet.colorTokens.togglePressedStateSelectedValueThumbColor),
    pressed = MarketColor(stylesheet.colorTokens.togglePressedStateUnselectedValueThumbColor)
  )
  val border = MarketStateColors(
    checked = MarketColor(stylesheet.colorTokens.toggleNormalStateSelectedValueBorderColor),
    normal = MarketColor(stylesheet.colorTokens.toggleNormalStateUnselectedValueBorderColor),
    disabledChecked = MarketColor(stylesheet.colorTokens.toggleDisabledStateSelectedValueBorderColor),
    disabled = MarketColor(stylesheet.colorTokens.toggleDisabledStateUnselectedValueBorderColor),
    pressedChecked = MarketColor(stylesheet.colorTokens.togglePressedStateSelectedValueBorderColor),
    pressed = MarketColor(stylesheet.colorTokens.togglePressedStateUnselectedValueBorderColor)
  )
  // Every dimension comes from dimenTokens with nothing fixed in code, so changing toggle size,
  // padding or corner rounding means editing the tokens, not this mapping.
  val layout = MarketToggleLayoutStyle(
    width = stylesheet.dimenTokens.toggleWidth.mdp,
    height = stylesheet.dimenTokens.toggleHeight.mdp,
    horizontalPadding = stylesheet.dimenTokens.togglePaddingHorizontal.mdp,
    verticalPadding = stylesheet.dimenTokens.togglePaddingVertical.mdp,
    borderWidth = stylesheet.dimenTokens.toggleBorderSize.mdp,
    cornerRadius = stylesheet.dimenTokens.toggleBorderRadius.mdp
  )
  // The local named background becomes trackColors, the only value whose name differs from the
  // parameter it fills.
  return MarketToggleStyle(
    trackColors = background, thumbColors = thumb, borderColors = border, layout = layout
  )
}
