package com.squareup.container.marketoverlay

import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.BladeLayerRendering
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.ComposeBladeLayerRendering
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.ComposeSheetLayerRendering
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.DialogLayerRendering
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.FullLayerRendering
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.MarinDialogLayerRendering
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.MarinInnerLayerRendering
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.MarinOuterLayerRendering
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.MarinSheetLayerRendering
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.PartialLayerRendering
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.PopoverLayerRendering
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.SheetLayerRendering
import com.squareup.workflow1.ui.Screen

/**
 * Creates a version of this [MarketOverlay] wrapped in the matching [MarketOverlayLayerRendering]
 * subclass.
 *
 * Make sure that any new [MarketOverlay] types are also reflected in this [asLayerRendering].
 *
 * @throws IllegalArgumentException if [MarketOverlay] is not of a known subtype
 */
@Deprecated("Use marketStack() instead")
internal fun <M : Screen> MarketOverlay<out M>.asLayerRendering(): MarketOverlayLayerRendering<M> {
  // Cast here is only used to fool the compiler - we already check the subtypes of MarketOverlay
  // and so there is always a matching MarketOverlayLayerRendering for them.
  val overlay = this as MarketOverlay<M>

  // Checks run top to bottom and the first match wins. If one of these types extends another, the
  // more specific type has to come first. Any new MarketOverlay subtype must be added here, or it
  // reaches the else branch and throws.
  return when (overlay) {
    is ViewBasedBladeOverlay -> BladeLayerRendering(
        overlay = overlay
    )
    is ComposeBasedBladeOverlay -> ComposeBladeLayerRendering(
        overlay = overlay
    )
    is ComposeBasedSheetModal -> ComposeSheetLayerRendering(
        overlay = overlay
    )
    is Popover -> PopoverLayerRendering(
        overlay = overlay
    )
    is ViewBasedSheetModal -> SheetLayerRendering(
        overlay = overlay
    )
    is DialogModal -> DialogLayerRendering(
        overlay = overlay
    )
    is FullModal -> FullLayerRendering(
        overlay = overlay
    )
    is MarinCard -> MarinInnerLayerRendering(
        overlay = overlay
    )
    is MarinOuterCard -> MarinOuterLayerRendering(
        overlay = overlay
    )
    is MarinSheet -> MarinSheetLayerRendering(
        overlay = overlay
    )
    is PartialModal -> PartialLayerRendering(
        overlay = overlay
    )
    is MarinDialog -> MarinDialogLayerRendering(
        overlay = overlay
    )
    else -> throw IllegalArgumentException(
        "Must be able to map $overlay to a unique subclass of ${MarketOverlayLayerRendering::class.simpleName}. Yes, this is embarrassing."
    )
  }
}
