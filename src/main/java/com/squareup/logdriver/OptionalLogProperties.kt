package com.squareup.logdriver

/**
 * Data to decorate with additional information specific to our apps
 *
 * @property gitSha The git sha of the app running this code. This allows us to give every log this
 *   so we know what app version it applies to.
 * @property installationId A randomly generated id for the current app installation
 * @property userAgent A user agent string specifying the app and device information
 * @property isSuperPos if this is in Squarepos platform
 * @param packageName The package id of the current app installation
 */
data class OptionalLogProperties(
  val gitSha: String?,
  val installationId: String?,
  val userAgent: String?,
  val isSuperPos: Boolean?,
  val packageName: String?,
  val modeId: String?
)
