/*
 * Creates CoreDeviceFeatureFlagsAttributes instances for the dependency graph from three
 * providers. create only stores the providers and resolves nothing. newInstance calls the
 * constructor directly.
 */
package com.squareup.featureflags.attributes

import com.squareup.util.Device
import com.squareup.util.PosBuild
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import java.util.Optional
import javax.inject.Provider

public class CoreDeviceFeatureFlagsAttributes_Factory(
  private val device: Provider<Device>,
  private val posBuild: Provider<PosBuild>,
  private val isSuperPosBinary: Provider<Optional<Boolean>>,
) : Factory<CoreDeviceFeatureFlagsAttributes> {
  /**
   * PosBuild and the super-POS Optional are resolved on every get. The Device provider is wrapped
   * in DoubleCheck.lazy, so each instance obtains the Device at most once, and only when its
   * screen size is first read.
   */
  public override fun `get`(): CoreDeviceFeatureFlagsAttributes =
      newInstance(DoubleCheck.lazy(device), posBuild.`get`(), isSuperPosBinary.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      device: Provider<Device>,
      posBuild: Provider<PosBuild>,
      isSuperPosBinary: Provider<Optional<Boolean>>,
    ): CoreDeviceFeatureFlagsAttributes_Factory =
        CoreDeviceFeatureFlagsAttributes_Factory(device, posBuild, isSuperPosBinary)

    @JvmStatic
    public fun newInstance(
      device: dagger.Lazy<Device>,
      posBuild: PosBuild,
      isSuperPosBinary: Optional<Boolean>,
    ): CoreDeviceFeatureFlagsAttributes = CoreDeviceFeatureFlagsAttributes(device, posBuild,
        isSuperPosBinary)
  }
}
