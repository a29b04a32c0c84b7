/*
 * Builds the overflow menu of a filter group, choosing its container and layout from the state's
 * overflowFilterButtonStrategy. OverflowMenu sends Sheet, Blade and Dialog to a wrapper that opens
 * the matching container around DefaultOverflowMenuContent. For Popover it emits nothing, and
 * overflowModifier instead makes the overflow button a popover anchor. DefaultOverflowMenuContent
 * holds the remembered selectedDetail: while it is null it lists the filters, and choosing a
 * dropdown filter swaps the list for DefaultOverflowMenuDetail, whose own remembered
 * selectedOptions is reported through onSelectionsCompleted after each change.
 */
package com.squareup.ui.market.components.filtergroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.MarketBlade
import com.squareup.ui.market.components.MarketDialogRunnerLink
import com.squareup.ui.market.components.MarketFilterButton
import com.squareup.ui.market.components.MarketHeader
import com.squareup.ui.market.components.MarketIcon
import com.squareup.ui.market.components.MarketIconButton
import com.squareup.ui.market.components.MarketRow
import com.squareup.ui.market.components.MarketSelectableDropdownContent
import com.squareup.ui.market.components.anchorMarketPopover
import com.squareup.ui.market.components.filterButtonStyle
import com.squareup.ui.market.components.iconButtonStyle
import com.squareup.ui.market.components.rememberMarketDialog
import com.squareup.ui.market.components.selectFieldStyle
import com.squareup.ui.market.components.core.MarketFilterGroupOverflowButtonId
import com.squareup.ui.market.components.core.MarketFilterGroupOverflowRowId
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.components.properties.Popover
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketSelectFieldStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.modal.compose.rememberMarketSheet
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet

/**
 * Only the popover strategy needs the overflow button to act as an anchor.
 */
fun Modifier.overflowModifier(
  overflowMenuState: MarketOverflowMenuState,
  link: MarketDialogRunnerLink?
): Modifier =
  when (overflowMenuState.overflowFilterButtonStrategy) {
    // Adds the popover anchor for the given link, so a popover opened through that link is placed
    // against the overflow button.
    OverflowFilterButtonStrategy.Popover -> this.then(Modifier.anchorMarketPopover(link))
    // Sheet, Blade and Dialog open their own containers from OverflowMenu and need no anchor, so
    // the modifier is returned as is.
    OverflowFilterButtonStrategy.Sheet, OverflowFilterButtonStrategy.Blade, OverflowFilterButtonStrategy.Dialog -> this
  }

/**
 * Picks the container from the strategy and passes shouldShow and onDismiss through unchanged;
 * with Popover the call composes nothing.
 */
@Composable
fun OverflowMenu(
  shouldShow: Boolean,
  overflowMenuState: MarketOverflowMenuState,
  onDismiss: () -> Unit
) {
  when (overflowMenuState.overflowFilterButtonStrategy) {
    // Popover adds no composable here; the anchor that overflowModifier sets on the button is what
    // places the popover.
    OverflowFilterButtonStrategy.Popover -> Unit
    OverflowFilterButtonStrategy.Sheet -> SheetOverflowMenu(shouldShow, overflowMenuState, onDismiss)
    OverflowFilterButtonStrategy.Blade -> BladeOverflowMenu(shouldShow, overflowMenuState, onDismiss)
    OverflowFilterButtonStrategy.Dialog -> DialogOverflowMenu(shouldShow, overflowMenuState, onDismiss)
  }
}

@Composable
fun SheetOverflowMenu(
  shouldShow: Boolean,
  overflowMenuState: MarketOverflowMenuState,
  dismissHandler: () -> Unit = {},
  menuContent: @Composable (PaddingValues, MarketOverflowMenuState, () -> Unit) -> Unit =
    { paddingValues, state, onDismiss -> DefaultOverflowMenuContent(paddingValues, state, onDismiss) }
) {
  // Throws IllegalArgumentException when the state's strategy is not Sheet, so callers must match
  // the wrapper to the strategy, as OverflowMenu does.
  require(overflowMenuState.overflowFilterButtonStrategy == OverflowFilterButtonStrategy.Sheet) {
    "SheetOverflowMenu can only be used with Sheet overflow strategies."
  }
  // dismissHandler is also handed to menuContent, so a close action inside the content closes the
  // sheet itself.
  rememberMarketSheet(shouldShow, dismissHandler) { paddingValues ->
    menuContent(paddingValues, overflowMenuState, dismissHandler)
  }
}

