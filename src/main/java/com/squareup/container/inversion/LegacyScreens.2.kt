package com.squareup.container.inversion

import com.squareup.container.PosLayering
import com.squareup.container.marketoverlay.asLayerRendering
import com.squareup.util.mapOfNotNullValues
import com.squareup.util.nextOrNull
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.Screen

/**
 * Interleaves [LegacyScreens.layeredMarketOverlays] into this stream of Screens, emitting a Map that
 * holds all the screens we want to render (cards, sheets, body, dialogs, etc.)
 *
 * Each of the first three layered Market overlays takes the place of the legacy card or sheet
 * stack of its layer, in order: outer card stack, sheet stack, inner card stack.
 */
internal fun LegacyScreens.toLayeredScreen(
  filterBody: (Screen) -> Screen = { it }
): Map<PosLayering, LayerRendering> {
  // Only three layers can take a Market overlay, so a fourth would have no slot; failing loudly
  // beats silently dropping it.
  if (layeredMarketOverlays.size > 3) {
    error("Received more than 3 layered Market overlays, which should be impossible.")
  }
  // A single iterator is shared by the three slots below, so overlays fill them in argument order
  // and any slot left over falls back to its legacy stack.
  val layeredMarketOverlayRenderings = layeredMarketOverlays
    .map { it.asLayerRendering() }
    .iterator()
  // Null values are dropped, so a layer with neither an overlay nor a legacy stack is absent from
  // the map rather than mapped to null.
  return mapOfNotNullValues(
      // Render market sheets above card stack.
      // OUTER STACK (e.g. Bulk Item Flow) top-most
      PosLayering.CARD_OVER_SHEET to
        (layeredMarketOverlayRenderings.nextOrNull() ?: outerCardStackOrNull),
      // CARD STACK on top of MARIN Sheet (Marin Modal "Sheet" [e.g. [JUST] the single card inside of the sheet])
      PosLayering.SHEET to
        (layeredMarketOverlayRenderings.nextOrNull() ?: sheetStackOrNull),
      // CARD STACK (inner)
      PosLayering.CARD to
        (layeredMarketOverlayRenderings.nextOrNull() ?: innerCardStackOrNull),
      // BODY BACKGROUND
      PosLayering.BODY to
        filterBody(toBody()),
      // BODY FOREGROUND (e.g. legacy Dialogs, Open Ticket Child Sheet)
      PosLayering.DIALOG to
        (dialogScreen ?: dialogCardScreen?.enforceNoNewDialogCardScreens())
  )
      .mapValues { it.value.asLayerRenderingIfNot() }
}

/**
 * Only the RefundPolicyDialogCard key passes; any other dialog card screen fails the require with
 * the message below.
 */
private fun MortarDialogOverlay.enforceNoNewDialogCardScreens(): MortarDialogOverlay {
  val message =
    """
    |Do not create any new screens that use @DialogCardScreen, it is no longer generally supported and barely works.
    """.trimMargin()
  require(key.javaClass.simpleName == "RefundPolicyDialogCard") { message }
  return this
}

/**
 * Wraps only screens that are not already a LayerRendering, so existing layer renderings are never
 * wrapped twice.
 */
private fun Screen.asLayerRenderingIfNot(): LayerRendering = when (this) {
  is LayerRendering -> this
  else -> AsLayerRendering(this)
}
/**
 * Prevents "disappearing body" which triggers a [com.squareup.workflow1.ImpossibleBackStackTransitionException]
 */
internal fun List<Screen>.ensureNonEmptyBodyScreens(): List<Screen> {
  // An empty list becomes a single BlankScreen; a non-empty list is returned unchanged.
  return this.takeIf { it.isNotEmpty() } ?: listOf(BlankScreen("ensureNonEmptyBodyScreens"))
}
