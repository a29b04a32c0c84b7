package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.ButtonDefaults
import com.squareup.ui.market.core.components.defaults.IconButtonDefaults
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.ButtonStyleInputs
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonGroupStyle
import com.squareup.ui.model.resources.mdp

/**
 * Maps the stylesheet to a group of layout and styling specs for a horizontal or vertical button
 * group. The style model groups together the style values used for primary/secondary buttons and
 * icon buttons.
 */
internal fun mapButtonGroupStyle(stylesheet: MarketStylesheet): MarketButtonGroupStyle {
  // Both text button styles use the default size and variant, so groups differ from standalone
  // buttons only in rank; changing ButtonDefaults changes every button group.
  val primaryButton = stylesheet.buttonStyles[
    ButtonStyleInputs(
      size = ButtonDefaults.size,
      rank = Button.Rank.PRIMARY,
      variant = ButtonDefaults.variant
    )
  ]
  val secondaryButton = stylesheet.buttonStyles[
    ButtonStyleInputs(
      size = ButtonDefaults.size,
      rank = Button.Rank.SECONDARY,
      variant = ButtonDefaults.variant
    )
  ]
  // Icon buttons use the default icon button size, and their variant is pinned to NORMAL
  // regardless of any other variant default.
  val primaryIconButton = stylesheet.iconButtonStyles[
    IconButtonStyleInputs(
      size = IconButtonDefaults.size,
      rank = IconButton.Rank.PRIMARY,
      // these styles are always for normal variant icon buttons
      variant = IconButton.Variant.NORMAL
    )
  ]
  val secondaryIconButton = stylesheet.iconButtonStyles[
    IconButtonStyleInputs(
      size = IconButtonDefaults.size,
      rank = IconButton.Rank.SECONDARY,
      // these styles are always for normal variant icon buttons
      variant = IconButton.Variant.NORMAL
    )
  ]
  // A single spacing token is applied between all buttons in the group, whether the group is laid
  // out horizontally or vertically.
  return MarketButtonGroupStyle(
    spacing = stylesheet.dimenTokens.buttonGroupSpacing.mdp,
    primaryButton = primaryButton,
    secondaryButton = secondaryButton,
    primaryIconButton = primaryIconButton,
    secondaryIconButton = secondaryIconButton,
  )
}
