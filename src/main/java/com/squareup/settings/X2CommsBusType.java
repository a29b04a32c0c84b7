package com.squareup.settings;

/**
 * How the X2 comms bus is carried: on this device, or to a remote host (the stored
 * {@link X2CommsRemoteHost}). Kept under "x2comms-bus-type" in the device settings.
 */
public enum X2CommsBusType {
  LOCAL,
  REMOTE;

  /** The bus type used while none has been stored. */
  public static X2CommsBusType defaultType() {
    return LOCAL;
  }
}
