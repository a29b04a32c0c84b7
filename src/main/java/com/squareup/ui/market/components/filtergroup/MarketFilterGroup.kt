package com.squareup.ui.market.components.filtergroup

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.MarketAdditionalFiltersButton
import com.squareup.ui.market.components.MarketIconOnlyFilterButton
import com.squareup.ui.market.components.iconOnlyFilterButtonStyle
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.mappings.mapFilterGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketFilterGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketIconOnlyFilterButtonStyle
import com.squareup.ui.market.dimension.toDpSize
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modifiers.topCornerBackground
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * A composable that lays out a group of controls for searching and filtering results, including
 * one or more [MarketFilterGroupData.FilterButton]s and an optional [MarketFilterGroupData.SearchBar].
 *
 * The layout behavior is configurable with different [OverflowFilterButtonStrategy]s, and all
 * design tokens are configurable via the [style]. The defaults provided for [filterButtons] and
 * [searchBar] are effectively noops, so make sure to either provide content for those arguments, or
 * remove this component from your screen.
 *
 * @param modifier The [Modifier] to be applied to this component.
 * @param searchBar An optional [MarketFilterGroupData.SearchBar] model to render as a search bar.
 * @param filterButtons An [ImmutableList] of [MarketFilterGroupData.FilterButton] models to render.
 * @param filterSettingsButton An optional [MarketFilterGroupData.FilterSettingsButton] model.
 * @param overflowFilterButtonStrategy An [OverflowFilterButtonStrategy] describing the overflow
 * filter button (e.g. popover).
 * @param style The [MarketFilterGroupStyle] to apply all/any mutable design tokens.
 * @param overflowMenuContent Composable lambda to render the overflow menu filter options, defaults
 * to call [DefaultOverflowMenu] and wrapping it in a [MarketAlertSheetContentWrapper].
 */
@Composable
public fun MarketFilterGroup(
  modifier: Modifier = Modifier,
  searchBar: MarketFilterGroupData.SearchBar? = null,
  filterButtons: ImmutableList<MarketFilterGroupData.FilterButton> = persistentListOf(),
  filterSettingsButton: MarketFilterGroupData.FilterSettingsButton? = null,
  overflowFilterButtonStrategy: OverflowFilterButtonStrategy = OverflowFilterButtonStrategy.Popover,
  style: MarketFilterGroupStyle = MarketContext.marketStylesheet().filterGroupStyle(),
  overflowMenuContent: @Composable (
    contentPadding: PaddingValues,
    state: MarketOverflowMenuState,
    onDismiss: () -> Unit
  ) -> Unit = { contentPadding, state, onDismiss ->
    MarketAlertSheetContentWrapper(Modifier.padding(contentPadding)) { contentPadding ->
      DefaultOverflowMenu(
        state = state,
        onDismiss = onDismiss,
        expandedContentPadding = contentPadding,
      )
    }
  },
) {
  // Expansion and overflow visibility live only in this composable's remembered state. Callers
  // can't drive them directly; they are reset when this composable leaves composition.
  var searchBarExpanded: Boolean by remember { mutableStateOf(false) }
  var showingOverflow: Boolean by remember { mutableStateOf(false) }
  val focusRequester = remember { FocusRequester() }

  // In compact mode, focus the search bar once it has been expanded.
  if (style.compact && searchBarExpanded)
    // Keyed on Unit, so focus is requested once each time this branch enters composition.
    // Collapsing and re-expanding the search bar leaves and re-enters the branch, which restarts
    // the effect and requests focus again. Outside compact mode no focus request is made here.
    LaunchedEffect(Unit) {
      focusRequester.requestFocus()
    }

  // Remembered without keys so the same lambda instances reach the scope on every recomposition.
  // The state setters they capture never change, so no key is needed.
  val onShowOverflow = remember { { showingOverflow = true } }
  val onDismissOverflow = remember { { showingOverflow = false } }

  val onExpandSearchBar = remember { { searchBarExpanded = true } }
  // Keyed on searchBar so the lambda always calls the current model's onBackArrowPress; with a
  // plain remember it would keep invoking the callback of the first SearchBar passed in. The local
  // flag is cleared after the callback runs, whether or not searchBar is null.
  val onCloseSearchBar = remember(searchBar) {
    {
      searchBar?.onBackArrowPress?.invoke()
      searchBarExpanded = false
    }
  }

  // All state and callbacks are bundled into one scope so the measure policy and the button
  // helpers below read the same values. The argument order must match the scope's constructor,
  // because the values are passed positionally.
  MarketFilterGroupScope(
    style,
    searchBar,
    filterButtons,
    filterSettingsButton,
    searchBarExpanded,
    focusRequester,
    overflowFilterButtonStrategy,
    showingOverflow,
    onShowOverflow,
    onDismissOverflow,
    onExpandSearchBar,
    onCloseSearchBar,
    overflowMenuContent,
  ).run {
    // SubcomposeLayout lets the measure policy compose and measure children on demand. Which
    // filter buttons go into overflow then depends on the width actually available.
    SubcomposeLayout(
      modifier = modifier
        .padding(style.padding.toComposePaddingValues())
        .topCornerBackground(style.background),
      measurePolicy = marketFilterGroupMeasurePolicy()
    )
  }
}

