/*
 * Instance form of the manufacturing data parser, letting callers swap implementations.
 */
package com.squareup.cardreader.lcr;

public interface ManufacturingDataNativeInterface {
  Object parse_manufacturing_data(byte[] rawData, String encoding);
}
