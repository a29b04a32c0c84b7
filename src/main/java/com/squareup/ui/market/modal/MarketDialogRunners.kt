package com.squareup.ui.market.modal

import android.content.Context
import com.squareup.ui.internal.utils.calculateUsableArea
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.environment.ViewportSize
import com.squareup.ui.market.core.theme.environment.viewportSize
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.styles.MarketModalStyle
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle
import com.squareup.ui.market.core.theme.styles.ModalsBladeStyle

/** The View-based Market runners, styled from the receiver's [MarketStylesheet]. */

/** A dialog centered over a scrim, see [DialogMarketDialogRunner]. */
fun runnerForDialog(context: Context): MarketDialogRunner = DialogMarketDialogRunner(context)

/** A partial modal in [style], see [MarketModalDialogRunner]; [fullHeight] takes the whole height. */
fun Context.runnerForPartialModal(fullHeight: Boolean, style: MarketModalStyle): MarketDialogRunner =
  MarketModalDialogRunner(this, fullHeight, style)

/** A full modal, covering the whole screen, in the stylesheet's full modal style. */
fun runnerForFullModal(context: Context): MarketDialogRunner =
  MarketModalDialogRunner(context, true, context.stylesheet<MarketStylesheet>().fullModalStyle)

/** A blade along the right edge of the screen, its style passed through [styleTransform]. */
fun Context.runnerForBlade(
  styleTransform: (ModalsBladeStyle) -> ModalsBladeStyle = { it }
): MarketDialogRunner =
  BladeMarketDialogRunner(this, styleTransform(stylesheet<MarketStylesheet>().bladeStyle))

/** A popover next to its anchor, see [TabletPopoverMarketDialogRunner]. */
fun Context.runnerForPopover(): MarketDialogRunner =
  TabletPopoverMarketDialogRunner(this, popoverStyle = stylesheet<MarketStylesheet>().wideViewportPopoverStyle)

/** A bottom sheet, in the narrow or the wide viewport sheet style as the screen's width is. */
fun runnerForSheet(
  context: Context,
  style: ModalSheetStyle = when (context.viewportSize) {
    ViewportSize.NARROW -> context.stylesheet<MarketStylesheet>().narrowViewportSheetStyle
    else -> context.stylesheet<MarketStylesheet>().wideViewportSheetStyle
  }
): MarketDialogRunner = SheetMarketDialogRunner(context, style)

/**
 * Width of a blade in pixels: the style's percentage of the usable screen width when it has
 * one, else its fixed width.
 */
internal fun Context.getBladeWidth(style: ModalsBladeStyle): Int =
  if (style.usePercentageBasedWidth) {
    (calculateUsableArea(this).width() * style.widthPercentage).toInt()
  } else {
    style.width.toSize(this)
  }
