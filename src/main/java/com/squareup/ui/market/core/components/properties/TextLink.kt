package com.squareup.ui.market.core.components.properties

import androidx.compose.runtime.Stable

/**
 * Groups TextLink options. This Size and Variant are separate types from the ones in Row, even
 * though their values are named the same.
 */
object TextLink {
  /**
   * All sizes use the [com.squareup.ui.market.core.theme.MarketTypography.SansSerif] font family.
   */
  @Stable
  enum class Size {
    /**
     * Only two sizes exist, and both share one font family, so the difference between them is size
     * alone.
     */
    SMALL,
    MEDIUM
  }

  /**
   * The visual variants for the link. Each variant applies a certain hue to the link.
   */
  @Stable
  enum class Variant {
    /**
     * Normal of the TextLink is used for standard links and follows the general expectations of a
     * link.
     */
    NORMAL,

    /**
     * This option is for links that take some destructive action. For example, destroying some
     * asset.
     */
    DESTRUCTIVE
  }
}
