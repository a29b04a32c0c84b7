// Stand-in for Stripe Terminal 1.x (com.stripe.stripeterminal), which is not served (only 6.x is,
// with another API): the members the app calls, over a reader device that is not here.
package com.stripe.stripeterminal.model.external;

public class Reader {
  private final DeviceType deviceType;
  private final String serialNumber;
  private final String softwareVersion;
  private final boolean simulated;

  public Reader(DeviceType deviceType, String serialNumber, String softwareVersion, boolean simulated) {
    this.deviceType = deviceType;
    this.serialNumber = serialNumber;
    this.softwareVersion = softwareVersion;
    this.simulated = simulated;
  }

  public DeviceType getDeviceType() {
    return deviceType;
  }

  public String getSerialNumber() {
    return serialNumber;
  }

  public String getSoftwareVersion() {
    return softwareVersion;
  }

  public boolean isSimulated() {
    return simulated;
  }
}
