package com.squareup.print

import java.util.Locale

/**
 * How a hardware printer is attached to this device. The enum name is part of each printer's id
 * (see [HardwarePrinter.HardwareInfo.getId]); [analyticsName] is what printer events report.
 */
enum class ConnectionType {
  INTERNAL,
  FAKE_INTERNAL,
  USB,
  TCP,
  BT,
  SERIAL,
  AUDIO;

  val analyticsName: String = name.lowercase(Locale.US)
}
