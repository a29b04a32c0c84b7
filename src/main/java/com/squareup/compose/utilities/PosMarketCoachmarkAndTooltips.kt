/*
 * Wraps the Market coachmark and tooltip remember functions so that neither is created while the
 * workflow view environment reports that it is covered by a modal. In that case each returns null
 * instead of a dialog runner link. The coachmark variant reads the environment from
 * LocalWorkflowEnvironment, while the tooltip variant takes it as a parameter. Both use one
 * private check that reads the CoveredByModal value.
 */
package com.squareup.compose.utilities

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.MarketCoachmarkState
import com.squareup.ui.market.components.MarketDialogRunnerLink
import com.squareup.ui.market.components.MarketTooltip
import com.squareup.ui.market.components.MarketTooltipState
import com.squareup.ui.market.components.coachmarkDialogStyle
import com.squareup.ui.market.components.rememberMarketCoachmark
import com.squareup.ui.market.components.rememberMarketTooltip
import com.squareup.ui.market.components.tooltipStyle
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketAnchoredDialogStyle
import com.squareup.ui.market.core.theme.styles.MarketTooltipStyle
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.compose.LocalWorkflowEnvironment
import com.squareup.workflow1.ui.navigation.CoveredByModal

/**
 * Keeps POS usage of Coachmarks and Tooltips consistent: instead of calling
 * `rememberMarketCoachmark(...)` directly, this helper skips the coachmark (returning null)
 * while the current workflow environment is covered by a modal.
 */
@Composable
fun rememberPosMarketCoachmark(
  coachmarkState: MarketCoachmarkState,
  onDismiss: () -> Unit,
  style: MarketAnchoredDialogStyle = MarketContext.marketStylesheet().coachmarkDialogStyle(),
  content: @Composable () -> Unit,
): MarketDialogRunnerLink? {
  // The environment comes from the composition local, so the result follows whatever environment
  // the enclosing workflow rendering provides.
  val environment = LocalWorkflowEnvironment.current
  val isCoveredByModal = environment.isCoveredByModal()
  // The remember call runs only while the environment is not covered, so its remembered state
  // leaves the composition once the modal flag turns true. Callers must handle a null link.
  return if (isCoveredByModal) null else rememberMarketCoachmark(
    coachmarkState, onDismiss, style, content
  )
}

/**
 * See [rememberPosMarketCoachmark]
 */
@Composable
fun rememberPosMarketTooltip(
  viewEnvironment: ViewEnvironment,
  tooltipState: MarketTooltipState,
  description: TextValue,
  modifier: Modifier = Modifier,
  link: MarketTooltip.Accessory.TextLink? = null,
  secondaryLink: MarketTooltip.Accessory.TextLink? = null,
  onDismiss: (() -> Unit)? = null,
  style: MarketTooltipStyle = MarketContext.marketStylesheet().tooltipStyle(),
): MarketDialogRunnerLink? {
  // Unlike the coachmark variant, this uses the environment passed in by the caller rather than
  // the composition local.
  val isCoveredByModal = viewEnvironment.isCoveredByModal()
  return if (isCoveredByModal) null else rememberMarketTooltip(
    tooltipState, description, modifier, link, secondaryLink, onDismiss, style
  )
}

private fun ViewEnvironment.isCoveredByModal(): Boolean {
  return get(CoveredByModal)
}
