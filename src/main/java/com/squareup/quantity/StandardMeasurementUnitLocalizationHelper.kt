/*
 * Turns a MeasurementUnit into display text, either a short abbreviation or a full name, read from
 * string resources through Res. The two top-level functions find which kind field of the unit is
 * set and hand off to the matching per-kind extension. Each per-kind extension maps its enum
 * constants to one resource string. Custom units bypass resources and return their own text.
 * Fallbacks differ by path: abbreviations fall back to an empty string, while names fall back to a
 * shared unknown-unit resource, except for the Generic name function, whose fallback is empty.
 */
package com.squareup.quantity

import android.content.res.Resources
import com.squareup.protos.connect.v2.common.MeasurementUnit
import com.squareup.sdk.reader.api.R
import com.squareup.util.Res

/**
 * Wraps the platform Resources in Res.RealRes, so callers that hold only Resources reach the same
 * lookup as the Res overload below. Each call creates a new wrapper.
 */
fun MeasurementUnit.localizedAbbreviation(resources: Resources): String =
  localizedAbbreviation(Res.RealRes(resources))

/**
 * Tests the fields in a fixed order, and the first non-null one decides the result. Fields set
 * later in the order are ignored. For example, a unit with only length_unit = METRIC_METER skips
 * the custom and area checks and returns the metric-meter abbreviation resource. If no field is
 * set, the result is an empty string rather than a placeholder.
 */
fun MeasurementUnit.localizedAbbreviation(res: Res): String = when {
  // The custom unit's own abbreviation is returned as is, with no resource lookup. Both a null and
  // an empty abbreviation end up as an empty string.
  custom_unit != null -> custom_unit.abbreviation?.takeIf { it != "" } ?: ""
  area_unit != null -> area_unit.localizedAbbreviation(res)
  length_unit != null -> length_unit.localizedAbbreviation(res)
  time_unit != null -> time_unit.localizedAbbreviation(res)
  weight_unit != null -> weight_unit.localizedAbbreviation(res)
  volume_unit != null -> volume_unit.localizedAbbreviation(res)
  generic_unit != null -> generic_unit.localizedAbbreviation(res)
  else -> ""
}

/**
 * Uses the same first-non-null rule as localizedAbbreviation, but time_unit is tested last here,
 * while there it comes before weight_unit. So with both weight_unit and time_unit set, the name
 * comes from the weight branch, while the abbreviation comes from the time branch. With no field
 * set, the unknown-unit name resource is returned instead of an empty string.
 */
fun MeasurementUnit.localizedName(res: Res): String = when {
  custom_unit != null -> custom_unit.name?.takeIf { it != "" } ?: ""  // if the name is not set, default to no name
  area_unit != null -> area_unit.localizedName(res)
  length_unit != null -> length_unit.localizedName(res)
  weight_unit != null -> weight_unit.localizedName(res)
  volume_unit != null -> volume_unit.localizedName(res)
  generic_unit != null -> generic_unit.localizedName(res)
  time_unit != null -> time_unit.localizedName(res)
  else -> res.getString(ItemQuantities.UNKNOWN_UNIT_NAME_ID)
}

/**
 * Each listed area constant maps to its own abbreviation resource. Any other constant returns an
 * empty string, which callers cannot tell apart from a deliberately blank abbreviation.
 */
fun MeasurementUnit.Area.localizedAbbreviation(res: Res): String = when (this) {
  MeasurementUnit.Area.IMPERIAL_SQUARE_INCH ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_area_imperialSquareInch)
  MeasurementUnit.Area.IMPERIAL_ACRE ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_area_imperialAcre)
  MeasurementUnit.Area.IMPERIAL_SQUARE_FOOT ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_area_imperialSquareFoot)
  MeasurementUnit.Area.IMPERIAL_SQUARE_YARD ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_area_imperialSquareYard)
  MeasurementUnit.Area.IMPERIAL_SQUARE_MILE ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_area_imperialSquareMile)
  MeasurementUnit.Area.METRIC_SQUARE_CENTIMETER ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_area_metricSquareCentimeter)
  MeasurementUnit.Area.METRIC_SQUARE_METER ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_area_metricSquareMeter)
  MeasurementUnit.Area.METRIC_SQUARE_KILOMETER ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_area_metricSquareKilometer)
  else -> ""
}

