package com.squareup.ui.market.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.core.MarketPagerId
import com.squareup.ui.market.components.core.MarketTabBarId
import com.squareup.ui.market.components.internal.Tab
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketTabBarStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import kotlinx.collections.immutable.ImmutableList

/**
 * Holds the optional leading and trailing accessories of the tab bar.
 */
object MarketTabBar {

  /**
   * Leading accessories appear at the start of the tab bar and are not part of the
   * regular tab selection system.
   */
  sealed class LeadingAccessory {
    /* TODO: Consider modelling padding and offset for Application icon-button */

    /**
     * An icon button leading accessory.
     * @param painter The icon's painter.
     * @param contentDescription Description for accessibility.
     * @param onClick Action to perform when the icon is clicked.
     */
    data class Icon(
      private val painter: Painter,
      private val contentDescription: String,
      private val onClick: () -> Unit
    ) : LeadingAccessory() {
      @Composable internal override fun Accessory(style: MarketTabBarStyle) {
        // The same source is handed to both clickable and the visual indication state, so press
        // and hover changes drive the icon's indication; separate sources would leave the
        // indication idle on tap.
        val interactionSource = remember { MutableInteractionSource() }
        // The second argument is passed as true here and in the trailing icon, so both accessory
        // icons behave alike.
        val visualIndicationState = rememberVisualIndicationState(interactionSource, true)

        // The icon is tinted with the accessory label color, which can differ from the tab label
        // color used by text accessories.
        MarketIcon(
          iconTints = style.accessoryStyle.labelStyle.textColor,
          contentDescription = contentDescription,
          modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = LocalIndication.current,
            role = Role.Button,
            onClick = onClick
          ),
          indicationState = visualIndicationState
        ) { painter }
      }
    }

    /**
     * A text-based button leading accessory.
     * @param text The button's text.
     * @param onClick Action to perform when the text button is clicked.
     */
    data class TextButton(
      private val text: String,
      private val onClick: () -> Unit
    ) : LeadingAccessory() {
      @Composable internal override fun Accessory(style: MarketTabBarStyle) {
        // Text accessories take their color from the tab label style rather than the accessory
        // style used by icons, so they match the tab text, and zero spacing keeps the link flush
        // with the bar.
        val textLinkStyle = MarketContext.marketStylesheet().textLinkStyle()
          .copy(textColors = style.tabStyle.labelStyle.textColor, padding = FourDimenModel.of(0.mdp))
        MarketTextLink(text = text, onClick = onClick, style = textLinkStyle)
      }
    }

    /**
     * A custom leading accessory.
     * @param customContent The custom content to display.
     */
    data class Custom(
      private val customContent: @Composable () -> Unit
    ) : LeadingAccessory() {
      @Composable internal override fun Accessory(style: MarketTabBarStyle) {
        // The content is drawn as given; no style, click handling or semantics are added, so the
        // caller supplies all of them.
        customContent()
      }
    }

    /**
     * Each subtype draws itself with the tab bar's style, letting the bar render any leading
     * accessory without checking its type.
     */
    @Composable
    internal abstract fun Accessory(style: MarketTabBarStyle)
  }

  /**
   * Trailing accessories appear at the end of the tab bar and are not part of the
   * regular tab selection system.
   */
  sealed class TrailingAccessory {
    /* TODO: Consider modelling padding and offset for Application icon-button */

    /**
     * An icon button trailing accessory.
     * @param painter The icon's painter.
     * @param contentDescription Description for accessibility.
     * @param onClick Action to perform when the icon is clicked.
     */
    data class Icon(
      private val painter: Painter,
      private val contentDescription: String,
      private val onClick: () -> Unit
    ) : TrailingAccessory() {
      @Composable internal override fun Accessory(style: MarketTabBarStyle) {
        // Remembered so the source survives recomposition; a fresh one per pass would drop
        // in-progress press state.
        val interactionSource = remember { MutableInteractionSource() }
        val visualIndicationState = rememberVisualIndicationState(interactionSource, true)

        MarketIcon(
          iconTints = style.accessoryStyle.labelStyle.textColor,
          contentDescription = contentDescription,
          modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = LocalIndication.current,
            role = Role.Button,
            onClick = onClick
          ),
          indicationState = visualIndicationState,
          painter = { painter }
        )
      }
    }

    /**
     * A text-based button trailing accessory.
     * @param text The button's text.
     * @param onClick Action to perform when the text button is clicked.
     */
    data class TextButton(
      private val text: String,
      private val onClick: () -> Unit
    ) : TrailingAccessory() {
      @Composable internal override fun Accessory(style: MarketTabBarStyle) {
        // Colored from the tab label style, not the accessory style, to match the tabs; spacing is
        // zeroed so the link adds no extra gap.
        val textLinkStyle = MarketContext.marketStylesheet().textLinkStyle()
          .copy(textColors = style.tabStyle.labelStyle.textColor, padding = FourDimenModel.of(0.mdp))

        MarketTextLink(text = text, onClick = onClick, style = textLinkStyle)
      }
    }

    /**
     * A custom trailing accessory.
     * @param customContent The custom content to display.
     */
    data class Custom(
      private val customContent: @Composable () -> Unit
    ) : TrailingAccessory() {
      @Composable internal override fun Accessory(style: MarketTabBarStyle) {
        customContent()
      }
    }

    /**
     * Mirrors the leading accessory contract so both ends of the bar render the same way.
     */
    @Composable internal abstract fun Accessory(style: MarketTabBarStyle)
  }
}

