/*
 * Exposes package-level extension functions and constants as static members and fields of a single
 * object, so Java can call them. Each extension receiver becomes the first parameter.
 */
package com.squareup.quantity

import com.squareup.orders.model.Order.QuantityUnit
import com.squareup.protos.client.bills.Itemization
import com.squareup.protos.connect.v2.common.MeasurementUnit
import com.squareup.protos.connect.v2.common.MeasurementUnit.Weight
import com.squareup.sdk.reader.api.R
import com.squareup.shared.catalog.connectv2.models.CatalogMeasurementUnit
import com.squareup.util.Res
import com.squareup.util.Strings
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The functions of ItemQuantities.kt, called as `ItemQuantities.x(...)` from Java and Kotlin; each
 * delegates to the function of the same name there.
 */
object ItemQuantities {
  /**
   * The fully qualified name is needed because this field has the same name as the package
   * constant; an unqualified reference would point the field at itself. The value is copied when
   * the object is initialised.
   */
  @JvmField val GENERIC_UNIT_NAME_ID = com.squareup.quantity.GENERIC_UNIT_NAME_ID

  @JvmField val UNKNOWN_UNIT_NAME_ID = com.squareup.quantity.UNKNOWN_UNIT_NAME_ID

  @JvmStatic fun applyQuantityPrecision(receiver: BigDecimal, quantityPrecision: Int): BigDecimal =
    receiver.applyQuantityPrecision(quantityPrecision)

  @JvmStatic fun formatWithUnit(receiver: String, unitAbbreviation: String): String =
    receiver.formatWithUnit(unitAbbreviation)

  /**
   * A null itemization is passed straight through, and the extension decides the result for it.
   */
  @JvmStatic fun isUnitPriced(receiver: Itemization?) =
    receiver.isUnitPriced()

  @JvmStatic fun isWeight(receiver: QuantityUnit?) =
    receiver.isWeight()

  @JvmStatic fun toQuantityEntrySuffix(receiver: Itemization.QuantityEntryType?, res: Res): CharSequence =
    receiver.toQuantityEntrySuffix(res)

  @JvmStatic fun toQuantityUnit(receiver: CatalogMeasurementUnit?): QuantityUnit? =
    receiver.toQuantityUnit()

  @JvmStatic fun toUnit(receiver: Weight) =
    receiver.toUnit()
  /**
   * Qualified for the same reason as GENERIC_UNIT_NAME_ID: the field shares its name with the
   * package constant.
   */
  @JvmField val DEFAULT_QUANTITY_ROUNDING_MODE: java.math.RoundingMode =
    com.squareup.quantity.DEFAULT_QUANTITY_ROUNDING_MODE
}
