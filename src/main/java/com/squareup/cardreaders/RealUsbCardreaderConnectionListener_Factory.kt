/*
 * Supplies RealUsbCardreaderConnectionListener instances to Dagger from five providers. The
 * factory holds providers rather than values, so each get call resolves every dependency at that
 * moment and constructs a new listener; the factory itself caches nothing. create wraps a set of
 * providers in a factory. newInstance builds a listener directly from dependencies that are
 * already resolved, and get delegates to it.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.usb.UsbHidStateMachine
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.settings.server.Features
import com.squareup.usb.UsbDiscoverer
import com.squareup.usb.UsbManager
import dagger.internal.Factory
import javax.inject.Provider

class RealUsbCardreaderConnectionListener_Factory(
  private val usbDiscoverer: Provider<UsbDiscoverer>,
  private val features: Provider<Features>,
  private val usbManager: Provider<UsbManager>,
  private val stateMachineFactory: Provider<UsbHidStateMachine.Factory>,
  private val featureFlagsClient: Provider<FeatureFlagsClient>
) : Factory<RealUsbCardreaderConnectionListener> {
  /**
   * Arguments follow the constructor's parameter order, so a new constructor parameter needs a
   * matching provider here and in both companion functions.
   */
  override fun `get`(): RealUsbCardreaderConnectionListener =
      newInstance(usbDiscoverer.`get`(), features.`get`(), usbManager.`get`(), stateMachineFactory.`get`(),
      featureFlagsClient.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      usbDiscoverer: Provider<UsbDiscoverer>,
      features: Provider<Features>,
      usbManager: Provider<UsbManager>,
      stateMachineFactory: Provider<UsbHidStateMachine.Factory>,
      featureFlagsClient: Provider<FeatureFlagsClient>
    ): RealUsbCardreaderConnectionListener_Factory =
        RealUsbCardreaderConnectionListener_Factory(usbDiscoverer, features, usbManager, stateMachineFactory,
        featureFlagsClient)

    @JvmStatic
    public fun newInstance(
      usbDiscoverer: UsbDiscoverer,
      features: Features,
      usbManager: UsbManager,
      stateMachineFactory: UsbHidStateMachine.Factory,
      featureFlagsClient: FeatureFlagsClient
    ): RealUsbCardreaderConnectionListener =
        RealUsbCardreaderConnectionListener(usbDiscoverer, features, usbManager, stateMachineFactory,
        featureFlagsClient)
  }
}