/**
 * # Market Tab Bar
 *
 * `MarketTabBar` is a container for a set of tabs that a user
 * can select from. It handles selection state via [selectedTab] and the callback [onTabSelected].
 *
 * The individual tabs are described by the tab type of each [MarketTabBarItem].
 *
 * Products can choose to pass in TabTypes that suit their needs.
 *
 * You have the option of supplying accessories to the content. For example a button to add new content.
 * These are preferably, but not limited to icons (see [MarketIconButton] for an example).
 */
@Composable
internal fun MarketTabBar(
  /** the currently selected tab. >= 0  < items.count*/
  selectedTab: Int,
  /** the tab items to display */
  items: ImmutableList<MarketTabBarItem>,
  /** called when a tab is selected*/
  onTabSelected: (Int) -> Unit,
  /** the modifier to apply to the tab bar container*/
  modifier: Modifier = Modifier,
  /** an optional leading accessory ex: [MarketIconButton]*/
  leadingAccessory: MarketTabBar.LeadingAccessory? = null,
  /** an optional trailing accessory ex: [MarketIconButton]*/
  trailingAccessory: MarketTabBar.TrailingAccessory? = null,
  /** the overridable style of the tab bar*/
  style: MarketTabBarStyle = MarketContext.marketStylesheet().tabBarStyle()
) {
  val elevation = style.elevation.toComposeDp()
  val elevationColor = style.elevationColor.toComposeColor()

  val verticalContentPadding = style.verticalContentPadding.toComposeDp()
  Column(
      modifier = modifier.marketId(MarketTabBarId).fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
  ) {
    // The divider sits above the elevated row and outside it, so it takes no shadow or background.
    MarketDivider(style = style.dividerStyle)
    // Children are tagged with TabBarLayoutIds so MarketTabBarMeasurePolicy can tell accessories
    // from tabs; accessories are emitted only when non-null, so the policy must accept either
    // being absent.
    Layout(
        modifier = Modifier
          .selectableGroup()
          .elevation(elevation = elevation, backgroundColor = elevationColor)
          .padding(style.padding.toComposePaddingValues()),
        measurePolicy = MarketTabBarMeasurePolicy,
        content = {
          leadingAccessory?.let {
            // AccessoryBox uses its default style here, not the style passed to MarketTabBar; only
            // the accessory content gets the passed style.
            AccessoryBox(
                alignment = Alignment.CenterStart,
                accessory = {
                  it.Accessory(style = style)
                },
                modifier = Modifier.layoutId(TabBarLayoutIds.LeadingAccessory)
            )
          }

          Row(
              modifier = Modifier
                .layoutId(TabBarLayoutIds.Tabs)
                .fillMaxWidth(),
              verticalAlignment = Alignment.CenterVertically,
              horizontalArrangement = Arrangement.spacedBy(style.tabSpacing.toComposeDp())
          ) {
            // Each tab gets weight(1f), so tabs share the row width equally after spacing; with an
            // empty list the row is empty and no tab is selected.
            items.forEachIndexed { index, tabItem ->
              val onClick = remember(onTabSelected) { { idx: Int -> onTabSelected(idx) } }
              Tab(
                  index = index,
                  selected = (selectedTab == index),
                  enabled = true,
                  tabType = tabItem.tabType,
                  tabStyle = style.tabStyle,
                  onTabSelected = onClick,
                  modifier = Modifier
                    .weight(1f)
                    .padding(vertical = verticalContentPadding),
                  true
              )
            }
          }

          trailingAccessory?.let {
            AccessoryBox(
                alignment = Alignment.CenterEnd,
                accessory = {
                  trailingAccessory.Accessory(style = style)
                },
                modifier = Modifier.layoutId(TabBarLayoutIds.TrailingAccessory)
            )
          }
        }
    )
  }
}

/**
 * Variant of MarketTabBar that supports pager content.
 * This API uses HorizontalPager internally.
 * The pagerContent is used to supply the content for the actively viewed tab.
 *
 * You can optionally animate the page transition during tab selections.
 */
