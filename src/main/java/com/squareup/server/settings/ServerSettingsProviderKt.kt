@file:JvmName("ServerSettingsProviderKt")

package com.squareup.server.settings

import com.squareup.logging.RemoteLog

/**
 * Takes a nullable expression and verifies if its evaluation is non-null, to the caller. If the
 * evaluation is null, this returns the default non-null value instead, and logs a warning using
 * RemoteLog.
 *
 * @param defaultValue The default for non-null values when evaluation of the value is null.
 *                     This default must never be null.
 */
internal inline fun <T : Any> warnIfNullAndFallbackToDefault(
  value: T?,
  defaultValue: T
): T {
  // The default is logged before it is returned, so every null read leaves a remote warning as
  // well as a fallback.
  return value ?: run {
    RemoteLog.w(
      IllegalStateException(
        "Attempting to read null property from device profile. " +
          "Falling back to default value of $defaultValue."
      )
    )
    // The value of the run block is returned, so a null input always yields defaultValue and never
    // null.
    defaultValue
  }
}
