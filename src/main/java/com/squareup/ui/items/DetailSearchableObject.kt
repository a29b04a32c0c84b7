/*
 * Wraps each kind of catalog record a detail search can return in one sealed hierarchy, with a
 * shared id read from the wrapped record so results can be keyed without knowing their kind.
 */
package com.squareup.ui.items

import com.squareup.shared.catalog.connectv2.models.CatalogItemOption
import com.squareup.shared.catalog.connectv2.models.CatalogMeasurementUnit
import com.squareup.shared.catalog.connectv2.models.CatalogResource
import com.squareup.shared.catalog.synthetictables.LibraryEntry

sealed class DetailSearchableObject(val id: String) {
  data class Item(val item: LibraryEntry) : DetailSearchableObject(item.objectId)
  data class Option(val option: CatalogItemOption) : DetailSearchableObject(option.id)
  data class MeasurementUnit(val measurementUnit: CatalogMeasurementUnit) :
    DetailSearchableObject(measurementUnit.id)

  /**
   * The id is read from the resource's key, not from the resource itself.
   */
  data class Resource(val resource: CatalogResource) : DetailSearchableObject(resource.key.id)
  data class Discount(val discount: LibraryEntry, val discountDescription: String) :
    DetailSearchableObject(discount.objectId)
  data class Service(val service: LibraryEntry) : DetailSearchableObject(service.objectId)
}
