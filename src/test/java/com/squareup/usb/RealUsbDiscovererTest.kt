package com.squareup.usb

import android.app.Application
import android.app.PendingIntent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import com.squareup.thread.executor.MainThread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RealUsbDiscovererTest {
  private val reader = usbDevice("/dev/bus/usb/001/002", READER_VENDOR)
  private val other = usbDevice("/dev/bus/usb/001/003", 0x9999)
  private val usbManager = FakeUsbManager(mutableMapOf(reader.deviceName to reader, other.deviceName to other))
  private val discoverer = RealUsbDiscoverer(
      RuntimeEnvironment.getApplication(), usbManager, ImmediateMainThread()
  )

  @Test fun searchRunsOnceStartedAndAsksPermissionOnlyForListenedVendors() {
    val published = discoverer.usbDevicesChanged().test()
    discoverer.setDeviceListenerForVendorId(READER_VENDOR, NoDeviceListener)
    assertEquals(emptyList<UsbDevice>(), usbManager.permissionRequests)

    discoverer.start()

    assertEquals(listOf(reader), usbManager.permissionRequests)
    published.assertValue(listOf(reader, other))
  }

  private fun usbDevice(name: String, vendorId: Int): UsbDevice =
    Shadow.newInstanceOf(UsbDevice::class.java).also {
      ReflectionHelpers.setField(it, "mName", name)
      ReflectionHelpers.setField(it, "mVendorId", vendorId)
    }

  private class FakeUsbManager(private val devices: MutableMap<String, UsbDevice>) : UsbManager {
    val permissionRequests = mutableListOf<UsbDevice>()
    override fun getDeviceList() = devices
    override fun hasPermission(device: UsbDevice) = false
    override fun requestPermission(device: UsbDevice, pendingIntent: PendingIntent) {
      permissionRequests += device
    }
    override fun openDevice(device: UsbDevice): UsbDeviceConnection? = null
  }

  private class ImmediateMainThread : MainThread {
    override fun execute(command: Runnable) = command.run()
    override fun executeDelayed(command: Runnable, delayMs: Long) = Unit
    override fun cancel(command: Runnable) = Unit
    override fun post(command: Runnable) = command.run()
  }

  private object NoDeviceListener : DeviceListener {
    override fun deviceAvailable(usbDeviceInfo: UsbDeviceInfo) = Unit
    override fun deviceUnavailable(usbDeviceInfo: UsbDeviceInfo) = Unit
  }

  private companion object {
    const val READER_VENDOR = 0x1234
  }
}
