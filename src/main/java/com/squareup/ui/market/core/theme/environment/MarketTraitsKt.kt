@file:JvmName("MarketTraitsKt")

package com.squareup.ui.market.core.theme.environment

import android.content.Context
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import com.squareup.ui.market.designtokens.core.ColorMode

/**
 * Resolves the viewport and color mode values for this [MarketTraits] instance,
 * for the given [context].
 */
fun MarketTraits.resolveOn(context: Context): ResolvedMarketTraits {
  // Width and height are read from the configuration at call time, so this is a snapshot, not a
  // live value.
  return ResolvedMarketTraits(
    viewportWidthDp = context.resources.configuration.screenWidthDp,
    viewportHeightDp = context.resources.configuration.screenHeightDp,
    colorMode = colorModeChoice.resolve(context)
  )
}

/**
 * Resolved on every call, so a change to the system's night mode is only seen when traits are
 * resolved again.
 */
private fun ColorModeChoice.resolve(context: Context): ColorMode {
  return when (this) {
    is ColorModeChoice.Apply -> colorMode
    ColorModeChoice.FallbackToSystem -> {
      if (context.isInDarkMode()) ColorMode.DARK else ColorMode.LIGHT
    }
  }
}

/**
 * Returns true if the current UI mode is [UI_MODE_NIGHT_YES].
 */
private fun Context.isInDarkMode(): Boolean {
  // uiMode packs several flags; masking keeps only the night bits so the other flags cannot affect
  // the comparison.
  return resources.configuration.uiMode and UI_MODE_NIGHT_MASK == UI_MODE_NIGHT_YES
}
