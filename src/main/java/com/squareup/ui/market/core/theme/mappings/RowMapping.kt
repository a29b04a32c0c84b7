/*
 * Builds the row component's styles from a MarketStylesheet and a RowStyleInputs value.
 * mapRowElementsStyle chooses the content styling. It picks typography by size and per-state
 * colors by variant for the text, icon and chevron. It also pulls nested styles for the icon
 * button, text links, inline status, accessory and tooltip from the stylesheet's own lookups.
 * mapCustomRowStyle produces the block layout: divider, paddings, spacings and background
 * rectangle. Every `when` over Size or Variant is an expression with no else branch, so adding an
 * enum constant stops compilation here until it is mapped.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.AccessoryDefaults
import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.components.properties.Row.Size
import com.squareup.ui.market.core.components.properties.Row.Variant.DESTRUCTIVE
import com.squareup.ui.market.core.components.properties.Row.Variant.NORMAL
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.disabled
import com.squareup.ui.market.core.graphics.focused
import com.squareup.ui.market.core.graphics.hovered
import com.squareup.ui.market.core.graphics.pressed
import com.squareup.ui.market.core.graphics.selected
import com.squareup.ui.market.core.graphics.withAlpha
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.RowStyleInputs
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketRowBlockStyle
import com.squareup.ui.market.core.theme.styles.MarketRowElementsStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Resolves the element-level style: size selects typography tokens and variant selects the Normal
 * or Destructive color token family. For example, size MEDIUM with DESTRUCTIVE yields semibold30
 * titles colored from the rowDestructiveVariant…TextColor tokens, and paragraph20 secondary text.
 * The nested styles at the end are fixed choices except inlineStatusStyle, which follows the
 * caller's inline status variant.
 */
