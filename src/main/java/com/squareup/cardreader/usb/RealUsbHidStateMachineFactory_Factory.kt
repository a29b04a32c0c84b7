/*
 * A Dagger factory that holds providers for the UsbManager and the IO context, and builds a
 * RealUsbHidStateMachineFactory from them.
 */
package com.squareup.cardreader.usb

import com.squareup.usb.UsbManager
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

class RealUsbHidStateMachineFactory_Factory(
  usbManager: Provider<UsbManager>,
  ioContext: Provider<CoroutineContext>,
) : Factory<RealUsbHidStateMachineFactory> {
  private val usbManager: Provider<UsbManager>

  private val ioContext: Provider<CoroutineContext>

  init {
    this.usbManager = usbManager
    this.ioContext = ioContext
  }

  /**
   * Resolves both providers on every call and returns a new instance.
   */
  override fun `get`(): RealUsbHidStateMachineFactory {
    return newInstance(usbManager.get(), ioContext.get())
  }

  companion object {
    /**
     * A static entry point that wraps the two providers in a new factory.
     */
    @JvmStatic
    fun create(usbManager: Provider<UsbManager>, ioContext: Provider<CoroutineContext>):
        RealUsbHidStateMachineFactory_Factory {
      return RealUsbHidStateMachineFactory_Factory(usbManager, ioContext)
    }

    /**
     * Calls the constructor directly with already resolved values, so no providers are needed.
     */
    @JvmStatic
    fun newInstance(usbManager: UsbManager, ioContext: CoroutineContext):
        RealUsbHidStateMachineFactory {
      return RealUsbHidStateMachineFactory(usbManager, ioContext)
    }
  }
}
