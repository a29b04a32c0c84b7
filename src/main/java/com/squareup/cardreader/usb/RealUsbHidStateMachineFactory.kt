/*
 * Builds a RealUsbHidStateMachine for a USB device, backing it with a RealUsbConnection made from
 * the shared UsbManager and the IO coroutine context.
 */
package com.squareup.cardreader.usb

import android.hardware.usb.UsbDevice
import com.squareup.cardreader.usb.utils.RealUsbConnection
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.thread.IO
import com.squareup.usb.UsbManager
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * One instance per AppScope, bound as UsbHidStateMachine.Factory.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealUsbHidStateMachineFactory @Inject constructor(
  private val usbManager: UsbManager,
  @IO private val ioContext: CoroutineContext
) : UsbHidStateMachine.Factory {
  /**
   * Each call creates a new connection and a new state machine.
   */
  override fun build(device: UsbDevice): UsbHidStateMachine =
    RealUsbHidStateMachine(RealUsbConnection(device, usbManager, ioContext))
}