internal fun mapRowElementsStyle(
  stylesheet: MarketStylesheet,
  inputs: RowStyleInputs
): MarketRowElementsStyle {
  // Destructuring follows the component order of RowStyleInputs (size, variant, inline status
  // variant), so reordering those properties there would silently swap the values bound here.
  val (size, variant, inlineStatusVariant) = inputs
  return MarketRowElementsStyle(
      titleTextStyle = when (size) {
        Size.SMALL -> stylesheet.typographies.semibold20
        Size.MEDIUM -> stylesheet.typographies.semibold30
      },
      titleTextColor = with(stylesheet.colorTokens) {
        when (variant) {
          // The builder form assigns the default color first, then registers one override per
          // interaction state; each state reads its own token rather than deriving from the
          // default.
          NORMAL -> MarketStateColors {
            default = MarketColor(rowNormalVariantNormalStateTextColor)
            pressed(MarketColor(rowNormalVariantPressedStateTextColor))
            disabled(MarketColor(rowNormalVariantDisabledStateTextColor))
            selected(MarketColor(rowNormalVariantSelectedStateTextColor))
            focused(MarketColor(rowNormalVariantFocusStateTextColor))
            hovered(MarketColor(rowNormalVariantHoverStateTextColor))
          }
          DESTRUCTIVE -> MarketStateColors {
            default = MarketColor(rowDestructiveVariantNormalStateTextColor)
            pressed(MarketColor(rowDestructiveVariantPressedStateTextColor))
            disabled(MarketColor(rowDestructiveVariantDisabledStateTextColor))
            selected(MarketColor(rowDestructiveVariantSelectedStateTextColor))
            focused(MarketColor(rowDestructiveVariantFocusStateTextColor))
            hovered(MarketColor(rowDestructiveVariantHoverStateTextColor))
          }
        }
      },
      secondaryTextStyle = when (size) {
        // Secondary and tertiary text share the same sizing: paragraph10 for SMALL and paragraph20
        // for MEDIUM.
        Size.SMALL -> stylesheet.typographies.paragraph10
        Size.MEDIUM -> stylesheet.typographies.paragraph20
      },
      tertiaryTextStyle = when (size) {
        Size.SMALL -> stylesheet.typographies.paragraph10
        Size.MEDIUM -> stylesheet.typographies.paragraph20
      },
      secondaryTextColor = with(stylesheet.colorTokens) {
        when (variant) {
          NORMAL -> MarketStateColors {
            default = MarketColor(rowNormalVariantNormalStateSubtextColor)
            pressed(MarketColor(rowNormalVariantPressedStateSubtextColor))
            disabled(MarketColor(rowNormalVariantDisabledStateSubtextColor))
            selected(MarketColor(rowNormalVariantSelectedStateSubtextColor))
            focused(MarketColor(rowNormalVariantFocusStateSubtextColor))
            hovered(MarketColor(rowNormalVariantHoverStateSubtextColor))
          }
          DESTRUCTIVE -> MarketStateColors {
            default = MarketColor(rowDestructiveVariantNormalStateSubtextColor)
            pressed(MarketColor(rowDestructiveVariantPressedStateSubtextColor))
            disabled(MarketColor(rowDestructiveVariantDisabledStateSubtextColor))
            selected(MarketColor(rowDestructiveVariantSelectedStateSubtextColor))
            focused(MarketColor(rowDestructiveVariantFocusStateSubtextColor))
            hovered(MarketColor(rowDestructiveVariantHoverStateSubtextColor))
          }
        }
      },
      tertiaryTextColor = with(stylesheet.colorTokens) {
        // Tertiary text reuses the Subtext tokens of secondary text, but this builder sets only
        // the default, pressed, disabled and selected states.
        when (variant) {
          NORMAL -> MarketStateColors {
            default = MarketColor(rowNormalVariantNormalStateSubtextColor)
            pressed(MarketColor(rowNormalVariantPressedStateSubtextColor))
            disabled(MarketColor(rowNormalVariantDisabledStateSubtextColor))
            selected(MarketColor(rowNormalVariantSelectedStateSubtextColor))
          }
          DESTRUCTIVE -> MarketStateColors {
            default = MarketColor(rowDestructiveVariantNormalStateSubtextColor)
            pressed(MarketColor(rowDestructiveVariantPressedStateSubtextColor))
            disabled(MarketColor(rowDestructiveVariantDisabledStateSubtextColor))
            selected(MarketColor(rowDestructiveVariantSelectedStateSubtextColor))
          }
        }
      },
      sideTextStyle = when (size) {
        // Side text sits one typography step above the secondary text: paragraph20 for SMALL and
        // paragraph30 for MEDIUM.
        Size.SMALL -> stylesheet.typographies.paragraph20
        Size.MEDIUM -> stylesheet.typographies.paragraph30
      },
      sideTextColor = with(stylesheet.colorTokens) {
        when (variant) {
          NORMAL -> MarketStateColors {
            default = MarketColor(rowNormalVariantNormalStateSideTextPrimaryColor)
            pressed(MarketColor(rowNormalVariantPressedStateSideTextPrimaryColor))
            disabled(MarketColor(rowNormalVariantDisabledStateSideTextPrimaryColor))
            selected(MarketColor(rowNormalVariantSelectedStateSideTextPrimaryColor))
            focused(MarketColor(rowNormalVariantFocusStateSideTextPrimaryColor))
            hovered(MarketColor(rowNormalVariantHoverStateSideTextPrimaryColor))
          }
          DESTRUCTIVE -> MarketStateColors {
            default = MarketColor(rowDestructiveVariantNormalStateSideTextPrimaryColor)
            pressed(MarketColor(rowDestructiveVariantPressedStateSideTextPrimaryColor))
            disabled(MarketColor(rowDestructiveVariantDisabledStateSideTextPrimaryColor))
            selected(MarketColor(rowDestructiveVariantSelectedStateSideTextPrimaryColor))
            focused(MarketColor(rowDestructiveVariantFocusStateSideTextPrimaryColor))
            hovered(MarketColor(rowDestructiveVariantHoverStateSideTextPrimaryColor))
          }
        }
      },
      sideSecondaryTextStyle = when (size) {
        // Secondary side text drops back to the secondary text sizes, paragraph10 and paragraph20.
        Size.SMALL -> stylesheet.typographies.paragraph10
        Size.MEDIUM -> stylesheet.typographies.paragraph20
      },
      sideSecondaryTextColor = with(stylesheet.colorTokens) {
        when (variant) {
          NORMAL -> MarketStateColors {
            default = MarketColor(rowNormalVariantNormalStateSideTextSecondaryColor)
            pressed(MarketColor(rowNormalVariantPressedStateSideTextSecondaryColor))
            disabled(MarketColor(rowNormalVariantDisabledStateSideTextSecondaryColor))
            selected(MarketColor(rowNormalVariantSelectedStateSideTextSecondaryColor))
            focused(MarketColor(rowNormalVariantFocusStateSideTextSecondaryColor))
            hovered(MarketColor(rowNormalVariantHoverStateSideTextSecondaryColor))
          }
          DESTRUCTIVE -> MarketStateColors {
            default = MarketColor(rowDestructiveVariantNormalStateSideTextSecondaryColor)
            pressed(MarketColor(rowDestructiveVariantPressedStateSideTextSecondaryColor))
            disabled(MarketColor(rowDestructiveVariantDisabledStateSideTextSecondaryColor))
            selected(MarketColor(rowDestructiveVariantSelectedStateSideTextSecondaryColor))
            focused(MarketColor(rowDestructiveVariantFocusStateSideTextSecondaryColor))
            hovered(MarketColor(rowDestructiveVariantHoverStateSideTextSecondaryColor))
          }
        }
      },
      // Disabled icons reuse the normal icon color at the disabled image opacity.
      iconColor = with(stylesheet.colorTokens) {
        when (variant) {
          // The constructor form takes named states, and only normal, disabled, focused and
          // hovered are passed, so no pressed or selected icon token is read here.
          NORMAL -> MarketStateColors(
              normal = MarketColor(rowNormalVariantNormalStateIconColor),
              disabled = MarketColor(rowNormalVariantNormalStateIconColor).withAlpha(
                  rowDisabledStateImageOpacity
              ),
              focused = MarketColor(rowNormalVariantFocusStateIconColor),
              hovered = MarketColor(rowNormalVariantHoverStateIconColor)
          )
          DESTRUCTIVE -> MarketStateColors(
              normal = MarketColor(rowDestructiveVariantNormalStateIconColor),
              disabled = MarketColor(rowDestructiveVariantNormalStateIconColor).withAlpha(
                  rowDisabledStateImageOpacity
              ),
              focused = MarketColor(rowDestructiveVariantFocusStateIconColor),
              hovered = MarketColor(rowDestructiveVariantHoverStateIconColor)
          )
        }
      },
      chevronColor = with(stylesheet.colorTokens) {
        // The chevron takes its colors from the Drill tokens of the chosen variant, with all six
        // states set in the builder.
        when (variant) {
          NORMAL -> MarketStateColors {
            default = MarketColor(rowNormalVariantNormalStateDrillColor)
            pressed(MarketColor(rowNormalVariantPressedStateDrillColor))
            disabled(MarketColor(rowNormalVariantDisabledStateDrillColor))
            selected(MarketColor(rowNormalVariantSelectedStateDrillColor))
            focused(MarketColor(rowNormalVariantFocusStateDrillColor))
            hovered(MarketColor(rowNormalVariantHoverStateDrillColor))
          }
          DESTRUCTIVE -> MarketStateColors {
            default = MarketColor(rowDestructiveVariantNormalStateDrillColor)
            pressed(MarketColor(rowDestructiveVariantPressedStateDrillColor))
            disabled(MarketColor(rowDestructiveVariantDisabledStateDrillColor))
            selected(MarketColor(rowDestructiveVariantSelectedStateDrillColor))
            focused(MarketColor(rowDestructiveVariantFocusStateDrillColor))
            hovered(MarketColor(rowDestructiveVariantHoverStateDrillColor))
          }
        }
      },
      trailingPillStyle = stylesheet.pillStyle.get(PillStyleInputs(Pill.Size.SMALL, Pill.Variant.EMPHASIS)),
      selectedTooltipColor = with(stylesheet.colorTokens) { MarketStateColors(MarketColor(coreFill10Color)) },
      iconButtonStyle = stylesheet.iconButtonStyles.get(
          IconButtonStyleInputs(
              size = IconButton.Size.SMALL,
              rank = IconButton.Rank.SECONDARY,
              variant = IconButton.Variant.NORMAL
          )
      ),
      buttonGroupStyle = stylesheet.buttonGroupStyle,
      tooltipStyle = stylesheet.tooltipStyle,
      textLinkGroupStyle = stylesheet.textLinkGroupStyles.get(
          TextLinkStyleInputs(
              size = TextLink.Size.SMALL,
              variant = TextLink.Variant.NORMAL
          )
      ),
      inlineStatusStyle = stylesheet.inlineStatusStyles.get(inlineStatusVariant),
      subtleButtonStyle = stylesheet.subtleButtonStyles.get(IconButton.Variant.NORMAL),
      accessoryStyle = stylesheet.accessoryStyle.get(AccessoryDefaults.size)
  )
}

