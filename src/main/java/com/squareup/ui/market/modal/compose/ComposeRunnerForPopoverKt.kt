/*
 * Chooses which Compose dialog runner backs a popover: one picked by viewport size, a dropdown or
 * combobox popover, or a sheet. Default styles come from the context's MarketStylesheet. The
 * responsive path reads the viewport size again when the runner is created. It picks
 * ComposeSheetMarketDialogRunner on narrow viewports and a wrapped TabletPopoverMarketDialogRunner
 * otherwise.
 */
package com.squareup.ui.market.modal.compose

import android.content.Context
import com.squareup.ui.market.components.MarketPopoverType
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.environment.ViewportSize
import com.squareup.ui.market.core.theme.environment.getViewportSize
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle
import com.squareup.ui.market.core.theme.styles.ModalsPopoverStyle
import com.squareup.ui.market.modal.TabletPopoverMarketDialogRunner

/** Popovers */
/**
 * @param popoverType How to display the popover, if not specified a responsive style will be used.
 */
@Suppress("DEPRECATION")
public fun composeRunnerForPopover(
  context: Context,
  popoverType: MarketPopoverType = MarketPopoverType.RESPONSIVE,
  popoverStyle: ModalsPopoverStyle = context.stylesheet<MarketStylesheet>().wideViewportPopoverStyle,
  sheetStyle: ModalSheetStyle = when (context.getViewportSize()) {
    // The default sheet style follows the viewport: narrow viewports get the narrow sheet style
    // and all others get the wide one.
    ViewportSize.NARROW -> context.stylesheet<MarketStylesheet>().narrowViewportSheetStyle
    else -> context.stylesheet<MarketStylesheet>().wideViewportSheetStyle
  }
): ComposeMarketDialogRunner {
  return when (popoverType) {
    MarketPopoverType.RESPONSIVE -> composeRunnerForResponsivePopover(context, popoverStyle, sheetStyle)
    // Dropdown and combobox differ only in allowTouchBehind, which is false for DROPDOWN and true
    // for COMBOBOX.
    MarketPopoverType.DROPDOWN -> composeRunnerForDropdownPopover(context, false, popoverStyle)
    MarketPopoverType.COMBOBOX -> composeRunnerForDropdownPopover(context, true, popoverStyle)
    MarketPopoverType.SHEET -> composeRunnerForSheet(context, sheetStyle)
  }
}

private fun composeRunnerForDropdownPopover(
  context: Context,
  allowTouchBehind: Boolean,
  style: ModalsPopoverStyle = context.stylesheet<MarketStylesheet>().wideViewportPopoverStyle,
): ComposeMarketDialogRunner {
  return TabletPopoverMarketDialogRunner(
    context,
    allowTouchBehind,
    style
  ).asComposeMarketDialogRunner(context)
}

/**
 * Its default sheet style is the narrow one, which matches the only branch that uses sheetStyle.
 */
private fun composeRunnerForResponsivePopover(
  context: Context,
  popoverStyle: ModalsPopoverStyle = context.stylesheet<MarketStylesheet>().wideViewportPopoverStyle,
  sheetStyle: ModalSheetStyle = context.stylesheet<MarketStylesheet>().narrowViewportSheetStyle
): ComposeMarketDialogRunner {
  return when (context.getViewportSize()) {
    // The sheet runner is already a ComposeMarketDialogRunner and needs no adapter, and
    // popoverStyle is not used on this path.
    ViewportSize.NARROW -> ComposeSheetMarketDialogRunner(context, sheetStyle)
    else -> TabletPopoverMarketDialogRunner(
      context,
      popoverStyle = popoverStyle
    ).asComposeMarketDialogRunner(context)
  }
}
