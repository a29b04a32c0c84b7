package com.squareup.ui.market.core.theme.environment

import com.squareup.ui.market.designtokens.core.ColorMode

/**
 * High-level choices for a developer's desired color mode: either apply a specific
 * [ColorMode] or fall back to what the underlying system/host has chosen.
 *
 * To ensure that updates to the system/host's color mode are automatically picked
 * up, [resolve] the choice against the relevant context as late as possible.
 */
sealed class ColorModeChoice {
  /**
   * The developer does not have an explicit preference.
   *
   * Falls back to the currently active color mode of where it is used.
   */
  data object FallbackToSystem : ColorModeChoice()

  /**
   * The developer requests a specific color mode to be used, ignoring whatever the
   * underlying system/host is using.
   */
  data class Apply(val colorMode: ColorMode) : ColorModeChoice()
}
