package com.squareup.ui.market.core.components.properties

import androidx.compose.runtime.Stable

/**
 * Groups SearchField options, which keeps this Size separate from the Size enums of other
 * components.
 */
object SearchField {
  /**
   * This sizing is consolidated to match the corresponding sizing used for TextField.
   */
  @Stable
  enum class Size {
    /**
     * Has no SMALL value, to stay in step with the TextField sizes.
     */
    MEDIUM,
    LARGE
  }
}
