package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.market.components.modal.rememberMarketModal
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.environment.ViewportSize
import com.squareup.ui.market.core.theme.environment.getViewportSize
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle
import com.squareup.ui.market.core.theme.styles.ModalsPopoverStyle
import com.squareup.ui.market.modal.AnchorDialog
import com.squareup.ui.market.modal.compose.ComposeMarketAnchoredDialogRunner
import com.squareup.ui.market.modal.compose.composeRunnerForPopover
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Creates an anchored popover in the Market engine.
 *
 * @param type Determine the type of popover it will become on Android: combobox, dropdown, or sheet. Note that the hierarchy will retain its desired semantics as itself, regardless of the appearance it takes on.
 * @param popoverStyle style for non-sheet type popovers on wide viewports
 * @param sheetStyle style for sheet type popovers on narrow viewports
 */
@Composable
fun rememberMarketPopover(
  visible: Boolean,
  dismissHandler: () -> Unit,
  type: MarketPopoverType = MarketPopoverType.RESPONSIVE,
  popoverStyle: ModalsPopoverStyle = MarketContext.marketStylesheet().wideViewportPopoverStyle,
  sheetStyle: ModalSheetStyle = when (LocalContext.current.getViewportSize()) {
    // A null viewport size falls back to the wide sheet style, so an unknown size is handled like
    // a wide screen.
    ViewportSize.MEDIUM, ViewportSize.WIDE, ViewportSize.EXTRA_WIDE -> MarketContext.marketStylesheet().wideViewportSheetStyle
    // Only a narrow viewport switches to the narrow sheet style; this default is evaluated at the
    // call site during composition.
    ViewportSize.NARROW -> MarketContext.marketStylesheet().narrowViewportSheetStyle
  },
  content: @Composable() (PaddingValues) -> Unit
): MarketDialogRunnerLink? {
  // Captured here for the same reason as in the modal helpers: the runner factory runs outside
  // composition and cannot read LocalContext itself.
  val context = LocalContext.current
  // The styles and type are captured when the runner is first created, so later changes to them
  // may not reach an already remembered runner.
  return rememberMarketModal(visible, dismissHandler, content) {
    composeRunnerForPopover(context, type, popoverStyle, sheetStyle)
  }
}

/**
 * Adds a link so that this popover renders next to the Composable that triggered the Popover"s open state.
 *
 * @see [rememberMarketPopover]
 */
fun Modifier.anchorMarketPopover(popoverLink: MarketDialogRunnerLink?): Modifier {
  // A null link leaves the modifier chain unchanged, so callers can pass an optional popover
  // without branching.
  return if (popoverLink != null) {
    // The anchor is refreshed on every global layout change, keeping the popover next to its
    // trigger as that moves.
    onGloballyPositioned { coordinates -> popoverLink.setAnchorLocation(coordinates) }
  } else this
}

/**
 * Provides flexibility to alter how the popover is configured in a closed state.
 *
 * @param anchorOptions determines the [AnchorGravity] and boolean switches of [CollisionStrategy]
 */
fun MarketDialogRunnerLink.setAnchorOptions(anchorOptions: AnchorDialog.AnchorOptions?) {
  // Copied into a local so the smart cast from the is check holds for the call that follows.
  val runner = runner
  // Runners that are not anchored ignore the options silently instead of failing.
  if (runner is ComposeMarketAnchoredDialogRunner) {
    runner.setAnchorOptions(anchorOptions)
  }
}
