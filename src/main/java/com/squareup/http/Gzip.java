package com.squareup.http;

/**
 * Header constants for gzip-compressed request bodies.
 */
public final class Gzip {

  /** Indicate whether the data in the body is compressed or not. */
  public static final String GZIP_BODY_HEADER = "X-Square-Gzip";

  /** Indicate that data in the body is compressed. */
  public static final String GZIP_BODY_ENABLED = GZIP_BODY_HEADER + ": true";

  /**
   * Throwing keeps the constants holder from being instantiated, even by reflection.
   */
  private Gzip() {
    throw new UnsupportedOperationException();
  }
}
