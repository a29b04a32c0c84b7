package com.squareup.ui.market.compose.overlays

import androidx.compose.runtime.Composable
import com.squareup.ui.market.compose.overlays.ComposeOverlay.Scrim.Interaction.DISALLOW
import com.squareup.ui.market.compose.overlays.ComposeOverlay.Scrim.Interaction.DISMISS_OVERLAY
import com.squareup.ui.market.compose.overlays.ComposeOverlay.Scrim.Interaction.PASS_THROUGH
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.mappings.overlays.PartialModalOverlayInput
import com.squareup.ui.market.core.theme.mappings.overlays.updateToWidthPercentage
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode.ADJUST_PAN
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode.ADJUST_RESIZE
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass.COMPACT
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Represents a type of overlay rendered with Compose.
 */
public sealed interface ComposeOverlay {

  /**
   * Controls how the overlay reacts to the soft keyboard. Defaults differ by type: SheetOverlay,
   * BladeOverlay and DialogOverlay use ADJUST_RESIZE, while FullModalOverlay and
   * PartialModalOverlay use ADJUST_PAN.
   */
  public val softInputMode: MarketSoftInputMode

  /**
   * Composable content shown inside the overlay. It is a lambda, so data class equality compares
   * the lambda instance, not what it renders.
   */
  public val overlayContent: @Composable () -> Unit

  /**
   * The scrim drawn behind overlayContent, which sets both touch handling and background drawing.
   */
  public val scrim: Scrim

  /**
   * A controlled [ComposeOverlay].
   */
  public sealed interface Controlled {

    /**
     * The overlay's visibility progress in range `[0f, 1f]`.
     */
    public val progress: Float
  }

  /**
   * Overlays that simply show or hide content based on the value of [startExitAnimation].
   *
   * [MarketSoftInputMode] is set to [ADJUST_RESIZE] by default.
   *
   * @param startExitAnimation Clients set this value to true in order to start exiting this sheet.
   * @param onSheetDismissed Called at the *end* of a sheet's exit animation. Animation begins after
   * [startExitAnimation] is set to `true`.
   * @param onRequestDismiss Should be invoked to indicate to clients that the user attempted to
   * swipe the sheet closed.
   * @param overlayContent The content to display.
   * @param scrim Defaulted to have [Scrim.Interaction.DISMISS_OVERLAY], see [onRequestDismiss]
   * above for why dismissals by a user interaction are supported.
   * @param style The visual style to use for this overlay. Picks the narrow or wide viewport sheet
   * style depending on the horizontal size class. @see [marketStylesheet].
   */
  public data class SheetOverlay(
    public val startExitAnimation: Boolean,
    public val onSheetDismissed: () -> Unit,
    public val onRequestDismiss: () -> Unit,
    public override val softInputMode: MarketSoftInputMode = ADJUST_RESIZE,
    public override val overlayContent: @Composable () -> Unit,
    public override val scrim: Scrim = Scrim(DISMISS_OVERLAY, true),
    public val style: @Composable () -> ModalSheetStyle = {
      val stylesheet = MarketContext.marketStylesheet()
      if (stylesheet.sizeClass.horizontal == COMPACT) {
        // Narrow viewports get their own sheet style. The size class is read each time the style
        // lambda runs, so a change in horizontal size class picks the other style without building
        // a new overlay.
        stylesheet.narrowViewportSheetStyle
      } else {
        // Every horizontal size class other than COMPACT falls through to the wide viewport style.
        stylesheet.wideViewportSheetStyle
      }
    }
  ) : ComposeOverlay

  /**
   * View-like overlay that receives a controlled [progress] parameter.
   *
   * @param progress the overlay's visibility progress in range `[0f, 1f]`.
   * @param softInputMode Defaulted to [ADJUST_RESIZE].
   * @param overlayContent The content to be displayed.
   * @param scrim The default scrim for this, but is configurable.
   * @param widthPercentage If set, the default style is updated to this width percentage.
   * @param style The default style for this overlay. See [marketStylesheet].
   */
  public data class BladeOverlay(
    public override val progress: Float,
    public override val softInputMode: MarketSoftInputMode = ADJUST_RESIZE,
    public override val overlayContent: @Composable () -> Unit,
    public override val scrim: Scrim = Scrim(PASS_THROUGH, false),
    public val widthPercentage: Float? = null,
    public val style: @Composable () -> MarketModalOverlayStyle = {
      MarketContext.marketStylesheet().bladeComposeOverlayStyle.let { bladeComposeOverlayStyle ->
        widthPercentage?.let { bladeComposeOverlayStyle.updateToWidthPercentage(it) } ?: bladeComposeOverlayStyle
      }
    }
  ) : ComposeOverlay, Controlled

