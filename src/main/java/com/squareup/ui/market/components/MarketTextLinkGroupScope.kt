package com.squareup.ui.market.components

import com.squareup.ui.market.components.MarketTextLinkGroup.TextLinkData
import com.squareup.ui.market.core.theme.styles.MarketTextLinkGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketTextLinkStyle
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * A scope for building a group of text links.
 *
 * This class provides a convenience function for declaring the [MarketTextLink]s to be included in
 * a [MarketTextLinkGroup].
 * */
@MarketStyleDsl
class MarketTextLinkGroupScope internal constructor(
  val style: MarketTextLinkGroupStyle,
) {
  /**
   * Links accumulate in a mutable builder so each call appends in declaration order; duplicates
   * are kept, and an empty scope yields an empty list.
   */
  private val linksBuilder: PersistentList.Builder<TextLinkData> = persistentListOf<TextLinkData>().builder()
  internal val links: PersistentList<TextLinkData>
    get() = linksBuilder.build()

  /**
   * Add a link to the link group.
   *
   * The default value for [style] will be the group's [MarketTextLinkGroupStyle.textLinkStyle].
   * */
  fun link(
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    style: MarketTextLinkStyle = this.style.textLinkStyle,
  ) {
    // The style default is read from the group style when the call is made, so each link can
    // override it individually.
    linksBuilder += TextLinkData(
      text = text,
      onClick = onClick,
      style = style,
      enabled = enabled,
    )
  }
}