@Composable
internal fun MarketTabBarWithPager(
  /** the currently selected tab. >= 0  < items.count*/
  selectedTab: Int,
  /** the tab items to display */
  items: ImmutableList<MarketTabBarItem>,
  /** called when a tab is selected*/
  onTabSelected: (Int) -> Unit,
  /** the modifier to apply to the tab bar container*/
  modifier: Modifier = Modifier,
  /** if true we will animate transition between supplied content when a tab is tapped. Defaults to false. */
  animateTransition: Boolean = false,
  /** an optional leading accessory ex: [MarketIconButton]*/
  leadingAccessory: MarketTabBar.LeadingAccessory? = null,
  /** an optional trailing accessory ex: [MarketIconButton]*/
  trailingAccessory: MarketTabBar.TrailingAccessory? = null,
  /** the overridable style for the tab bar in the current theme */
  style: MarketTabBarStyle = MarketContext.marketStylesheet().tabBarStyle(),
  /** the content to display on the screen */
  pagerContent: @Composable (page: Int) -> Unit
) {

  // Passed as a lambda so the pager reads the item count on demand; keyed on items so a new list
  // gives a fresh provider, letting the page count follow list changes.
  val pageCount = remember(items) { { items.size } }
  // initialPage only applies when the state is first created; later selectedTab changes reach the
  // pager through the effect below, not through this argument.
  val pagerState = rememberPagerState(initialPage = selectedTab, pageCount = pageCount)

  // Keyed on selectedTab, so a new selection cancels any scroll still running and starts one
  // toward the latest tab.
  LaunchedEffect(selectedTab) {
    // Read inside the effect, so a change to animateTransition alone takes effect on the next tab
    // change, not immediately.
    if (animateTransition) {
      pagerState.animateScrollToPage(selectedTab)
    } else {
      pagerState.scrollToPage(selectedTab)
    }
  }

  // A swipe that settles the pager on another page reports it through onTabSelected, so the bar
  // highlight follows swipes as well as taps.
  val currentSelectedTab by rememberUpdatedState(selectedTab)
  val currentOnTabSelected by rememberUpdatedState(onTabSelected)
  LaunchedEffect(pagerState) {
    snapshotFlow { pagerState.settledPage }.collect { page ->
      if (page != currentSelectedTab) currentOnTabSelected(page)
    }
  }

  Column(
      modifier = modifier.fillMaxSize(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
  ) {
    // weight(1f) gives the pager all height left after the tab bar is measured, keeping the bar
    // pinned to the bottom of the column.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
          .marketId(MarketPagerId)
          .weight(1f)
    ) { page ->
      pagerContent(page)
    }

    // Render tab bar
    val onTabSelectedForTabBar: (Int) -> Unit = remember(onTabSelected) {
      { page -> onTabSelected(page) }
    }
    // The tab bar reads selectedTab directly rather than pagerState.currentPage, so the caller's
    // state stays the single source of truth for the highlighted tab.
    MarketTabBar(
        selectedTab = selectedTab,
        items = items,
        onTabSelected = onTabSelectedForTabBar,
        leadingAccessory = leadingAccessory,
        trailingAccessory = trailingAccessory,
        style = style,
    )
  }
}

/**
 * Wraps the accessory components in a box with padding and alignment.
 */
@Composable
private fun AccessoryBox(
  alignment: Alignment,
  accessory: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  style: MarketTabBarStyle = MarketContext.marketStylesheet().tabBarStyle()
) {
  // fillMaxHeight stretches the box to the row height so the alignment centers the accessory
  // vertically; minWidth applies only when the style sets one.
  Box(
      modifier = modifier
        .padding(
            horizontal = style.accessoryStyle.horizontalPadding.toComposeDp(),
            vertical = 0.dp
        )
        .defaultMinSize(
            minWidth = style.accessoryStyle.minWidth?.toComposeDp() ?: Dp.Unspecified
        )
        .fillMaxHeight(),
      contentAlignment = alignment
  ) {
    accessory()
  }
}

/**
 * Order matters: the shadow is drawn unclipped first so it can fall outside the bounds, then
 * border and background, and clip comes last so only the content after it is cut to the shape.
 */
private fun Modifier.elevation(
  elevation: Dp,
  backgroundColor: Color,
  border: BorderStroke? = null,
  shape: Shape = RectangleShape
) = this
  .shadow(elevation, shape = shape, clip = false)
  .then(
      border?.let { Modifier.border(border, shape) } ?: Modifier
  )
  .background(backgroundColor, shape)
  .clip(shape)

/**
 * Returns the [MarketTabBarStyle] from this [MarketStylesheet].
 */
public fun MarketStylesheet.tabBarStyle(): MarketTabBarStyle {
  return this.tabBarStyle
}
