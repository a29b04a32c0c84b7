package com.squareup.ui.market.components.filtergroup

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import com.squareup.ui.market.components.filtergroup.MarketFilterGroupData.FilterButton
import com.squareup.ui.market.components.filtergroup.MarketFilterGroupData.FilterSettingsButton
import com.squareup.ui.market.components.filtergroup.MarketFilterGroupData.SearchBar
import com.squareup.ui.market.core.theme.styles.MarketFilterGroupStyle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * A scope for computed properties necessary to capture data about what features are present in the
 * MarketFilterGroup and what resources are needed by each.
 */
public class MarketFilterGroupScope(
  internal val style: MarketFilterGroupStyle,
  internal val searchBar: SearchBar? = null,
  internal val filterButtons: ImmutableList<FilterButton> = persistentListOf(),
  internal val filterSettingsButton: FilterSettingsButton? = null,
  internal val searchBarExpanded: Boolean,
  internal val searchBarFocusRequester: FocusRequester,
  internal val overflowFilterButtonStrategy: OverflowFilterButtonStrategy,
  internal val showingOverflow: Boolean,
  internal val onOverflowClicked: () -> Unit,
  internal val onOverflowDismissed: () -> Unit,
  internal val onSearchClicked: () -> Unit,
  internal val onSearchBackClicked: () -> Unit,
  /**
   * The [MarketOverflowMenuState] passed to this content should be used to display the state of
   * the overflow menu content.
   */
  internal val overflowMenuContent:
    @Composable (
      PaddingValues,
      MarketOverflowMenuState,
      () -> Unit
    ) -> Unit,
)
