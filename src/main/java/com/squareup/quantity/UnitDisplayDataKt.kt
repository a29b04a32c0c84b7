/*
 * Builds display data from a non-null catalog unit, using the same mapping as
 * fromCatalogMeasurementUnit but without its null fallback.
 */
@file:JvmName("UnitDisplayDataKt")

package com.squareup.quantity

import com.squareup.shared.catalog.connectv2.models.CatalogMeasurementUnit
import com.squareup.util.Res

fun CatalogMeasurementUnit.getUnitDisplayData(res: Res): UnitDisplayData {
  return UnitDisplayData(
    unitName = measurementUnit.localizedName(res),
    unitAbbreviation = measurementUnit.localizedAbbreviation(res),
    quantityPrecision = precision
  )
}