@Composable
fun BladeOverflowMenu(
  shouldShow: Boolean,
  overflowMenuState: MarketOverflowMenuState,
  dismissHandler: () -> Unit = {},
  menuContent: @Composable (PaddingValues, MarketOverflowMenuState, () -> Unit) -> Unit =
    { paddingValues, state, onDismiss -> DefaultOverflowMenuContent(paddingValues, state, onDismiss) }
) {
  // Same guard as the sheet wrapper, requiring the Blade strategy.
  require(overflowMenuState.overflowFilterButtonStrategy == OverflowFilterButtonStrategy.Blade) {
    "BladeOverflowMenu can only be used with Blade overflow strategies."
  }
  MarketBlade(shouldShow, dismissHandler) { paddingValues ->
    menuContent(paddingValues, overflowMenuState, dismissHandler)
  }
}

@Composable
fun DialogOverflowMenu(
  shouldShow: Boolean,
  overflowMenuState: MarketOverflowMenuState,
  dismissHandler: () -> Unit = {},
  menuContent: @Composable (PaddingValues, MarketOverflowMenuState, () -> Unit) -> Unit =
    { paddingValues, state, onDismiss -> DefaultOverflowMenuContent(paddingValues, state, onDismiss) }
) {
  // Same guard as the sheet wrapper, requiring the Dialog strategy.
  require(overflowMenuState.overflowFilterButtonStrategy == OverflowFilterButtonStrategy.Dialog) {
    "DialogOverflowMenu can only be used with Dialog overflow strategies."
  }
  rememberMarketDialog(shouldShow, dismissHandler) { paddingValues ->
    menuContent(paddingValues, overflowMenuState, dismissHandler)
  }
}

@Composable
fun DefaultOverflowMenuContent(
  paddingValues: PaddingValues,
  overflowMenuState: MarketOverflowMenuState,
  onDismiss: () -> Unit
) {
  // Null shows the filter list; a value shows that dropdown's detail view. The state lives only
  // while this composable stays in composition.
  var selectedDetail by remember {
    mutableStateOf<MarketFilterGroupData.FilterButton.DropdownFilterButton?>(null)
  }
  if (selectedDetail != null) {
    selectedDetail?.let { detail ->
      val popoverType =
        if (overflowMenuState.overflowFilterButtonStrategy == OverflowFilterButtonStrategy.Popover) {
          // Under Popover the detail's dropdown opens as a popover; every other strategy uses the
          // sheet type.
          Popover.Type.Popover
        } else {
          Popover.Type.Sheet
        }
      DefaultOverflowMenuDetail(
          selectedDetail = detail,
          paddingValues = paddingValues,
          overflowFilterButtonStrategy = overflowMenuState.overflowFilterButtonStrategy,
          onDismiss = { selectedDetail = null },
          dropdownStyle = MarketContext.marketStylesheet.selectFieldStyle().dropdownStyle
              .copy(popoverType = popoverType)
      )
    }
  } else {
    // Popover gets compact rows, and all other strategies get full-width filter buttons under a
    // header.
    when (getContentVariant(overflowMenuState.overflowFilterButtonStrategy)) {
      OverflowContentVariant.NARROW -> NarrowMenuContent(
          paddingValues = paddingValues,
          overflowMenuState = overflowMenuState,
          onDetailSelected = { selectedDetail = it }
      )
      OverflowContentVariant.WIDE -> WideMenuContent(
          paddingValues = paddingValues,
          overflowMenuState = overflowMenuState,
          onDismiss = onDismiss,
          onDetailSelected = { selectedDetail = it }
      )
    }
  }
}

