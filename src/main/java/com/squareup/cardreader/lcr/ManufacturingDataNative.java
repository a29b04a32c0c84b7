/*
 * Static entry point that hands raw manufacturing bytes and an encoding name to native parsing.
 */
package com.squareup.cardreader.lcr;

/**
 * Manufacturing data-specific lcr methods.
 */
public class ManufacturingDataNative {

  public static Object parse_manufacturing_data(byte[] rawData, String encoding) {
    return ManufacturingDataNativeJNI.parse_manufacturing_data(rawData, encoding);
  }
}
