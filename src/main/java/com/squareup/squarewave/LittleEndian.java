package com.squareup.squarewave;

/** Reads little-endian values (the byte order of WAV files) out of byte arrays. */
public final class LittleEndian {
  private LittleEndian() {
  }

  /** The 32-bit value whose lowest byte is at {@code offset}. */
  public static int readInt(byte[] bytes, int offset) {
    return (bytes[offset] & 0xFF)
        | (bytes[offset + 1] & 0xFF) << 8
        | (bytes[offset + 2] & 0xFF) << 16
        | (bytes[offset + 3] & 0xFF) << 24;
  }

  /** Packs the first {@code length} bytes into {@code length / 2} 16-bit samples. */
  public static void bytesToShorts(byte[] bytes, int length, short[] shorts) {
    for (int i = 0; i + 1 < length; i += 2) {
      shorts[i >> 1] = (short) ((bytes[i] & 0xFF) | bytes[i + 1] << 8);
    }
  }
}
