/*
 * Builds the phone number field style from the stylesheet's spacings and colors, reusing the map
 * field's background, the default icon button style and the text field style. It then overrides
 * their colors, padding and insets so the inner text field has a transparent normal background and
 * no padding inside the outer field.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.IconButtonDefaults
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.disabled
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.graphics.pressed
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketPhoneNumberFieldStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

internal fun MarketStylesheet.phoneNumberFieldStyle(): MarketPhoneNumberFieldStyle =
  MarketPhoneNumberFieldStyle(
    backgrounds = mapFieldStyle().background.let {
      // Only the map field's normal and focused backgrounds carry over, with focused becoming
      // active.
      MarketPhoneNumberFieldStyle.BackgroundStyle(
        normal = it.normal,
        active = it.focused
      )
    },
    rowInsets = FourDimenModel.of(spacings.spacing100, spacings.spacing100),
    currencyStartGap = spacings.spacing100,
    innerFieldPadding = FourDimenModel.relative(
      start = spacings.spacing300,
      top = spacings.spacing300,
      end = spacings.spacing300,
      bottom = spacings.spacing100
    ),
    iconButton = iconButtonStyles[
      IconButtonStyleInputs(
        IconButtonDefaults.size,
        IconButtonDefaults.rank,
        IconButtonDefaults.variant
      )
    ].copy(
      content = MarketStateColors {
        // Content uses text30 both enabled and disabled, so disabling leaves the icon color
        // unchanged.
        normal(colors.text30)
        disabled(colors.text30)
      },
      background = RectangleStyle(
        MarketStateColors {
          // Only the pressed state gets a fill here.
          pressed(colors.emphasis30)
        },
        cornerRadius = 6.mdp
      ),
      horizontalPadding = 0.mdp,
      start = spacings.spacing100,
      end = spacings.spacing100
    ),
    innerTextField = fieldStyles.textFieldStyle.fieldStyle.let { fieldStyle ->
      fieldStyle.copy(
        background = fieldStyle.background.copy(
          normal = RectangleStyle(
            MarketStateColors {
              // Only the normal background is replaced with a transparent one, so the outer
              // field's background shows through; the other background states stay as in the text
              // field style.
              normal(MarketColor.TRANSPARENT)
            }
          )
        ),
        // No padding around the inner text field.
        layout = fieldStyle.layout.copy(0.mdp, 0.mdp, 0.mdp)
      )
    },
    leadingIconSpacing = 26.msp
  )