/**
 * Works the same way as the area table, covering four imperial and four metric lengths. Unlisted
 * constants give an empty string.
 */
fun MeasurementUnit.Length.localizedAbbreviation(res: Res): String = when (this) {
  MeasurementUnit.Length.IMPERIAL_INCH ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_length_imperialInch)
  MeasurementUnit.Length.IMPERIAL_FOOT ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_length_imperialFoot)
  MeasurementUnit.Length.IMPERIAL_YARD ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_length_imperialYard)
  MeasurementUnit.Length.IMPERIAL_MILE ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_length_imperialMile)
  MeasurementUnit.Length.METRIC_MILLIMETER ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_length_metricMillimeter)
  MeasurementUnit.Length.METRIC_CENTIMETER ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_length_metricCentimeter)
  MeasurementUnit.Length.METRIC_METER ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_length_metricMeter)
  MeasurementUnit.Length.METRIC_KILOMETER ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_length_metricKilometer)
  else -> ""
}

/**
 * Covers five time constants from milliseconds to days. Any other time constant yields an empty
 * string.
 */
fun MeasurementUnit.Time.localizedAbbreviation(res: Res): String = when (this) {
  MeasurementUnit.Time.GENERIC_DAY ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_time_genericDay)
  MeasurementUnit.Time.GENERIC_MILLISECOND ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_time_genericMillisecond)
  MeasurementUnit.Time.GENERIC_SECOND ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_time_genericSecond)
  MeasurementUnit.Time.GENERIC_MINUTE ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_time_genericMinute)
  MeasurementUnit.Time.GENERIC_HOUR ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_time_genericHour)
  else -> ""
}

/**
 * Covers three imperial and three metric weights. Unlisted constants give an empty string.
 */
fun MeasurementUnit.Weight.localizedAbbreviation(res: Res): String = when (this) {
  MeasurementUnit.Weight.IMPERIAL_WEIGHT_OUNCE ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_weight_imperialWeightOunce)
  MeasurementUnit.Weight.IMPERIAL_POUND ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_weight_imperialPound)
  MeasurementUnit.Weight.IMPERIAL_STONE ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_weight_imperialStone)
  MeasurementUnit.Weight.METRIC_MILLIGRAM ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_weight_metricMilligram)
  MeasurementUnit.Weight.METRIC_GRAM ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_weight_metricGram)
  MeasurementUnit.Weight.METRIC_KILOGRAM ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_weight_metricKilogram)
  else -> ""
}

/**
 * One table holds the generic kitchen measures, the imperial cubic volumes and the metric volumes
 * together. Unlisted constants give an empty string.
 */
fun MeasurementUnit.Volume.localizedAbbreviation(res: Res): String = when (this) {
  MeasurementUnit.Volume.GENERIC_FLUID_OUNCE ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_volume_genericFluidOunce)
  MeasurementUnit.Volume.GENERIC_SHOT ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_volume_genericShot)
  MeasurementUnit.Volume.GENERIC_CUP ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_volume_genericCup)
  MeasurementUnit.Volume.GENERIC_PINT ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_volume_genericPint)
  MeasurementUnit.Volume.GENERIC_QUART ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_volume_genericQuart)
  MeasurementUnit.Volume.GENERIC_GALLON ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_volume_genericGallon)
  MeasurementUnit.Volume.IMPERIAL_CUBIC_INCH ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_volume_imperialCubicInch)
  MeasurementUnit.Volume.IMPERIAL_CUBIC_FOOT ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_volume_imperialCubicFoot)
  MeasurementUnit.Volume.IMPERIAL_CUBIC_YARD ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_volume_imperialCubicYard)
  MeasurementUnit.Volume.METRIC_MILLILITER ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_volume_metricMilliliter)
  MeasurementUnit.Volume.METRIC_LITER ->
    res.getString(R.string.catalogMeasurementUnitAbbreviation_volume_metricLiter)
  else -> ""
}

