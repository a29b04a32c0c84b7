/*
 * Tracks the addresses of connected wireless devices as connections are added and removed, and
 * reports how many others are connected besides a given one.
 */
package com.squareup.log;

import com.squareup.cardreader.WirelessConnection;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class AclConnectionLoggingHelper {
  /**
   * Because this is a set, adding an already tracked address leaves the count unchanged and
   * removing an unknown one does nothing.
   */
  private Set<String> macAddressesSet = new HashSet<>();

  @Inject public AclConnectionLoggingHelper() {

  }

  public void addConnectedDevices(WirelessConnection device) {
    macAddressesSet.add(device.getAddress());
  }

  public void removeConnectedDevices(WirelessConnection device) {
    macAddressesSet.remove(device.getAddress());
  }

  /**
   * Example: with A, B and C tracked, asking about B returns 2, while asking about an untracked D
   * returns 3.
   */
  public int connectedDevicesCount(String macAddress) {
    int i = macAddressesSet.size();

    // The given device itself is not counted.
    if (macAddressesSet.contains(macAddress)) {
      --i;
    }

    return i;
  }
}
