/*
 * Turns scale-tracker output into ScaleDisplayEvents for the configure item screens.
 * firstConnectedScaleEvents follows the scale that comes first in the connected-scale map and
 * passes each of its events through toDisplayEvent. toDisplayEvent converts stable readings with
 * toMeasurementUnit. isCompatibleWith then checks a stable reading against an order's quantity
 * unit.
 */
@file:JvmName("ScaleDataHelper")

package com.squareup.configure.item

import com.squareup.configure.item.ScaleDisplayEvent.DeviceError
import com.squareup.configure.item.ScaleDisplayEvent.ReadingError
import com.squareup.configure.item.ScaleDisplayEvent.StableReading
import com.squareup.configure.item.ScaleDisplayEvent.UnstableReading
import com.squareup.orders.model.Order
import com.squareup.protos.connect.v2.common.MeasurementUnit
import com.squareup.quantity.ItemQuantities
import com.squareup.scales.ScaleEvent
import com.squareup.scales.ScaleTracker
import com.squareup.scales.Status
import com.squareup.scales.UnitOfMeasurement
import io.reactivex.Observable
import java.math.BigDecimal

/**
 * Utility to help manipulate data read from [ScaleTracker].
 */

/**
 * Maps the events of the first connected scale to [ScaleDisplayEvent]s, or emits
 * [ScaleDisplayEvent.NoConnectedScale] when no scale is connected.
 */
fun ScaleTracker.firstConnectedScaleEvents(): Observable<ScaleDisplayEvent> =
  connectedScales.switchMap {
    // switchMap drops the previous scale's stream on every map change, so once the map empties
    // only NoConnectedScale is emitted and stale readings stop.
    if (it.isEmpty()) {
      Observable.just(ScaleDisplayEvent.NoConnectedScale)
    } else {
      it.values.first().scaleEvents.map { scaleEvent -> scaleEvent.toDisplayEvent() }
    }
  }

fun ScaleEvent.toDisplayEvent(): ScaleDisplayEvent {
  return when (this) {
    is ScaleEvent.StableReadingEvent -> {
      StableReading(
          hardwareScale = hardwareScale,
          measurementUnit = unitOfMeasurement.toMeasurementUnit(),
          precision = numberOfDecimalPlaces,
          weight = weightAsBigDecimal(),
          netOrGross = netOrGross
      )
    }
    is ScaleEvent.UnstableReadingEvent -> UnstableReading(hardwareScale = hardwareScale)
    is ScaleEvent.NoReadingEvent -> {
      // Only DECODING_ERROR becomes a ReadingError; every other no-reading status is reported as a
      // DeviceError.
      when (status) {
        Status.DECODING_ERROR -> ReadingError(hardwareScale = hardwareScale)
        else -> DeviceError(hardwareScale = hardwareScale)
      }
    }
  }
}

/**
 * The when has no else branch, so it must cover every UnitOfMeasurement entry, and each entry maps
 * to a weight unit.
 */
fun UnitOfMeasurement.toMeasurementUnit(): MeasurementUnit = when (this) {
  UnitOfMeasurement.G -> ItemQuantities.toUnit(MeasurementUnit.Weight.METRIC_GRAM)
  UnitOfMeasurement.MG -> ItemQuantities.toUnit(MeasurementUnit.Weight.METRIC_MILLIGRAM)
  UnitOfMeasurement.OZ -> ItemQuantities.toUnit(MeasurementUnit.Weight.IMPERIAL_WEIGHT_OUNCE)
  UnitOfMeasurement.LB -> ItemQuantities.toUnit(MeasurementUnit.Weight.IMPERIAL_POUND)
  UnitOfMeasurement.KG -> ItemQuantities.toUnit(MeasurementUnit.Weight.METRIC_KILOGRAM)
}

/**
 * BigDecimal.valueOf uses the double's canonical string, so a weight of 0.1 becomes 0.1, not its
 * long binary expansion.
 */
private fun ScaleEvent.StableReadingEvent.weightAsBigDecimal(): BigDecimal =
  BigDecimal.valueOf(weight)

/**
 * A null quantity unit is never compatible. Only weight_unit fields are compared, so a KG reading
 * matches only a quantity unit whose weight unit is METRIC_KILOGRAM.
 */
fun StableReading.isCompatibleWith(quantityUnit: Order.QuantityUnit?): Boolean {
  return quantityUnit != null && quantityUnit.measurement_unit.weight_unit == measurementUnit.weight_unit
}
