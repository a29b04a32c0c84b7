package com.squareup.configure.item

import com.squareup.analytics.RegisterViewName
import com.squareup.eventstream.v1.EventStream
import com.squareup.scales.ScaleTracker

/**
 * Logs a scale error view for the given hardware scale.
 */
class ScaleDisplayErrorEvent(hardwareScale: ScaleTracker.HardwareScale?) :
  ScaleLogEvent(
      eventName = EventStream.Name.VIEW,
      eventValue = RegisterViewName.SCALE_ERROR.value,
      hardwareScale = hardwareScale
  )