  /**
   * Full modal overlay.
   *
   * Set to [ADJUST_PAN] by default, but this can be changed by the caller if a different type of
   * behavior is desired.
   *
   * @param progress The overlay progress
   * @param softInputMode defaulted to [ADJUST_PAN].
   * @param overlayContent the content lambda.
   * @param scrim The default scrim for this, but is configurable.
   * @param style The visual style to use for this overlay. @see [marketStylesheet].
   */
  public data class FullModalOverlay(
    public override val progress: Float,
    public override val softInputMode: MarketSoftInputMode = ADJUST_PAN,
    public override val overlayContent: @Composable () -> Unit,
    public override val scrim: Scrim = Scrim(DISALLOW, true),
    public val style: @Composable () -> MarketModalOverlayStyle = {
      MarketContext.marketStylesheet().fullModalComposeOverlayStyle
    }
  ) : ComposeOverlay, Controlled

  /**
   * Renders a partial modal overlay.
   *
   * Set to [ADJUST_PAN] by default.
   *
   * @param progress the overlay's visibility progress in range `[0f, 1f]`.
   * @param softInputMode see above for default value.
   * @param overlayContent The content to be displayed.
   * @param scrim The default scrim for this, but is configurable.
   * @param style The default style for this overlay. See [marketStylesheet].
   * @param takeFullHeight If true, modal takes up full height.
   * @param sizeWidthToContent If this is true, the width of the dialog is reduced to only what is
   *        needed by the content.
   */
  public data class PartialModalOverlay(
    public override val progress: Float,
    public val takeFullHeight: Boolean = false,
    public val sizeWidthToContent: Boolean = false,
    public override val softInputMode: MarketSoftInputMode = ADJUST_PAN,
    public override val overlayContent: @Composable () -> Unit,
    public override val scrim: Scrim = Scrim.DEFAULT,
    public val style: @Composable () -> MarketModalOverlayStyle = {
      MarketContext.marketStylesheet().composePartialModalOverlayStyle(PartialModalOverlayInput(takeFullHeight, sizeWidthToContent))
    }
  ) : ComposeOverlay, Controlled

  /**
   * Dialog overlay.
   *
   * @param progress the overlay's visibility progress in range `[0f, 1f]`.
   * @param softInputMode defaulted to [ADJUST_RESIZE].
   * @param overlayContent the content to display.
   * @param scrim The default scrim for this, but is configurable.
   * @param style The visual style to use for this overlay. @see [marketStylesheet].
   */
  public data class DialogOverlay(
    public override val progress: Float,
    public override val softInputMode: MarketSoftInputMode = ADJUST_RESIZE,
    public override val overlayContent: @Composable () -> Unit,
    public override val scrim: Scrim = Scrim.DEFAULT,
    public val style: @Composable () -> MarketModalOverlayStyle = {
      MarketContext.marketStylesheet().dialogModalComposeOverlayStyle
    },
  ) : ComposeOverlay, Controlled

  /**
   * Describes the area behind an overlay. interaction decides what touches there do, and
   * renderBackground decides whether a background is drawn. The two are independent, so a scrim
   * can dismiss the overlay on tap while drawing nothing. Each overlay type picks its own default.
   * SheetOverlay dismisses and draws, BladeOverlay passes touches through and draws nothing, and
   * FullModalOverlay, PartialModalOverlay and DialogOverlay disallow touches and draw.
   */
  public data class Scrim(
    public val interaction: Interaction,
    public val renderBackground: Boolean
  ) {

    /**
     * Only DISMISS_OVERLAY ends the overlay from a scrim touch. DISALLOW consumes the touch
     * without doing anything, and PASS_THROUGH leaves the content underneath usable while the
     * overlay is shown.
     */
    public enum class Interaction {
      /**
       * Touches on the scrim are disallowed and are consumed and left unhandled.
       */
      DISALLOW,

      /**
       * Touches on the scrim are allowed and will dismiss the overlay.
       */
      DISMISS_OVERLAY,

      /**
       * Touches on the scrim are allowed and will pass through to the underlying views.
       */
      PASS_THROUGH
    }

    /**
     * Holds shared Scrim presets.
     */
    public companion object {
      /**
       * Shared by PartialModalOverlay and DialogOverlay. It has the same values FullModalOverlay
       * spells out inline, so changing this changes only the first two.
       */
      public val DEFAULT: Scrim = Scrim(
        interaction = DISALLOW,
        renderBackground = true
      )
    }
  }

}
