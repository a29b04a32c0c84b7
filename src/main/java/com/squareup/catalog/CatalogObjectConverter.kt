package com.squareup.catalog

import squareup.items.merchant.CatalogObject

/**
 * Converts a V2 catalog object of type [T] into a (V3) [CatalogObject]: a new one, or an existing
 * one updated through its [CatalogObjectBuilder].
 */
interface CatalogObjectConverter<T> {
  /**
   * Creates a catalog object with the given temporary token (starting with '#'), enabled at the
   * given units; [parentId] is the id of the object it belongs to, if any.
   */
  fun createCatalogObject(
    item: T,
    temporaryToken: String,
    enabledUnitTokens: List<String>,
    parentId: String?
  ): CatalogObject

  /**
   * Writes [item]'s values into [builder] (for [unitToken] where a value is kept per unit) and
   * returns the built object.
   */
  fun updateCatalogObject(
    item: T,
    builder: CatalogObjectBuilder,
    unitToken: String?
  ): CatalogObject
}
