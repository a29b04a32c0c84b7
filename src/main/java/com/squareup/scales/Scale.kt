package com.squareup.scales

import io.reactivex.Observable

/**
 * An interface all scales should implement. Each scale will have an observable that emits different
 * [ScaleEvent]s.
 */
interface Scale {
  /**
   * An observable that emits any [ScaleEvent] across this scale.
   */
  val scaleEvents: Observable<ScaleEvent>

  /**
   * An observable that emits the unit of measurement the scale is currently using.
   */
  val unitOfMeasurement: Observable<UnitOfMeasurement>
}
