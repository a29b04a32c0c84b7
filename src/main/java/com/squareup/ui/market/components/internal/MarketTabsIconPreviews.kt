/*
 * Preview composables for a tab bar: each wraps PreviewMarketTabBar in MarketPreviewWrapper,
 * giving the wrapper a display size and the preview themes, and passes a persistent list of three
 * tabs. The five functions differ only in display size, in whether the tabs carry text, and in
 * whether they carry badges. The small and largest versions of a case have identical tab lists, so
 * each pair compares one layout across sizes.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.BadgeStyle
import com.squareup.ui.market.icons.R
import com.squareup.ui.market.model.imageIcon
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.persistentListOf

// Moved aside from MarketTabs.kt.

/**
 * Icon-only tabs, which carry no text label.
 */
@Composable
fun MarketTabBarOnlyIcons() {
  // Called with no argument, previewSystemDisplaySize uses its own default here, where the other
  // previews name Small or Largest.
  MarketPreviewWrapper(
    previewSystemDisplaySize(),
    previewMarketThemes()
  ) {
    // TabType.Icon takes only the image, so these tabs have no label; the three drawables are the
    // ones the text-and-icon previews use, in the same order.
    PreviewMarketTabBar(
      tabTypes = persistentListOf(
        TabType.Icon(imageIcon(resId = R.drawable.mds_text_expressive_concept_icon)),
        TabType.Icon(imageIcon(resId = R.drawable.mds_digital_banking_icon)),
        TabType.Icon(imageIcon(resId = R.drawable.mds_clock_icon))
      )
    )
  }
}

/**
 * Text-and-icon tabs at the small display size.
 */
@Composable
fun MarketTabBarWithTextAndIconOnSmallDisplay() {
  // Small size; the tab list below matches the largest-size preview, so any difference between the
  // two comes from the display size alone.
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Small),
    previewMarketThemes()
  ) {
    // Each tab pairs an icon with a label from Item 1 to Item 3, in the same icon order as the
    // icon-only preview.
    PreviewMarketTabBar(
      tabTypes = persistentListOf(
        TabType.TextAndIcon(
          iconData = imageIcon(resId = R.drawable.mds_text_expressive_concept_icon),
          textValue = TextValue("Item 1")
        ),
        TabType.TextAndIcon(
          iconData = imageIcon(resId = R.drawable.mds_digital_banking_icon),
          textValue = TextValue("Item 2")
        ),
        TabType.TextAndIcon(
          iconData = imageIcon(resId = R.drawable.mds_clock_icon),
          textValue = TextValue("Item 3")
        )
      )
    )
  }
}

/**
 * Text-and-icon tabs at the largest display size.
 */
@Composable
fun MarketTabBarWithTextAndIconOnLargestDisplay() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Largest),
    previewMarketThemes()
  ) {
    // Keep this list in step with the small-display one, or the two previews no longer compare the
    // same tabs.
    PreviewMarketTabBar(
      tabTypes = persistentListOf(
        TabType.TextAndIcon(
          iconData = imageIcon(resId = R.drawable.mds_text_expressive_concept_icon),
          textValue = TextValue("Item 1")
        ),
        TabType.TextAndIcon(
          iconData = imageIcon(resId = R.drawable.mds_digital_banking_icon),
          textValue = TextValue("Item 2")
        ),
        TabType.TextAndIcon(
          iconData = imageIcon(resId = R.drawable.mds_clock_icon),
          textValue = TextValue("Item 3")
        )
      )
    )
  }
}

/**
 * Badged text-and-icon tabs at the largest display size, one per badge style.
 */
@Composable
fun MarketTabBarWithTextAndIconAndBadgingOnLargestDisplay() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Largest),
    previewMarketThemes()
  ) {
    // Every tab gets a TabBadge with text 1 and a different style, Neutral, Promotional and
    // Attention in order, so one preview shows three badge styles side by side.
    PreviewMarketTabBar(
      tabTypes = persistentListOf(
        TabType.TextAndIcon(
          iconData = imageIcon(resId = R.drawable.mds_text_expressive_concept_icon),
          textValue = TextValue("Item 1"),
          tabBadge = TabBadge(
            text = TextValue("1"),
            badgeStyle = BadgeStyle.Neutral
          )
        ),
        TabType.TextAndIcon(
          iconData = imageIcon(resId = R.drawable.mds_digital_banking_icon),
          textValue = TextValue("Item 2"),
          tabBadge = TabBadge(
            text = TextValue("1"),
            badgeStyle = BadgeStyle.Promotional
          )
        ),
        TabType.TextAndIcon(
          iconData = imageIcon(resId = R.drawable.mds_clock_icon),
          textValue = TextValue("Item 3"),
          tabBadge = TabBadge(
            text = TextValue("1"),
            badgeStyle = BadgeStyle.Attention
          )
        )
      )
    )
  }
}

/**
 * Same badged tabs as the largest-size preview, shown at the small display size.
 */
@Composable
fun MarketTabBarWithTextAndIconAndBadgingOnSmallDisplay() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Small),
    previewMarketThemes()
  ) {
    // Same three badged tabs as the largest-size preview; changing one list without the other
    // breaks the comparison.
    PreviewMarketTabBar(
      tabTypes = persistentListOf(
        TabType.TextAndIcon(
          iconData = imageIcon(resId = R.drawable.mds_text_expressive_concept_icon),
          textValue = TextValue("Item 1"),
          tabBadge = TabBadge(
            text = TextValue("1"),
            badgeStyle = BadgeStyle.Neutral
          )
        ),
        TabType.TextAndIcon(
          iconData = imageIcon(resId = R.drawable.mds_digital_banking_icon),
          textValue = TextValue("Item 2"),
          tabBadge = TabBadge(
            text = TextValue("1"),
            badgeStyle = BadgeStyle.Promotional
          )
        ),
        TabType.TextAndIcon(
          iconData = imageIcon(resId = R.drawable.mds_clock_icon),
          textValue = TextValue("Item 3"),
          tabBadge = TabBadge(
            text = TextValue("1"),
            badgeStyle = BadgeStyle.Attention
          )
        )
      )
    )
  }
}
