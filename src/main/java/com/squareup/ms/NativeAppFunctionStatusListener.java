/*
 * Callback receiving a status byte array for a numeric function identifier.
 */
package com.squareup.ms;

public interface NativeAppFunctionStatusListener {
  void onStatusUpdate(int functionId, byte[] status);
}
