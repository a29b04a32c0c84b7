package com.squareup.ui;

import com.squareup.cardreader.CardReaderInfo;

/**
 * What a contactless reader sends when it asks for authorization: the reader it came from and the
 * authorization bytes it produced.
 */
public final class NfcAuthData {
  public final CardReaderInfo cardReaderInfo;
  public final byte[] authorizationData;

  public NfcAuthData(CardReaderInfo cardReaderInfo, byte[] authorizationData) {
    this.cardReaderInfo = cardReaderInfo;
    this.authorizationData = authorizationData;
  }
}
