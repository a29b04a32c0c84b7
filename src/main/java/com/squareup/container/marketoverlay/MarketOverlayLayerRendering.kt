package com.squareup.container.marketoverlay

import androidx.compose.runtime.Composable
import com.squareup.container.Loggable
import com.squareup.container.getLogString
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
import com.squareup.market.workflow.PosWorkflowRendering
import com.squareup.navigation.log.ScreenLogDetails
import com.squareup.workflow.pos.LayerScreenRendering
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.unwrap
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.Wrapper
import com.squareup.workflow1.ui.compose.ComposeScreen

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

/**
 * Wraps a [MarketOverlay] so it can render in a layer container
 */
@Deprecated("Use marketStack()")
sealed class MarketOverlayLayerRendering<M : Screen> : Wrapper<Screen, M>, LayerRendering, LayerScreenRendering<MarketOverlayLayerRendering<M>>, ComposeScreen, Loggable, ScreenLogDetails.HasLogName {

  /**
   * Holds the content and is rebuilt through its own map() whenever the content is mapped. The
   * subclass decides which layer it lands in.
   */
  abstract val overlay: MarketOverlay<M>

  /**
   * Final so that every layer kind exposes exactly the overlay's content as the wrapped screen.
   * The view factory and Content() both rely on this.
   */
  final override val content: M get() = overlay.content

  /**
   * Each subclass narrows the return type so that mapping the content keeps the same layer kind,
   * and with it the layer where the overlay is placed.
   */
  abstract override fun <U : Screen> map(transform: (M) -> U): MarketOverlayLayerRendering<U>

  // Builds the view of the wrapped content and forwards each update to it.
  override val viewFactory: ScreenViewFactory<MarketOverlayLayerRendering<M>> =
    ScreenViewFactory.forWrapper<MarketOverlayLayerRendering<M>, M>()

  /**
   * Renders only the wrapped content. The overlay itself is not drawn by this path.
   */
  @Composable override fun Content() = PosWorkflowRendering(content)

  override val screenLogName: String
    get() {
      // Logs under the name of the innermost unwrapped screen rather than this wrapper, so screen
      // logs name the content no matter which layer shows it.
      return unwrap().getLogString()
    }

  /**
   * Uses the concrete subclass name, so a sheet logs as "SheetLayerRendering(<overlay log
   * string>)" and the layer kind can be told apart in logs.
   */
  override fun toLogString(): String = "${this::class.simpleName}(${overlay.getLogString()})"
  /**
   * Makes debug output and log output match.
   */
  override fun toString(): String = toLogString()

  /**
   * This layer is on top of the header and bottom panel.
   */
  class FullLayerRendering<M : Screen>(
    override val overlay: MarketOverlay<M>
  ) : MarketOverlayLayerRendering<M>() {
    override fun <U : Screen> map(transform: (M) -> U): FullLayerRendering<U> {
      // Rewraps the mapped overlay in a new FullLayerRendering instead of changing this one, so
      // the layer kind survives the transform.
      return FullLayerRendering(overlay.map(transform))
    }
  }

  /**
   * This layer covers the header and full screen content, but leaves the bottom panel visible.
   */
  class PartialLayerRendering<M : Screen>(
    override val overlay: MarketOverlay<M>
  ) : MarketOverlayLayerRendering<M>() {
    override fun <U : Screen> map(transform: (M) -> U): PartialLayerRendering<U> {
      return PartialLayerRendering(overlay.map(transform))
    }
  }

  /**
   * The layer is a sheet that only covers the bottom panel header.
   */
  class SheetLayerRendering<M : Screen>(
    override val overlay: MarketOverlay<M>
  ) : MarketOverlayLayerRendering<M>() {
    override fun <U : Screen> map(transform: (M) -> U): SheetLayerRendering<U> {
      return SheetLayerRendering(overlay.map(transform))
    }
  }

