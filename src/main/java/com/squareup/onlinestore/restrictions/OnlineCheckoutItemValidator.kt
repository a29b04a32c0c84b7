/*
 * Checks a catalog item's variation names against two online checkout limits and returns Success
 * or a Failure that lists every limit broken. Both public validate overloads reduce their input to
 * a list of names and share validateVariations, so the same rules apply whichever entry point is
 * called.
 */
package com.squareup.onlinestore.restrictions

import com.squareup.shared.catalog.models.CatalogItem
import com.squareup.shared.catalog.models.CatalogItemVariation
import javax.inject.Inject

class OnlineCheckoutItemValidator @Inject constructor() {
  /**
   * Validate whether an item is eligible to be online checkout.
   */
  fun validate(
    item: CatalogItem,
    variations: List<CatalogItemVariation>
  ): OnlineCheckoutItemValidationResult {
    // The item argument is never read, so only the variation names decide the result.
    val errors = validateVariations(getNamesFromItemVariations(variations))
    return if (errors.isNotEmpty()) {
      OnlineCheckoutItemValidationResult.Failure(errors)
    } else {
      OnlineCheckoutItemValidationResult.Success
    }
  }

  fun validate(variationNames: List<String>): OnlineCheckoutItemValidationResult {
    val errors = validateVariations(variationNames)
    if (errors.isNotEmpty()) {
      return OnlineCheckoutItemValidationResult.Failure(errors)
    }
    return OnlineCheckoutItemValidationResult.Success
  }

  private fun validateVariations(variationNames: List<String>): List<ValidationError> {
    val errors: MutableList<ValidationError> = mutableListOf()

    if (variationNames.hasDuplicates()) {
      errors.add(ValidationError(OnlineCheckoutItemValidationError.DUPLICATE_NAMED_VARIATIONS))
    }

    // The checks run independently, so 120 names with a repeat yields a Failure holding two
    // errors, duplicates first; 119 names pass this check.
    if (variationNames.size >= MAX_NUM_VARIATIONS) {
      errors.add(ValidationError(OnlineCheckoutItemValidationError.TOO_MANY_VARIATIONS))
    }

    return errors
  }

  private fun getNamesFromItemVariations(variations: List<CatalogItemVariation>): List<String> {
    return variations.map { it.name }
  }

  private fun List<String>.hasDuplicates(): Boolean {
    // The comparison is exact: ["Small", "small"] passes, while ["Small", "Small"] has a distinct
    // size of 1 against a size of 2 and fails.
    return this.distinct().size != this.size
  }

  companion object {
    const val MAX_NUM_VARIATIONS = 120
  }
}
