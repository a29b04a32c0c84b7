/*
 * Records a crash-report breadcrumb each time a reader is attached or detached, built from the
 * connect direction, the reader type, an audio marker for unknown-type readers and, for wireless
 * readers, the address.
 */
package com.squareup.cardreader.dipper;

import com.squareup.cardreader.CardReader;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.crash.Breadcrumb;
import com.squareup.protos.client.bills.CardData;

import javax.inject.Inject;

/**
 * Drops a breadcrumb when a card reader is connected or disconnected.
 */
public class ReaderConnectionEventLogger implements CardReaderHub.CardReaderAttachListener {
  @Inject public ReaderConnectionEventLogger() {
  }

  @Override public void onCardReaderAdded(CardReader reader) {
    log(reader.getCardReaderInfo(), true);
  }

  @Override public void onCardReaderRemoved(CardReader reader) {
    log(reader.getCardReaderInfo(), false);
  }

  private void log(CardReaderInfo readerInfo, boolean isAdded) {
    String connected = isAdded ? "Connected" : "Disconnected";
    CardData.ReaderType type = readerInfo.getReaderType();
    String typeName = readerInfo.getReaderType().name();

    // The audio suffix is added only when the type is UNKNOWN; known types log their name alone.
    if (type == CardData.ReaderType.UNKNOWN && readerInfo.isAudio()) {
      typeName += ":AUDIO";
    }

    // Example: a wired audio reader of UNKNOWN type being removed logs "READER - CardReader
    // Disconnected (UNKNOWN:AUDIO)"; a wireless reader also gets its address appended.
    if (readerInfo.isWireless()) {
      Breadcrumb.drop("READER - " + String.format("CardReader %s (%s) address: %s",
          connected, typeName, readerInfo.getAddress()));
    } else {
      Breadcrumb.drop("READER - " + String.format("CardReader %s (%s)", connected,
          typeName));
    }
  }
}