/**
 * Draws a search button with the search icon.
 *
 * @param modifier The [Modifier] to be applied to the search component.
 * @param onClick An optional callback to be invoked when the button is clicked, a no-op by default.
 */
@Composable
internal fun MarketFilterGroupScope.SearchButton(
  modifier: Modifier = Modifier,
  onClick: () -> Unit = {},
) {
  // Sized from the group style rather than the button style, so the search button matches the
  // filter settings button.
  MarketIconOnlyFilterButton(
    content = { with(MarketIcons) { invoke(icon = search) } },
    onClick = onClick,
    contentDescription = stringResource(R.string.market_search_label),
    modifier = modifier.size(style.iconButtonSize.toDpSize()),
  )
}

/**
 * Draws a button with the filter and settings icon.
 *
 * @param modifier The [Modifier] to be applied to the filter settings component.
 * @param filterSettingsButtonStyle The [MarketIconOnlyFilterButtonStyle] to apply any mutable
 * design tokens to the filter button.
 * @param onClick The callback to be invoked when the button is clicked.
 */
@Composable
internal fun MarketFilterGroupScope.FilterSettingsButton(
  modifier: Modifier = Modifier,
  filterSettingsButtonStyle: MarketIconOnlyFilterButtonStyle =
    MarketContext.marketStylesheet().iconOnlyFilterButtonStyle(),
  onClick: () -> Unit,
) {
  // Only the visual style can be overridden here. The size still comes from the group's
  // iconButtonSize, so both icon buttons stay the same size.
  MarketIconOnlyFilterButton(
    content = { with(MarketIcons) { invoke(icon = slidersHorizontal) } },
    onClick = onClick,
    contentDescription = stringResource(R.string.market_filter_settings_description),
    modifier = modifier.size(style.iconButtonSize.toDpSize()),
    style = filterSettingsButtonStyle,
  )
}

/**
 * Draws a button showing the number of active overflow filters.
 *
 * @param activeOverflowFilterCount The total number of currently active overflow filters.
 * @param modifier The modifier to be applied to the overflow component.
 * @param onClick The callback to be invoked when the overflow filter is clicked, a no-op by
 * default.
 */
@Composable
internal fun MarketFilterGroupScope.OverflowFilterButton(
  activeOverflowFilterCount: Int,
  modifier: Modifier = Modifier,
  onClick: () -> Unit = {},
) {
  // The count is shown as given, so zero renders as "0". Callers decide whether the button appears
  // at all when no overflow filters are active.
  MarketAdditionalFiltersButton(
    rightText = TextValue(activeOverflowFilterCount.toString()),
    onClick = onClick,
    modifier =
    modifier,
  )
}

/**
 * Returns a [MarketFilterGroupStyle] built from this stylesheet.
 */
public fun MarketStylesheet.filterGroupStyle(): MarketFilterGroupStyle =
  mapFilterGroupStyle(this)


/**
 * Exercises overflow with mixed Selector and active Item buttons. The same Item instance appears
 * four times, so duplicate entries are laid out as separate buttons.
 */