/**
 * Resolves the block-level layout around the row content: divider color and thickness, vertical
 * padding, spacings and the background rectangle. Size drives the padding and spacing, variant
 * drives the divider and background colors, and the divider input chooses the thickness.
 */
internal fun mapCustomRowStyle(
  stylesheet: MarketStylesheet,
  inputs: RowStyleInputs
): MarketRowBlockStyle {
  // Only the first component (size) is destructured; variant and divider are read by name from
  // inputs further down.
  val (size) = inputs
  // The `.mdp` conversion applies to whichever token the when selects. That value is used for both
  // top and bottom padding, with start and end at 0. For example, SMALL puts
  // rowSmallSizeVerticalPadding above and below the content and adds no horizontal padding.
  val verticalPadding = when (size) {
    Size.SMALL -> stylesheet.dimenTokens.rowSmallSizeVerticalPadding
    Size.MEDIUM -> stylesheet.dimenTokens.rowMediumSizeVerticalPadding
  }.mdp
  return MarketRowBlockStyle(
      dividerColor = with(stylesheet.colorTokens) {
        // Separator colors set only the default, pressed, disabled and selected states, each from
        // the variant's own Separator token.
        when (inputs.variant) {
          NORMAL -> MarketStateColors {
            default = MarketColor(rowNormalVariantNormalStateSeparatorColor)
            pressed(MarketColor(rowNormalVariantPressedStateSeparatorColor))
            disabled(MarketColor(rowNormalVariantDisabledStateSeparatorColor))
            selected(MarketColor(rowNormalVariantSelectedStateSeparatorColor))
          }
          DESTRUCTIVE -> MarketStateColors {
            default = MarketColor(rowDestructiveVariantNormalStateSeparatorColor)
            pressed(MarketColor(rowDestructiveVariantPressedStateSeparatorColor))
            disabled(MarketColor(rowDestructiveVariantDisabledStateSeparatorColor))
            selected(MarketColor(rowDestructiveVariantSelectedStateSeparatorColor))
          }
        }
      },
      // No divider requested means a zero-height divider.
      dividerSize = when (inputs.divider) {
        // THIN uses the row-specific separator height token, while THICK uses the shared
        // dividerHeight token.
        Divider.Thickness.THIN -> stylesheet.dimenTokens.rowSeparatorHeight.mdp
        Divider.Thickness.THICK -> stylesheet.dimenTokens.dividerHeight.mdp
        null -> 0.mdp
      },
      horizontalSpacing = stylesheet.dimenTokens.rowHorizontalSpacing.mdp,
      padding = FourDimenModel.relative(
          start = 0.mdp,
          top = verticalPadding,
          end = 0.mdp,
          bottom = verticalPadding
      ),
      horizontalOutsetPadding = stylesheet.dimenTokens.rowBackgroundHorizontalOutsetPadding.mdp,
      verticalMiddleSpacing = when (size) {
        // Vertical gap between the stacked text lines, chosen by size from the row dimen tokens.
        Size.SMALL -> stylesheet.dimenTokens.rowSmallSizeTextVerticalSpacing.mdp
        Size.MEDIUM -> stylesheet.dimenTokens.rowMediumSizeTextVerticalSpacing.mdp
      },
      sideTextAccessoryHorizontalSpacing = when (size) {
        // The gap between side text and accessory comes from the general spacing scale rather than
        // row dimen tokens: spacing100 for SMALL and spacing200 for MEDIUM.
        Size.SMALL -> stylesheet.spacings.spacing100
        Size.MEDIUM -> stylesheet.spacings.spacing200
      },
      background = RectangleStyle(
          color = with(stylesheet.colorTokens) {
            // The background default is MarketColor(0) and takes no token. Only pressed, selected
            // and focused read variant background tokens; disabled and hovered are not set in this
            // builder. The border is given MarketColor.TRANSPARENT with a zero radius.
            when (inputs.variant) {
              NORMAL -> MarketStateColors {
                default = MarketColor(0)
                pressed(MarketColor(rowNormalVariantPressedStateBackgroundColor))
                selected(MarketColor(rowNormalVariantSelectedStateBackgroundColor))
                focused(MarketColor(rowNormalVariantFocusStateBackgroundColor))
              }
              DESTRUCTIVE -> MarketStateColors {
                default = MarketColor(0)
                pressed(MarketColor(rowDestructiveVariantPressedStateBackgroundColor))
                selected(MarketColor(rowDestructiveVariantSelectedStateBackgroundColor))
                focused(MarketColor(rowDestructiveVariantFocusStateBackgroundColor))
              }
            }
          },
          borderColor = MarketStateColors(MarketColor.TRANSPARENT),
          borderRadius = 0.mdp
      ),
      verticalAccessorySpacing = stylesheet.dimenTokens.rowTextAccessorySpacing.mdp
  )
}
