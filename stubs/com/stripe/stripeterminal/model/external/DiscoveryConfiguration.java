// Stand-in for Stripe Terminal 1.x (com.stripe.stripeterminal), which is not served (only 6.x is,
// with another API): the members the app calls, over a reader device that is not here.
package com.stripe.stripeterminal.model.external;

public final class DiscoveryConfiguration {
  public final int timeout;
  public final DeviceType deviceType;
  public final boolean isSimulated;

  public DiscoveryConfiguration(int timeout, DeviceType deviceType, boolean isSimulated) {
    this.timeout = timeout;
    this.deviceType = deviceType;
    this.isSimulated = isSimulated;
  }
}
