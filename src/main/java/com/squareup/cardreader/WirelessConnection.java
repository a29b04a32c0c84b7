package com.squareup.cardreader;

import android.bluetooth.BluetoothDevice;

/**
 * A wireless (Bluetooth) device that a reader can be reached through: a scan hit, a bonded device
 * or a device that a broadcast named. Two connections are the same when they wrap the same device.
 */
public interface WirelessConnection {
  /** The device's name, null when it has none. */
  String getName();

  String getAddress();

  BluetoothDevice getBluetoothDevice();

  /** The device's type, one of BluetoothDevice's DEVICE_TYPE_ values. */
  int getType();

  final class Factory {
    private Factory() {
    }

    public static WirelessConnection forBluetoothDevice(BluetoothDevice device) {
      return new DeviceConnection(device);
    }
  }

  /** A connection that is just the device, as the system hands it over. */
  final class DeviceConnection implements WirelessConnection {
    private final BluetoothDevice device;

    DeviceConnection(BluetoothDevice device) {
      this.device = device;
    }

    @Override public String getName() {
      return device.getName();
    }

    @Override public String getAddress() {
      return device.getAddress();
    }

    @Override public BluetoothDevice getBluetoothDevice() {
      return device;
    }

    @Override public int getType() {
      return device.getType();
    }

    @Override public int hashCode() {
      return device.hashCode();
    }

    @Override public boolean equals(Object o) {
      return (o instanceof WirelessConnection) && device.equals(
          ((WirelessConnection) o).getBluetoothDevice());
    }

    @Override public String toString() {
      return "WirelessConnection{" + device.getAddress() + "}";
    }
  }
}
