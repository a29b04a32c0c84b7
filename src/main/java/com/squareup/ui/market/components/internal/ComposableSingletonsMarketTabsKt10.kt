/*
 * Builds four sample tabs, each with a label, a custom icon and a badge, and passes them to
 * PreviewMarketTabBar; when the caller reports no change and the composer is skipping, the whole
 * group is skipped instead.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composer

import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.text.TextValue

import kotlinx.collections.immutable.persistentListOf

object ComposableSingletonsMarketTabsKt10 {
    operator fun invoke(
        composer: Composer,
        changed: Int
    ) {
        if ((changed and 3) != 2 || !composer.skipping) {
            // A builder taken from an empty persistent list collects the tabs in index order, and
            // build() turns them into the persistent list that the bar receives.
            val tabs = persistentListOf<TabType>().builder().apply {
                repeat(4) { i ->
                    val badge = when (i) {
                        0 -> ""
                        1 -> "3"
                        2 -> "10"
                        else -> "99+"
                    }
                    add(
                        if (i == 1) {
                            TabType.TextAndIcon(
                                text = TextValue("Tab with a really long name ${i + 1}"),
                                iconData =
                                IconData(
                                    iconName = "",
                                    painter = { painter(MarketIcons.customIcon) }
                                ),
                                tabBadge = TabBadge(
                                    badgeValue =
                                    TextValue(badge)
                                ),
                            )
                        } else {
                            TabType.TextAndIcon(
                                text = TextValue("Tab ${i + 1}"),
                                iconData =
                                IconData(
                                    iconName = "",
                                    painter = { painter(MarketIcons.customIcon) }
                                ),
                                tabBadge = TabBadge(
                                    badgeValue =
                                    TextValue(badge)
                                ),
                            )
                        }
                    )
                }
            }.build()
            PreviewMarketTabBar(tabs)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
