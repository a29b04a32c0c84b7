/*
 * Draws a single tab of a tab bar and the previews that exercise a full bar. Tab builds one
 * selectable modifier with Role.Tab and a ripple indication state. It then picks a layout from
 * TabType: text only, icon only (with an optional badge), or icon and text stacked or side by side
 * depending on the horizontal size class. TabText and TabBadgedIcon both tint their content from
 * the label style's text color, resolved through the same indication state, so text and icon
 * colors stay in step. The previews feed PreviewMarketTabBar, which keeps the selected index in
 * local state and passes it to MarketTabBarWithPager.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.squareup.ui.market.components.MarketBadge
import com.squareup.ui.market.components.MarketIcon
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.MarketTabBarItem
import com.squareup.ui.market.components.MarketTabBarWithPager
import com.squareup.ui.market.components.badgeStyle
import com.squareup.ui.market.components.compatibleWrapperFor
import com.squareup.ui.market.components.core.MarketTabId
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketTabStyle
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.indication.RippleVisualIndicationState
import com.squareup.ui.market.indication.rememberRippleVisualIndicationState
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * A single market tab within a MarketTabBar.
 *
 * This should not be used directly and instead used through MarketTabBar.
 */
@Composable
internal fun Tab(
  index: Int,
  selected: Boolean,
  enabled: Boolean,
  tabType: TabType,
  tabStyle: MarketTabStyle,
  onTabSelected: (index: Int) -> Unit,
  modifier: Modifier = Modifier,
  showBackgroundPress: Boolean = false,
  onPressed: ((Boolean) -> Unit)? = null
) {
  // Keyed on index, so a tab that moves to another index gets a fresh source. The same source goes
  // to both selectable and collectIsPressedAsState, so the press read below reflects touches on
  // this tab only.
  val interactionSource = remember(index) { MutableInteractionSource() }
  val indicationState = rememberRippleVisualIndicationState(
    enabled = enabled,
    selected = selected
  )

  val isPressed by interactionSource.collectIsPressedAsState()
  // The effect is in composition only while the tab is both pressed and selected. Its Unit key
  // means it runs once on entry, reporting true, and onDispose reports false once the press ends,
  // the tab is deselected, or the tab leaves composition. Pressing an unselected tab reports
  // nothing.
  if (isPressed && selected) {
    onPressed?.let {
      DisposableEffect(Unit) {
        it(true)
        onDispose {
          it(false)
        }
      }
    }
  }

  // The caller's modifier is chained after selectable, so the click area includes whatever padding
  // or size it adds. When showBackgroundPress is false the indication is null and no press ripple
  // is drawn. indicationState is still passed to the children for their colors.
  val tabModifier = Modifier
    .marketId(MarketTabId)
    // Selectable with Role.Tab so accessibility services treat this as a tab
    .selectable(
      selected = selected,
      interactionSource = interactionSource,
      indication = if (showBackgroundPress) indicationState.ripple(
        tabStyle.backgroundStyle.colorFor(android.R.attr.state_pressed)
      ) else null,
      enabled = enabled,
      role = Role.Tab,
      onClick = { onTabSelected(index) }
    )
    .then(modifier)

  // For Text and Icon the click modifier sits on the single child. For TextAndIcon it sits on the
  // container and the inner pieces get none, so the whole icon-plus-text area is one touch target.
  when (tabType) {
    is TabType.Text -> TabText(tabStyle, indicationState, tabType.textValue, tabModifier)
    is TabType.Icon -> TabBadgedIcon(tabStyle, indicationState, tabType.iconData, tabType.tabBadge, tabModifier)
    is TabType.TextAndIcon -> {
      val displaySize = MarketContext.marketStylesheet().sizeClass.horizontal
      val iconAndTextSpacing = tabStyle.iconAndTextSpacing.toComposeDp()

      // Only COMPACT stacks the icon above the text. Every other horizontal size class places them
      // in a row, using the same spacing value as a width instead of a height.
      if (displaySize == MarketHorizontalSizeClass.COMPACT) {
        Column(
          modifier = tabModifier,
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.CenterHorizontally
        ) {
          TabBadgedIcon(tabStyle, indicationState, tabType.iconData, tabType.tabBadge)
          Spacer(Modifier.height(iconAndTextSpacing))
          TabText(tabStyle, indicationState, tabType.textValue)
        }
      } else {
        Row(
          modifier = tabModifier,
          horizontalArrangement = Arrangement.Center,
          verticalAlignment = Alignment.CenterVertically
        ) {
          TabBadgedIcon(tabStyle, indicationState, tabType.iconData, tabType.tabBadge)
          Spacer(Modifier.width(iconAndTextSpacing))
          TabText(tabStyle, indicationState, tabType.textValue)
        }
      }
    }
  }
}

