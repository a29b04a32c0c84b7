package com.squareup.ui.market.components.filtergroup

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import com.squareup.ui.market.components.MarketPopoverType
import com.squareup.ui.market.components.core.MarketAdditionalFiltersButtonId
import com.squareup.ui.market.components.core.MarketFilterButtonGroupId
import com.squareup.ui.market.components.core.MarketFilterGroupSearchBarId
import com.squareup.ui.market.components.core.MarketFilterGroupSearchButtonId
import com.squareup.ui.market.components.core.MarketFilterSettingsButtonId
import com.squareup.ui.market.components.rememberMarketPopover
import com.squareup.ui.market.core.collections.takeLast
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.layout.CenterVertically
import com.squareup.ui.market.layout.Placer
import com.squareup.ui.market.layout.StartToEnd
import com.squareup.ui.market.layout.layout
import com.squareup.ui.market.modifiers.marketId

/**
 * A custom measure policy for the filter group that seeks to maximize the number of filter
 * buttons visible to the user.
 *
 * Items are placed side by side: the search item, the filter buttons that fit, the additional
 * filters button (only when some filter buttons don't fit) and the filter settings button.
 *
 * Filter buttons that don't fit are moved into the additional filters menu. In compact mode, a
 * collapsed search button is turned into a search bar when all filter buttons fit and there is
 * still room for the minimum search bar width.
 */
