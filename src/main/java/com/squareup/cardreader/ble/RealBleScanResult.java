/*
 * Adapts a platform BluetoothDevice into a BleScanResult. Name, address and type are read from the
 * device on each call. The pairing flag and side-channel info are fixed at construction, and the
 * shorter constructors default them to false and null.
 */
package com.squareup.cardreader.ble;

import android.bluetooth.BluetoothDevice;

import com.squareup.cardreader.BluetoothSideChannelInfo;
import com.squareup.cardreader.WirelessConnection;

public class RealBleScanResult implements BleScanResult {
  private final BluetoothDevice bluetoothDevice;
  private final boolean isLookingToPair;
  private final BluetoothSideChannelInfo bluetoothSideChannelInfo;

  public RealBleScanResult(BluetoothDevice bluetoothDevice) {
    // Defaulting to false means BleScanner's search filter drops results built with this
    // constructor.
    this(bluetoothDevice, false);
  }

  public RealBleScanResult(BluetoothDevice bluetoothDevice, boolean isLookingToPair) {
    this(bluetoothDevice, isLookingToPair, null);
  }

  public RealBleScanResult(BluetoothDevice bluetoothDevice, boolean isLookingToPair,
      BluetoothSideChannelInfo bluetoothSideChannelInfo) {
    this.bluetoothDevice = bluetoothDevice;
    this.isLookingToPair = isLookingToPair;
    this.bluetoothSideChannelInfo = bluetoothSideChannelInfo;
  }

  @Override public String getName() {
    // This may return null, and BleScanFilter treats a null name as an incompatible device.
    return bluetoothDevice.getName();
  }

  @Override public BluetoothDevice getBluetoothDevice() {
    return bluetoothDevice;
  }

  @Override public boolean isLookingToPair() {
    return isLookingToPair;
  }

  @Override public String getAddress() {
    return bluetoothDevice.getAddress();
  }

  @Override public int getType() {
    return bluetoothDevice.getType();
  }

  /**
   * Hashes the device alone, matching equals, so two results for one device collapse in hash-based
   * collections whatever their pairing flag or side-channel info.
   */
  @Override public int hashCode() {
    return bluetoothDevice.hashCode();
  }

  @Override public boolean equals(Object o) {
    // Compared by BluetoothDevice only; bluetoothSideChannelInfo is not compared.
    return (o instanceof WirelessConnection) && bluetoothDevice.equals(
        ((WirelessConnection) o).getBluetoothDevice());
  }

  @Override public BluetoothSideChannelInfo getBluetoothSideChannelInfo() {
    return bluetoothSideChannelInfo;
  }
}