  /**
   * The layer is a Compose sheet that only covers the bottom panel header.
   */
  class ComposeSheetLayerRendering<M : Screen>(
    override val overlay: MarketOverlay<M>
  ) : MarketOverlayLayerRendering<M>() {
    override fun <U : Screen> map(transform: (M) -> U): ComposeSheetLayerRendering<U> {
      return ComposeSheetLayerRendering(overlay.map(transform))
    }
  }

  /**
   * The layer is a popover that only covers the bottom panel header.
   */
  class PopoverLayerRendering<M : Screen>(
    override val overlay: MarketOverlay<M>
  ) : MarketOverlayLayerRendering<M>() {
    override fun <U : Screen> map(transform: (M) -> U): PopoverLayerRendering<U> {
      return PopoverLayerRendering(overlay.map(transform))
    }
  }

  /**
   * This layer covers everything.
   */
  class DialogLayerRendering<M : Screen>(
    override val overlay: MarketOverlay<M>
  ) : MarketOverlayLayerRendering<M>() {
    override fun <U : Screen> map(transform: (M) -> U): DialogLayerRendering<U> {
      return DialogLayerRendering(overlay.map(transform))
    }
  }

  /**
   * This layer is on top of the header and bottom panel.
   */
  class BladeLayerRendering<M : Screen>(
    override val overlay: MarketOverlay<M>
  ) : MarketOverlayLayerRendering<M>() {
    override fun <U : Screen> map(transform: (M) -> U): BladeLayerRendering<U> {
      return BladeLayerRendering(overlay.map(transform))
    }
  }

  /**
   * This layer is on top of the header and bottom panel for POS elements with Compose compatibility
   */
  class ComposeBladeLayerRendering<M : Screen>(
    override val overlay: MarketOverlay<M>
  ) : MarketOverlayLayerRendering<M>() {
    override fun <U : Screen> map(transform: (M) -> U): ComposeBladeLayerRendering<U> {
      return ComposeBladeLayerRendering(overlay.map(transform))
    }
  }

  /**
   * This layer is the coated screen, it lives over the dim, but under the rest of the overlays
   * so that the buttons for the outer window are visible, as well as the "x" button on the
   * inner overlay.
   */
  class MarinOuterLayerRendering<M : Screen>(
    override val overlay: MarketOverlay<M>
  ) : MarketOverlayLayerRendering<M>() {
    /**
     * Stays in the outer layer after mapping, so the outer window's buttons remain under the inner
     * overlay.
     */
    override fun <U : Screen> map(transform: (M) -> U): MarinOuterLayerRendering<U> {
      return MarinOuterLayerRendering(overlay.map(transform))
    }
  }

  /**
   * This layer is the coated screen, it lives over the dim.
   */
  class MarinInnerLayerRendering<M : Screen>(
    override val overlay: MarketOverlay<M>
  ) : MarketOverlayLayerRendering<M>() {
    /**
     * Stays in the inner layer after mapping, so it keeps its place above the outer layer.
     */
    override fun <U : Screen> map(transform: (M) -> U): MarinInnerLayerRendering<U> {
      return MarinInnerLayerRendering(overlay.map(transform))
    }
  }

  class MarinDialogLayerRendering<M : Screen>(
    override val overlay: MarketOverlay<M>
  ) : MarketOverlayLayerRendering<M>() {
    override fun <U : Screen> map(transform: (M) -> U): MarketOverlayLayerRendering<U> {
      return MarinDialogLayerRendering(overlay.map(transform))
    }
  }

  class MarinSheetLayerRendering<M : Screen>(
    override val overlay: MarketOverlay<M>
  ) : MarketOverlayLayerRendering<M>() {
    /**
     * Rewraps the mapped overlay in the same class, so the layer kind is unchanged.
     */
    override fun <U : Screen> map(transform: (M) -> U): MarinSheetLayerRendering<U> {
      return MarinSheetLayerRendering(overlay.map(transform))
    }
  }
}
