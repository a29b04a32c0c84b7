package com.squareup.onlinestore.restrictions

/**
 * Returns from validateOnlineCheckoutForItem that provides a variety of
 * error reports. Used to determine whether online checkout features can
 * be enabled for items of variations.
 *
 */
sealed class OnlineCheckoutItemValidationResult {
  /**
   * Represents a valid object (either {link com.squareup.shared.catalog.models.CatalogItem} or
   * {link com.squareup.shared.catalog.models.CatalogItemVariation}).
   */
  object Success : OnlineCheckoutItemValidationResult()

  /**
   * Represents an invalid object that should be disabled from using
   * online checkout. Failure may be due to one or many validation errors.
   *
   * @property errors
   * Represents the conditions that cause a failed validation result.
   */
  data class Failure(
    val errors: List<ValidationError>
  ) : OnlineCheckoutItemValidationResult()
}
