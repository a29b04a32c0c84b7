package com.squareup.ui.market.components

import androidx.compose.runtime.Stable
import com.squareup.ui.market.icons.MarketIcon

/**
 * A tile that represents a single item located in a list of connected tiles. This tile can be
 * either used to apply actions on a single item or as an entry to a hierarchy (such as going from
 * a category of items to the items under it that each need to take action)
 */
object MarketItemTile {
  /** Defines which style of tile view to use for the item tile */
  @Stable
  sealed interface Variant {
    /** This tile cannot take focus (buttons or clicks) and just presents information */
    data object Item : Variant

    /** This tile represents a group of items */
    data object Group : Variant

    /**
     * This tile represents a group of items with a special function icon that replaces the
     * unavailable or count tile element
     */
    data class Function(val icon: MarketIcon) : Variant
  }

  /** Defines which style of availability to use for the tile */
  @Stable
  sealed interface Availability {
    /**
     * Provide a count of the amount of places this can be used. [count] string must already be
     * localized
     */
    data class Count(val count: String) : Availability

    /** Make it clear that this is unavailable */
    data object Unavailable : Availability

    /** Don't include an availability indicator */
    data object Unspecified : Availability
  }
}
