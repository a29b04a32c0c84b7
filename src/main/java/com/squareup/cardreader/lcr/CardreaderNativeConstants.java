package com.squareup.cardreader.lcr;

/**
 * Protocol versions compiled into the native card reader library. Their values live only in that
 * library, so each is read from it when this interface is first used (the form SWIG gives a
 * constant it does not inline); without the library loaded that read fails, like any native call.
 */
public interface CardreaderNativeConstants {
  public final static int CRS_APP_PROTOCOL_VERSION = CardreaderNativeJNI.CRS_APP_PROTOCOL_VERSION_get();
  public final static int CRS_EP_PROTOCOL_VERSION = CardreaderNativeJNI.CRS_EP_PROTOCOL_VERSION_get();
  public final static int CRS_TRANSPORT_PROTOCOL_VERSION = CardreaderNativeJNI.CRS_TRANSPORT_PROTOCOL_VERSION_get();
}
