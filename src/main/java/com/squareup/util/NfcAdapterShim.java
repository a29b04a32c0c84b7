package com.squareup.util;

import android.content.Context;
import android.nfc.NfcAdapter;

/**
 * Asks the device whether its NFC adapter is switched on.
 */
public interface NfcAdapterShim {
  /** True when the device has an NFC adapter and it is on. */
  boolean isNfcEnabled(Context context);

  /** Reads the state from the device's default {@link NfcAdapter}. */
  class RealNfcUtils implements NfcAdapterShim {
    @Override public boolean isNfcEnabled(Context context) {
      NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
      return adapter != null && adapter.isEnabled();
    }
  }
}