// every generic unit has the same (empty) abbreviation
fun MeasurementUnit.Generic.localizedAbbreviation(res: Res): String = when (this) {
  // The UNIT branch and the else branch return the same value, so adding a constant here changes
  // nothing unless it gets its own branch.
  MeasurementUnit.Generic.UNIT -> ""
  else -> ""
}

/**
 * This is the name counterpart of the area abbreviation table. An unlisted constant returns the
 * shared unknown-unit name resource, so this path returns a readable string wherever the
 * abbreviation path would return an empty one.
 */
fun MeasurementUnit.Area.localizedName(res: Res): String = when (this) {
  MeasurementUnit.Area.IMPERIAL_SQUARE_INCH -> res.getString(R.string.catalogMeasurementUnitName_area_imperialSquareInch)
  MeasurementUnit.Area.IMPERIAL_ACRE -> res.getString(R.string.catalogMeasurementUnitName_area_imperialAcre)
  MeasurementUnit.Area.IMPERIAL_SQUARE_FOOT -> res.getString(R.string.catalogMeasurementUnitName_area_imperialSquareFoot)
  MeasurementUnit.Area.IMPERIAL_SQUARE_YARD -> res.getString(R.string.catalogMeasurementUnitName_area_imperialSquareYard)
  MeasurementUnit.Area.IMPERIAL_SQUARE_MILE -> res.getString(R.string.catalogMeasurementUnitName_area_imperialSquareMile)
  MeasurementUnit.Area.METRIC_SQUARE_CENTIMETER -> res.getString(R.string.catalogMeasurementUnitName_area_metricSquareCentimeter)
  MeasurementUnit.Area.METRIC_SQUARE_METER -> res.getString(R.string.catalogMeasurementUnitName_area_metricSquareMeter)
  MeasurementUnit.Area.METRIC_SQUARE_KILOMETER -> res.getString(R.string.catalogMeasurementUnitName_area_metricSquareKilometer)
  else -> res.getString(ItemQuantities.UNKNOWN_UNIT_NAME_ID)
}

/**
 * Names the same eight length constants that the abbreviation table lists. Others get the
 * unknown-unit name resource.
 */
fun MeasurementUnit.Length.localizedName(res: Res): String = when (this) {
  MeasurementUnit.Length.IMPERIAL_INCH -> res.getString(R.string.catalogMeasurementUnitName_length_imperialInch)
  MeasurementUnit.Length.IMPERIAL_FOOT -> res.getString(R.string.catalogMeasurementUnitName_length_imperialFoot)
  MeasurementUnit.Length.IMPERIAL_YARD -> res.getString(R.string.catalogMeasurementUnitName_length_imperialYard)
  MeasurementUnit.Length.IMPERIAL_MILE -> res.getString(R.string.catalogMeasurementUnitName_length_imperialMile)
  MeasurementUnit.Length.METRIC_MILLIMETER -> res.getString(R.string.catalogMeasurementUnitName_length_metricMillimeter)
  MeasurementUnit.Length.METRIC_CENTIMETER -> res.getString(R.string.catalogMeasurementUnitName_length_metricCentimeter)
  MeasurementUnit.Length.METRIC_METER -> res.getString(R.string.catalogMeasurementUnitName_length_metricMeter)
  MeasurementUnit.Length.METRIC_KILOMETER -> res.getString(R.string.catalogMeasurementUnitName_length_metricKilometer)
  else -> res.getString(ItemQuantities.UNKNOWN_UNIT_NAME_ID)
}

/**
 * Names the five time constants. Others get the unknown-unit name resource.
 */
fun MeasurementUnit.Time.localizedName(res: Res): String = when (this) {
  MeasurementUnit.Time.GENERIC_DAY -> res.getString(R.string.catalogMeasurementUnitName_time_genericDay)
  MeasurementUnit.Time.GENERIC_MILLISECOND -> res.getString(R.string.catalogMeasurementUnitName_time_genericMillisecond)
  MeasurementUnit.Time.GENERIC_SECOND -> res.getString(R.string.catalogMeasurementUnitName_time_genericSecond)
  MeasurementUnit.Time.GENERIC_MINUTE -> res.getString(R.string.catalogMeasurementUnitName_time_genericMinute)
  MeasurementUnit.Time.GENERIC_HOUR -> res.getString(R.string.catalogMeasurementUnitName_time_genericHour)
  else -> res.getString(ItemQuantities.UNKNOWN_UNIT_NAME_ID)
}

