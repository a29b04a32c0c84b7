/*
 * Native parser declaration. The runtime type of the returned Object is chosen by native code.
 */
package com.squareup.cardreader.lcr;

public class ManufacturingDataNativeJNI {
  public final static native Object parse_manufacturing_data(byte[] rawData, String encoding);
}
