/*
 * Exposes one read-only flag for firmware update service capability.
 */
package com.squareup.cardreaders

interface FirmwareUpdateServiceCapability {
  val branHasFirmwareUpdateServiceCapability: Boolean
}
