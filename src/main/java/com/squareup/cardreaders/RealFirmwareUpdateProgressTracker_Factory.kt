/*
 * Builds RealFirmwareUpdateProgressTracker objects for Dagger from a FirmwareUpdateProgressStore
 * provider. The get method resolves the store and passes it to newInstance.
 */
package com.squareup.cardreaders

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RealFirmwareUpdateProgressTracker_Factory(
  private val firmwareUpdateProgressStore: Provider<FirmwareUpdateProgressStore>,
) : Factory<RealFirmwareUpdateProgressTracker> {
  /**
   * Each call resolves the store and makes a new tracker, because this factory keeps no instance.
   */
  public override fun `get`(): RealFirmwareUpdateProgressTracker =
      newInstance(firmwareUpdateProgressStore.get())

  public companion object {
    @JvmStatic
    public fun create(firmwareUpdateProgressStore: Provider<FirmwareUpdateProgressStore>):
        RealFirmwareUpdateProgressTracker_Factory =
        RealFirmwareUpdateProgressTracker_Factory(firmwareUpdateProgressStore)

    // Builds a tracker directly from a store that is already resolved.
    @JvmStatic
    public fun newInstance(firmwareUpdateProgressStore: FirmwareUpdateProgressStore):
        RealFirmwareUpdateProgressTracker =
        RealFirmwareUpdateProgressTracker(firmwareUpdateProgressStore)
  }
}
