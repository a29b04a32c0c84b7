/*
 * Validation hook for MarketStackScreen that throws IllegalStateException on every call instead of
 * validating.
 */
package com.squareup.container.inversion

import com.squareup.container.marketstackscreenvalidator.ValidatesNesting

internal fun MarketStackScreen<*, *>.runValidation(): ValidatesNesting.ValidationResult {
  error("MarketStackScreen validation should not be ran on release builds")
}