@Preview
@Composable
internal fun MarketFilterGroupPreview() {
  // One shared active Item, reused below to show repeated entries.
  val itemState = MarketFilterGroupData.FilterButton.Item(
    "Active filter button",
    onClick = {},
    onRemove = {},
    active = true
  )
  // Renders the group once per theme returned by previewMarketThemes.
  MarketPreviewWrapper(themes = previewMarketThemes()) {
    MarketFilterGroup(
      searchBar = MarketFilterGroupData.SearchBar(
        searchText = "Search With a custom search text",
        onSearchTextUpdate = {},
        config = SearchBarTextFieldConfig(
          keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
          onDone = {}
        ),
        onBackArrowPress = {},
      ),
      filterButtons = persistentListOf(
        MarketFilterGroupData.FilterButton.Selector("label 1", onClick = {}),
        MarketFilterGroupData.FilterButton.Selector("label 2", onClick = {}),
        MarketFilterGroupData.FilterButton.Selector("label 3", onClick = {}),
        MarketFilterGroupData.FilterButton.Selector("label 4", onClick = {}),
        itemState,
        itemState,
        itemState,
        itemState,
      ),
      filterSettingsButton = MarketFilterGroupData.FilterSettingsButton(onClick = {}),
      overflowFilterButtonStrategy = OverflowFilterButtonStrategy.Popover,
    )
  }
}

/**
 * Shows only Item buttons, one active and three inactive, with a config that has no onDone.
 */
@Preview
@Composable
internal fun MarketFilterGroupPreview2() {
  // Renders the group once per theme returned by previewMarketThemes.
  MarketPreviewWrapper(themes = previewMarketThemes()) {
    MarketFilterGroup(
      searchBar = MarketFilterGroupData.SearchBar(
        searchText = "Search With a custom search text",
        onSearchTextUpdate = {},
        config = SearchBarTextFieldConfig(
          keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)
        ),
        onBackArrowPress = {},
      ),
      filterSettingsButton = MarketFilterGroupData.FilterSettingsButton(onClick = { /* no op */ }),
      filterButtons = persistentListOf(
        MarketFilterGroupData.FilterButton.Item(
          "Active filter button",
          onClick = {},
          onRemove = {},
          active = true
        ),
        MarketFilterGroupData.FilterButton.Item(
          "Filter button 1",
          onClick = {},
          onRemove = {},
          active = false
        ),
        MarketFilterGroupData.FilterButton.Item(
          "Filter button 2",
          onClick = {},
          onRemove = {},
          active = false
        ),
        MarketFilterGroupData.FilterButton.Item(
          "Filter button 3",
          onClick = {},
          onRemove = {},
          active = false
        ),
      ),
      overflowFilterButtonStrategy = OverflowFilterButtonStrategy.Popover,
    )
  }
}

/**
 * Shows Selectors followed by Items that use the default active value, for comparison with the
 * first preview.
 */
@Preview
@Composable
internal fun MarketFilterGroupPreview3() {
  // Renders the group once per theme returned by previewMarketThemes.
  MarketPreviewWrapper(themes = previewMarketThemes()) {
    MarketFilterGroup(
      searchBar = MarketFilterGroupData.SearchBar(
        searchText = "Search With a custom search text",
        onSearchTextUpdate = {},
        config = SearchBarTextFieldConfig(
          keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)
        ),
        onBackArrowPress = {},
      ),
      filterSettingsButton = MarketFilterGroupData.FilterSettingsButton(onClick = { /* no op */ }),
      filterButtons = persistentListOf(
        MarketFilterGroupData.FilterButton.Selector("label 1", onClick = {}),
        MarketFilterGroupData.FilterButton.Selector("label 2", onClick = {}),
        MarketFilterGroupData.FilterButton.Selector("label 3", onClick = {}),
        MarketFilterGroupData.FilterButton.Selector("label 4", onClick = {}),
        MarketFilterGroupData.FilterButton.Item("item 1", onClick = {}, onRemove = {}),
        MarketFilterGroupData.FilterButton.Item("item 2", onClick = {}, onRemove = {}),
        MarketFilterGroupData.FilterButton.Item("item 3", onClick = {}, onRemove = {}),
        MarketFilterGroupData.FilterButton.Item("item 4", onClick = {}, onRemove = {}),
      ),
      overflowFilterButtonStrategy = OverflowFilterButtonStrategy.Popover,
    )
  }
}
