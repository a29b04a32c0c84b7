package com.squareup.shared.catalog.utils;

/** Ids for objects made on this device, before the server knows them. */
public final class UUID {
  private UUID() {
  }

  /** A new random (version 4) UUID in its 36-character text form. */
  public static String generateId() {
    return java.util.UUID.randomUUID().toString();
  }
}
