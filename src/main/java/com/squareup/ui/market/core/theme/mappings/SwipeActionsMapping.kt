/*
 * Builds the swipe-actions style out of the stylesheet's existing small button and icon button
 * styles. Two text button styles are looked up first. The icon button styles are then copied so
 * that their icon colors and backgrounds come from those text styles, which makes the icon and
 * text forms of the same rank share colors. The pairs form one button group that serves both the
 * leading and trailing sides. The two sides differ only in which edges of the secondary button are
 * squared off.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.ButtonDefaults
import com.squareup.ui.market.core.components.defaults.IconButtonDefaults
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.ButtonStyleInputs
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketSwipeActionsButtonGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketSwipeActionsButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketSwipeActionsStyle
import com.squareup.ui.market.core.theme.styles.unRound
import com.squareup.ui.model.resources.mdp

internal fun MarketStylesheet.mapSwipeActionsStyle(): MarketSwipeActionsStyle {
  // Primary rank uses the DESTRUCTIVE variant. The resulting text colors and background also feed
  // the primary icon button below.
  val primarySwipeActionDestructive = buttonStyle(
    size = Button.Size.SMALL,
    rank = Button.Rank.PRIMARY,
    variant = Button.Variant.DESTRUCTIVE
  )
  // Secondary rank with the NORMAL variant. Its colors and background carry over to the secondary
  // icon button.
  val secondarySwipeActionDestructive = buttonStyle(
    size = Button.Size.SMALL,
    rank = Button.Rank.SECONDARY,
    variant = Button.Variant.NORMAL
  )
  // The icon button keeps the size and rank metrics from its own lookup. Only iconColor and
  // background are replaced with the text button's values, so both forms of a primary action share
  // colors.
  val primaryIconButton = iconButtonStyle(
    size = IconButton.Size.SMALL,
    rank = IconButton.Rank.PRIMARY
  ).copy(
    iconColor = primarySwipeActionDestructive.textStateColors,
    background = primarySwipeActionDestructive.background,
  )
  val secondaryIconButton = iconButtonStyle(
    size = IconButton.Size.SMALL,
    rank = IconButton.Rank.SECONDARY
  ).copy(
    iconColor = secondarySwipeActionDestructive.textStateColors,
    background = secondarySwipeActionDestructive.background,
  )

  // One entry per rank, each holding both the icon and text form. The two sides below are copies
  // of this group.
  val destructiveSwipeActionStyles = MarketSwipeActionsButtonGroupStyle(
    primaryButtonStyle = MarketSwipeActionsButtonStyle(
      iconButtonStyle = primaryIconButton,
      textButtonStyle = primarySwipeActionDestructive
    ),
    secondaryButtonStyle = MarketSwipeActionsButtonStyle(
      iconButtonStyle = secondaryIconButton,
      textButtonStyle = secondarySwipeActionDestructive
    )
  )

  // The leading group squares the end edges of its secondary button and the trailing group squares
  // the start edges. Primary buttons keep their looked-up shape on both sides.
  val swipeActionsStyle = MarketSwipeActionsStyle(
    leadingButtonGroupStyle = destructiveSwipeActionStyles.copy(
      secondaryButtonStyle = destructiveSwipeActionStyles.secondaryButtonStyle.unRoundShape(end = true)
    ),
    trailingButtonGroupStyle = destructiveSwipeActionStyles.copy(
      secondaryButtonStyle = destructiveSwipeActionStyles.secondaryButtonStyle.unRoundShape(start = true)
    ),
    actionsHorizontalSpacing = spacings.spacing100,
    // A touch target's minimum on both sides of the group.
    actionsMinHeight = 48.mdp,
    actionsMinWidth = 48.mdp
  )
  return swipeActionsStyle
}

/**
 * Indexes the stylesheet's prebuilt button styles by the size, rank and variant triple. Any
 * argument a caller omits falls back to ButtonDefaults.
 */
private fun MarketStylesheet.buttonStyle(
  size: Button.Size = ButtonDefaults.size,
  rank: Button.Rank = ButtonDefaults.rank,
  variant: Button.Variant = ButtonDefaults.variant
): MarketButtonStyle {
  return buttonStyles[ButtonStyleInputs(
    size = size,
    rank = rank,
    variant = variant
  )]
}

/**
 * Works the same way as buttonStyle, for icon buttons. Neither caller here passes variant, so
 * IconButtonDefaults.variant always applies.
 */
private fun MarketStylesheet.iconButtonStyle(
  size: IconButton.Size = IconButtonDefaults.size,
  rank: IconButton.Rank = IconButtonDefaults.rank,
  variant: IconButton.Variant = IconButtonDefaults.variant
): MarketIconButtonStyle {
  return iconButtonStyles[IconButtonStyleInputs(
    size = size,
    rank = rank,
    variant = variant

  )]
}

// Squares off the chosen edges of both the icon and the text button backgrounds.
private fun MarketSwipeActionsButtonStyle.unRoundShape(
  start: Boolean = false,
  end : Boolean = false
): MarketSwipeActionsButtonStyle {
  // Only the two backgrounds change; every other field is copied as is. The safe call leaves a
  // null background null instead of creating one.
  return this.copy(
    iconButtonStyle = this.iconButtonStyle.copy(
      background = this.iconButtonStyle.background?.unRound(start, end),
    ),
    textButtonStyle = this.textButtonStyle.copy(
      background = this.textButtonStyle.background?.unRound(start, end)
    )
  )
}
