/*
 * Bindings that specialise PairingPresenter for R12 readers: the reader type is R12, waiting for
 * additional readers is on, and BleScanner serves every WirelessSearcher request.
 */
package com.squareup.ui.settings.paymentdevices.pairing;

import com.squareup.cardreader.WirelessSearcher;
import com.squareup.cardreader.ble.BleScanner;
import com.squareup.protos.client.bills.CardData;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class R12PairingScreenModule {
  @Provides
  static CardData.ReaderType provideReaderType() {
    return CardData.ReaderType.R12;
  }

  @Provides
  static boolean provideWaitForAdditionalReaders() {
    return true;
  }

  @Binds
  abstract WirelessSearcher provideBleScanner(BleScanner bleScanner);
}
