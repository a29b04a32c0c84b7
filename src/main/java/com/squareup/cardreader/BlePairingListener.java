/*
 * Callbacks for a WirelessConnection's pairing outcome: failure with a BleErrorType, forced
 * unpair, or success.
 */
package com.squareup.cardreader;

import com.squareup.dipper.events.BleErrorType;

@Deprecated
public interface BlePairingListener {
  void onPairingFailed(WirelessConnection connection, BleErrorType bleErrorType);

  void onReaderForceUnPair(WirelessConnection connection);

  void onPairingSuccess(WirelessConnection connection);
}
