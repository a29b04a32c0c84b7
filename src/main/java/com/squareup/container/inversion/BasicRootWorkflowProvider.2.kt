package com.squareup.container.inversion

import com.squareup.workflow1.ui.Screen

/**
 * Wraps the legacy screens in a [MarketStackScreen], keeping the legacy dialogs alongside.
 */
fun LegacyScreens.toBasicRootStack(): BodyAndLegacyDialogsScreen<MarketStackScreen<Screen, Screen>> {
  // Legacy dialogs stay outside the stack, while all overlays are converted into market overlays
  // unchanged.
  return BodyAndLegacyDialogsScreen(
    body = MarketStackScreen(
    body = toBody(),
    overlays = allOverlaysAsMarketOverlays { it },
    legacyModalBackstackName = name,
  ),
    legacyDialogs = legacyDialogs
  )
}
