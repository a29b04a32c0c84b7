package com.squareup.cardreader;

/** Which build of the reader's native libraries the device runs. */
public enum NativeBinaries {
  /** No native reader stack (Hodor devices). */
  NONE,
  /** Square's own hardware. */
  SQUID,
  /** Any other Android device. */
  POS
}