@Composable
private fun TabText(
  style: MarketTabStyle,
  state: RippleVisualIndicationState,
  value: TextValue,
  modifier: Modifier = Modifier
) {
  // Only the label's text color is replaced, with the color for the current state; the rest of
  // labelStyle is kept. maxLines = 1 keeps long labels on a single line, which the overflow
  // preview below exercises.
  Box(contentAlignment = Alignment.Center, modifier = modifier) {
    MarketLabel(
      textValue = value,
      maxLines = 1,
      style = style.labelStyle.copy(
        textColor = style.labelStyle.textColor.currentColor(state).compatibleWrapperFor()
      )
    )
  }
}

@Composable
private fun TabBadgedIcon(
  style: MarketTabStyle,
  state: RippleVisualIndicationState,
  data: IconData,
  badge: TabBadge?,
  modifier: Modifier = Modifier
) {
  // With a badge, the modifier goes on MarketBadge, which wraps the icon; without one, it goes on
  // the icon itself. Either way the icon is tinted with the label text color, not an icon-specific
  // color.
  if (badge != null) {
    MarketBadge(
      textValue = badge.text,
      style = MarketContext.marketStylesheet().badgeStyle(badge.badgeStyle),
      modifier = modifier
    ) {
      MarketIcon(
        style.labelStyle.textColor.currentColor(
          state
        ).compatibleWrapperFor(),
        data.contentDescription
      ) {
        data.painter()
      }
    }
  } else {
    MarketIcon(
      style.labelStyle.textColor.currentColor(
        state
      ).compatibleWrapperFor(),
      data.contentDescription,
      modifier
    ) {
      data.painter()
    }
  }
}

@Composable
fun MarketTabBarSmallSystemDisplaySizePreview() {
  // The three display-size previews render the same default four-tab bar under each preview theme,
  // differing only in system display size: small, default and largest.
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Small),
    previewMarketThemes()
  ) {
    PreviewMarketTabBar()
  }
}

@Composable
fun MarketTabBarDefaultSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(),
    previewMarketThemes()
  ) {
    PreviewMarketTabBar()
  }
}

@Composable
fun MarketTabBarLargestSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Largest),
    previewMarketThemes()
  ) {
    PreviewMarketTabBar()
  }
}

@Composable
fun MarketTabBarTextOverflowEllipsis() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(),
    previewMarketThemes()
  ) {
    // The third label is far longer than the others, to show how one tab handles text that does
    // not fit on one line.
    PreviewMarketTabBar(
      tabTypes = persistentListOf(
        TabType.Text(TextValue("Item 1")),
        TabType.Text(TextValue("Item 2")),
        TabType.Text(TextValue("Item with really I think I should test really long text")),
        TabType.Text(TextValue("Item 4"))
      )
    )
  }
}

@Composable
internal fun PreviewMarketTabBar(
  tabTypes: ImmutableList<TabType> = List(4) { index ->
    TabType.Text(TextValue("Tab ${index + 1}"))
  }.toImmutableList(),
) {
  // Selection starts at tab 0 and is updated by onTabSelected, so clicking in an interactive
  // preview moves the selection. Each page shows its index, which makes it easy to check that tab
  // and page agree.
  var selectedTab by remember { mutableIntStateOf(0) }
  MarketTabBarWithPager(
    selectedTab = selectedTab,
    items = tabTypes.map { MarketTabBarItem(tabType = it) }.toImmutableList(),
    onTabSelected = { selectedTab = it },
    pagerContent = { page ->
      MarketLabel(textValue = TextValue("Content for page $page"))
    }
  )
}
