package com.squareup.shared.catalog.utils;

import com.google.common.hash.Hashing;

/** The Murmur3 hash of a byte array, through Guava's implementation. */
public final class Murmur3 {
  private Murmur3() {
  }

  /** Returns the first 64 bits of the 128-bit Murmur3 (x64) hash of {@code data}, seed 0. */
  public static long hash64(byte[] data) {
    return Hashing.murmur3_128().hashBytes(data).asLong();
  }
}