@Composable
private fun WideMenuContent(
  paddingValues: PaddingValues,
  overflowMenuState: MarketOverflowMenuState,
  onDismiss: () -> Unit,
  onDetailSelected: (MarketFilterGroupData.FilterButton.DropdownFilterButton) -> Unit
) {
  // Children are spaced by the stylesheet's spacing200 value, converted to Compose dp.
  Column(
      modifier = Modifier.padding(paddingValues),
      verticalArrangement = Arrangement.spacedBy(
          MarketContext.marketStylesheet.spacings.spacing200.toComposeDp()
      )
  ) {

    // No header is drawn for Popover, where getHeaderVariant returns null; Sheet gets PARENT and
    // Blade and Dialog get MODAL.
    getHeaderVariant(overflowMenuState.overflowFilterButtonStrategy)?.let { headerVariant ->
      DefaultOverflowMenuContentHeader(
          state = overflowMenuState,
          headerVariant = headerVariant,
          onDismiss = onDismiss
      )
    }
    // Only basic and dropdown buttons are drawn; any other FilterButton subtype falls to the empty
    // else branch and is skipped.
    overflowMenuState.overflowFilterButtons.forEach { filterButton ->
      when (filterButton) {
        is MarketFilterGroupData.FilterButton.BasicFilterButton -> {
          // A basic button keeps its own feedback and click handler, with the stylesheet's filter
          // button style used when none is set.
          MarketFilterButton(
              filterButton.label,
              filterButton.feedback,
              filterButton.onClick,
              modifier = filterButton.modifier.fillMaxWidth().marketId(
                  MarketFilterGroupOverflowButtonId
              ),
              enabled = filterButton.enabled,
              filterButtonStyle = filterButton.filterButtonStyle
                  ?: MarketContext.marketStylesheet.filterButtonStyle()
          )
        }
        is MarketFilterGroupData.FilterButton.DropdownFilterButton -> {
          // Feedback comes from the button's initialSelections, not from choices made in the
          // detail view, and is null when feedbackBuilder is null.
          MarketFilterButton(
              filterButton.label,
              filterButton.feedbackBuilder?.invoke(filterButton.initialSelections),
              { onDetailSelected(filterButton) },
              modifier = filterButton.modifier.fillMaxWidth().marketId(
                  MarketFilterGroupOverflowButtonId
              ),
              enabled = filterButton.enabled,
              filterButtonStyle = filterButton.filterButtonStyle
                  ?: MarketContext.marketStylesheet.filterButtonStyle()
          )
        }
        else -> {}
      }
    }
  }
}

@Composable
private fun NarrowMenuContent(
  paddingValues: PaddingValues,
  overflowMenuState: MarketOverflowMenuState,
  onDetailSelected: (MarketFilterGroupData.FilterButton.DropdownFilterButton) -> Unit
) {
  // Minimum intrinsic width lets the column shrink to its content, and each row's fillMaxWidth
  // then stretches every row to the widest one.
  Column(
      modifier = Modifier
          .padding(paddingValues)
          .width(IntrinsicSize.Min),
  ) {
    // Dropdown rows get a drill accessory and open the detail view; basic rows run their own
    // onClick.
    overflowMenuState.overflowFilterButtons.forEach { filterButton ->
      when (filterButton) {
        is MarketFilterGroupData.FilterButton.BasicFilterButton -> MarketRow(
            title = filterButton.label,
            onClick = filterButton.onClick,
            modifier = filterButton.modifier.fillMaxWidth()
                .marketId(MarketFilterGroupOverflowRowId),
            enabled = filterButton.enabled
        )
        is MarketFilterGroupData.FilterButton.DropdownFilterButton -> MarketRow(
            title = filterButton.label,
            trailingAccessory = MarketRow.TrailingAccessory.Drill,
            onClick = { onDetailSelected(filterButton) },
            modifier = filterButton.modifier.fillMaxWidth()
                .marketId(MarketFilterGroupOverflowRowId),
            enabled = filterButton.enabled
        )
        else -> {}
      }
    }
  }
}

/**
 * Maps each strategy to a content layout; Popover is the only one that maps to NARROW.
 */
private fun getContentVariant(strategy: OverflowFilterButtonStrategy) =
  when (strategy) {
    OverflowFilterButtonStrategy.Popover -> OverflowContentVariant.NARROW
    OverflowFilterButtonStrategy.Blade, OverflowFilterButtonStrategy.Dialog, OverflowFilterButtonStrategy.Sheet -> OverflowContentVariant.WIDE
  }

/**
 * Returns null for Popover, which WideMenuContent reads as no header.
 */
