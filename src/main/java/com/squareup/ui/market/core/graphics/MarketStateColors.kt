/*
 * Maps sets of Android view states to colors and answers a query with the matching entry, or with
 * a default. The parameter constructor fills a Builder in a fixed priority order, and its fallback
 * arguments chain to other arguments. colorFor passes the queried states to the resulting map's
 * getValueOrDefault.
 */
package com.squareup.ui.market.core.graphics

import com.squareup.ui.model.resources.MutableCompatibleKeyMap
import com.squareup.ui.model.resources.States

/**
 * Class holder for all available colors based on user focus state, like clicked, hovered, focused.
 */
data class MarketStateColors private constructor(
  val statesToColorMap: MutableCompatibleKeyMap<MarketColor>
) {
  constructor(
    block: Builder.() -> Unit
  ) : this(Builder().apply(block).createColors())

  /**
   * The defaults chain. errorFocused falls back to focused, which itself falls back to normal, so
   * passing only normal and focused makes errorFocused equal focused.
   */
  constructor(
    normal: MarketColor,
    disabled: MarketColor = normal,
    pressed: MarketColor = normal,
    focused: MarketColor = normal,
    hovered: MarketColor = normal,
    errorNormal: MarketColor = normal,
    errorFocused: MarketColor = focused,
    errorPressed: MarketColor = pressed,
    checked: MarketColor = normal,
    pressedChecked: MarketColor = checked,
    disabledChecked: MarketColor = disabled,
    hoveredChecked: MarketColor = hovered
  ) : this(
    {
      // Careful with the order. The first matched color will be returned.
      // Disabled entries come before pressed and hovered so a disabled view never shows an
      // interaction color.
      add(disabledChecked, -android.R.attr.state_enabled, android.R.attr.state_checked)
      add(disabled, -android.R.attr.state_enabled)
      add(hoveredChecked, android.R.attr.state_hovered, android.R.attr.state_checked)
      add(pressedChecked, android.R.attr.state_pressed, android.R.attr.state_checked)
      // Because checked sits above focused, a view that is both checked and focused gets the
      // checked color.
      add(checked, android.R.attr.state_checked)
      add(hovered, android.R.attr.state_hovered)
      add(errorPressed, States.ERROR, android.R.attr.state_pressed)
      add(pressed, android.R.attr.state_pressed)
      add(errorFocused, States.ERROR, android.R.attr.state_focused)
      add(focused, android.R.attr.state_focused)
      add(errorNormal, States.ERROR)
      add(normal)

      // This default answers queries that no entry matches. Without it the Builder's map would
      // answer with TRANSPARENT.
      default = normal
    }
  )

  fun colorFor(vararg statesForQueryKey: Int): MarketColor =
    statesToColorMap.getValueOrDefault(statesForQueryKey)

  class Builder {
    var default: MarketColor
      get() = statesToColorMap.defaultValue
      set(value) {
        statesToColorMap.defaultValue = value
      }

    private val statesToColorMap: MutableCompatibleKeyMap<MarketColor> =
      MutableCompatibleKeyMap(MarketColor.TRANSPARENT)

    fun add(
      color: MarketColor,
      vararg colorStates: Int
    ) {
      statesToColorMap.put(colorStates, color)
    }

    internal fun createColors(): MutableCompatibleKeyMap<MarketColor> = statesToColorMap
  }
}
