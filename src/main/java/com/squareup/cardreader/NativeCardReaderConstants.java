/*
 * Supplies CardReaderConstants with the app, EP and transport protocol versions, read directly
 * from the native constants class. The injectable no-argument constructor lets the dependency
 * graph create it.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.CardreaderNativeConstants;

import javax.inject.Inject;

public class NativeCardReaderConstants implements CardReaderConstants {

  @Inject public NativeCardReaderConstants() {
  }

  @Override public int appProtocolVersion() {
    return CardreaderNativeConstants.CRS_APP_PROTOCOL_VERSION;
  }

  @Override public int epProtocolVersion() {
    return CardreaderNativeConstants.CRS_EP_PROTOCOL_VERSION;
  }

  @Override public int transportProtocolVersion() {
    return CardreaderNativeConstants.CRS_TRANSPORT_PROTOCOL_VERSION;
  }
}
