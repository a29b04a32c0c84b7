package com.squareup.container.marketstackscreenvalidator

/** Interface for functionality that checks for nesting MarketStackScreen's */
interface ValidatesNesting {

  /** Validate that this [MarketStackScreens] doesn't nest another [MarketStackScreens] */
  fun validate(): ValidationResult

  /** Result of the validation for a [MarketStackScreens] */
  sealed class ValidationResult {
    /**
     * Valid carries no data; the interceptor ignores it and every result other than Invalid.
     */
    data object Valid : ValidationResult()
    /**
     * The hierarchy string is placed into the exception message as-is, so it should end with a
     * newline.
     */
    data class Invalid(val nestedScreenHierarchyString: String) : ValidationResult()
  }
}