private fun getHeaderVariant(strategy: OverflowFilterButtonStrategy) =
  when (strategy) {
    OverflowFilterButtonStrategy.Sheet -> Header.Variant.PARENT
    OverflowFilterButtonStrategy.Blade, OverflowFilterButtonStrategy.Dialog -> Header.Variant.MODAL
    OverflowFilterButtonStrategy.Popover -> null
  }

@Composable
fun DefaultOverflowMenuContentHeader(
  state: MarketOverflowMenuState,
  headerVariant: Header.Variant,
  onDismiss: () -> Unit
) {
  // The header's navigation action calls onDismiss, which closes the whole container.
  MarketHeader(
      text = state.menuTitle,
      variant = headerVariant,
      onNavigationActivated = onDismiss
  )
}

@Composable
fun DefaultOverflowMenuDetail(
  selectedDetail: MarketFilterGroupData.FilterButton.DropdownFilterButton,
  paddingValues: PaddingValues,
  overflowFilterButtonStrategy: OverflowFilterButtonStrategy,
  modifier: Modifier = Modifier,
  onDismiss: () -> Unit = {},
  dropdownStyle: MarketSelectFieldStyle.DropdownStyle =
    MarketContext.marketStylesheet.selectFieldStyle().dropdownStyle
) {
  // The selection set is read once from initialSelections. Because the caller removes this view on
  // going back, opening the detail again reads the value anew.
  var selectedOptions by remember { mutableStateOf(selectedDetail.initialSelections) }
  Column(
      modifier = modifier.padding(paddingValues)
  ) {
    // Only the narrow layout adds a small back button and a title row above the options, and both
    // call onDismiss.
    if (getContentVariant(overflowFilterButtonStrategy) == OverflowContentVariant.NARROW) {
      MarketIconButton(
          onClick = onDismiss,
          contentDescription = stringResource(R.string.market_header_navigation_back_content_description),
          iconButtonStyle = MarketContext.marketStylesheet.iconButtonStyle(IconButton.Size.SMALL)
      ) {
        MarketIcon(MarketIcons.ArrowLeft)
      }
      MarketRow(
          title = selectedDetail.label
      )
    }
    // Options and selections are wrapped in TextValue; padding is zero because the surrounding
    // Column already applies paddingValues.
    MarketSelectableDropdownContent(
        label = selectedDetail.label,
        options = selectedDetail.options.map { TextValue(it) }.toImmutableList(),
        selectedOptions = selectedOptions.map { TextValue(it) }.toImmutableSet(),
        dropdownBehavior = selectedDetail.variant,
        paddingValues = PaddingValues(0.dp),
        onDismiss = onDismiss,
        // Switches between every option being selected and none.
        onSelectionsChanged = { newSelections ->
          selectedOptions = if (selectedOptions.size == selectedDetail.options.size) {
            // Reached when every option is already selected: with options A, B, C and selections
            // {A, B, C}, sizes 3 and 3 match, so all are cleared. The newSelections argument is
            // not read.
            persistentSetOf()
          } else {
            // Any smaller set, such as {A} of three options, becomes all three options.
            selectedDetail.options.toImmutableSet()
          }
          selectedDetail.onSelectionsCompleted(selectedOptions)
        },
        searchableOptionsCount = selectedDetail.searchableOptionsCount,
        dropdownStyle = dropdownStyle,
        modalHeader = {
          MarketHeader(
              text = selectedDetail.label,
              variant = Header.Variant.CHILD,
              onNavigationActivated = onDismiss
          )
        },
        renderOption = { _, option ->
          val optionText = option.value.text
          Item(
              text = optionText,
              onSelect = remember(optionText, selectedDetail) {
                {
                  // Toggles one option, so {A} plus a tap on B gives {A, B}, and a tap on A then
                  // gives {B}. The lambda is cached per option text and detail, yet it still reads
                  // the current state when it runs.
                  selectedOptions = if (selectedOptions.contains(optionText)) {
                    (selectedOptions - optionText).toImmutableSet()
                  } else {
                    (selectedOptions + optionText).toImmutableSet()
                  }
                  // Called after the assignment, so the listener gets the updated set.
                  selectedDetail.onSelectionsCompleted(selectedOptions)
                }
              },
              isSelected = selectedOptions.contains(optionText),
              dropdownBehavior = selectedDetail.variant
          )
        }
    )
  }
}
