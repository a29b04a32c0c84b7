/*
 * Implements ManufacturingDataNativeInterface by forwarding both arguments unchanged to
 * ManufacturingDataNative and returning its result as is.
 */
package com.squareup.cardreader.lcr;

public class ManufacturingDataNativePassthrough implements ManufacturingDataNativeInterface {
  @Override
  public Object parse_manufacturing_data(byte[] rawData, String encoding) {
    return ManufacturingDataNative.parse_manufacturing_data(rawData, encoding);
  }
}
