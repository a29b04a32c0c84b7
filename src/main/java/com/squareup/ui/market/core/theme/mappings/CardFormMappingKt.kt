/*
 * Builds the card form's style from a stylesheet by mapping its color and dimension tokens onto
 * one MarketCardFormStyle. The outer background is a rounded rectangle with a 1 mdp border whose
 * color follows the field's state, over a fill that is transparent unless the field is disabled.
 * The text field style is copied from the stylesheet's text field style, with only its background,
 * cursor, title and text colors replaced. The keyboard and scan buttons both use the small,
 * tertiary, normal icon button style, and padding and spacing are fixed values.
 */
@file:JvmName("CardFormMappingKt")

package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.CardForm
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.disabled
import com.squareup.ui.market.core.graphics.errorFocused
import com.squareup.ui.market.core.graphics.error
import com.squareup.ui.market.core.graphics.hovered
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.graphics.selected
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketCardFormStyle
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.States
import com.squareup.ui.model.resources.mdp

/**
 * Only the stylesheet's tokens and styles shape the result; the layout is passed into the returned
 * style unchanged.
 */
internal fun mapCardFormStyle(
  stylesheet: MarketStylesheet,
  layout: CardForm.Layout
): MarketCardFormStyle {
  // The disabled entry comes first, so a disabled field gets fill40 whatever its other states are;
  // every other state falls through to transparent.
  val fieldColors = MarketStateColors {
    disabled(stylesheet.colors.fill40)
    normal(MarketColor.TRANSPARENT)
  }

  val selectableFieldBackgroundBorderWidth = 1.mdp
  // Border colors by field state. The list is in priority order, so the combined
  // selected-plus-error and hovered-plus-error entries must come before the plain selected,
  // hovered and error entries, or an invalid field would show the valid or the plain error border.
  val selectableFieldBackgroundBorderColor = MarketStateColors {
    disabled(MarketColor(stylesheet.colorTokens.fieldDisabledStateBorderColor))
    // Selected while in the error state
    add(
      MarketColor(stylesheet.colorTokens.fieldFocusStateInvalidValidityBorderColor),
      android.R.attr.state_selected,
      States.ERROR
    )
    selected(MarketColor(stylesheet.colorTokens.fieldFocusStateNormalValidityBorderColor))
    // This uses the same invalid-validity focus token as the selected-plus-error entry, so a
    // focused invalid field and a selected invalid field draw the same border.
    errorFocused(MarketColor(stylesheet.colorTokens.fieldFocusStateInvalidValidityBorderColor))
    // Hovered while in the error state
    add(
      MarketColor(stylesheet.colorTokens.fieldHoverStateInvalidValidityBorderColor),
      android.R.attr.state_hovered,
      States.ERROR
    )
    error(MarketColor(stylesheet.colorTokens.fieldNormalStateInvalidValidityBorderColor))
    hovered(MarketColor(stylesheet.colorTokens.fieldHoverStateNormalValidityBorderColor))
    // Normal comes last as the fallback for any state not matched above.
    normal(MarketColor(stylesheet.colorTokens.fieldNormalStateNormalValidityBorderColor))
  }

  // This radius and the 1 mdp border width are fixed values, not stylesheet tokens, so they do not
  // change with the theme.
  val selectableFieldBorderRadius = 6.mdp
  val selectableFieldBackgroundRectangleStyle = RectangleStyle(
    color = fieldColors,
    borderColor = selectableFieldBackgroundBorderColor,
    borderWidth = selectableFieldBackgroundBorderWidth,
    borderRadius = selectableFieldBorderRadius
  )

  // Looks up the same small, tertiary, normal icon button inputs as below. This value goes to the
  // scan icon button and the other goes to the keyboard icon button, so either can be changed alone.
  val iconButtonStyle =
    stylesheet.iconButtonStyles[IconButtonStyleInputs(
      size = IconButton.Size.SMALL,
      rank = IconButton.Rank.TERTIARY,
      variant = IconButton.Variant.NORMAL
    )]

  // Because copy keeps every property that is not named below, any other setting of the
  // stylesheet's text field style carries over into the card form.
  val textFieldStyle =
    stylesheet.fieldStyles.textFieldStyle
      .fieldStyle
      .run {
        // Both the normal and focused backgrounds are transparent, so the inner field paints no
        // fill of its own in either state.
        val transparentRectangleStyle = RectangleStyle(
          color = MarketStateColors { normal(MarketColor.TRANSPARENT) }
        )
        copy(
          background = MarketFieldStyle.BackgroundStyle(
            normal = transparentRectangleStyle,
            focused = transparentRectangleStyle
          ),
          cursorColor = MarketColor(stylesheet.colorTokens.fieldPlaceholderTextColor),
          titleStyle = titleStyle.copy(
            floatingTextColors = MarketStateColors {
              disabled(stylesheet.colors.text20)
              normal(stylesheet.colors.text10)
            },
            expandedTextColors = MarketStateColors {
              disabled(stylesheet.colors.text30)
              normal(stylesheet.colors.text20)
            }
          ),
          textStateColors = MarketStateColors {
            disabled(stylesheet.colors.text20)
            error(stylesheet.colors.criticalText)
            normal(stylesheet.colors.text10)
          }
        )
      }

  // This style goes only to the keyboard icon button.
  val marketIconButtonStyle = stylesheet.iconButtonStyles[IconButtonStyleInputs(
    size = IconButton.Size.SMALL,
    rank = IconButton.Rank.TERTIARY,
    variant = IconButton.Variant.NORMAL
  )]

  // Padding is built from the two values 16 mdp and 8 mdp, and the same 16 mdp is used as the
  // horizontal spacing between elements.
  val padding = FourDimenModel.of(16.mdp, 8.mdp)
  val elementSpacing = 16.mdp

  // Unknown card logos are tinted text20, and the card logo margin is a fixed 8 mdp.
  return MarketCardFormStyle(
    layout = layout,
    background = selectableFieldBackgroundRectangleStyle,
    keyboardIconButtonStyle = marketIconButtonStyle,
    fieldStyle = textFieldStyle,
    unknownCardLogoTint = stylesheet.colors.text20,
    padding = padding,
    cardLogoMargin = 8.mdp,
    horizontalSpacing = elementSpacing,
    scanIconButtonStyle = iconButtonStyle
  )
}
