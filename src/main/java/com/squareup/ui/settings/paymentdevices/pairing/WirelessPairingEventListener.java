package com.squareup.ui.settings.paymentdevices.pairing;

import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.WirelessConnection;
import com.squareup.protos.client.bills.CardData;

/** Hears how pairing with a wireless reader goes: started, then succeeded or failed. */
public interface WirelessPairingEventListener {
  void startedPairing(CardData.ReaderType type, WirelessConnection address);

  void succeededPairing(CardReaderInfo readerInfo);

  void failedPairing(String address);
}
