/*
 * Names battery states from FULL down to DEAD, plus CHARGING and UNKNOWN.
 */
package com.squareup.cardreaders

enum class BatteryLevel {
  UNKNOWN,
  CHARGING,
  CRITICAL,
  DEAD,
  FULL,
  HIGH,
  MID,
  LOW
}
