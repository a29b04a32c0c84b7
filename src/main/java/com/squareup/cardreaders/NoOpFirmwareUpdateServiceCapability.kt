/*
 * AppScope singleton implementation of FirmwareUpdateServiceCapability whose
 * branHasFirmwareUpdateServiceCapability is fixed at false.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
object NoOpFirmwareUpdateServiceCapability : FirmwareUpdateServiceCapability {
  override val branHasFirmwareUpdateServiceCapability: Boolean = false
}
