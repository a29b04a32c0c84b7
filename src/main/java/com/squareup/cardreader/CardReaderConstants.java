package com.squareup.cardreader;

public interface CardReaderConstants {

  /**
   * Protocol version numbers the reader link reports, used for compatibility.
   */
  int epProtocolVersion();

  /**
   * The apps protocol version.
   */
  int appProtocolVersion();

  /**
   * The transport protocol version.
   */
  int transportProtocolVersion();
}
