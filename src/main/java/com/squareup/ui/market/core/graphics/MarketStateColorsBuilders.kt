package com.squareup.ui.market.core.graphics

import com.squareup.ui.model.resources.States

// One-state entries of a MarketStateColors builder. Entries match in the order they are added, so
// callers add the more specific states first; normal is the fallback for every state that no entry
// matches, wherever it is called in the block.

/** Color when no added entry matches. */
fun MarketStateColors.Builder.normal(color: MarketColor) {
  default = color
}

/** Color when not enabled. */
fun MarketStateColors.Builder.disabled(color: MarketColor) = add(color, States.DISABLED)

/** Color while pressed. */
fun MarketStateColors.Builder.pressed(color: MarketColor) = add(color, States.PRESSED)

/** Color while focused. */
fun MarketStateColors.Builder.focused(color: MarketColor) = add(color, States.FOCUSED)

/** Color while hovered. */
fun MarketStateColors.Builder.hovered(color: MarketColor) = add(color, States.HOVERED)

/** Color while selected. */
fun MarketStateColors.Builder.selected(color: MarketColor) = add(color, States.SELECTED)

/** Color while checked. */
fun MarketStateColors.Builder.checked(color: MarketColor) = add(color, States.CHECKED)

/** Color while in error. */
fun MarketStateColors.Builder.error(color: MarketColor) = add(color, States.ERROR)

/** Color while in error and focused. */
fun MarketStateColors.Builder.errorFocused(color: MarketColor) = add(color, States.ERROR, States.FOCUSED)

/** Color while in error and pressed. */
fun MarketStateColors.Builder.errorPressed(color: MarketColor) = add(color, States.ERROR, States.PRESSED)

/** State colors that are transparent in every state: the part stays in the layout, unseen. */
val transparentColors: MarketStateColors = MarketStateColors(MarketColor.TRANSPARENT)
