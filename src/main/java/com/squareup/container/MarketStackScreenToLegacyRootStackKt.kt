/*
 * Converts a MarketStackScreen into the legacy layer map. The overlays are scanned once, and at
 * most one dialog-like overlay is lifted out as the dialog layer rendering. The remaining overlays
 * are rebuilt, in order, into a new MarketStackScreen, which marketStack turns into the body
 * layer.
 */
@file:JvmName("MarketStackScreenToLegacyRootStackKt")

package com.squareup.container

import com.squareup.container.inversion.AsLayerRendering
import com.squareup.container.inversion.LayerDialogAsAndroidOverlay
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.container.inversion.NonMarketOverlaySmuggler
import com.squareup.container.marketoverlay.LegacyDialog
import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.container.marketoverlay.marketStack
import com.squareup.workflow.pos.LegacyDialogBindingAsOverlay
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.Screen

/**
 * Converts this stack into legacy layers. At most one legacy dialog may be present among the
 * overlays; it is pulled out and rendered as the dialog layer, the remaining overlays stay on
 * the stack.
 */
fun MarketStackScreen<*, *>.toLegacyRootStack(
  name: String = this.layerName
): Map<PosLayering, LayerRendering> {

  // The filter lambda below writes this as a side effect. Once it is non-null, a dialog has been
  // claimed, and any further dialog-like overlay fails.
  var dialogRendering: LayerRendering? = null
  // LegacyDialog and NonMarketOverlaySmuggler overlays return false and are dropped from the list.
  // Every other overlay returns true and is kept.
  val overlaysWithoutDialog = overlays.filter { overlay ->
    when (overlay) {
      is LegacyDialog -> {
        // A second dialog-like overlay throws IllegalArgumentException instead of replacing the
        // first one.
        require(dialogRendering == null) {
          "Only one legacy dialog allowed in $this, " +
              "cannot handle both $dialogRendering and ${overlay.dialogLayerRendering}"
        }
        dialogRendering = overlay.dialogLayerRendering
        return@filter false
      }
      is NonMarketOverlaySmuggler<*> -> {
        require(dialogRendering == null) {
          "Only one legacy dialog allowed in $this, " +
              "cannot handle both $dialogRendering and $overlay"
        }
        // The smuggled overlay is tried as three shapes in turn: LegacyDialogBindingAsOverlay (its
        // non-null layerRendering), then LayerDialogAsAndroidOverlay (its wrapped), then a
        // LayerRendering itself. If none matches, the check throws IllegalStateException.
        val smuggledRendering = (overlay.realOverlay as? LegacyDialogBindingAsOverlay<*>)
            ?.layerRendering
        if (smuggledRendering != null) {
          dialogRendering = smuggledRendering
          return@filter false
        } else {
          val androidOverlay = overlay.realOverlay as? LayerDialogAsAndroidOverlay<*>
          if (androidOverlay != null) {
            dialogRendering = androidOverlay.wrapped
          } else {
            dialogRendering = overlay.realOverlay as? LayerRendering
            check(dialogRendering != null) {
              "If the smuggled Overlay is not a LegacyDialogBindingAsOverlay or LayerDialogAsAndroidOverlay, " +
                  "it must be a LayerRendering: ${overlay.realOverlay}"
            }
          }
        }
        return@filter false
      }
      else -> return@filter true
    }
  }

  // The cast is unchecked. The list holds the same overlay objects, and only its static type
  // changes to fit the constructor.
  @Suppress("UNCHECKED_CAST")
  val screen = MarketStackScreen<Screen, Screen>(
      body = body,
      overlays = overlaysWithoutDialog as List<MarketOverlay<Screen>>,
      layerName = name
  )

  // dialogRendering is passed as is, so it stays null when no dialog-like overlay was found.
  return marketStack(
      body = AsLayerRendering(screen),
      dialogFactoryStyleRendering = dialogRendering
  )
}