@Composable
internal fun marketFilterGroupMeasurePolicy(
  scope: MarketFilterGroupScope
): SubcomposeMeasureScope.(Constraints) -> MeasureResult {
  val style = scope.style
  val minimumSearchBarWidth = style.defaultSearchBarWidth.roundToComposePx()
  val interItemSpacing = style.interItemSpacing.roundToComposePx()
  return remember<SubcomposeMeasureScope.(Constraints) -> MeasureResult>(
    scope,
    style,
    minimumSearchBarWidth,
    interItemSpacing
  ) {
    { constraints ->
      val innerConstraints = constraints.copy(minWidth = 0)

      var searchMeasurable: SearchMeasurable? =
        if (scope.searchBar != null) {
          // In compact mode a collapsed search starts as a button; it may be upgraded to a full
          // bar below when room allows.
          if (style.compact && !scope.searchBarExpanded) {
            val button =
              subcompose("SearchButton") {
                SearchButton(
                  scope = scope,
                  modifier = Modifier.layoutId("SearchButton")
                    .marketId(MarketFilterGroupSearchButtonId),
                  onClick = scope.onSearchClicked
                )
              }.first()
            SearchMeasurable.SearchButton(button, button.measure(innerConstraints))
          } else {
            val searchBarMeasurable = subcompose("SearchBar") {
              scope.searchBar.Content(
                scope = scope,
                modifier = Modifier.focusRequester(scope.searchBarFocusRequester)
                  .marketId(MarketFilterGroupSearchBarId),
                onSearchBackClicked = scope.onSearchBackClicked
              )
            }.first()
            SearchMeasurable.SearchBar(searchBarMeasurable)
          }
        } else {
          null
        }

      val filterSettingsMeasurable = if (scope.filterSettingsButton != null) {
        subcompose("FilterSettingsButton") {
          scope.filterSettingsButton.Content(scope, Modifier.marketId(MarketFilterSettingsButtonId))
        }.first()
      } else {
        null
      }

      val finalPlaceables = mutableListOf<Placeable>()

      // Reserve space for the search item, if present
      val searchWidthNeeded = when (searchMeasurable) {
        is SearchMeasurable.SearchBar -> minimumSearchBarWidth + interItemSpacing
        is SearchMeasurable.SearchButton -> searchMeasurable.placeable.width + interItemSpacing
        // With no search item nothing is reserved, so filter buttons may use the whole width.
        null -> 0
      }

      val filterSettingsPlaceable = filterSettingsMeasurable?.measure(innerConstraints)
      val filterSettingsWidth = filterSettingsPlaceable?.width?.plus(interItemSpacing) ?: 0

      // Now we measure each button to see how many we can fit on one line
      var availableWidth = constraints.maxWidth - filterSettingsWidth
      val filterButtonPlaceables = mutableListOf<Placeable>()

      var allButtonsShown = true
      scope.filterButtons.forEachIndexed { index, filterButton ->
        val placeable = subcompose(MarketFilterGroupSlotId.FilterButton(index)) {
          filterButton.Content(scope, Modifier.marketId(MarketFilterButtonGroupId))
        }.first().measure(innerConstraints)
        // A button is kept only if the space left after it still covers the search item's reserved
        // width, so the search item is never squeezed out by filter buttons. Buttons are tried in
        // order and once one is dropped every later one is dropped too, so dropped ones form the
        // tail.
        val remainingWidth = availableWidth - (placeable.width + interItemSpacing)
        if (allButtonsShown && remainingWidth >= searchWidthNeeded) {
          filterButtonPlaceables.add(placeable)
          availableWidth = remainingWidth
        } else {
          allButtonsShown = false
        }
      }

      // See if we can shove the search bar in there. That happens when:
      // 1) All filter buttons were shown
      // 2) We're currently using a collapsed search in compact mode
      // 3) The availableWidth is at least the minimum search bar width
      if (allButtonsShown && style.compact && searchMeasurable is SearchMeasurable.SearchButton &&
        availableWidth >= minimumSearchBarWidth && scope.searchBar != null
      ) {
        val searchBarMeasurable = subcompose("SearchBar") {
          scope.searchBar.Content(
            scope = scope,
            modifier = Modifier.focusRequester(scope.searchBarFocusRequester)
              .marketId(MarketFilterGroupSearchBarId),
            onSearchBackClicked = scope.onSearchBackClicked
          )
        }.first()
        // The search button placeable is discarded; the bar is measured later against the space
        // left.
        searchMeasurable = SearchMeasurable.SearchBar(searchBarMeasurable)
      }

      var buttonsThatDontFit = scope.filterButtons.size - filterButtonPlaceables.size

      if (!allButtonsShown) {
        // The additional filters button width is taken first so that hiding one more filter button
        // is settled before the overflow menu is composed.
        val probedAdditionalFiltersWidth =
          subcompose("AdditionalFilterButtonProbe") {
            OverflowFilterButton(
              scope = scope,
              activeOverflowFilterCount =
                scope.filterButtons.takeLast(buttonsThatDontFit).sumOf { it.overflowCount() },
              modifier = Modifier,
              onClick = scope.onOverflowClicked
            )
          }.last().measure(innerConstraints).width
        // If the additional filters button leaves no room for the search item, hide one more
        // filter button
        if (
          availableWidth - (probedAdditionalFiltersWidth + interItemSpacing) < searchWidthNeeded &&
          filterButtonPlaceables.isNotEmpty()
        ) {
          // Only one filter button is returned to the overflow; if the additional filters button
          // is wider than that button, the search item can still end up short of room.
          availableWidth += filterButtonPlaceables.removeAt(filterButtonPlaceables.size - 1).width +
            interItemSpacing
          // Recomputed so the overflow menu count and lazy list include the button just hidden.
          buttonsThatDontFit = scope.filterButtons.size - filterButtonPlaceables.size
        }
        // Lazy so the overflow list is only sliced when a menu actually reads it; it captures the
        // var, so it sees the count after the extra button is hidden above.
        val buttonsProvider by lazy { scope.filterButtons.takeLast(buttonsThatDontFit) }
        val additionalFiltersMeasurable =
          subcompose("AdditionalFilterButton") {
            // Taking the last buttons relies on the dropped ones being at the end of the list,
            // which the fitting pass above guarantees.
            val remainingFilterButtons = scope.filterButtons.takeLast(buttonsThatDontFit)

            val overflowMenuState = MarketOverflowMenuState(
              overflowFilterButtonStrategy = scope.overflowFilterButtonStrategy,
              filterButtons = remainingFilterButtons,
              activeOverflowFilterCount = remainingFilterButtons.sumOf { it.overflowCount() }
            )

            val link = when (overflowMenuState.overflowFilterButtonStrategy.presentationMode) {
              PresentationMode.ComposablePresentation -> {
                OverflowMenu(
                  scope.showingOverflow,
                  overflowMenuState.copy(filterButtons = buttonsProvider),
                  scope.onOverflowDismissed
                )
                null
              }
              PresentationMode.ModifierPresentation -> {
                rememberMarketPopover(
                  scope.showingOverflow,
                  scope.onOverflowDismissed,
                  MarketPopoverType.DROPDOWN
                ) { paddingValues ->
                  scope.overflowMenuContent(
                    paddingValues,
                    overflowMenuState.copy(filterButtons = buttonsProvider),
                    scope.onOverflowDismissed
                  )
                }
              }
              else -> null
            }

            OverflowFilterButton(
              scope = scope,
              activeOverflowFilterCount = overflowMenuState.activeOverflowFilterCount,
              modifier = Modifier.marketId(MarketAdditionalFiltersButtonId).overflowModifier(
                overflowMenuState,
                link
              ),
              onClick = scope.onOverflowClicked
            )
          }.last()
        // Using last() because the slot may emit the overflow menu or popover content ahead of the
        // button itself.
        val additionalFiltersPlaceable =
          additionalFiltersMeasurable.measure(innerConstraints)

        // The additional filters button is measured only after the fitting pass, so its width
        // wasn't reserved then and may push the row below the search item's reservation.
        availableWidth -= additionalFiltersPlaceable.width + interItemSpacing
        // Add it after the shown filter buttons
        filterButtonPlaceables.add(additionalFiltersPlaceable)
      }

      when (searchMeasurable) {
        is SearchMeasurable.SearchBar -> {
          // The search bar keeps at least its minimum width even when that overflows the row; the
          // log notes that the layout exceeds the incoming constraints.
          if (minimumSearchBarWidth > availableWidth) {
            Log.w(
              "MarketFilterGroupMeasurePolicy",
              "Search bar width requirementsexceed available width, coercing to fit"
            )
            availableWidth = minimumSearchBarWidth
          }
          // The search bar takes whatever width is left, between its minimum and the remaining
          // space, so it grows to fill the row. For example, with 400 px left and a 200 px minimum
          // it is measured with 200..400.
          val placeable = searchMeasurable.measurable.measure(
            constraints.copy(
              minWidth = minimumSearchBarWidth,
              maxWidth = availableWidth
            ) // Expand as much as necessary
          )
          finalPlaceables.add(placeable)
        }
        is SearchMeasurable.SearchButton -> {
          finalPlaceables.add(searchMeasurable.placeable)
        }
        null -> Unit
      }
      // Order here is the on-screen order: search item, shown filter buttons, additional filters
      // button, then settings.
      finalPlaceables.addAll(filterButtonPlaceables)
      filterSettingsPlaceable?.let { finalPlaceables.add(it) }

      layout(
        Placer(
          horizontalArrangement = StartToEnd(interItemSpacing),
          verticalAlignment = CenterVertically
        ),
        constraints,
        finalPlaceables
      )
    }
  }
}
