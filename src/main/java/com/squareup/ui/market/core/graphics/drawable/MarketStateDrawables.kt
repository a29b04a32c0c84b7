package com.squareup.ui.market.core.graphics.drawable

import com.squareup.ui.model.resources.DrawableProvider

/**
 * The drawables of a Market View-based component for each of its drawable states (the state sets
 * of DrawableStates.kt), with the same fallbacks as MarketStateColors: every state that is not
 * given shows [normal], except [errorFocused], which shows [focused].
 */
data class MarketStateDrawables(
  val normal: DrawableProvider,
  val disabled: DrawableProvider = normal,
  val pressed: DrawableProvider = normal,
  val focused: DrawableProvider = normal,
  val errorNormal: DrawableProvider = normal,
  val errorFocused: DrawableProvider = focused,
  val checked: DrawableProvider = normal
) {
  /**
   * A checkable component: [unselectedChecked] in every state while it is not checked,
   * [selectedChecked] while it is.
   */
  constructor(
    unselectedChecked: DrawableProvider,
    selectedChecked: DrawableProvider
  ) : this(normal = unselectedChecked, checked = selectedChecked)
}
