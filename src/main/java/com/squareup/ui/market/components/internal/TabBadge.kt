package com.squareup.ui.market.components.internal

import com.squareup.ui.market.core.theme.styles.BadgeStyle
import com.squareup.ui.market.text.TextValue

/**
 * Data class representing a badge that can be displayed over a tab.
 *
 * @param text The text to be displayed in the badge.
 * @param badgeStyle The [BadgeStyle] to be applied to the badge. By default, it is set to
 * [BadgeStyle.NON_CRITICAL].
 */
internal data class TabBadge(
  val text: TextValue,
  val badgeStyle: BadgeStyle = BadgeStyle.NON_CRITICAL,
)
