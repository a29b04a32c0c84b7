package com.squareup.comms.net;

/** The remote device at the other end of a connection. */
public final class Device {
  /** A device that is only known by its connection. */
  public static final Device VOID_DEVICE = new Device("void");

  private final String name;

  private Device(String name) {
    this.name = name;
  }

  @Override public String toString() {
    return "Device[" + name + "]";
  }
}