/**
 * Names the six weight constants. Others get the unknown-unit name resource.
 */
fun MeasurementUnit.Weight.localizedName(res: Res): String = when (this) {
  MeasurementUnit.Weight.IMPERIAL_WEIGHT_OUNCE -> res.getString(R.string.catalogMeasurementUnitName_weight_imperialWeightOunce)
  MeasurementUnit.Weight.IMPERIAL_POUND -> res.getString(R.string.catalogMeasurementUnitName_weight_imperialPound)
  MeasurementUnit.Weight.IMPERIAL_STONE -> res.getString(R.string.catalogMeasurementUnitName_weight_imperialStone)
  MeasurementUnit.Weight.METRIC_MILLIGRAM -> res.getString(R.string.catalogMeasurementUnitName_weight_metricMilligram)
  MeasurementUnit.Weight.METRIC_GRAM -> res.getString(R.string.catalogMeasurementUnitName_weight_metricGram)
  MeasurementUnit.Weight.METRIC_KILOGRAM -> res.getString(R.string.catalogMeasurementUnitName_weight_metricKilogram)
  else -> res.getString(ItemQuantities.UNKNOWN_UNIT_NAME_ID)
}

/**
 * Names the same eleven volume constants that the abbreviation table lists. Others get the
 * unknown-unit name resource.
 */
fun MeasurementUnit.Volume.localizedName(res: Res): String = when (this) {
  MeasurementUnit.Volume.GENERIC_FLUID_OUNCE -> res.getString(R.string.catalogMeasurementUnitName_volume_genericFluidOunce)
  MeasurementUnit.Volume.GENERIC_SHOT -> res.getString(R.string.catalogMeasurementUnitName_volume_genericShot)
  MeasurementUnit.Volume.GENERIC_CUP -> res.getString(R.string.catalogMeasurementUnitName_volume_genericCup)
  MeasurementUnit.Volume.GENERIC_PINT -> res.getString(R.string.catalogMeasurementUnitName_volume_genericPint)
  MeasurementUnit.Volume.GENERIC_QUART -> res.getString(R.string.catalogMeasurementUnitName_volume_genericQuart)
  MeasurementUnit.Volume.GENERIC_GALLON -> res.getString(R.string.catalogMeasurementUnitName_volume_genericGallon)
  MeasurementUnit.Volume.IMPERIAL_CUBIC_INCH -> res.getString(R.string.catalogMeasurementUnitName_volume_imperialCubicInch)
  MeasurementUnit.Volume.IMPERIAL_CUBIC_FOOT -> res.getString(R.string.catalogMeasurementUnitName_volume_imperialCubicFoot)
  MeasurementUnit.Volume.IMPERIAL_CUBIC_YARD -> res.getString(R.string.catalogMeasurementUnitName_volume_imperialCubicYard)
  MeasurementUnit.Volume.METRIC_MILLILITER -> res.getString(R.string.catalogMeasurementUnitName_volume_metricMilliliter)
  MeasurementUnit.Volume.METRIC_LITER -> res.getString(R.string.catalogMeasurementUnitName_volume_metricLiter)
  else -> res.getString(ItemQuantities.UNKNOWN_UNIT_NAME_ID)
}

/**
 * UNIT reads its name from the GENERIC_UNIT_NAME_ID resource held on ItemQuantities, not from an
 * R.string entry directly. Any other generic constant returns an empty string rather than the
 * unknown-unit name, so MeasurementUnit.localizedName can return an empty string through this
 * branch.
 */
fun MeasurementUnit.Generic.localizedName(res: Res): String = when (this) {
  MeasurementUnit.Generic.UNIT -> res.getString(ItemQuantities.GENERIC_UNIT_NAME_ID)
  else -> ""
}
