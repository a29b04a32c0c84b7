package com.squareup.deviceicon

/** An abstract representation of the type of a device. */
enum class DeviceIconType {
  /** T-series dual-screen terminal PoS. */
  TERMINAL,

  /** Desktop device. */
  DESKTOP,

  /** Tablet or iPad. */
  TABLET,

  /** A mobile phone. */
  PHONE,
}
