package com.squareup.ui.market.core.components.properties

import androidx.compose.runtime.Stable

/**
 * Groups SelectField options. This Variant is unrelated to the Variant enums in Row and TextLink.
 */
object SelectField {
  /**
   * The style of the SelectField menu.
   */
  @Stable
  enum class Variant {
    /**
     * The default variant standard in Market.
     */
    Default,

    /**
     * Provides for a menu with single selection. Embeds a [SelectionGroupColoredScope.RadioButton].
     */
    SingleSelect,

    /**
     * Provides for multiple selection. Embeds a [SelectionGroupColoredScope.Checkbox].
     */
    MultiSelect,
  }
}
