/*
 * Adds its reader context to a MutableCardReaderHub when the reader reports a connection, and
 * exposes that reader's id.
 */
package com.squareup.cardreader;

import com.squareup.thread.executor.MainThread;

public class CardReaderConnector {
  private final CardReaderContext cardReaderContext;
  private final MutableCardReaderHub cardReaderHub;
  private final MainThread mainThread;

  public CardReaderConnector(CardReaderContext cardReaderContext,
      MutableCardReaderHub cardReaderHub, MainThread mainThread) {
    this.cardReaderContext = cardReaderContext;
    this.cardReaderHub = cardReaderHub;
    this.mainThread = mainThread;
  }

  public void onCardReaderConnected() {
    // The presence check and the add run together on the main thread. A repeated connect callback
    // therefore finds the context already present and does not add it again.
    mainThread.execute(() -> {
      if (!cardReaderHub.hasCardReaderContext(cardReaderContext)) {
        cardReaderHub.addCardReader(cardReaderContext);
      }
    });
  }

  public CardReaderId getId() {
    return cardReaderContext.cardReaderId;
  }
}
