package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import com.squareup.ui.market.components.core.MarketBreadcrumbsId
import com.squareup.ui.market.components.internal.Tab
import com.squareup.ui.market.components.internal.TabType
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketBreadcrumbsStyle
import com.squareup.ui.market.core.theme.styles.MarketBreadcrumbsStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyleInputs
import com.squareup.ui.market.graphics.chevronEnd
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet
import kotlinx.collections.immutable.ImmutableList

/**
 * A breadcrumbs trail is made up of contextual hierarchy and tracking on a selected item within it.
 *
 * @param selectedIndex The currently selected breadcrumb
 * @param breadcrumbs The list of breadcrumbs
 * @param onBreadcrumbSelected The selection callback
 * @param updateSelectionAfterAnimationSettled When `true`, [onBreadcrumbSelected] is only invoked
 *   once the selection is confirmed by the tab row rather than on the initial tap.
 * @param pagerState When this is set, the row selector of breadcrumbs will animate when this
 *   pager's state changes to match.
 */
@Composable public fun MarketBreadcrumbs(
    selectedIndex: Int,
    breadcrumbs: ImmutableList<TextValue>,
    onBreadcrumbSelected: (index: Int) -> Boolean,
    modifier: Modifier = Modifier,
    updateSelectionAfterAnimationSettled: Boolean = false,
    pagerState: PagerState? = null,
    enabled: Boolean = true,
    style: MarketBreadcrumbsStyle = MarketContext.marketStylesheet.breadcrumbsStyle()
) {
  // Remembered so press events and indication state survive recomposition; the same source feeds
  // visualState and every Tab.
  val interactionSource = remember { MutableInteractionSource() }
  val visualState = rememberVisualIndicationState(
      interactionSource = interactionSource,
      enabled = enabled
  )
  // Shared press used to drive the indicator when a breadcrumb is pressed.
  val press = remember { PressInteraction.Press(Offset.Zero) }
  Column(
      modifier = modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
  ) {
    TabRow(
        tabs = breadcrumbs,
        selectedTabIndex = selectedIndex,
        pagerState = pagerState,
        style = style.pagingTabsStyle,
        visualIndicationState = visualState,
        onTabSelected = { index ->
          when (updateSelectionAfterAnimationSettled) {
            // Immediate mode: the caller's Boolean result is passed back to the tab row as the
            // tap's outcome.
            false -> onBreadcrumbSelected(index)
            // In deferred mode the tap is accepted without calling onBreadcrumbSelected; the
            // callback runs later from selectionConfirmed, so it is invoked once per selection
            // rather than twice.
            true -> true
          }
        },
        modifier = Modifier.marketId(MarketBreadcrumbsId),
        maxLines = 2,
        selectionConfirmed = { index ->
          if (updateSelectionAfterAnimationSettled) {
            // Only reached in deferred mode; in immediate mode onTabSelected has already reported
            // the index, so calling it here would duplicate the callback.
            onBreadcrumbSelected(index)
          }
        },
        content = {
          breadcrumbs.forEachIndexed { index, breadcrumb ->
            val type = TabType.Text(
                value = breadcrumb
            )
            // Compared against the caller's selectedIndex, so the highlight changes only when the
            // caller passes a new index, not on tap alone.
            val isSelected = selectedIndex == index

            Tab(
                index = index,
                isSelected = isSelected,
                enabled = enabled,
                type = type,
                tabStyle = style.pagingTabsStyle.tabStyle,
                onTabSelected = {
                  updateSelectionAfterAnimationSettled || onBreadcrumbSelected(it)
                },
                tryEmitPressInteraction = { pressed ->
                  interactionSource.tryEmitPress(pressed, press)
                }
            )

            // Separators go only between breadcrumbs: three crumbs get two chevrons, one crumb
            // gets none, and an empty list draws nothing.
            if (index != breadcrumbs.lastIndex) {
              // Decorative separator, so it carries no content description and is skipped by
              // accessibility services.
              MarketIcon(
                  glyph = MarketIcons.chevronEnd,
                  contentDescription = null,
                  color = style.separatorColor
              )
            }
          }
        }
    )
  }
}

/**
 * Falls back to default paging-tab inputs when no inputs are given.
 */
public fun MarketStylesheet.breadcrumbsStyle(
  inputs: MarketBreadcrumbsStyleInputs = MarketBreadcrumbsStyleInputs(
      pagingTabsInputs = MarketPagingTabsStyleInputs()
  )
): MarketBreadcrumbsStyle = breadcrumbsStyle.get(inputs)
